/*
 * Provides the seat-popup action that takes a user off the mic, either by kicking the seat's
 * occupant or by leaving the caller's own seat, as chosen by the kick flag. bindFuncViews sets the
 * action's icon and label, and onSeatClick sends the request through the live center's seat
 * controller. When the callback reports a result of 0, the code publishes an empty seat with the
 * same seat number, so listeners see the seat cleared. It then either records a tracking event for
 * the kick or stops the caller's own mic reporters. The popup is dismissed as soon as the request
 * or dialog starts, without waiting for the callback.
 */
package com.dorvinia.cylavik.liveroom.common.view.seat

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat
import com.dorvinia.cylavik.liveroom.common.report.PromoteOnMicReporter
import com.dorvinia.cylavik.liveroom.common.report.SeatMicDurationReporter
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.coroutines.CoroutineScope

class LeaveMicFunction(
    context: Context,
    scope: CoroutineScope,
    seat: LiveRoomSeat,
    val kick: Boolean
) : BaseSeatFuncView(context, scope, seat) {

    override fun bindFuncViews(
        funcIcon: ImageView,
        funcText: TextView,
        popupWindow: SeatSelectionPopupWindow
    ) {
        funcIcon.setImageResource(R.drawable.live_room_ic_leave_mic)
        funcText.text = getLocalizedString(R.string.live_room_seat_leave_the_mic)
    }

    override fun onSeatClick(seat: LiveRoomSeat, popupWindow: SeatSelectionPopupWindow?) {
        if (kick) {
            // Ask for confirmation before forcing the seat's user off the mic
            (context as? BaseActivity)?.let {
                // The id is read once, when the dialog is built, and the confirm action uses that
                // value.
                val userId = seat.userId
                DialogController(
                    it,
                    CommonDialogBuilder(it)
                        .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
                        .setContent(getLocalizedString(R.string.live_room_force_leave_mic))
                        .setLeftText(getLocalizedString(R.string.dialog_general_cancel))
                        .setRightText(getLocalizedString(R.string.dialog_general_ok))
                        .setRightAction {
                            // If there is no user id, confirming does nothing. The string id is
                            // turned into a Long with toLong, which throws if it is not numeric.
                            if (userId != null) {
                                PCLiveCenter.center?.getController<LiveSeatController>(
                                    ControllerType.SEAT
                                )?.kickGuestSeat(userId.toLong(), callback = { result ->
                                    if (result == 0) {
                                        // The 0 result code is the only one that updates the seat
                                        // locally and sends tracking.
                                        PCLiveCenter.center?.run {
                                            liveCenterEvents.onLiveEventSeat(
                                                PCLiveCenter.center?.liveId,
                                                LiveRoomSeat.generateEmptyLiveSeat(seat.seatNum)
                                            )
                                            CobubEventTracker.trackResultBackRealTime(
                                                "MicInviteResult",
                                                pageBusinessId = liveId,
                                                pageBusinessType = (getController<ILiveInfoController>(
                                                    ControllerType.INFO
                                                )?.roomUserInfo?.role?.roleType
                                                    ?: LiveUserRoleType.Manager).let {
                                                    // The page type is "0" when the current user's role
                                                    // is Jockey and "1" otherwise. A missing role falls
                                                    // back to Manager, which also gives "1".
                                                    if (it == LiveUserRoleType.Jockey) {
                                                        "0"
                                                    } else {
                                                        "1"
                                                    }
                                                },
                                                toUserId = userId,
                                                elementBusinessType = "1",
                                                source = "other"
                                            )
                                        }
                                    }
                                })
                            }
                        }
                        .create()
                ).show()
            }
        } else {
            // Leaving one's own seat has no confirmation step and sends the request right away.
            PCLiveCenter.center?.getController<LiveSeatController>(
                ControllerType.SEAT
            )?.leaveSeat(callback = {
                if (it == 0) {
                    PCLiveCenter.center?.let { center ->
                        center.liveCenterEvents?.onLiveEventSeat(
                            PCLiveCenter.center?.liveId,
                            LiveRoomSeat.generateEmptyLiveSeat(seat.seatNum)
                        )
                    }
                    // The seat's string user id is compared with the session uid as text. Only
                    // when they match is the self mic-up state set to false and the duration and
                    // promotion reporters stopped.
                    if (seat.userId == SessionStorage.getInstance().getSessionUid().toString()) {
                        PCLiveCenter.center?.liveCenterEvents?.onSelfMicUp(false)
                        SeatMicDurationReporter.stop(2)
                        PromoteOnMicReporter.stop()
                    }
                }
            })
        }
        // This runs right after the dialog is shown or the leave request is sent, before any
        // callback result arrives.
        popupWindow?.dismiss()
    }
}
