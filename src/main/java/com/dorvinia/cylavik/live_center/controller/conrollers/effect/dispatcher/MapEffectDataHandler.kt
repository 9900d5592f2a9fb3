/*
 * Keeps one effect data queue per String key, created on first request and then held in the map
 * for this handler's lifetime. getDataQueue goes through getOrCreateQueue, so repeated calls with
 * the same key share one queue.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher

import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.data.EffectDataQueue
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.data.IEffectDataQueue
import kotlinx.coroutines.CoroutineScope

class MapEffectDataHandler(scope: CoroutineScope) : LiveEffectDataHandler(scope) {
    private val queues = HashMap<String, EffectDataQueue>()
    /**
     * A non-String identifier gets null and nothing is stored.
     */
    fun getOrCreateQueue(identify: Any): EffectDataQueue? {
        if (identify !is String) {
            return null
        }
        var queue = queues[identify]
        // A missing key creates and stores a new queue, so a second call with "a" gets the queue
        // made by the first.
        if (queue == null) {
            queue = EffectDataQueue()
            queues[identify] = queue
        }
        return queue
    }

    /**
     * Only String identifiers get a queue.
     */
    override fun getDataQueue(identify: Any): IEffectDataQueue? {
        return getOrCreateQueue(identify)
    }

    override fun dispatch(effects: List<LiveEffect>) {
    }


}
