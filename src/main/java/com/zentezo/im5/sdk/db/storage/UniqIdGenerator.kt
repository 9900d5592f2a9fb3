package com.zentezo.im5.sdk.db.storage

import com.zentezo.im5.sdk.db.ImDatabase
import com.zentezo.im5.sdk.db.Storage
import java.util.concurrent.atomic.AtomicLong

/**
 * Gives each locally stored message its id, counting up from 1 in each opened database.
 */
class UniqIdGenerator : Storage {
    private val next = AtomicLong(1)

    fun nextId(): Long = next.getAndIncrement()

    override fun onOpen(database: ImDatabase) {
        next.set(1)
    }

    override fun onClose() {}
}
