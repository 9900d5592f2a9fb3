/*
 * Shows two kinds of live-room dialog: a share dialog built from selected and friend user id
 * lists, and a confirmation dialog with one right-hand action. Both are skipped when the context
 * is an Activity that is finishing. For a BaseActivity the dialog is handed to DialogController;
 * any other context shows it directly.
 */
package com.dorvinia.cylavik.liveroom.common.manager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.StringUtils
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.roomsetting.LiveRoomShareDialog

object LiveRoomDialogs {
    fun showShareDialog(
        context: Context,
        selectedUserId: List<String>,
        friendsUserId: List<String>,
        source: Int = 0
    ): Dialog? {
        // A context that is not an Activity makes the cast yield null, so the comparison with true
        // fails and the dialog is still built.
        if (((context as? Activity)?.isFinishing) == true) {
            return null
        }

        val roomShareDialog = LiveRoomShareDialog(context, selectedUserId, friendsUserId, source)
        // Neither the back key nor a touch outside cancels this dialog.
        roomShareDialog.setCancelable(false)
        roomShareDialog.setCanceledOnTouchOutside(false)

        if (context is BaseActivity) {
            val dialogController = DialogController(context, roomShareDialog)
            dialogController.show()
        } else {
            roomShareDialog.show()
        }
        // The dialog is returned on both show paths, so the caller can keep it; null means nothing
        // was shown.
        return roomShareDialog
    }

    fun showConfirmDialog(context: Context,
                          message: String,
                          title: String? = null,
                          confirmText: String? = null,
                          action: (() -> Unit)? = null) {
        // This is the same finishing check as in showShareDialog, but nothing is returned, so a
        // skipped dialog leaves the caller no sign.
        if (((context as? Activity)?.isFinishing) != true) {
            // A null title or confirmText falls back to a localized default. A null action is
            // passed to setRightAction unchanged.
            val dialog = CommonDialogBuilder(context)
                .setTitle(title?: StringUtils.getLocalizedString(R.string.live_room_dialog_title_tips))
                .setContent(message)
                .setRightAction(action)
                .setRightText(confirmText?: StringUtils.getLocalizedString(R.string.dialog_general_ok))
                .create()

            if (context is BaseActivity) {
                val dialogController = DialogController(context, dialog)
                dialogController.show()
            } else {
                dialog.show()
            }
        }
    }
}
