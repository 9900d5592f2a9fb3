/*
 * Fetches location data for a URL from the remote source and falls back to an in-memory copy keyed
 * by that URL when the remote result is null. Each remote success replaces the cached entry before
 * the caller is told, so a later failure returns the most recent success. The callback runs on the
 * remote source's background coroutine.
 */
package com.zentezo.component.quasafen.myip.data.source

import com.zentezo.component.quasafen.myip.data.LocationBean
import com.zentezo.component.quasafen.myip.data.source.impl.CacheDataSource
import com.zentezo.component.quasafen.myip.data.source.impl.RemoteDataSource
import config.network.IpConstants
import quasafen.report.QuasafenLogger
import app.util.toJsonOrEmptyUnguarded

internal class Repository {

    private val cacheDataSource = CacheDataSource()
    private val remoteDataSource = RemoteDataSource()

    fun fetchIp(url: String, callBack: (LocationBean?) -> Unit) {
        remoteDataSource.getIp(url) {
            if (it != null) {
                // Stored before the callback runs, so the entry exists even if the callback
                // throws.
                cacheDataSource.put(url, it)
                callBack(it)
                QuasafenLogger.logDebug(TAG, "get ip from remote:ip=${it.toJsonOrEmptyUnguarded()}")
            } else {
                // Still null when no earlier fetch of this URL succeeded or after clearCache, and
                // the caller then gets null.
                val cached = cacheDataSource.get(url)
                callBack(cached)
                QuasafenLogger.logDebug(
                    TAG,
                    "get ip from cache ip=${cached.toJsonOrEmptyUnguarded()}"
                )
            }
        }
    }

    fun clearCache() {
        cacheDataSource.clear()
    }

    companion object {
        private val TAG = IpConstants.getMyIpKey() + ":Repository"
    }

}
