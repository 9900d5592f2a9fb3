/*
 * Shows a role picker: a UserRoleChangeView with a preselected role, wrapped in a dialog with a
 * title and one button. Pressing that button passes the view's current role to the callback, then
 * dismisses the dialog.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.app.Dialog
import android.content.Context
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyOldDialogBuilder
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import kotlinx.coroutines.CoroutineScope

/**
 * 用户角色修改对话框
 */
class UserRoleChangeDialog {
    var dialog: Dialog? = null

    fun show(
        context: Context,
        scope: CoroutineScope,
        isAdmin: Boolean,
        isMember: Boolean,
        role: String,
        callback: (UserInfoManager.Role) -> Unit
    ) {
        val view = UserRoleChangeView(context).apply {
            setRoleText(isAdmin, isMember)
            // A user who is not an admin, or is both admin and member, starts on ADMIN; only an
            // admin who is not a member starts on MEMBER.
            this.role = if (!isAdmin || (isAdmin && isMember)) {
                UserInfoManager.Role.ADMIN
            } else {
                UserInfoManager.Role.MEMBER
            }
        }
        dialog = PartyOldDialogBuilder(context).apply {
            setTitle(getFormattedString(R.string.live_room_role_tips, role))
            setContentView(view)
            setNegativeText(getLocalizedString(R.string.dialog_general_ok))
            setNegativeAction {
                // view.role is read at click time, so taps on the options before pressing the
                // button decide what the callback receives.
                callback(view.role)
                dialog?.dismiss()
            }
        }.build()
        dialog?.show()
    }
}
