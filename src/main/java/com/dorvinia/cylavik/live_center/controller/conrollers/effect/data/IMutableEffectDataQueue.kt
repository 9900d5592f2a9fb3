/*
 * Adds writing to the queue view; EffectDataQueue ignores null elements passed to enqueue.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.effect.data

import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect

/**
 * 可变特效数据队列
 */
interface IMutableEffectDataQueue : IEffectDataQueue {

    fun enqueue(element: LiveEffect?)

    fun enqueueAll(elements: List<LiveEffect>)

}
