/*
 * Serves as the single entry point for account features. It looks up controllers by type from a
 * registry and forwards listener registration to a dispatcher. init registers this object on the
 * default EventBus once and requests user privileges. After that, each PrivilegeUpdateEvent
 * requests privileges again and asks the login module to update user info on the main thread.
 */
package com.dorvinia.cylavik.account_center

import com.dorvinia.cylavik.account_center.controller.component.IAccountManagerController
import com.dorvinia.cylavik.account_center.controller.component.IPlatformManagerController
import com.dorvinia.cylavik.account_center.controller.component.IUserController
import com.dorvinia.cylavik.account_center.controller.component.IUserPrivilegeController
import com.dorvinia.cylavik.account_center.controller.def.AccountControllerType
import com.dorvinia.cylavik.account_center.event.socialcenter.IAccountCenterEvent
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.event.PrivilegeUpdateEvent
import com.dorvinia.cylavik.lzlogan.Logz
import account.controller.AccountControllerRegistry
import events.AccountEventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object AccountCenter {
    const val TAG = "PCAccountCenter"
    private val controllerFactory = AccountControllerRegistry()
    private val eventDispatcher = AccountEventDispatcher()
    /**
     * This shared MainScope is passed to controller calls, so their coroutines start on the main
     * dispatcher; nothing here cancels it.
     */
    val scope: CoroutineScope = MainScope()

    fun init() {
        Logz.tag(TAG).d("PCSocialCenter Init")
        // The guard lets init run more than once, since EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        getUserPrivilegeController()?.getUserPrivilege(scope, null)
    }

    fun registerEvent(event: IAccountCenterEvent) {
        eventDispatcher.register(event)
    }

    fun unregisterEvent(event: IAccountCenterEvent) {
        eventDispatcher.unregister(event)
    }

    /**
     * This only releases the dispatcher; it neither unregisters from EventBus nor cancels the
     * scope.
     */
    fun release() {
        eventDispatcher.release()
    }
    fun getAccountManagerController(): IAccountManagerController?
    {
        // Each getter uses a nullable cast, so a missing controller yields null, but a controller
        // of the wrong type would throw ClassCastException.
        return controllerFactory.getController(AccountControllerType.ACCOUNT_MANAGER) as IAccountManagerController?
    }

    fun getPlatformManagerController(): IPlatformManagerController? {
        return controllerFactory.getController(AccountControllerType.PLATFORM_MANAGER) as IPlatformManagerController?
    }

    fun getUserController():IUserController? {
        return controllerFactory.getController(AccountControllerType.USER_MANAGER) as IUserController?
    }

    fun getUserPrivilegeController():IUserPrivilegeController? {
        return controllerFactory.getController(AccountControllerType.USER_PRIVILEGE) as IUserPrivilegeController?
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventPrivilegeUpdate(event: PrivilegeUpdateEvent) {
        getUserPrivilegeController()?.getUserPrivilege(scope, null)
        ModuleServiceUtil.LoginService.accountModuleService.updateUserInfo()
    }
}
