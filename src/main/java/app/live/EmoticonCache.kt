/*
 * Keeps one process-wide store of LiveEmoticon objects in two maps: emoticonById, filled one entry
 * at a time by cacheEmoticon, and emoticonsByType, which holds whole lists set by putEmoticons.
 * The lookup methods read these maps. clearAll empties both maps and resets lastUpdateTime, while
 * clearTypeCache empties only the type map. Only cacheEmoticon is @Synchronized, and the other
 * members reach the maps without that lock.
 */
package app.live

import androidx.collection.ArrayMap
import com.tortevan.protocol.live.bean.LiveEmoticon
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

object EmoticonCache {
    /** The same object, for callers that reach it through instance. */
    val instance: EmoticonCache
        get() = this


    private const val MAX_SIZE = 600

    /**
     * clearAll resets this to 0L, and nothing else in this object writes it.
     */
    var lastUpdateTime = 0L

    var cacheDuration = 600L

    /**
     * 缓存的表情，emotionId 表情id， emotion 表情实体
     */
    private val emoticonById = ArrayMap<String, LiveEmoticon>()

    /**
     * 缓存按分组的表情，key 表情类型，value 表情列表
     */
    private val emoticonsByType = LinkedHashMap<Int, List<LiveEmoticon>>()


    /**
     * 线程安全地进行缓存表情操作
     *
     * @param emotion 表情实体类
     */
    @Synchronized
    fun cacheEmoticon(emotion: LiveEmoticon?) {
        BlockTracer2.enter(66500)
        // A null emoticon is ignored. A repeated emotionId replaces the earlier entry.
        emotion?.let {
            emoticonById[it.emotionId] = it
        }
        BlockTracer2.exit(66500)
    }

    /**
     * 缓存对应分组的表情
     *
     * @param type 表情类型
     * @param emotions 表情列表
     */
    fun putEmoticons(type: Int, emotions: List<LiveEmoticon>) {
        BlockTracer2.enter(66502)
        // Replaces any list already stored under this type.
        emoticonsByType[type] = emotions
        BlockTracer2.exit(66502)
    }

    /**
     * 清除表情分类缓存
     */
    fun clearTypeCache() {
        BlockTracer2.enter(66509)
        emoticonsByType.clear()
        BlockTracer2.exit(66509)
    }

    /**
     * 清除缓存
     */
    fun clearAll() {
        BlockTracer2.enter(66508)
        lastUpdateTime = 0L
        emoticonById.clear()
        clearTypeCache()
        BlockTracer2.exit(66508)
    }


    /**
     * 根据id获取缓存的表情
     * @param emotionId 表情id
     * @return 表情
     */
    fun getEmoticonById(emotionId: String): LiveEmoticon? {
        BlockTracer2.enter(66505)
        // An id that is not cached gives null.
        val emoticon = if (emoticonById.containsKey(emotionId)) emoticonById[emotionId] else null
        BlockTracer2.exit(66505)
        return emoticon
    }

    /**
     * 获取缓存的分组表情
     *
     * @param type 表情类型
     * @return 分组表情
     */
    fun getEmoticonsByType(type: Int): List<LiveEmoticon> {
        BlockTracer2.enter(66504)
        // An unknown type gives a new empty list rather than null.
        val list = emoticonsByType[type] ?: mutableListOf()
        BlockTracer2.exit(66504)
        return list
    }

    /**
     * 如果分组id为空，获取所有的表情
     * 如果不为空，返回空
     */
    fun getAllEmoticons(emotionId: Long): MutableList<LiveEmoticon>? {
        BlockTracer2.enter(66507)
        // Only 0L returns every cached emoticon, in ArrayMap index order, as a new list. For
        // example, with ids "a" and "b" cached, 0L gives two items, and 7L gives null.
        return if (emotionId == 0L) {
            val list = mutableListOf<LiveEmoticon>()
            for (i in 0 until emoticonById.size) {
                val emoticon = emoticonById.valueAt(i)
                list.add(emoticon)
            }
            BlockTracer2.exit(66507)
            return list
        } else {
            BlockTracer2.exit(66507)
            null
        }
    }

    /**
     * 缓存中是否包含对应id的表情
     *
     * @param emotionId 表情id
     * @return 是否存在
     */
    fun containsEmoticon(emotionId: String): Boolean {
        BlockTracer2.enter(66506)
        val contains = emoticonById.containsKey(emotionId)
        BlockTracer2.exit(66506)
        return contains
    }
}
