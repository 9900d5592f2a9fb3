package com.dorvinia.cylavik.live_center.controller.component

import com.tortevan.protocol.live.bean.SimpleLive

/**
 * 直播间生命周期接口
 */
interface ILiveLifeCycleController : ILiveController {

    /**
     * 进入直播间
     */
    fun enterLive(password: String, callback: (SimpleLive?, Int) -> Unit)

    /**
     * 离开直播间
     */
    fun leaveLive(callback:((Boolean)->Unit)? = null)

    /**
     * 切换直播
     */
    fun switchLive(liveId: String)

    /**
     * 强制离开
     */
    fun forceLeaveLive(code: Int)

    /**
     * 最小化直播间
     */
    fun minimizeLive()


}
