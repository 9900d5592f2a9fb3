/*
 * A stored callback that shows the role change dialog on invoke, with the tips builder as it
 * stands then, plus the message and target role.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType

/**
 * 身份变更弹窗
 */
internal class RoleChangeDialog5(
    private val activity: GeneralUserCardActivity, 
    private val roleTips: StringBuilder, 
    private val msg: String,
    private val targetType: LiveUserRoleType
) : () -> Unit {
    override fun invoke() = activity.showRoleChangeDialog(roleTips, msg, targetType)
}
