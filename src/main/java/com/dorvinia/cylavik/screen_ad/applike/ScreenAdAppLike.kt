/*
 * Registers this module's UI host with the UI router and binds an IScreenAdModuleService
 * implementation in the service router when the module is created, then undoes both when it stops.
 */
package com.dorvinia.cylavik.screen_ad.applike

import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.IScreenAdModuleService
import screenad.service.ScreenAdServiceImpl

class ScreenAdAppLike : IApplicationLike {

    private val routerNav = UIRouterWrapper.getInstance()
    private val routerService = RouterServiceWrapper.getInstance()
    /**
     * Shared by onCreate and onStop, so the host unregistered matches the one registered.
     */
    private val host = "screen_ad"

    override fun onCreate() {
        routerNav.registerUI(host)
        routerService.addService(IScreenAdModuleService::class.java, ScreenAdServiceImpl())
    }

    override fun onStop() {
        routerNav.unregisterUI(host)
        // Removal is keyed by the interface class, mirroring how onCreate added the service.
        routerService.removeService(IScreenAdModuleService::class.java)
    }
}
