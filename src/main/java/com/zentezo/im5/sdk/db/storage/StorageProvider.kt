package com.zentezo.im5.sdk.db.storage

import java.util.concurrent.ConcurrentHashMap

/**
 * Hands out the one instance of each storage class.
 */
object StorageProvider {
    private val instances = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun <T : Any> getStorage(storageClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return instances.getOrPut(storageClass) { storageClass.getDeclaredConstructor().newInstance() } as T
    }
}
