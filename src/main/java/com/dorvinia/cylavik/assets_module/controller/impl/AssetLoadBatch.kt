/*
 * Bundles one asset load: a callback that takes a map keyed by Long user id, the data map for that
 * callback, and two id arrays.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

/**
 * Either id array may be null.
 */
internal class AssetLoadBatch<T> {
    constructor(
        innerLoadDataCallback: (Map<Long, T>) -> Unit,
        assetData: HashMap<Long, T>,
        refreshUserIdArray: LongArray?,
        waitUserIdArray: LongArray?
    ) {
        this.innerLoadDataCallback = innerLoadDataCallback
        this.assetData = assetData
        this.refreshUserIdArray = refreshUserIdArray
        this.waitUserIdArray = waitUserIdArray
    }

    val innerLoadDataCallback: (Map<Long, T>) -> Unit
    /**
     * Unlike the callback and the refresh array, this map and the wait array are vars and can be
     * reassigned after construction.
     */
    var assetData: HashMap<Long, T>
    val refreshUserIdArray: LongArray?
    var waitUserIdArray: LongArray?
}
