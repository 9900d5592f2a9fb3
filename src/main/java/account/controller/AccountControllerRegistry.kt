/*
 * Keeps one controller instance for each of four AccountControllerType values and returns them by
 * type. The init block builds and registers all four controllers when the registry is constructed,
 * so each registry owns its own set. The registry never adds or removes entries after that.
 * getController is the only way in, and it is a plain map lookup.
 */
package account.controller

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.account_center.controller.component.IAccountController
import com.dorvinia.cylavik.account_center.controller.controllers.AccountManagerController
import com.dorvinia.cylavik.account_center.controller.controllers.PlatformManagerController
import com.dorvinia.cylavik.account_center.controller.controllers.UserManagerController
import com.dorvinia.cylavik.account_center.controller.controllers.UserPrivilegeController
import com.dorvinia.cylavik.account_center.controller.def.AccountControllerType

/**
 * ### 账户相关controller管理类，用于管理和提供各[AccountControllerType]对应的[IAccountController]实例
 * 各[IAccountController]实例按类型注册后统一管理
 */
class AccountControllerRegistry() {

    /**
     * Filled only from init; a second register call for the same type would replace the earlier
     * instance.
     */
    private val controllers = HashMap<AccountControllerType, IAccountController>()
    /**
     * 初始化各[IAccountController]实例，用于注册和管理[IAccountController]实例
     */
    init {
        register(AccountControllerType.ACCOUNT_MANAGER, AccountManagerController())
        register(AccountControllerType.PLATFORM_MANAGER, PlatformManagerController())
        register(AccountControllerType.USER_MANAGER, UserManagerController())
        register(AccountControllerType.USER_PRIVILEGE, UserPrivilegeController())
    }

    /**
     * enter and exit take the same id, so each call is traced as one block around the map write.
     */
    private fun register(type: AccountControllerType, instance: IAccountController) {
        BlockTracer2.enter(54198)
        controllers[type] = instance
        BlockTracer2.exit(54198)
    }

    /**
     * Returns null when no controller is registered for the type. Because T is erased, the cast is
     * not checked here; a mismatched T fails with ClassCastException where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : IAccountController> getController(type: AccountControllerType): T? {
        BlockTracer2.enter(54199)
        val controller = controllers[type] as? T
        BlockTracer2.exit(54199)
        return controller
    }

}
