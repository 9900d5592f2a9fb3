/*
 * Registers the "flutter" UI host and installs a FlutterModuleServiceImpl under the
 * IFlutterModuleService key when the module starts, then removes both when it stops.
 */
package com.dorvinia.cylavik.flutter.applike

import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.IFlutterModuleService
import app.flutter.bridge.FlutterModuleServiceImpl

class FlutterAppLike : IApplicationLike {

    private val routerNav = UIRouterWrapper.getInstance()

    private val routerService = RouterServiceWrapper.getInstance()


    override fun onCreate() {
        routerNav.registerUI(host)
        // The interface class is the lookup key, so onStop can remove the service by that class
        // alone.
        routerService.addService(
            IFlutterModuleService::class.java,
            FlutterModuleServiceImpl()
        )

    }

    override fun onStop() {
        routerNav.unregisterUI(host)
        routerService.removeService(
            IFlutterModuleService::class.java
        )
    }

    companion object {
        /**
         * One shared constant keeps the registered and unregistered host names identical.
         */
        private const val host = "flutter"
    }
}
