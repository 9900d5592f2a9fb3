package com.dorvinia.cylavik.sdk.webview.cache.persistence

import com.dorvinia.cylavik.sdk.webview.cache.persistence.bean.CacheInfo
import com.dorvinia.cylavik.sdk.webview.cache.request.ResponseCacheInfoBean

/**
 * Where the web cache keeps its index: one record per cached url, the server's lastModified mark,
 * and the resources still to download or to delete.
 */
interface CacheDataInfoService {

    fun add(url: String?, localFilePath: String?, priority: Int): Boolean

    fun clear()

    fun delete(url: String?)

    fun get(url: String?): CacheInfo?

    fun getAllKeys(): Array<String>?

    fun isExist(url: String?): Boolean

    var lastModified: String

    var deleteSet: Set<ResponseCacheInfoBean.CacheResource>

    var downloadSet: Set<ResponseCacheInfoBean.CacheResource>
}
