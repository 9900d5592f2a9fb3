/*
 * Read-only view of an effect queue, where dequeue yields the next effect or null.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.effect.data

import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect

/**
 * 特效数据队列
 */
interface IEffectDataQueue {

    val size: Int

    fun isEmpty(): Boolean

    fun dequeue(): LiveEffect?
}
