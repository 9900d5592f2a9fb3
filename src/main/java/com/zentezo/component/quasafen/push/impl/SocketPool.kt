/*
 * Keeps live socket connections grouped per appId in a singleton, each group a deque whose head is
 * the cheapest by connCost and is what getBestConnection returns. addConnection and
 * removeConnection restore that head rule on every insert and removal, eliminate shrinks a group
 * by closing the entry behind the head, and closeAll tears everything down. Every method locks the
 * object itself, so the read-then-update steps on the map and on a deque never interleave. An
 * appId whose deque becomes empty is dropped, so any deque left in the map holds at least one
 * connection.
 */
package com.zentezo.component.quasafen.push.impl

import quasafen.report.QuasafenLogger
import app.push.PushDispatch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque

object SocketPool {

    private var tag = PushDispatch.moduleName + ":SocketPool"

    /**
     * Only the head is ordered; entries behind it are not sorted by cost.
     */
    private val webSocketPool: ConcurrentHashMap<String, ConcurrentLinkedDeque<SocketContext>> by lazy {
        ConcurrentHashMap()
    }

    /**
     * Returns true when the context ends up as the head. Example: with a head cost of 120, a new
     * cost of 80 goes first and returns true, while 150 is appended and returns false. Only the
     * head is checked for the same object, so a context already deeper in the deque is appended
     * again.
     */
    fun addConnection(appId: String, context: SocketContext): Boolean = synchronized(this) {
        val connDeque: ConcurrentLinkedDeque<SocketContext>? = webSocketPool[appId]
        if (connDeque.isNullOrEmpty()) {
            val temp = ConcurrentLinkedDeque<SocketContext>()
            temp.offer(context)
            webSocketPool[appId] = temp
            QuasafenLogger.logInfo(tag, "best(最优url ${context.appId}) $context")
            true
        } else {
            if (context == connDeque.first) {
                QuasafenLogger.logWarn(tag, "cache connection warn: is the same obj")
                return true
            }
            // 队首始终是 connCost 最小的连接
            if (context.connCost < connDeque.first.connCost) {
                connDeque.addFirst(context)
                QuasafenLogger.logInfo(tag, "best(最优url ${context.appId}) $context")
                true
            } else {
                connDeque.addLast(context)
                false
            }
        }
    }

    fun closeAll() = synchronized(this) {
        webSocketPool.forEach {
            it.value.forEach { conn -> conn.disConnect(3001) }
        }
        webSocketPool.clear()
    }

    /**
     * Closes with code 3002 and removes the second entry, not the costliest, so for [A 50, B 90, C
     * 70] it drops B. A group with fewer than two entries is left alone and returns false.
     */
    fun eliminate(appId: String): Boolean = synchronized(this) {
        var isRemoved = false
        val deque = webSocketPool[appId]
        if (null == deque || deque.size <= 1) {
            QuasafenLogger.logDebug(tag, "eliminate(不需要淘汰) appId=$appId")
        } else {
            // 保留队首连接，只淘汰其后的第一个连接
            val iterator = deque.iterator()
            var index = 0
            while (iterator.hasNext()) {
                val conn = iterator.next()
                if (index > 0) {
                    conn.disConnect(3002)
                    iterator.remove()
                    QuasafenLogger.logInfo(tag, "eliminate(淘汰成功) conn=$conn")
                    isRemoved = true
                    break
                }
                index++
            }
        }
        isRemoved
    }

    fun getBestConnection(appId: String): SocketContext? = synchronized(this) {
        webSocketPool[appId]?.first
    }

    /**
     * After removal, the cheapest remaining entry is moved to the head; minByOrNull keeps the
     * first of equal costs, so a tied head stays put. Returns whether the context was present.
     */
    fun removeConnection(appId: String, context: SocketContext): Boolean = synchronized(this) {
        val result: Boolean = webSocketPool[appId]?.remove(context) ?: false
        val deque = webSocketPool[appId]
        if (null != deque && deque.isEmpty()) {
            webSocketPool.remove(appId)
        } else if (null != deque) {
            val best = deque.minByOrNull { it.connCost }
            if (best != null && best != deque.first) {
                deque.remove(best)
                deque.addFirst(best)
            }
        }
        QuasafenLogger.logInfo(tag, "remove connection from pool: $result. context=$context")
        return result
    }

}
