/*
 * Shows a gender picker dialog and, on continue, closes it, keeps it open, saves the pick directly
 * or hands off to a confirmation dialog. show builds a UserGenderChangeView and preselects
 * showGender. The click listener compares the saved gender with the view's pick. The dialog field
 * holds the built Dialog so the listener can dismiss it.
 */
package com.dorvinia.cylavik.user.user.view.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import com.dorvinia.cylavik.account_center.AccountCenter
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.user.manager.Gender
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class UserGenderChangeDialog {
    var dialog: Dialog? = null

    fun show(context: Context,
             scope: CoroutineScope,
             time: Int,
             gender: Gender,
             showGender: Gender,
             callback: (Boolean, Gender?) -> Unit) {
        val view = UserGenderChangeView(context)
        view.continueButtonClickListener = View.OnClickListener {
            // gender is the saved value fixed when show is called, while view.gender is the pick
            // at click time.
            if (gender == view.gender) {
                // 当前性别和设置的性别一致
                if (gender == Gender.UNKNOWN) {
                    logMessage(getLocalizedString(R.string.dialog_edit_gender))
                } else {
                    dialog?.dismiss()
                }
            } else {
                if (gender == Gender.UNKNOWN) {
                    // 未知不限制修改
                    callback.invoke(true, null)
                    val profile = JSONObject()
                    // The enum ordinal is what gets sent, so reordering Gender changes the stored
                    // value.
                    profile.put("gender", view.gender.ordinal)
                    AccountCenter.getUserController()?.updateUserProfile(scope, profile.toString(), null, null) { _, _ ->
                        callback.invoke(false, view.gender)
                    } ?: callback.invoke(false, null)
                    dialog?.dismiss()
                } else {
                    // A change from a known gender goes to the confirmation dialog, which gets the
                    // same callback plus the remaining change time.
                    UserGenderChangeConfirmDialog().show(
                            time, view.gender, scope, context,
                            gender, callback
                    )
                    dialog?.dismiss()
                }
            }
        }
        view.setChangeTime(time)
        // showGender only sets the initial pick and may differ from gender, so the first click can
        // already count as a change.
        view.gender = showGender

        val builder = PartyDialogBuilder(context)
        builder.setTitle(getLocalizedString(R.string.profile_edit_gender))
        builder.setContentView(view)
        dialog = builder.build()
        dialog?.show()
    }
}
