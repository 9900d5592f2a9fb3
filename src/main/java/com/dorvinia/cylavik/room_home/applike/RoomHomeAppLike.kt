/*
 * Registers this module's "room_home" UI host and its IRoomHomeService implementation with the
 * shared routers in onCreate, and removes both in onStop.
 */
package com.dorvinia.cylavik.room_home.applike

import app.room.RoomHomeServiceImpl
import com.luojilab.component.componentlib.applicationlike.IApplicationLike
import com.dorvinia.cylavik.common.base.router.RouterServiceWrapper
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper
import com.dorvinia.cylavik.common.base.router.provider.host.IRoomHomeService

class RoomHomeAppLike : IApplicationLike {

    companion object {
      /**
       * The same key is passed to registerUI and unregisterUI, so both calls address one
       * registration.
       */
      private const val  HOST = "room_home"
    }
    private val routerNav=UIRouterWrapper.getInstance()
    private val routerService= RouterServiceWrapper.getInstance()
    override fun onCreate() {
        routerNav.registerUI(HOST)
        // Each onCreate registers a new RoomHomeServiceImpl instance under the interface class,
        // and onStop removes it by that class.
        routerService.addService(IRoomHomeService::class.java,RoomHomeServiceImpl())
    }

    override fun onStop() {
        routerNav.unregisterUI(HOST)
        routerService.removeService(IRoomHomeService::class.java)
    }

}
