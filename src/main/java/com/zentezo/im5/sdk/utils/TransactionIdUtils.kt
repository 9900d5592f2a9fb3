package com.zentezo.im5.sdk.utils

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Groups the reports of one connection attempt: a new id per host on each new DNS lookup, and the
 * id of the latest attempt.
 */
object TransactionIdUtils {
    private val byHost = ConcurrentHashMap<String, String>()
    @Volatile
    private var current = ""

    @JvmStatic
    fun newTransactionId(host: String): String {
        val id = UUID.randomUUID().toString()
        byHost[host] = id
        current = id
        return id
    }

    @JvmStatic
    fun getTransactionId(host: String?): String = host?.let { byHost[it] } ?: current

    @JvmStatic
    fun currentTransactionId(): String = current
}
