/*
 * A compound view with two role options and a continue button, inflated from a layout. The role
 * property holds the selection, and its setter keeps both options' selected states in step.
 * Tapping an option assigns role through that setter.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.R
import kotlinx.android.synthetic.main.layout_user_role_change_dialog.view.*

/**
 * 角色变更视图
 */
class UserRoleChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * 变更角色
     */
    var role: UserInfoManager.Role = UserInfoManager.Role.ADMIN
        set(value) {
            // The ADMIN initializer writes the field without calling this setter, so neither
            // option is shown as selected until role is assigned.
            field = value
            setRoleSelected(value)
        }
    /**
     * 点击继续按钮的监听
     */
    var continueButtonClickListener: OnClickListener? = null

    init {
        inflate(context, R.layout.layout_user_role_change_dialog, this)

        // The listener is read at click time, so it may be set after construction; while it is
        // null, the click does nothing.
        role_continue_btn.setOnClickListener { continueButtonClickListener?.onClick(it) }

        role_admin_view.setOnClickListener { role = UserInfoManager.Role.ADMIN }
        role_member_view.setOnClickListener { role = UserInfoManager.Role.MEMBER }
    }

    // Exactly one of the two options is marked selected for each role.
    private fun setRoleSelected(role: UserInfoManager.Role) {
        when (role) {
            UserInfoManager.Role.ADMIN -> {
                role_admin_view.setSelect(true)
                role_member_view.setSelect(false)
            }
            UserInfoManager.Role.MEMBER -> {
                role_admin_view.setSelect(false)
                role_member_view.setSelect(true)
            }
        }
    }

    /**
     * 设置角色描述信息
     * @param isAdmin 当前用户是否是管理员
     * @param isMember 当前用户是否是成员
     */
    fun setRoleText(isAdmin: Boolean, isMember: Boolean) {
        // Both options get the same flags, and each uses them to set its own description.
        role_admin_view.setRoleText(isAdmin, isMember)
        role_member_view.setRoleText(isAdmin, isMember)
    }
}
