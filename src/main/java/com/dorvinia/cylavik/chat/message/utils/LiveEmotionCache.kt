/*
 * Holds live emotions in memory two ways: single emotions keyed by the string form of their id,
 * and whole lists stored per integer type, with lastSyncTime and expireTime (default 600) kept
 * alongside for callers. clearAll empties both and resets lastSyncTime to 0.
 */
package com.dorvinia.cylavik.chat.message.utils

import androidx.collection.ArrayMap
import com.dorvinia.cylavik.chat.message.models.bean.LiveEmotion

object LiveEmotionCache {

    private val emotionCache = ArrayMap<String, LiveEmotion>()

    private val emotionsByType = mutableMapOf<Int, List<LiveEmotion>>()

    private const val DEFAULT_EXPIRE_TIME = 600

    var lastSyncTime = 0L

    var expireTime: Long = DEFAULT_EXPIRE_TIME.toLong()

    @Synchronized
    fun addEmotion(emotion: LiveEmotion?) {
        emotion?.let {
            // A duplicate id replaces the earlier entry; lookups must pass the id in this same
            // toString form.
            emotionCache[it.emotionId.toString()] = it
        }
    }

    fun putEmotions(type: Int, emotions: List<LiveEmotion>) {
        emotionsByType[type] = emotions
    }

    fun clearEmotionsByType() {
        emotionsByType.clear()
    }

    @Synchronized
    fun clearAll() {
        lastSyncTime = 0L
        emotionCache.clear()
        clearEmotionsByType()
    }

    fun getEmotion(emotionId: String): LiveEmotion? = emotionCache.get(emotionId)

    /**
     * An unknown type gets a fresh empty list, never null.
     */
    fun getEmotions(type: Int): List<LiveEmotion> = emotionsByType.getOrDefault(type, arrayListOf())

    // emotionId 为 0 时返回全部缓存表情，否则返回 null
    @Synchronized
    fun getAllEmotions(emotionId: Long): List<LiveEmotion>? {
        if (emotionId == 0L) {
            val result = mutableListOf<LiveEmotion>()
            // Reads the values by index into a new list, so callers get their own list rather than
            // the map itself.
            for (i in 0 until emotionCache.size) {
                result.add(emotionCache.valueAt(i))
            }
            return result
        }
        return null
    }

    fun containsEmotion(emotionId: String): Boolean = emotionCache.containsKey(emotionId)
}
