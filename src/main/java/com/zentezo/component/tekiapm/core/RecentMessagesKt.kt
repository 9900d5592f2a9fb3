/*
 * Times a named block with System.nanoTime and prints its cost, and merges the recorded messages
 * with those still waiting in the queue.
 */
package com.zentezo.component.tekiapm.core

import androidx.annotation.WorkerThread
import kotlin.ExperimentalUnsignedTypes

fun runBenchmarks(args: Array<String>) {
    val recordPos = { pos: UInt, cap: Int -> pos and (cap - 1).toUInt() }
    measureTime("equal") { }
    measureTime("shift") { }
}

private fun measureTime(method: String, block: () -> Unit): Long {
    val startTime = System.nanoTime()
    block()
    val endTime = System.nanoTime()
    val cost = endTime - startTime
    println("$method: cost $cost ns")
    return cost
}

@WorkerThread
@ExperimentalUnsignedTypes
fun RecentMessages.mergeMessages(): List<RecordMessage> {
    // The recorded messages come first and the in-queue messages follow, joined into one new list.
    return getRecordMessages() + InQueueMessage.getNowInQueueMessages()
}
