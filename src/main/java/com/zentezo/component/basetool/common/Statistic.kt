/*
 * Defines a statistics sink and a companion that buffers events until a real sink is assigned to
 * out. Until then out is a bootstrap sink that queues each event with its label. Assigning out
 * replays the queue in order into the new sink and empties it. After that the bootstrap sink
 * forwards any call made on it to the current out.
 */
package com.zentezo.component.basetool.common

import java.util.LinkedList

interface Statistic {
    fun stat(eventId: String, label: Map<String, Any?>?)
    /**
     * By default an implementation reports that the event was not sent in real time.
     */
    fun statRealtime(eventId: String, label: Map<String, Any?>?): Boolean = false

    fun stat(eventId: String, label: String?)

    companion object {
        private val dataList by lazy {
            LinkedList<Pair<String, Any?>>()
        }
        private val backStatistic = BootstrapStatistic()
        var out: Statistic = backStatistic
            set(value) {
                field = value
                // Shares the lock with the bootstrap sink, so an event arriving during replay
                // waits and then goes to the new sink, after the queued ones.
                synchronized(dataList) {
                    dataList.forEach {
                        // A null label from either overload is replayed through the map overload.
                        when (val data = it.second) {
                            is Map<*, *>?, null -> {
                                value.stat(it.first, data as Map<String, Any?>?)
                            }

                            is String? -> {
                                value.stat(it.first, data)
                            }

                            else -> {
                                //不会有这种情况
                            }
                        }

                    }
                    // Cleared so the queue is replayed only once; a later reassignment replays
                    // nothing.
                    dataList.clear()
                }
            }

        private class BootstrapStatistic : Statistic {
            override fun stat(eventId: String, label: Map<String, Any?>?) {
                synchronized(dataList) {
                    // Identity check: once out is replaced, this sink only forwards.
                    if (out !== this) {
                        out.stat(eventId, label)
                    } else {
                        dataList.add(
                            Pair(eventId, label)
                        )
                    }
                }
            }

            /**
             * Queues or forwards like the map overload of stat, and returns false in both cases.
             */
            override fun statRealtime(eventId: String, label: Map<String, Any?>?): Boolean {
                synchronized(dataList) {
                    if (out !== this) {
                        out.stat(eventId, label)
                    } else {
                        dataList.add(
                            Pair(eventId, label)
                        )
                    }
                }
                return false
            }

            override fun stat(eventId: String, label: String?) {
                synchronized(dataList) {
                    if (out !== this) {
                        out.stat(eventId, label)
                    } else {
                        dataList.add(
                            Pair(eventId, label)
                        )
                    }
                }
            }
        }
    }
}
