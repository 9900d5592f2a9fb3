package com.zentezo.im5.sdk.db.storage

import com.zentezo.im5.sdk.db.ImDatabase
import com.zentezo.im5.sdk.db.Storage
import com.zentezo.im5.sdk.message.IM5Message
import com.zentezo.im5.sdk.message.MessageStatus
import java.util.concurrent.ConcurrentHashMap

/**
 * The messages that are on their way to the server, by local id.
 */
class SendingMessageStorage : Storage {
    private val sending = ConcurrentHashMap<Long, IM5Message>()
    private val failed = mutableListOf<IM5Message>()

    fun add(message: IM5Message) {
        sending[message.msgIdValue] = message
    }

    fun remove(msgId: Long): IM5Message? = sending.remove(msgId)

    fun get(msgId: Long): IM5Message? = sending[msgId]

    /** Marks every message still sending as failed; takeFailed() hands them over once. */
    @Synchronized
    fun setSendingToFailed() {
        for (key in sending.keys) {
            val message = sending.remove(key) ?: continue
            message.statusValue = MessageStatus.FAILED
            failed.add(message)
        }
    }

    @Synchronized
    fun takeFailed(): List<IM5Message> = failed.toList().also { failed.clear() }

    override fun onOpen(database: ImDatabase) {}

    @Synchronized
    override fun onClose() {
        sending.clear()
        failed.clear()
    }
}
