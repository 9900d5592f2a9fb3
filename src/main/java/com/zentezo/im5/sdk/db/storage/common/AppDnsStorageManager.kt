package com.zentezo.im5.sdk.db.storage.common

import android.content.Context
import com.zentezo.im5.sdk.db.ImDatabase
import com.zentezo.im5.sdk.db.Storage

/**
 * The common database, which does not depend on the account: opened once at init with the
 * storages added before.
 */
object AppDnsStorageManager {
    private val storages = mutableListOf<Storage>()
    private var database: ImDatabase? = null

    @JvmStatic
    @Synchronized
    fun addStorages(list: List<Storage>) {
        list.forEach { if (it !in storages) storages.add(it) }
    }

    @JvmStatic
    @Synchronized
    fun init(context: Context?) {
        if (database?.isOpen == true) return
        database = ImDatabase("common", storages.toList())
    }
}
