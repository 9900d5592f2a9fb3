/*
 * Registers the login module with the component router at startup: onCreate adds the "login" UI
 * host and binds the login and account service interfaces to new implementations. onStop undoes
 * each of those registrations.
 */
package com.dorvinia.cylavik.login.applike

import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.IAccountModuleService
import com.dorvinia.cylavik.common.base.router.provider.host.ILoginModuleService
import com.dorvinia.cylavik.login.service.AccountModuleServiceImpl
import com.dorvinia.cylavik.login.service.LoginModuleServiceImpl

/**
 * <p>  LOGIN模块初始化 </p>
 */
class LoginAppLike : IApplicationLike {

    /**
     * Both wrappers come from getInstance once, when the object is built, so onCreate and onStop
     * work on the same router objects.
     */
    private val routerNav = UIRouterWrapper.getInstance()
    private val routerService = RouterServiceWrapper.getInstance()

    companion object {
        // The UI host key is passed to both registerUI and unregisterUI and must match.
        private const val host = "login"
    }

    override fun onCreate() {
        routerNav.registerUI(host)
        // Services are keyed by interface class, so callers look them up by ILoginModuleService or
        // IAccountModuleService.
        routerService.addService(
            ILoginModuleService::class.java,
            LoginModuleServiceImpl()
        )
        routerService.addService(
            IAccountModuleService::class.java,
            AccountModuleServiceImpl()
        )
    }

    override fun onStop() {
        routerNav.unregisterUI(host)
        // Removal uses the same interface classes that onCreate registered under.
        routerService.removeService(ILoginModuleService::class.java)
        routerService.removeService(IAccountModuleService::class.java)
    }
}
