/*
 * Keeps chat-room messages in memory by room id, appending each batch as it comes; messages()
 * hands back a copy, and both onOpen and onClose empty every room, so nothing carries over from
 * one opened database to the next.
 */
package com.zentezo.im5.sdk.db.storage

import com.zentezo.im5.sdk.db.ImDatabase
import com.zentezo.im5.sdk.db.Storage
import com.zentezo.im5.sdk.message.IMessage
import java.util.concurrent.ConcurrentHashMap

/**
 * The messages of the chat rooms this client is in, per room, oldest first.
 */
class ChatRoomStorage : Storage {
    private val rooms = ConcurrentHashMap<String, MutableList<IMessage>>()

    fun add(roomId: String, messages: List<IMessage>) {
        val list = rooms.getOrPut(roomId) { mutableListOf() }
        // Every caller of getOrPut gets the same list for a room, so appends here and the copy in
        // messages() both lock on that list.
        synchronized(list) { list.addAll(messages) }
    }

    fun messages(roomId: String): List<IMessage> =
        rooms[roomId]?.let { synchronized(it) { it.toList() } } ?: emptyList()

    fun remove(roomId: String) {
        rooms.remove(roomId)
    }

    override fun onOpen(database: ImDatabase) {
        rooms.clear()
    }

    override fun onClose() {
        rooms.clear()
    }
}
