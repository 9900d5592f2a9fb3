/*
 * Registers the "setting" host with the UI router and publishes an ISettingModuleService
 * implementation when the module is created, then undoes both when it stops. Unregistering and
 * removal use the same host constant and interface class, so they match what onCreate registered.
 */
package com.dorvinia.cylavik.setting.applike

import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.ISettingModuleService
import com.dorvinia.cylavik.setting.service.SettingModuleServiceImpl

class SettingAppLike : IApplicationLike {

    private val routerNav = UIRouterWrapper.getInstance()
    private val routerService = RouterServiceWrapper.getInstance()

    companion object {
        private const val host = "setting"
    }

    override fun onCreate() {
        routerNav.registerUI(host)
        // A new SettingModuleServiceImpl is created on each onCreate and is keyed by the
        // ISettingModuleService class.
        routerService.addService(ISettingModuleService::class.java, SettingModuleServiceImpl())
    }

    override fun onStop() {
        routerNav.unregisterUI(host)
        routerService.removeService(ISettingModuleService::class.java)
    }
}
