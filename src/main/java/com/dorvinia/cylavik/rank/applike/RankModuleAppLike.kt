/*
 * Registers the "rank" UI host and an IRankModuleService implementation with the router wrappers
 * on create, and removes both on stop.
 */
package com.dorvinia.cylavik.rank.applike

import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.IRankModuleService
import com.dorvinia.cylavik.rank.service.RankModuleServiceImpl

class RankModuleAppLike : IApplicationLike {

    private val routerNav: UIRouterWrapper = UIRouterWrapper.getInstance()
    private val routerService: RouterServiceWrapper = RouterServiceWrapper.getInstance()

    override fun onCreate() {
        routerNav.registerUI(host)
        // Each onCreate registers a new RankModuleServiceImpl under the interface class key.
        routerService.addService(IRankModuleService::class.java, RankModuleServiceImpl())
    }

    override fun onStop() {
        // Undoes onCreate using the same host and interface key, so the two methods must stay in
        // step.
        routerNav.unregisterUI(host)
        routerService.removeService(IRankModuleService::class.java)
    }

    companion object {
        private const val host = "rank"
    }
}
