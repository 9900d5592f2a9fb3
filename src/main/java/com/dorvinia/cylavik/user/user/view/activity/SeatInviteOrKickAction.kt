/*
 * Acts on the card's user's seat: when targetOnSeat is true it asks the seat controller to kick
 * the guest, otherwise it invites the user onto a seat. Each branch passes the matching result
 * callback and dismisses the subpage at once, without waiting for the result.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType

internal class SeatInviteOrKickAction(
        private val targetOnSeat: Boolean,
        private val activity: GeneralUserCardActivity
) :
        Function0<Unit> {
    override fun invoke() {
        BlockTracer2.enter(27070)
        BlockTracer2.enter(27065)
        if (targetOnSeat) {
            val seatController = PCLiveCenter.getCenter()
                    ?.getController<ILiveSeatController>(ControllerType.SEAT)
            // kickGuestSeat takes userId as it is, while inviteUserOnSeat below takes it converted
            // to a string.
            seatController?.kickGuestSeat(
                    activity.userId,
                    KickGuestResultCallback(activity)
            )
            activity.subpageDelegate.dismiss()
        } else {
            val seatController = PCLiveCenter.getCenter()
                    ?.getController<ILiveSeatController>(ControllerType.SEAT)
            seatController?.inviteUserOnSeat(
                    activity.userId.toString(),
                    InviteUserResultCallback(activity)
            )
            activity.subpageDelegate.dismiss()
        }
        BlockTracer2.exit(27065)
        BlockTracer2.exit(27070)
    }

}
