/*
 * Registers the game UI host and an IGameModuleService implementation with the router singletons
 * when the component is created, and removes both when it stops.
 */
package com.dorvinia.cylavik.game.applike

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.IGameModuleService
import com.dorvinia.cylavik.game.service.GameModuleServiceImpl

class GameAppLike : IApplicationLike {
  /**
   * Both router wrappers are fetched once, when the object is built, and shared by onCreate and
   * onStop.
   */
  private val routerNav: UIRouterWrapper = UIRouterWrapper.getInstance()
  private val routerService: RouterServiceWrapper = RouterServiceWrapper.getInstance()

  override fun onCreate() {
    BlockTracer2.enter(67823)
    routerNav.registerUI(host)
    // A fresh GameModuleServiceImpl is created on every onCreate call.
    routerService.addService(
      IGameModuleService::class.java,
      GameModuleServiceImpl()
    )
    BlockTracer2.exit(67823)
  }

  override fun onStop() {
    BlockTracer2.enter(67824)
    // Undoes onCreate using the same host key and interface class.
    routerNav.unregisterUI(host)
    routerService.removeService(IGameModuleService::class.java)
    BlockTracer2.exit(67824)
  }

  companion object {
    /**
     * The UI host key shared by registerUI and unregisterUI.
     */
    private const val host = "game"
  }
}
