/*
 * Registers the social module's UI host and its ISocialModuleService implementation with the
 * router wrappers in onCreate, and unregisters both in onStop.
 */
package com.dorvinia.cylavik.social_module.applike

import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.ISocialModuleService
import com.dorvinia.cylavik.social_module.service.SocialModuleServiceImpl

class SocialModuleAppLike : IApplicationLike {
    private val routerNav = UIRouterWrapper.getInstance()
    private val routerService = RouterServiceWrapper.getInstance()

    override fun onCreate() {
        routerNav.registerUI(host)
        // Each onCreate call registers a newly created SocialModuleServiceImpl under the interface
        // class.
        routerService.addService(ISocialModuleService::class.java, SocialModuleServiceImpl())
    }

    override fun onStop() {
        routerNav.unregisterUI(host)
        routerService.removeService(ISocialModuleService::class.java)
    }

    companion object {
        /**
         * onCreate registers and onStop unregisters with this same host string, so the two calls
         * stay paired.
         */
        private const val host = "social_module"
    }
}
