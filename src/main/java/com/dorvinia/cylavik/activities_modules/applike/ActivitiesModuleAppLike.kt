/*
 * Registers the activities module with the app router when the module is created and undoes both
 * registrations when it stops. onCreate registers the UI host and binds IActivitiesModuleService
 * to a new ActivitiesModuleServiceImpl, and onStop unregisters that host and removes that service,
 * each wrapped in BlockTracer2 start and end calls with matching ids.
 */
package com.dorvinia.cylavik.activities_modules.applike

import activities.service.ActivitiesModuleServiceImpl
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.IActivitiesModuleService

class ActivitiesModuleAppLike : IApplicationLike {

	private val routerNav = UIRouterWrapper.getInstance()
	private val routerService = RouterServiceWrapper.getInstance()

	companion object {
		// Both registerUI and unregisterUI use this host, so changing it here keeps the two calls
		// in step.
		private const val host = "activities_module"
	}

	override fun onCreate() {
		BlockTracer2.start(41716);
		routerNav.registerUI(host)
		routerService.addService(IActivitiesModuleService::class.java, ActivitiesModuleServiceImpl())
		BlockTracer2.end(41716);
	}

	override fun onStop() {
		BlockTracer2.start(41717);
		routerNav.unregisterUI(host)
		routerService.removeService(IActivitiesModuleService::class.java)
		BlockTracer2.end(41717);
	}
}
