/*
 * Adds the "report" UI host and an IReportModuleService implementation to the router wrappers in
 * onCreate, and removes both in onStop, keyed by the same host string and interface class.
 */
package com.dorvinia.cylavik.report.applike

import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.IReportModuleService
import report.ReportModuleServiceImpl

class ReportAppLike: IApplicationLike {

    private val routerNav = UIRouterWrapper.getInstance()
    private val routerService = RouterServiceWrapper.getInstance()

    override fun onCreate() {
        routerNav.registerUI(host)
        // A new implementation is built on each onCreate; onStop removes it by interface class,
        // not by instance.
        routerService.addService(IReportModuleService::class.java, ReportModuleServiceImpl())
    }

    override fun onStop() {
        routerNav.unregisterUI(host)
        routerService.removeService(IReportModuleService::class.java)
    }

    companion object{
        private const val host = "report"
    }
}
