/*
 * Confirms an invite. It closes the prompting dialog, then asks the live info controller to invite
 * the card's user into the current live room, and InviteMemberCallback handles the result.
 */
package com.dorvinia.cylavik.user.user.view.activity

import android.app.Dialog
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import kotlin.jvm.internal.Ref

/**
 * 邀请成为房间成员
 */
internal class InviteMemberAction(private val dialog: Ref.ObjectRef<Dialog>,
                                  private val activity: GeneralUserCardActivity)
    : () -> Unit {

    override fun invoke() {
        dialog.element?.dismiss()
        // If the live center or its info controller is null, no request is sent, yet the dialog
        // above is already closed.
        PCLiveCenter.center
            ?.getController<ILiveInfoController>(ControllerType.INFO)
            ?.let {
                            (it as ILiveInfoController)
                            .inviteMember(
                                activity.liveId.toString(), activity.userId.toString(),
                                InviteMemberCallback(activity)
                            )
            }
    }
}
