/*
 * Asks the user to confirm a gender change and either saves it or moves to a follow-up dialog. The
 * positive button carries the cancel label and opens UserGenderChangeDialog with the same
 * arguments and callback. The negative button carries the confirm label: it reports cancellation
 * as false-not-cancelled state, sends the new gender to the profile update, and reports again when
 * that finishes. Only one instance of the dialog is kept per object, since each show dismisses the
 * previous one first.
 */
package com.dorvinia.cylavik.user.user.view.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.text.SpannableStringBuilder
import com.dorvinia.cylavik.account_center.AccountCenter
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NoTitleDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.user.manager.Gender
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class UserGenderChangeConfirmDialog {

    /**
     * Held so that a repeated show can close the previous dialog and so both button listeners can
     * dismiss the current one.
     */
    var confirmDialog: Dialog? = null

    fun show(
        time: Int,
        gender: Gender,
        scope: CoroutineScope,
        context: Context,
        currentGender: Gender,
        callback: (isCancelled: Boolean, currentGender: Gender?) -> Unit
    ) {
        confirmDialog?.dismiss()
        val dialogView = NoTitleDialogView(context)
        dialogView.positiveText = getLocalizedString(R.string.cancel)
        // A fixed "1" is passed as the second format argument; only time varies between calls.
        val hasPurchasedQuota = "1"
        dialogView.negativeText = getLocalizedString(R.string.confirm)
        dialogView.mainContentSpannable = (
            SpannableStringBuilder(
                getFormattedString(
                    R.string.user_gender_change_confirm_tips,
                    time.toString(),
                    hasPurchasedQuota
                )
            )
        )
        dialogView.positiveButtonClickListener = View.OnClickListener {
            confirmDialog?.dismiss()
            UserGenderChangeDialog().show(
                context,
                scope,
                time,
                currentGender,
                gender,
                callback
            )
        }
        // The callback fires at least twice here: first with (true, null) at once, then with
        // (false, gender) once the update returns, whatever its response or rcode, or with (false,
        // null) at once when there is no user controller.
        dialogView.negativeButtonClickListener = View.OnClickListener {
            callback.invoke(true, null)
            val json = JSONObject().apply {
                // The gender is sent as its enum ordinal, so reordering the Gender constants
                // changes the value stored on the server.
                put("gender", gender.ordinal)
            }
            AccountCenter.getUserController()?.updateUserProfile(
                scope,
                json.toString(),
                null,
                null
            ) { response, rcode ->
                callback.invoke(false, gender)
            } ?: callback.invoke(false, null)
            confirmDialog?.dismiss()
        }
        val builder = PartyDialogBuilder(context)
        builder.setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
        builder.setContentView(dialogView)
        // The close control is hidden, leaving the two buttons as the way out of the dialog.
        builder.setShowClose(false)
        confirmDialog = builder.build()
        confirmDialog?.show()
    }
}
