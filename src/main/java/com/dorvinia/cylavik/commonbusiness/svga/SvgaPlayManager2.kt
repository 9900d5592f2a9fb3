/*
 * A process-wide LRU cache of parsed SVGA entities keyed by string, where the only size unit is
 * the entry. addEntity keeps whichever entity was stored first for a key, and each getEntity call
 * marks that key as most recently used.
 */
package com.dorvinia.cylavik.commonbusiness.svga

import android.util.LruCache
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvinia.cylavik.lzlogan.Logz

object SvgaPlayManager2 {

    private var TAG = "SvgaPlayManager"

    private var cache: LruCache<String, SVGAVideoEntity>? = object : LruCache<String, SVGAVideoEntity>(1000) {

        // Every entry weighs 1, so the limit of 1000 is a count of entities, and adding the 1001st
        // evicts the least recently used one.
        override fun sizeOf(key: String, entity: SVGAVideoEntity): Int {
            Logz.tag(TAG).d("SVGAGiftLruCacheUtil---> 当前svga总大小：${cache?.size()}")
            return 1
        }

        override fun entryRemoved(evicted: Boolean, key: String?, oldValue: SVGAVideoEntity?, newValue: SVGAVideoEntity?) {
            Logz.tag(TAG).d("SVGAGiftLruCacheUtil--->entryRemoved----> remove")
            Logz.tag(TAG).d("SVGAGiftLruCacheUtil--->entryRemoved当前svga总大小：${cache?.size()}")
        }
    }

    fun addEntity(key: String, entity: SVGAVideoEntity) {
        // An existing key is never overwritten, and this lookup also refreshes its recency.
        if (getEntity(key) == null) {
            Logz.tag(TAG).d("SVGAGiftLruCacheUtil--->addEntity----> add")
            cache?.put(key, entity)
        }
    }

    fun clearCache() {
        Logz.tag(TAG).d("SVGAGiftLruCacheUtil--->clearCache")
        // This removes every entry, and entryRemoved runs once for each of them.
        cache?.evictAll()
    }

    fun getEntity(key: String): SVGAVideoEntity? {
        return cache?.get(key)
    }
}
