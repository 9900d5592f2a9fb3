/*
 * Per-type rules used by LiveEffectDataHandler decide whether an incoming effect is dropped, shown
 * now or downloaded first. They also map resource download-state updates back to an effect that
 * can now be dispatched.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher

import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect

import app.effect.EffectLogger

/**
 * 特效数据策略
 */
interface IEffectDataStrategy {

    /**
     * 检查是否应该过滤
     */
    fun onCheckShouldFilter(effect: LiveEffect): Boolean

    /**
     * 检查是否能立即展示
     */
    fun onCheckEffectResReady(effect: LiveEffect): Boolean

    /**
     * 下载特效，完成后回调分发
     */
    fun toDownloadEffect(
        effect: LiveEffect,
        dispatchAction: ((LiveEffect?) -> Unit)?
    )

    /**
     * 处理下载状态
     */
    fun onDownloadStateUpdate(entity: EffectResEntity): LiveEffect?

    fun log(tag: String, msg: String) {
        // Tags are prefixed with "data-" so strategy logs sit next to the handler's own "data"
        // tag.
        EffectLogger.logDebug("data-${tag}", msg)
    }
}
