package com.zentezo.im5.sdk.db

/**
 * The open store of one account (or the common one), named by its path. The tables live in the
 * storages opened with it, in memory; closing it empties them.
 */
class ImDatabase(val path: String, private val storages: List<Storage>) {
    @Volatile
    var isOpen: Boolean = true
        private set

    init {
        storages.forEach { it.onOpen(this) }
    }

    @Synchronized
    fun close() {
        if (!isOpen) return
        isOpen = false
        storages.forEach { it.onClose() }
    }
}
