/*
 * Keeps per-user assets of one type in a UserAssetsCache and refreshes them from the server by
 * asset type code. onRefreshAssets can be started by the cache, by a push or by a caller; it
 * queries UserAssetsModel on the main scope, hands each returned item to the subclass's
 * updateAsset, then reports the requested ids through callback. By default callback feeds
 * dispatchPending, which completes batches that loadAssets queued for users missing from the
 * cache. Subclasses supply the asset type code and how a server item is stored.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import android.util.Log
import com.tortevan.protocol.user.bean.UserAssets
import com.dorvinia.cylavik.assets_module.cache.UserAssetsCache
import com.dorvinia.cylavik.assets_module.center.AssetsPushDispatcher
import com.dorvinia.cylavik.assets_module.model.UserAssetsModel
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class AbsAssetsController<T> : AssetsPushDispatcher.Handler {
    /**
     * Batches still waiting on user ids; only loadAssets adds to it and only dispatchPending
     * removes from it.
     */
    private var pendingLoads: ArrayList<AssetLoadBatch<T>> = arrayListOf()
    /**
     * Receives the ids of each finished refresh, whether it succeeded or not; by default it
     * completes pending batches.
     */
    protected var callback: ((List<Long>) -> Unit)? = { dispatchPending(it) }
    protected val scope = MainScope()
    /**
     * The cache is handed onRefreshAssets to call when it needs fresh data.
     */
    protected val cache = UserAssetsCache<T>(::onRefreshAssets)

    abstract fun updateAsset(
        userId: Long,
        item: UserAssets?,
    )

    abstract fun getAssetType(): Int

    fun getAssetMap(vararg userIdArray: Long) = cache.getAssetMap(*userIdArray)
    fun getAsset(userId: Long) = cache.getAsset(userId)
    fun getCachedAsset(userId: Long) = cache.getCachedAsset(userId)
    fun loadAssets(
        userId: LongArray,
        callback: (Map<Long, T>) -> Unit,
    ) {
        val cachedAssets = cache.getCachedAssetMap(*userId)
        // Fewer hits than requested ids means at least one user is missing; when every id is
        // cached the callback fires at once.
        if (cachedAssets.size < userId.size) {
            // Only uncached ids are waited on; e.g. a request for [1,2,3] with 2 cached waits on
            // [1,3].
            val noCacheUserId = userId.filterNot { it in cachedAssets.keys }.toLongArray()
            val assetLoadBatch = AssetLoadBatch(
                innerLoadDataCallback = callback,
                assetData = cachedAssets,
                waitUserIdArray = noCacheUserId,
                refreshUserIdArray = noCacheUserId,
            )
            // The batch is only queued here; it completes once later refreshes have reported all
            // of its waited ids.
            pendingLoads.add(assetLoadBatch)
        } else {
            callback(cachedAssets)
        }
    }

    fun onRefreshAssets(vararg userId: Long) {
        scope.launch {
            Logz.tag("UserAssetsAssetsController")
                .d("onRefreshAssets userId:" + userId.toJsonString())
            // An empty id list does nothing, not even a callback.
            if (userId.getOrNull(0) != null) {
                val userAssetsServerResp =
                    UserAssetsModel.queryUserAssets(getAssetType(), userId)
                if (userAssetsServerResp.isSuccess) {
                    val value = userAssetsServerResp.getOrNull()
                    if (value != null) {
                        value.maxCacheTime?.let {
                            // maxCacheTime is in seconds; 300 becomes 300000 ms.
                            cache.validTime = TimeUnit.SECONDS.toMillis(it.toLong())
                        }
                        val userAssets = value.userAssets
                        if (userAssets != null) {
                            for (item in userAssets) {
                                item.userId?.let {
                                    updateAsset(it, item = item)
                                }
                            }
                            // 没有回调时，仍按无数据的情况继续处理
                            if (callback?.invoke(userId.toList()) != null) {
                                // Invoking a non-null callback yields Unit, so the coroutine
                                // returns here; only a null callback falls through to the loop
                                // below.
                                return@launch
                            }
                        }
                        // With no asset list, every requested id is passed to updateAsset as
                        // empty.
                        for (i in userId) {
                            updateAsset(i, null)
                        }
                        callback?.invoke(userId.toList())
                        return@launch
                    }
                    callback?.invoke(userId.toList())
                    return@launch
                }
                // A failed query marks the requested entries invalid, yet the ids are still
                // reported so that waiting batches can finish.
                cache.setValid(userId, false)
                callback?.invoke(userId.toList())
                return@launch
            }
        }
    }

    override fun onPushUserAssetsUpdate(userId: Long) {
        Log.d("UserAssets", "controller: onPushUserAssetsUpdate userId:" + userId)
        onRefreshAssets(userId)
    }


    private fun dispatchPending(loadedUserIdCollection: List<Long>) {
        if (pendingLoads.isNotEmpty()) {
            val iMutable = pendingLoads.iterator()
            while (iMutable.hasNext()) {
                val element = iMutable.next()
                // Drop the ids this refresh covered; e.g. waiting [1,3] after a refresh of [1]
                // leaves [3].
                element.waitUserIdArray =
                    element.waitUserIdArray?.filterNot { it in loadedUserIdCollection }
                        ?.toLongArray()
                // Once nothing is waited on, the batch is filled from the cache for the ids it
                // refreshed, delivered, and removed through the iterator.
                if (element.waitUserIdArray?.isEmpty() == true) {
                    element.refreshUserIdArray?.forEach { userId ->
                        cache.getCachedAsset(userId)?.let { element.assetData[userId] = it }
                    }
                    element.innerLoadDataCallback(element.assetData)
                    iMutable.remove()
                }
            }
        }
    }
}
