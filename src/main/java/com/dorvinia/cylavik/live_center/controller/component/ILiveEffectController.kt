/*
 * Declares the effect side of a live-room controller: start or cancel polling for effect data,
 * register or unregister the event bus, dispatch a list of LiveWelvaLio effects, play the next one
 * and tear down in onDestroy. Because it extends ILiveController, implementations also take a
 * coroutine scope through updateScope.
 */
package com.dorvinia.cylavik.live_center.controller.component

import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher.IEffectDataProvider

/**
 * 直播间特效接口
 */
interface ILiveEffectController : ILiveController {
    /**
     * 获取特效数据
     */
    fun startEffectPolling()

    /**
     * 取消特效轮询
     */
    fun cancelEffectPolling()

    /**
     * 注册事件总线
     */
    fun registerEventBus()

    /**
     * 取消注册事件总线
     */
    fun unRegisterEventBus()

    /**
     * 分发特效
     */
    fun dispatchEffects(effects: List<LiveWelvaLio>)

    /**
     * 播放下一个特效
     */
    fun playNextEffect(liveAnimEffect: LiveWelvaLio)

    /**
     * The provider is nullable, so callers must handle its absence.
     */
    fun getEffectDataProvider(): IEffectDataProvider?

    /**
     * 销毁特效
     */
    fun onDestroy()
}
