/*
 * Owns the account database: storage classes registered with addStorage are resolved through
 * StorageProvider and handed to a new ImDatabase on each open(), which closes the previous one
 * first. Until the first open the field holds a closed placeholder, so isOpen() reports false and
 * getDatabase() never returns null.
 */
package com.zentezo.im5.sdk.db.storage

import android.content.Context
import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.db.ImDatabase
import com.zentezo.im5.sdk.db.Storage

/**
 * The logged-in account's database: the storages added before open() are opened with it.
 */
object DbStorageManager {
    private const val TAG = "im5.DbStorageManager"
    private val storageClasses = LinkedHashSet<Class<out Storage>>()
    @Volatile
    private var database = ImDatabase("", emptyList()).also { it.close() }

    @JvmStatic
    @Synchronized
    fun addStorage(storageClass: Class<out Storage>) {
        storageClasses.add(storageClass)
    }

    @JvmStatic
    @Synchronized
    fun open(context: Context?, path: String) {
        if (database.isOpen) database.close()
        Logs.i(TAG, "open() path=$path")
        // Classes added after this call join only the next database that is opened.
        database = ImDatabase(path, storageClasses.map { StorageProvider.getStorage(it) })
    }

    @JvmStatic
    fun isOpen(): Boolean = database.isOpen

    @JvmStatic
    fun getDatabase(): ImDatabase = database
}
