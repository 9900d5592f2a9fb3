/*
 * Offers the unlock-mic action in the seat menu. Clicking it opens a confirmation dialog when the
 * context is a BaseActivity. Confirming asks the seat controller to unlock the seat. On a zero
 * result code it publishes an empty seat for that number and sends a result report.
 */
package com.dorvinia.cylavik.liveroom.common.view.seat

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.zentezo.component.tekiapm.tracer.block.JBlockTracer20LongUtilByTeki
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat
import kotlinx.coroutines.CoroutineScope

internal class UnlockMicFunction(
    context: Context,
    scope: CoroutineScope,
    seat: LiveRoomSeat,
    val roleType: LiveUserRoleType
) : BaseSeatFuncView(context, scope, seat) {
    /**
     * Only sets the icon and label; the popup argument is unused.
     */
    override fun bindFuncViews(
        funcIcon: ImageView,
        funcText: TextView,
        popupWindow: SeatSelectionPopupWindow
    ) {
        JBlockTracer20LongUtilByTeki.enter(61042)
        funcIcon.setImageResource(R.drawable.live_room_ic_seat_unlock)
        funcText.text = getLocalizedString(R.string.live_room_seat_unlock_the_mic)
        JBlockTracer20LongUtilByTeki.exit(61042)
    }

    override fun onSeatClick(
        seat: LiveRoomSeat,
        popupWindow: SeatSelectionPopupWindow?
    ) {
        JBlockTracer20LongUtilByTeki.enter(61043)
        (context as? BaseActivity)?.let {
            // If the context is not a BaseActivity, no dialog appears and the click only closes
            // the popup. The cancel button runs an empty action.
            val alertDialog = CommonDialogBuilder(context)
                .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
                .setContent(getLocalizedString(R.string.live_room_seat_unlock_the_mic))
                .setLeftText(getLocalizedString(R.string.dialog_general_cancel))
                .setRightText(getLocalizedString(R.string.bankrupt_dialog_ok))
                .setLeftAction {
                }
                .setRightAction {
                    JBlockTracer20LongUtilByTeki.enter(61008)
                    // The unlock request is sent only from the confirm button, so the seat stays
                    // as it is until the user confirms.
                    PCLiveCenter.getCenter()?.getController<LiveSeatController>(ControllerType.SEAT)?.unlockSeat(seat.seatNum) { code ->
                        JBlockTracer20LongUtilByTeki.enter(60954)
                        if (code == 0) {
                            // Listeners receive the empty seat for this seat number, whereas
                            // locking sends a LiveSeat with state 2.
                            PCLiveCenter.getCenter()?.liveCenterEvents
                                ?.onLiveEventSeat(PCLiveCenter.getCenter()?.liveId,LiveRoomSeat.generateEmptyLiveSeat(seat.seatNum))
                            // Same report as locking, except business type is 0 instead of 1.
                            // Element business type is 0 for a Jockey and 1 for a Manager, the
                            // only other role the popup passes in.
                            ReportInfoBuilderProvider.of()
                                .setResultType("MICResult")
                                .setLiveId(PCLiveCenter.getCenter()?.getController<LiveSeatController>(ControllerType.SEAT)?.liveId)
                                .setBusinessType(0)
                                .setElementBusinessType(
                                    if (roleType == LiveUserRoleType.Jockey) {
                                        0
                                    } else {
                                        1
                                    }
                                )
                                .reportResultBack()
                        }
                        JBlockTracer20LongUtilByTeki.exit(60954)
                    }
                    JBlockTracer20LongUtilByTeki.exit(61008)
                }
                .setShowClose(true)
                .create()
            DialogController(it, alertDialog).show()
        }

        // The popup closes right away while the dialog is showing, not after the user answers.
        popupWindow?.dismiss()
        JBlockTracer20LongUtilByTeki.exit(61043)
    }
}
