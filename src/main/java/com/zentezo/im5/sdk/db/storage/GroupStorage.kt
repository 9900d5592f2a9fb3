/*
 * Keeps a sync cursor per group id in memory; a group never set reads as cursor 0, and opening or
 * closing a database drops every cursor.
 */
package com.zentezo.im5.sdk.db.storage

import com.zentezo.im5.sdk.db.ImDatabase
import com.zentezo.im5.sdk.db.Storage
import java.util.concurrent.ConcurrentHashMap

/**
 * The group-message sync cursor of each group this account is in.
 */
class GroupStorage : Storage {
    private val cursors = ConcurrentHashMap<String, Long>()

    fun getCursor(groupId: String): Long = cursors[groupId] ?: 0

    fun setCursor(groupId: String, cursor: Long) {
        cursors[groupId] = cursor
    }

    /**
     * A live view of the map's keys, which follows later setCursor calls and clears.
     */
    fun groupIds(): Set<String> = cursors.keys

    override fun onOpen(database: ImDatabase) {
        cursors.clear()
    }

    override fun onClose() {
        cursors.clear()
    }
}
