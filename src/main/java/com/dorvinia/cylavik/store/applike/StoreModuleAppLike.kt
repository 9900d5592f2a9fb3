/*
 * Registers this module's UI routes under the store_module host and publishes a StoreModuleService
 * as IStoreModuleService on create, then reverses both on stop, bracketing each step with a
 * BlockTracer2 begin/end pair.
 */
package com.dorvinia.cylavik.store.applike

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.IStoreModuleService
import com.dorvinia.cylavik.store.service.StoreModuleService

/**
 * 积分商城Component的ApplicationLike类，用于Module的初始化以及实现与host通信接口的注册
 */
class StoreModuleAppLike : IApplicationLike {
    private val routerNav = UIRouterWrapper.getInstance()

    private val routerService = RouterServiceWrapper.getInstance()

    override fun onCreate() {
        // The same id is passed to begin and end so the pair encloses this step.
        BlockTracer2.begin(59677)
        routerNav.registerUI(host)
        // Each onCreate call builds a new StoreModuleService instance.
        routerService.addService(IStoreModuleService::class.java, StoreModuleService())

        BlockTracer2.end(59677)
    }

    override fun onStop() {
        BlockTracer2.begin(59678)
        routerNav.unregisterUI(host)
        // Removal is keyed by the interface class, the same key used when adding.
        routerService.removeService(IStoreModuleService::class.java)

        BlockTracer2.end(59678)
    }

    companion object {
        /**
         * 当前 Component 用于匹配路由的根目录
         */
        private const val host = "store_module"
    }
}
