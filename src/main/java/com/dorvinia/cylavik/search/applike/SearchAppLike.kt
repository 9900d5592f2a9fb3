/*
 * Registers the search module's UI route and its ISearchModuleService implementation with the
 * router wrappers on create, and removes both on stop.
 */
package com.dorvinia.cylavik.search.applike

import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.home.ISearchModuleService
import app.search.launcher.HomeSearchLauncher

/**
 *  搜索applicationlike
 */
class SearchAppLike : IApplicationLike {

    private val routerNav = UIRouterWrapper.getInstance()

    private val routerService = RouterServiceWrapper.getInstance()

    companion object {
        private const val host = "search"
    }

    override fun onCreate() {
        routerNav.registerUI("search")
        // Maps ISearchModuleService to a new HomeSearchLauncher instance in the router service
        // registry.
        routerService.addService(ISearchModuleService::class.java, HomeSearchLauncher())
    }

    override fun onStop() {
        // Uses the same "search" key and service interface as onCreate, so both registrations are
        // undone.
        routerNav.unregisterUI("search")
        routerService.removeService(ISearchModuleService::class.java)
    }
}
