/*
 * Hooks the reward module into the component router: onCreate registers its UI host and binds a
 * new RewardModuleServiceImpl to the IRewardModuleService interface, and onStop undoes both in the
 * same order.
 */
package com.dorvinia.cylavik.reward.applike

import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.IRewardModuleService
import reward.service.RewardModuleServiceImpl

class RewardModuleAppLike : IApplicationLike {

    private val routerNav = UIRouterWrapper.getInstance()
    private val routerService = RouterServiceWrapper.getInstance()

    companion object {
        // Used by both registerUI and unregisterUI, so the two calls always refer to the same
        // entry.
        private const val host = "reward_module"
    }

    override fun onCreate() {
        routerNav.registerUI(host)
        // Each onCreate builds a new implementation, and onStop names only the interface class, so
        // this object is never kept in a field.
        routerService.addService(IRewardModuleService::class.java, RewardModuleServiceImpl())
    }

    override fun onStop() {
        routerNav.unregisterUI(host)
        routerService.removeService(IRewardModuleService::class.java)
    }
}
