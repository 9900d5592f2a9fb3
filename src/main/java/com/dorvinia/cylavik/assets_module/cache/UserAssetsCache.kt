/*
 * Keeps Long-keyed values of T together with the time each was stored, and asks the
 * caller-supplied refreshAction for keys that are missing or stale. Reads return whatever is
 * cached at once. The refresh answers later through put(), which stamps a new createTime and
 * clears the pending mark in keysToRefresh. An optional checker started by startChecker() sweeps
 * every cached key each minute and sends the stale ones to refreshAction in one batch. The maps
 * have no locking, and the sweep is posted to Dispatchers.Main.
 */
package com.dorvinia.cylavik.assets_module.cache

import android.util.Log
import com.dorvinia.cylavik.ext.toJsonString
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class UserAssetsCache<T> constructor(
    val refreshAction: (LongArray) -> Unit,
    var validTime: Long = TimeUnit.MINUTES.toMillis(3)
) {
    private val cache = HashMap<Long, ElementWrapper<T>>()
    /**
     * Keys whose refresh was requested but not yet answered. A key is requested at most once until
     * put() or setValid(key, false) removes it.
     */
    private var keysToRefresh = HashSet<Long>()

    private val checker = InternalElementChecker()

    companion object {
        private const val TAG = "UserAssetsCache"
        private const val CHECK_SECONDS = 60L
    }

    // Runs action when the element is missing, past its expiration time, or older than validTime.
    private fun validate(element: ElementWrapper<T>?, action: () -> Unit) {
        val current = System.currentTimeMillis()
        // A stored expirationTime counts only if it is later than createTime. For example,
        // createTime 1000 and expirationTime 500 gives 0, so only validTime applies. The default
        // of -1 also gives 0. With expirationTime 5000 and current 6000, the value falls in 1
        // until 6000, so the element is stale.
        val expirationTime =
            if (element?.element?.expirationTime ?: 0 > (element?.createTime ?: 0)) element?.element?.expirationTime
                ?: 0 else 0
        if (element == null) {
            action()
        } else if (expirationTime in 1 until current) {
            action()
        } else {
            val delta = current - element.createTime
            if (delta > validTime) {
                action()
            }
        }
    }

    fun getAsset(key: Long): T? {
        val value = cache[key]
        // The cached value is returned even when stale. The refresh updates it later through
        // put().
        validate(value) {
            if (!keysToRefresh.contains(key)) {
                Log.d(TAG, "get() called with: key = $key refresh")
                refreshAction.invoke(longArrayOf(key))
                keysToRefresh.add(key)
            }
        }
        return value?.element?.data
    }

    fun getAssetMap(vararg keys: Long): Map<Long, T> {
        // Batches all stale keys that are not already pending, so refreshAction runs once per
        // call, with an empty array if nothing qualifies.
        var result = LongArray(0)
        return HashMap<Long, T>().apply {
            keys.forEach { key ->
                val value = cache[key]
                validate(value) {
                    if (!keysToRefresh.contains(key)) {
                        result += key
                        keysToRefresh.add(key)
                    }
                }
                // Stale values are still returned. Keys that are absent, or whose data is null,
                // are left out of the map.
                value?.element?.data?.let { put(key, it) }
            }
            refreshAction.invoke(result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getCachedAssetMap(vararg keys: Long): HashMap<Long, T> {
        var result = LongArray(0)
        return HashMap<Long, T?>().apply {
            keys.forEach { key ->
                val value = cache[key]
                validate(value) {
                    if (!keysToRefresh.contains(key)) {
                        result += key
                        keysToRefresh.add(key)
                    }
                }
                // Keys requested during this call or already pending are omitted. Fresh entries
                // with null data are included as null, which the cast at the end lets through.
                if (!result.contains(key) && !keysToRefresh.contains(key)) {
                    put(key, value?.element?.data)
                }

            }
            refreshAction.invoke(result)
        } as HashMap<Long, T>
    }

    fun getCachedAsset(key: Long): T? {
        val value = cache[key]
        // The empty action means this read never triggers a refresh or marks the key pending.
        validate(value) {

        }
        return value?.element?.data
    }

    fun put(key: Long, data: CacheEntry<T>) {
        Log.d(TAG, "put() called with: key = $key, data = ${data.toJsonString()}")
        cache[key] = ElementWrapper(System.currentTimeMillis(), data)
        keysToRefresh.remove(key)
    }

    /**
     * With true, it stores a null-data entry with expirationTime 0, so the key counts as fresh
     * until validTime passes. With false, it only clears the pending mark, so the next stale read
     * requests the key again.
     */
    fun setValid(key: Long, isValid: Boolean = true) {
        if (isValid) {
            put(key, CacheEntry(null, 0))
        } else {
            keysToRefresh.remove(key)
        }
    }

    fun setValid(keyArray: LongArray, isValid: Boolean = true) {
        if (isValid) {
            keyArray.forEach { key ->
                put(key, CacheEntry(null, 0))
            }
        } else {
            keysToRefresh.removeAll(keyArray.toSet())
        }
    }

    fun startChecker() {
        checker.start()
    }

    private data class ElementWrapper<T> constructor(
        val createTime: Long,
        val element: CacheEntry<T>
    )

    data class CacheEntry<T>(val data: T?, val expirationTime: Long = -1)

    /** Forgets the key: the next read asks for it again. */
    fun remove(key: Long) {
        cache.remove(key)
        keysToRefresh.remove(key)
    }

    private inner class InternalElementChecker {
        private var job: Job? = null
        private val interval: Long = TimeUnit.SECONDS.toMillis(CHECK_SECONDS)
        private fun checkElementValid() {
            var keyToRefresh = LongArray(0)
            cache.keys.forEach { key ->
                val value = cache[key]
                validate(value) {
                    if (!keysToRefresh.contains(key)) {
                        keyToRefresh += key
                        keysToRefresh.add(key)
                    }
                }
            }
            Log.d(TAG, "InternalElementChecker checkElementValid() called: keyToRefresh = ${keyToRefresh.toJsonString()}")
            refreshAction(keyToRefresh)
        }

        fun start() {
            Log.d(TAG, "InternalElementChecker start() called ")
            // The loop waits a full interval before the first sweep. Each sweep is launched on the
            // main dispatcher so the maps are touched from that thread.
            job = GlobalScope.launch {
                while (isActive) {
                    delay(interval)
                    launch(Dispatchers.Main) {
                        checkElementValid()
                    }
                }
            }
        }

        /**
         * This cancels only the job from the latest start().
         */
        fun stop() {
            job?.cancel()
        }
    }
}
