/*
 * Registers the live_room UI host and two service implementations with the router wrappers when
 * the component is created, and removes those same three entries when it stops.
 */
package com.dorvinia.cylavik.liveroom.applike

import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.ILiveRoomService
import com.dorvinia.cylavik.common.base.router.provider.live.db.ILiveRoomModuleDBService
import com.dorvinia.cylavik.liveroom.service.LiveRoomDBServiceImpl
import com.dorvinia.cylavik.liveroom.service.LiveRoomServiceImpl

class LiveRoomAppLike: IApplicationLike {
    companion object{
        private const val host = "live_room"
    }
    /**
     * Both wrappers are fetched once, when the object is constructed, and reused by onCreate and
     * onStop.
     */
    private val routerNav = UIRouterWrapper.getInstance()
    private val routerService = RouterServiceWrapper.getInstance()
    override fun onCreate() {
        routerNav.registerUI(host)
        // Services are keyed by their interface class, so onStop must remove them with these same
        // class keys.
        routerService.addService(ILiveRoomService::class.java, LiveRoomServiceImpl())
        routerService.addService(ILiveRoomModuleDBService::class.java, LiveRoomDBServiceImpl())
    }

    override fun onStop() {
        routerNav.unregisterUI(host)
        routerService.removeService(ILiveRoomService::class.java)
        routerService.removeService(ILiveRoomModuleDBService::class.java)
    }
}
