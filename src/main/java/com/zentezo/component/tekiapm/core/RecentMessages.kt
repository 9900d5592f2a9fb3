/*
 * Keeps the most recent main-thread dispatches in a ring buffer fed by MessageDispatchCore's
 * dispatchBegin and dispatchEnd callbacks. Begin fills the slot at writeIndex and sets writing;
 * end records wall and CPU durations, moves writeIndex forward with wraparound and clears writing.
 * Readers take the same lock and, while a dispatch is in progress, treat the slot at writeIndex as
 * the newest. start must run before any callbacks arrive, since the buffer is empty until then.
 */
package com.zentezo.component.tekiapm.core

import androidx.annotation.WorkerThread
import logging2.TekiLogger

/**
 * 监听主线程消息分发，并保留最近的消息记录
 */
object RecentMessages : MessageObserver() {
    private const val TAG = "RecentMessages"

    // 环形缓冲区，start 时按 capacity 创建
    private var messages: Array<TimedRecordMessage> = emptyArray()

    private var enabled = false

    private val lock = Any()

    /**
     * Default size; start with a size below 10 leaves the current value in place.
     */
    private var capacity = 16

    private var writeIndex = 0

    /**
     * True between begin and end, when the slot at writeIndex holds the message being dispatched.
     */
    private var writing = false

    /**
     * The most recently completed slot: with capacity 16, a writeIndex of 0 gives 15.
     */
    private fun previousIndex(): Int {
        val index = writeIndex - 1
        if (index < 0) {
            return capacity - 1
        }
        return index
    }

    override fun dispatchBegin(beginNs: Long, cpuBeginMs: Long, token: Long, printerMsg: String?) {
        super.dispatchBegin(beginNs, cpuBeginMs, token, printerMsg)
        synchronized(lock) {
            writing = true
            val target = messages[writeIndex]
            target.printerMsg = printerMsg
            // -1 marks the durations as unknown while the message is still being dispatched.
            target.dispatchDuration = -1L
            target.cpuDuration = -1L
        }
    }

    override fun dispatchEnd(
        beginNs: Long,
        cpuBeginMs: Long,
        endNs: Long,
        cpuEndMs: Long,
        token: Long,
        isVsyncFrame: Boolean
    ) {
        super.dispatchEnd(beginNs, cpuBeginMs, endNs, cpuEndMs, token, isVsyncFrame)
        synchronized(lock) {
            // Nanoseconds to milliseconds with truncation: 2_500_000 ns becomes 2 ms.
            messages[writeIndex].dispatchDuration = (endNs - beginNs) / 1_000 / 1_000
            messages[writeIndex].cpuDuration = cpuEndMs - cpuBeginMs
            writeIndex++
            if (writeIndex == capacity) {
                writeIndex = 0
            }
            writing = false
        }
    }

    @WorkerThread
    fun getRecordMessages(): List<RecordMessage> {
        if (!enabled) {
            return emptyList()
        }
        synchronized(lock) {
            // Returns slots from oldest to newest. With capacity 16 and index 5, that is slots 6
            // to 15 and then 0 to 5. When index is the last slot the array is already in order.
            // Slots never written still show up with their initial values.
            val index = if (writing) writeIndex else previousIndex()
            val array = messages.toMutableList()
            if (index == capacity - 1) {
                return array
            }
            return mutableListOf<RecordMessage>().apply {
                addAll(array.subList(index + 1, capacity))
                addAll(array.subList(0, index + 1))
            }
        }
    }

    fun getCurrentMessage(): RecordMessage? {
        if (!enabled) {
            return null
        }
        synchronized(lock) {
            return if (writing) messages[writeIndex] else messages[previousIndex()]
        }
    }

    /**
     *
     * @param size 最多保存的消息数, 不小于 10 时生效
     */
    fun start(size: Int = 16) {
        if (enabled) {
            return
        }
        // A size below 10 is logged and ignored, so capacity stays at its current value.
        if (size < 10) {
            TekiLogger.warn(TAG, "size 过小, size=$size")
        } else {
            capacity = size
        }
        synchronized(lock) {
            // A new size starts a new buffer; the same size keeps what was recorded.
            if (messages.size != capacity) {
                messages = Array(capacity) { TimedRecordMessage() }
                writeIndex = 0
            }
        }

        enabled = true
        // Inserted at position 0 of MessageDispatchCore's observer list.
        MessageDispatchCore.addObserverAt(0, this)
    }

    /**
     * Recorded data is kept; the getters return empty results until start runs again, and with the
     * same size start reuses the existing buffer.
     */
    fun stop() {
        enabled = false
        MessageDispatchCore.removeObserver(this)
    }
}
