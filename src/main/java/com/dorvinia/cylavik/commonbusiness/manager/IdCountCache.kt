/*
 * Holds one process-wide concurrent map of Int counts keyed by Long id, handed out directly for
 * callers to change.
 */
package com.dorvinia.cylavik.commonbusiness.manager

import java.util.concurrent.ConcurrentHashMap

object IdCountCache {
    const val enabled = true

    // Count kept per id
    private val counts = ConcurrentHashMap<Long, Int>()
    fun getCounts(): MutableMap<Long, Int> {
        return counts
    }
}
