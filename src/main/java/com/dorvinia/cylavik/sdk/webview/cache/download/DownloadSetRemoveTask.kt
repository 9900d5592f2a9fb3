/*
 * Runnable that removes one resource from the manager's download set, so the removal can run on an
 * executor.
 */
package com.dorvinia.cylavik.sdk.webview.cache.download

import com.dorvinia.cylavik.sdk.webview.cache.persistence.CacheDataManager
import com.dorvinia.cylavik.sdk.webview.cache.request.ResponseCacheInfoBean

internal class DownloadSetRemoveTask(
    private val manager: CacheDataManager,
    private val resource: ResponseCacheInfoBean.CacheResource
) : Runnable {

    override fun run() {
        manager.removeFromDownloadSet(resource)
    }
}
