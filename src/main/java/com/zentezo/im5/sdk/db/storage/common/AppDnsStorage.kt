package com.zentezo.im5.sdk.db.storage.common

import com.zentezo.im5.sdk.db.ImDatabase
import com.zentezo.im5.sdk.db.Storage
import java.util.concurrent.ConcurrentHashMap

/**
 * The resolved IM addresses (long link, short link, backup IPs), kept whatever account is in.
 */
class AppDnsStorage private constructor() : Storage {
    private val values = ConcurrentHashMap<String, String>()

    fun get(key: String): String? = values[key]

    fun put(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    override fun onOpen(database: ImDatabase) {}

    override fun onClose() {
        values.clear()
    }

    companion object {
        private val instance = AppDnsStorage()

        @JvmStatic
        fun getInstance(): AppDnsStorage = instance
    }
}
