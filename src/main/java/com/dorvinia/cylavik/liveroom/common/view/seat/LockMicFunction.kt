/*
 * Offers the lock-mic action in the seat menu. It shows a lock icon and label. On click it asks
 * the seat controller to lock the seat. On a zero result code it publishes a seat with state 2 and
 * sends a result report.
 */
package com.dorvinia.cylavik.liveroom.common.view.seat

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.tortevan.protocol.live.bean.LiveSeat
import com.zentezo.component.tekiapm.tracer.block.JBlockTracer20LongUtilByTeki
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat
import kotlinx.coroutines.CoroutineScope

internal class LockMicFunction(
    context: Context,
    scope: CoroutineScope,
    seat: LiveRoomSeat,
    val roleType: LiveUserRoleType
) : BaseSeatFuncView(context, scope, seat) {
    /**
     * Only sets the icon and text; the popup argument is not used here.
     */
    override fun bindFuncViews(
        funcIcon: ImageView,
        funcText: TextView,
        popupWindow: SeatSelectionPopupWindow
    ) {
        JBlockTracer20LongUtilByTeki.enter(60334)
        funcIcon.setImageResource(R.drawable.live_room_ic_seat_lock)
        funcText.text = getLocalizedString(R.string.live_room_seat_lock_the_mic)
        JBlockTracer20LongUtilByTeki.exit(60334)
    }

    /**
     * Unlike unlocking, there is no confirmation dialog. The popup is dismissed right after the
     * lock request is issued, without waiting for the result callback.
     */
    override fun onSeatClick(
        seat: LiveRoomSeat,
        popupWindow: SeatSelectionPopupWindow?
    ) {
        JBlockTracer20LongUtilByTeki.enter(60335)
        PCLiveCenter.getCenter()?.getController<LiveSeatController>(ControllerType.SEAT)?.lockSeat(seat.seatNum) { code ->
            JBlockTracer20LongUtilByTeki.enter(60313)
            if (code == 0) {
                // State 2 is the value for which the popup offers UnlockMicFunction, so listeners
                // see a seat that can be unlocked; all other fields stay null.
                val liveSeat = LiveSeat(seat.seatNum, 2, null, null, null, null)
                PCLiveCenter.getCenter()?.liveCenterEvents?.onLiveEventSeat(PCLiveCenter.getCenter()?.liveId, liveSeat)
                // Element business type is 0 for a Jockey and 1 otherwise. The popup only builds
                // this function for a Manager or a Jockey, so a Manager reports 1.
                ReportInfoBuilderProvider.of()
                    .setResultType("MICResult")
                    .setLiveId(PCLiveCenter.getCenter()?.getController<LiveSeatController>(ControllerType.SEAT)?.liveId)
                    .setBusinessType(1)
                    .setElementBusinessType(
                        if (roleType == LiveUserRoleType.Jockey) {
                            0
                        } else {
                            1
                        }
                    )
                    .reportResultBack()
            }
            JBlockTracer20LongUtilByTeki.exit(60313)
        }

        popupWindow?.dismiss()
        JBlockTracer20LongUtilByTeki.exit(60335)
    }
}
