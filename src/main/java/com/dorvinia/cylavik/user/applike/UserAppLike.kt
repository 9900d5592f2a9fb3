/*
 * Registers the user module with the app's router when the component is created, and removes the
 * same entries when it stops. A route host and an implementation of the user module service are
 * added in onCreate and taken away in onStop. Both use the same companion host string. Each method
 * wraps its work in tracer begin and end calls with a matching id.
 */
package com.dorvinia.cylavik.user.applike

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.IUserModuleService
import com.dorvinia.cylavik.user.service.UserModuleServiceImpl

class UserAppLike : IApplicationLike {
    private val routerNav: UIRouterWrapper = UIRouterWrapper.getInstance()
    private val routerService: RouterServiceWrapper = RouterServiceWrapper.getInstance()

    override fun onCreate() {
        BlockTracer2.begin(18445)
        routerNav.registerUI(UserAppLike.Companion.host)
        routerService.addService(IUserModuleService::class.java, UserModuleServiceImpl())
        BlockTracer2.end(18445)
    }

    override fun onStop() {
        BlockTracer2.begin(18446)
        routerNav.unregisterUI(UserAppLike.Companion.host)
        routerService.removeService(IUserModuleService::class.java)
        BlockTracer2.end(18446)
    }

    companion object {
        private const val host: String = "user";
    }
}
