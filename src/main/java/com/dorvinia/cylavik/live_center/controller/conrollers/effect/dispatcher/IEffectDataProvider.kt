/*
 * Looks up an effect queue by an arbitrary key, returning null when the key matches no queue.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher

import com.dorvinia.cylavik.live_center.controller.conrollers.effect.data.IEffectDataQueue

/**
 * 特效数据提供者
 */
fun interface IEffectDataProvider {
    fun getDataQueue(identify: Any): IEffectDataQueue?
}
