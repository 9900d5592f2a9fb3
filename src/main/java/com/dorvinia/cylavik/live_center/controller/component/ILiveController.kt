package com.dorvinia.cylavik.live_center.controller.component

import com.dorvinia.cylavik.live_center.event.controller.ILiveControllerEvent

import kotlinx.coroutines.CoroutineScope

/**
 * 直播间控制器接口
 */
interface ILiveController : ILiveControllerEvent {
    /**
     * 更新协程作用域
     */
    fun updateScope(scope: CoroutineScope)
}
