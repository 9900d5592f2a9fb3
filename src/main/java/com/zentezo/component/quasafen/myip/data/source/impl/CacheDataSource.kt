/*
 * Keeps LocationBean results in memory, keyed by URL, in a concurrent map so several threads can
 * put, get and clear.
 */
package com.zentezo.component.quasafen.myip.data.source.impl

import com.zentezo.component.quasafen.myip.data.LocationBean
import config.network.IpConstants
import java.util.concurrent.ConcurrentHashMap

internal class CacheDataSource {

    companion object {
        private val TAG = IpConstants.getMyIpKey() + ":CacheDataSource"
    }

    private var cache = ConcurrentHashMap<String, LocationBean>()

    fun put(url: String, data: LocationBean) {
        cache[url] = data
    }

    fun clear() {
        cache.clear()
    }

    /**
     * Returns null when the URL was never stored or the cache was cleared.
     */
    fun get(url: String): LocationBean? {
        return cache[url]
    }
}
