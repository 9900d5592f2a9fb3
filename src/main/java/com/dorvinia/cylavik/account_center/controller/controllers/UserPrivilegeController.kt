/*
 * Fetches the user's privileges through AccountManagerModel and caches the latest result in
 * privilege. getAnimationAvatarPrivilege then answers synchronously from that cache, and returns
 * null until a query has delivered a non-null Privilege.
 */
package com.dorvinia.cylavik.account_center.controller.controllers

import com.tortevan.protocol.user.bean.AnimationAvatarPrivilege
import com.tortevan.protocol.user.bean.Privilege
import com.dorvinia.cylavik.account_center.controller.component.IUserPrivilegeController
import com.dorvinia.cylavik.account_center.controller.model.AccountManagerModel
import kotlinx.coroutines.CoroutineScope

class UserPrivilegeController : IUserPrivilegeController {
    var privilege: Privilege? = null

    override fun getUserPrivilege(scope: CoroutineScope, callback: ((privilege: Privilege?) -> Unit)?) {
        AccountManagerModel.queryUserPrivileges(scope) {
            // The cache is written before the callback runs, so the callback can already read
            // getAnimationAvatarPrivilege.
            this.privilege = it
            callback?.invoke(it)
        }
    }

    override fun getAnimationAvatarPrivilege(): AnimationAvatarPrivilege? {
        return privilege?.animationAvatar
    }
}
