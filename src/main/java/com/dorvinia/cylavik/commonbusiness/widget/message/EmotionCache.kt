/*
 * Process-wide in-memory store of Emotion objects, kept in two separate indexes: one keyed by the
 * string form of emotionId, and one holding a whole list per integer type. Writers fill them with
 * cacheEmotion and cacheEmotionsByType, readers query by id or type, and clearAll empties both. A
 * timeout and a last-update time are kept alongside, but no method here compares them or drops
 * entries, so callers read and set them to decide when to refresh.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message

import androidx.collection.ArrayMap

/**
 * 表情缓存管理类
 * 提供表情数据的缓存和快速查询功能
 */
object EmotionCache {
    /**
     * Starts at DEFAULT_TIMEOUT, and clearAll leaves it unchanged.
     */
    private var cacheTimeout: Long = DEFAULT_TIMEOUT.toLong()  // 缓存超时时间
    private var lastUpdateTime: Long = 0  // 最后更新时间
    /**
     * Keyed by emotionId.toString(), so getEmotion and containsEmotion must be passed that same
     * string form.
     */
    private val emotionsById: ArrayMap<String, Emotion> = ArrayMap()  // id -> 表情
    private val emotionsByType: MutableMap<Int, List<Emotion>> = LinkedHashMap()

    /**
     * 缓存单个表情数据
     * @param emotion 要缓存的表情数据
     */
    @Synchronized
    fun cacheEmotion(emotion: Emotion?) {
        if (emotion != null) {
            // A later emotion with the same id replaces the earlier one, and null input is
            // ignored.
            emotionsById[emotion.emotionId.toString()] = emotion
        }
    }

    /**
     * 缓存表情列表数据
     * @param type 表情类型
     * @param emotions 要缓存的表情列表
     */
    fun cacheEmotionsByType(type: Int, emotions: List<Emotion>) {
        val integer = type
        // Replaces any list already stored for this type rather than merging with it.
        emotionsByType[integer] = emotions
    }

    /**
     * 清除表情分类缓存
     */
    fun clearEmotionsByType() {
        emotionsByType.clear()
    }

    /**
     * 清理所有表情缓存
     */
    fun clearAll() {
        lastUpdateTime = 0
        emotionsById.clear()
        clearEmotionsByType()
    }

    /**
     * 根据表情ID获取表情数据
     * @param emotionId 表情ID
     * @return 表情Emotion对象，如果缓存中不存在则返回null
     */
    fun getEmotion(emotionId: String): Emotion? {
        return if (emotionsById.containsKey(emotionId)) {
            emotionsById[emotionId]
        } else {
            null
        }
    }

    /**
     * 根据类型获取表情列表
     * @return 表情列表，如果缓存中不存在则返回空列表
     */
    fun getEmotionsByType(type: Int): List<Emotion> {
        return if (emotionsByType.containsKey(type)) {
            // Returns the stored list itself, not a copy; a missing type yields a new empty
            // ArrayList on each call.
            emotionsByType[type]!!
        } else {
            ArrayList<Emotion>()
        }
    }

    /**
     * 获取所有缓存的表情
     * @return emotionId 为 0 时返回所有缓存的表情，否则返回null
     */
    fun getAllEmotions(emotionId: Long): MutableList<Emotion>? {
        // Only the argument 0 selects the full snapshot; any other value returns null, so
        // getAllEmotions(5) is null.
        if (emotionId == 0L) {
            val emotions: MutableList<Emotion> = ArrayList<Emotion>()
            for (i in 0..<emotionsById.size) {
                val liveEmotion = emotionsById.valueAt(i)
                emotions.add(liveEmotion)
            }
            return emotions
        }
        return null
    }

    /**
     * 获取缓存的最后更新时间
     * @return 最后更新时间
     */
    fun getLastUpdateTime(): Long {
        return lastUpdateTime
    }

    /**
     * 获取缓存超时时间
     * @return 缓存超时时间
     */
    fun getCacheTimeout(): Long {
        return cacheTimeout
    }

    /**
     * 检查是否包含指定表情
     * @param emotionId 表情ID
     * @return 是否包含该表情
     */
    fun containsEmotion(emotionId: String): Boolean {
        return emotionsById.containsKey(emotionId)
    }

    /**
     * 设置最后更新时间
     * @param lastUpdateTime 最后更新时间
     */
    fun setLastUpdateTime(lastUpdateTime: Long) {
        EmotionCache.lastUpdateTime = lastUpdateTime
    }

    /**
     * 设置缓存超时时间
     * @param cacheTimeout 缓存超时时间
     */
    fun setCacheTimeout(cacheTimeout: Long) {
        EmotionCache.cacheTimeout = cacheTimeout
    }

    private const val DEFAULT_TIMEOUT = 600 // 默认缓存超时时间

}
