/*
 * Removes the card's user from the current live room through the live info controller.
 * RemoveMemberCallback then reloads the live info.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType

/**
 * 移除房间成员
 */
internal class RemoveMemberAction(val activity: GeneralUserCardActivity) :  () -> Unit {
    override fun invoke() {
        // Nothing happens when the center or the controller is null. The single user ID is wrapped
        // in a list for the call.
        PCLiveCenter.center
            ?.getController<ILiveInfoController>(ControllerType.INFO)
            ?.let {
                (it as ILiveInfoController).removeMember(
                    activity.liveId.toString(),
                    listOf(activity.userId.toString()),
                    RemoveMemberCallback(activity)
                )
            }
    }
}
