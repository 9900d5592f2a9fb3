/*
 * Declares privilege access: an asynchronous fetch in a caller's scope with an optional callback,
 * and a synchronous getter for the animated avatar privilege, which may be null.
 */
package com.dorvinia.cylavik.account_center.controller.component

import com.tortevan.protocol.user.bean.AnimationAvatarPrivilege
import com.tortevan.protocol.user.bean.Privilege
import kotlinx.coroutines.CoroutineScope

interface IUserPrivilegeController : IAccountController {
    fun getUserPrivilege(
        coroutineScope: CoroutineScope,
        statusCallback: ((Privilege?) -> Unit)?
    )

    fun getAnimationAvatarPrivilege(): AnimationAvatarPrivilege?
}
