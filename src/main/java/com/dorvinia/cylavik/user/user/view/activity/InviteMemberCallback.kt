/*
 * Handles the result code of an invite request. Codes 0, 1 and 2 log or report something and then
 * reload the live info. Code 103 opens a two-button dialog instead. Both button actions share one
 * Ref, so each can close the dialog that holds it.
 */
package com.dorvinia.cylavik.user.user.view.activity

import android.app.Dialog
import android.text.SpannableStringBuilder
import com.tortevan.protocol.live.response.ResponsetInviteMember
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.user.R
import kotlin.jvm.internal.Ref

/**
 * invite member 回调
 */
internal class InviteMemberCallback(private val activity: GeneralUserCardActivity) : ((Int, ResponsetInviteMember?) -> Unit) {
    override fun invoke(code: Int, response: ResponsetInviteMember?) {
        // A code with no branch here skips straight to the response check below.
        when (code) {
            0 -> {
                activity.findLiveInfo()
            }
            
            2 -> {
                Logz.tag("GeneralUserCardActivity").d("code = 2, 邀请失败")
                activity.findLiveInfo()
            }
            
            1 -> {
                // Code 1 passes a localized string to logMessage before reloading.
                logMessage(R.string.live_room_member_invite_left_room.getLocalizedString())
                activity.findLiveInfo()
            }
            
            103 -> {
                Logz.tag("GeneralUserCardActivity").d("code = 103, 房间会员人数已满")
                // shared by both actions; filled in once the dialog is built
                val fullDialog = Ref.ObjectRef<Dialog>()
                // The left button refreshes later, and the right button opens the upgrade action;
                // both receive the still-empty reference.
                val dialog = CommonDialogBuilder(activity)
                    .setContentSpannable(
                        SpannableStringBuilder(
                            R.string.live_room_member_full_content.getLocalizedString()
                        )
                    )
                    .setLeftText(R.string.live_room_member_full_later.getLocalizedString())
                    .setLeftAction(FullDialogDismissAction(fullDialog, activity))
                    .setRightText(R.string.live_room_member_full_upgrade.getLocalizedString())
                    .setRightAction(FullDialogUpgradeAction(activity, fullDialog))
                    .create()
                // The reference is filled before show, so either button can find and dismiss this
                // dialog.
                fullDialog.element = dialog
                dialog.show()
            }
        }
        // With a non-null response and any code but 103, the live info is reloaded here too. For
        // 103 the refresh waits for a dialog button.
        response?.let { 
            if (code != 103) {
                activity.findLiveInfo()
            }
        }
    }
}
