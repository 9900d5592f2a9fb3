/*
 * Returns the four account controller types account manager, platform manager, user manager and
 * user privilege, in that order.
 */
package app.account.types

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.account_center.controller.def.AccountControllerType

object AccountTypes {
    @JvmStatic
    fun getManagerTypes(): ArrayList<AccountControllerType> {
        BlockTracer2.enter(56575)
        // A new list is built on every call, so a caller may change it without affecting other
        // callers.
        val types = ArrayList<AccountControllerType>()
        types.add(AccountControllerType.ACCOUNT_MANAGER)
        types.add(AccountControllerType.PLATFORM_MANAGER)
        types.add(AccountControllerType.USER_MANAGER)
        types.add(AccountControllerType.USER_PRIVILEGE)
        BlockTracer2.exit(56575)
        return types
    }
}
