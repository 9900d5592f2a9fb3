/*
 * Provides the take-mic action of the seat popup. A click checks mic permission, then asks the
 * seat controller either to seat the current user or to move them to the clicked seat, and acts on
 * the result code. On success with a logged-in session it emits a local seat event and, for a
 * first take only, starts mic reporting. Other codes open an apply notice, a ban notice or a
 * membership purchase prompt, and a successful purchase re-runs the click. The permission request
 * and the confirm and notice dialogs only appear when the context is a BaseActivity.
 */
package com.dorvinia.cylavik.liveroom.common.view.seat

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.DynamicDrawableSpan
import android.widget.ImageView
import android.widget.TextView
import com.tortevan.protocol.live.bean.LiveSeat
import com.tortevan.protocol.user.bean.SimpleUser
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.def.member.MemberJoinSourceType
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.commonbusiness.utils.RequestOnMicPermission
import com.dorvinia.cylavik.commonbusiness.utils.VerticalCenterImageSpan
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.commonbusiness.widget.DialogBuilder
import com.dorvinia.cylavik.ext.currentUserId
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.constant.LiveGuestSeatSelfOperation
import com.dorvinia.cylavik.live_engine.LiveRecordManager
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.liveroom.common.report.PromoteOnMicReporter
import com.dorvinia.cylavik.liveroom.common.report.SeatMicDurationReporter
import com.dorvinia.cylavik.liveroom.common.view.comment.RechargeDialog
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.formatRemainTime
import kotlinx.coroutines.CoroutineScope

/**
 * allSeats is kept as a public property but is not read by any method shown here.
 */
class TakeMicFunction(
    context: Context,
    scope: CoroutineScope,
    seat: LiveRoomSeat,
    val allSeats: List<LiveRoomSeat>
) : BaseSeatFuncView(context, scope, seat) {

    override fun onSeatClick(seat: LiveRoomSeat, popupWindow: SeatSelectionPopupWindow?) {
        // With no current user id the click returns at once, without dismissing the popup.
        val myId = currentUserId()?.toLong() ?: return
        // If the seat controller is missing, isOnSeat is false, so the click falls through to the
        // plain take-seat path.
        val seatController = PCLiveCenter.center?.getController(ControllerType.SEAT) as LiveSeatController?
        val isOnSeat = seatController?.isUserOnSeat(myId.toString()) == true

        // The result callback also reads isOnSeat, which was captured before the request, so it
        // still tells a switch from a first take.
        fun changeSeatAction(opt: LiveGuestSeatSelfOperation) {
            // The controller is fetched again here because this runs later, only after the
            // permission callback grants access.
            val controller = PCLiveCenter.center?.getController(ControllerType.SEAT) as LiveSeatController?
            controller?.requestOnSeat(seat.seatNum, opt) { code, body ->

                if (code == 0 && SessionStorage.getInstance().isLoggedIn) {
                    //直接上麦逻辑
                    val rtcChannelInfo = LiveRecordManager.getCallChannel()
                    // Both the room user info and the RTC channel must be present; if either is
                    // null no local seat event is sent, but the reporting below still runs.
                    val roomUserInfo = (PCLiveCenter.center?.getController(ControllerType.INFO) as LiveInfoController?)?.roomUserInfo
                    if(roomUserInfo != null && rtcChannelInfo != null) {
                        val userInfo = roomUserInfo.user
                        val user = SimpleUser(myId.toString(), userInfo?.gender, userInfo?.portrait, userInfo?.name, userInfo?.band, userInfo?.animateAvatar)
                        // The seat object is built locally from the caller's own profile and RTC
                        // uid, so listeners see the user seated without waiting for a server
                        // event.
                        val liveSeat = LiveSeat(seat.seatNum, 3, myId.toString(), null, rtcChannelInfo.uid, user)
                        PCLiveCenter.center?.liveCenterEvents?.onLiveEventSeat(PCLiveCenter.center?.liveId, liveSeat)
                        PCLiveCenter.center?.liveCenterEvents?.onSelfMicUp(true)
                    }

                    // Reports and duration timers start only when the user was not seated before;
                    // a successful switch skips them.
                    if(!isOnSeat) {
                        val liveId = (PCLiveCenter.center?.liveId ?: 0).toString()
                        val liveType = PCLiveCenter.center?.liveType ?: LiveType.PARTY
                        LiveReportHelper.reportWheatSuccess(liveId, 1, liveType, 4)
                        SeatMicDurationReporter.start(liveId, liveType)
                        PromoteOnMicReporter.start()
                    }
                } else if (code == APPLY_SEAT_CODE) {
                    showApplySeatDialog()
                } else if (code == BAN_CODE) {
                    showBanDialog(body?.remainTimeMills)
                } else if (code == 1000) {
                    // This branch offers to buy a room membership, priced from the room property
                    // fee, before the seat can be taken.
                    val infoController = PCLiveCenter.center?.getController(ControllerType.INFO) as ILiveInfoController?
                    val feeInfo = infoController?.roomInfo?.property?.memberShipFee
                    CommonDialogBuilder(context)
                        .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
                        .setRightText("only as params")
                        .setRightSpannable(buildFeeText(feeInfo ?: 0, getLocalizedString(R.string.social_cell_join), getDrawableRes(R.drawable.ic_member_invite_diamond)))
                        .setRightAction {
                            // The fee is read again at purchase time, and -1 is sent when room
                            // info is not available.
                            val controller  = PCLiveCenter.center?.getController(ControllerType.INFO) as ILiveInfoController?
                            controller?.purchaseMember(PCLiveCenter.center?.liveId?.toString() ?: "", controller.roomInfo?.property?.memberShipFee ?: -1) { code, body ->
                                when(code) {
                                    // On success the whole click is repeated with the same seat
                                    // and popup, then room details are refreshed.
                                    0 -> {
                                        //报名成功，再次确认上麦
                                        onSeatClick(seat, popupWindow)
                                        val controller = PCLiveCenter.center?.getController(ControllerType.INFO) as ILiveInfoController?
                                        controller?.getLiveDetailInfo()
                                    }
                                    103 -> {
                                        showMemberFullDialog()
                                    }
                                    106 -> {
                                        showRechargeDialog()
                                    }
                                    // Result 200 logs the network error text and also refreshes
                                    // room details, unlike the generic else branch.
                                    200 -> {
                                        logMessage(getLocalizedString(R.string.live_room_member_mic_net_error))
                                        val controller = PCLiveCenter.center?.getController(ControllerType.INFO) as ILiveInfoController?
                                        controller?.getLiveDetailInfo()
                                    }
                                    else -> {
                                        logMessage(getLocalizedString(R.string.live_room_member_mic_net_error))
                                    }
                                }
                                // Runs for every purchase result; the success flag is true only
                                // for code 0.
                                LiveReportHelper.reportJoinMember(PCLiveCenter.center?.liveId?.toString() ?: "", code == 0, MemberJoinSourceType.TAKE_MIC)
                            }
                        }
                        .setContentSpannable(buildJoinSeatText(feeInfo))
                        .create()
                        .show()
                }
            }
        }

        // A seated user must confirm the move in a dialog, and mic permission is requested only
        // after confirming.
        if (isOnSeat) {
            //切换座位
            val activity = context as? BaseActivity
            if (activity != null) {
                DialogController(activity, CommonDialogBuilder(context)
                    .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
                    .setContent(getLocalizedString(R.string.live_room_seat_mic_change_tips))
                    .setLeftText(getLocalizedString(R.string.dialog_general_cancel))
                    .setRightText(getLocalizedString(R.string.bankrupt_dialog_ok))
                    .setLeftAction {

                    }
                    .setRightAction {
                        RequestOnMicPermission(activity){ granted ->
                            if(granted) changeSeatAction(LiveGuestSeatSelfOperation.SwitchMic)
                        }
                    }
                    .setShowClose(true)
                    .create()).show()
            }

            // The popup closes whether or not the confirm dialog could be shown.
            popupWindow?.dismiss()
        } else {
            //上麦
            val activity = context as? BaseActivity
            if(activity != null) {
                RequestOnMicPermission(activity){ granted ->
                    if(granted) changeSeatAction(LiveGuestSeatSelfOperation.TakeSeat)
                }
            }

            popupWindow?.dismiss()
        }
    }

    /*
       | 【SpannableStringBuilder】 creates
   */
    private fun buildFeeText(
        feeInfo: Int,
        selectFriendName: String,
        diamondIcon: Drawable?
    ): SpannableStringBuilder {
        // A fee of 0 yields only the localized free text. Otherwise the name, a newline and a
        // placeholder space are added, and the space receives the icon span. Example: name "Join",
        // fee 50 gives "Join\n 50", with the icon on index 5 and indexes 6 to 8 set to 13sp.
        val tips = SpannableStringBuilder("")
        if (feeInfo == 0) {
            tips.append(getLocalizedString(R.string.live_room_dialog_for_free))
        } else {
            tips.append(selectFriendName)
            tips.append("\n")
            tips.append(" ")
            // lastIndexOf finds the space just appended, because it is the last character, even
            // when the name itself contains spaces.
            val start = tips.lastIndexOf(" ")
            if (diamondIcon != null) {
                diamondIcon.setBounds(0, 0, ScreenUtils.dpToPx(13f), ScreenUtils.dpToPx(13f))
                val span = VerticalCenterImageSpan(diamondIcon, DynamicDrawableSpan.ALIGN_CENTER)
                // Without a drawable the placeholder stays as a plain space before the amount.
                tips.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // length marks where the amount begins, so the size span covers only the digits.
            val length = tips.length
            tips.append(feeInfo.toString())
            tips.setSpan(AbsoluteSizeSpan(13, true), length, tips.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return tips
    }

    /*
       | 【SpannableStringBuilder】 creates
   */
    private fun buildJoinSeatText(feeInfo: Int?): SpannableStringBuilder {
        // A null fee and a zero fee both produce the free-join text; only a positive or negative
        // fee gets the formatted text with the icon.
        return if(feeInfo != null) {
            if (feeInfo == 0) {
                SpannableStringBuilder(getLocalizedString(R.string.live_room_member_join_for_free))
            } else {
                applyDiamondIcon(getFormattedString(R.string.live_room_join_member_seat, feeInfo), getDrawableRes(R.drawable.ic_member_invite_diamond))
            }
        } else {
            SpannableStringBuilder(getLocalizedString(R.string.live_room_member_join_for_free))
        }
    }

    //在最後一個冒號處，金額前面放一個鑚石圖標
    private fun applyDiamondIcon(firstText: String, diamondIcon: Drawable?): SpannableStringBuilder {
        val tips = SpannableStringBuilder(firstText)
        // The span covers just the colon character, and start must be greater than 0, so a missing
        // colon (-1) or a colon at index 0 leaves the text unstyled.
        val start = tips.lastIndexOf(":")
        if (start > 0) {
            if (diamondIcon != null) {
                // The icon here is 20dp square, larger than the 13dp one used in the button text.
                diamondIcon.setBounds(0, 0, ScreenUtils.dpToPx(20f), ScreenUtils.dpToPx(20f))
                val span = VerticalCenterImageSpan(diamondIcon, DynamicDrawableSpan.ALIGN_CENTER)
                tips.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return tips
    }

    fun showRechargeDialog() {
        // An empty id is passed when there is no live center.
        RechargeDialog(context, PCLiveCenter.center?.liveId?.toString() ?: "", "0", null).show()
    }
    private fun showMemberFullDialog() {
        // The variable is declared before assignment so the right-button lambda can refer to the
        // dialog it belongs to and dismiss it.
        var dialog: Dialog? = null
        dialog = CommonDialogBuilder(context)
            .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
            .setRightText(getLocalizedString(R.string.live_edit_btn_text))
            .setContentSpannable(SpannableStringBuilder(getLocalizedString(R.string.live_room_member_full_user)))
            .setRightAction {
                dialog?.dismiss()
            }
            .create()

        dialog?.show()
    }

    override fun bindFuncViews(funcIcon: ImageView, funcText: TextView, popupWindow: SeatSelectionPopupWindow) {
        // Sets the popup entry's icon and label; the popup argument is not used.
        funcIcon.setImageResource(R.drawable.live_room_ic_take_mic)
        funcText.setText(getLocalizedString(R.string.live_room_seat_take_mic))
    }

    private fun showBanDialog(remainMills: Long?) {
        // The locale for the remaining-time text follows layout direction: "ar" for right-to-left,
        // "en" otherwise. A null remaining time is formatted as 0.
        val locale = if(LayoutDirectionUtils.isRtl()) "ar" else "en"
        val builder = StringBuilder(getLocalizedString(R.string.party_take_mic_ban_content))
            .append(formatRemainTime(locale, remainMills ?: 0L))
        // The ban text is built first, but nothing is shown when the context is not a
        // BaseActivity.
        val activity = context as? BaseActivity ?: return
        val dialogBuilder = DialogBuilder(context)
            .setTitle(getLocalizedString(R.string.live_apply_seat_alert_title))
            .setDesc(builder.toString())
            .setContent(getLocalizedString(R.string.live_apply_seat_fail_title))
            .setRightButtonText(getLocalizedString(R.string.bankrupt_dialog_ok))
            .setShowClose(true)
        val dialog = dialogBuilder.build()
        val dialogController = DialogController(activity, dialog)
        dialogController.show()
    }

    private fun showApplySeatDialog() {
        // Like the ban notice, this shows nothing unless the context is a BaseActivity.
        val activity = context as? BaseActivity ?: return
        val builder = DialogBuilder(activity).setTitle(getLocalizedString(R.string.live_apply_seat_alert_title))
            .setContent(getLocalizedString(R.string.live_apply_seat_title))
            .setDesc(getLocalizedString(R.string.live_apply_seat_msg))
            .setRightButtonText(getLocalizedString(R.string.bankrupt_dialog_ok))
            .setShowClose(true)
        val dialog = builder.build()
        DialogController(activity, dialog).show()
    }

    /**
     * The two constants are the requestOnSeat result codes that route to the apply-seat dialog
     * (10) and the ban dialog (11).
     */
    companion object {
        const val APPLY_SEAT_CODE = 10
        const val BAN_CODE = 11
    }

}
