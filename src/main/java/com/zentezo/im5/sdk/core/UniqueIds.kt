package com.zentezo.im5.sdk.core

import java.util.concurrent.atomic.AtomicLong

/**
 * Unique ids for upload headers: the time of the first call, counting up.
 */
object UniqueIds {
    private val next = AtomicLong(System.currentTimeMillis())

    @JvmStatic
    fun getUniqId(): Long = next.getAndIncrement()
}
