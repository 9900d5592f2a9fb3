/*
 * Registers the wallet module with the component router when the module starts and removes it when
 * it stops. onCreate registers the UI host and binds three service interfaces to new
 * implementation instances. onStop undoes each step using the same host and interface keys, so the
 * two lists must stay in step.
 */
package com.dorvinia.cylavik.wallet.applike

import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.ITransactionService
import com.dorvinia.cylavik.common.base.router.provider.host.IWalletModuleService
import com.dorvinia.cylavik.common.base.router.provider.host.IWealthLevelModuleService
import com.dorvinia.cylavik.wallet.service.TransactionServiceImpl
import com.dorvinia.cylavik.wallet.service.WalletModuleServiceImpl
import com.dorvinia.cylavik.wallet.service.WealthLevelModuleService

class WalletAppLike : IApplicationLike {

    private val routerNav = UIRouterWrapper.getInstance()
    private val routerService = RouterServiceWrapper.getInstance()
    /**
     * This host string is the key for both registerUI and unregisterUI, so changing it in only one
     * place would leave the UI registration behind.
     */
    private val host = "wallet"

    override fun onCreate() {
        routerNav.registerUI(host)
        //注册供其他module 直接调用的对象或者接口
        routerService.addService(IWalletModuleService::class.java, WalletModuleServiceImpl())
        routerService.addService(ITransactionService::class.java, TransactionServiceImpl())
        routerService.addService(IWealthLevelModuleService::class.java, WealthLevelModuleService())
    }

    override fun onStop() {
        routerNav.unregisterUI(host)
        // Removal is keyed by the same interface classes that onCreate registered under, so any
        // service added above needs a matching line here.
        routerService.removeService(IWalletModuleService::class.java)
        routerService.removeService(ITransactionService::class.java)
        routerService.removeService(IWealthLevelModuleService::class.java)
    }
}
