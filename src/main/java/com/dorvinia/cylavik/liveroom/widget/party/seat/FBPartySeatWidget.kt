/*
 * Drives the party room's seat grid. Seat, speaking-volume, emoji, room-info and avatar-widget
 * events arrive from the live center, the asset manager and EventBus. Each is filtered to this
 * widget's live id where it carries one, then forwarded to the LiveRoomSeatsView. Tapping a seat
 * opens a selection popup, or for a locked seat shows a toast to normal users. Seat invitations
 * addressed to the current user open a confirm dialog, and the answer goes out through the seat
 * controller. A boolean LiveData on the view model shows or hides the apply-on-seat dialog, and
 * its isForeground flag keeps a second copy from opening.
 */
package com.dorvinia.cylavik.liveroom.widget.party.seat

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import assets.controller.UserAssetsManager
import com.tortevan.protocol.live.bean.LiveInviteUserOnSeat
import com.tortevan.protocol.live.bean.LiveSeat
import com.tortevan.protocol.live.bean.MicEmojiWrapper
import com.tortevan.protocol.common.OnLineUserWrapper
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.event.push.LiveInterceptBanInfoEvent
import com.dorvinia.cylavik.commonbusiness.event.push.LiveSeatInvitePush
import com.dorvinia.cylavik.commonbusiness.utils.RequestOnMicPermission
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getCurrentUserId
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveEmotionMsg
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomUserInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.constant.LiveAnswerOnSeatInviteOp
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveInfoCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSeatCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSeatEmojiCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSeatInvitedCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSeatSpeakCenterEvent
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveParam
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat
import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.liveroom.common.report.PromoteOnMicReporter
import com.dorvinia.cylavik.liveroom.common.report.SeatMicDurationReporter
import com.dorvinia.cylavik.liveroom.common.view.dialog.ChatProtectionDialogHelper
import com.dorvinia.cylavik.liveroom.common.view.seat.LiveRoomSeatsView
import com.dorvinia.cylavik.liveroom.common.view.seat.SeatSelectionPopupWindow
import com.dorvinia.cylavik.liveroom.live.view.presenter.IFBLivePresenter
import kotlinx.android.extensions.LayoutContainer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Creating an instance is enough to start receiving events, because the init block registers it
 * with the asset manager, the live center and EventBus.
 */
class FBPartySeatWidget(
    private val liveParam: LiveParam,
    private val fragment: BaseFragment,
    private val presenter: IFBLivePresenter,
    override val containerView: View
) : BaseBlock(fragment), LayoutContainer,
    IFBPartySeatWidget,
    PCUserAssetsAvatarWidgetEvent,
    ILiveSeatCenterEvent,
    ILiveSeatSpeakCenterEvent,
    ILiveSeatEmojiCenterEvent,
    ILiveSeatInvitedCenterEvent,
    ILiveInfoCenterEvent {

    /**
     * Reference to the popup from the latest seat tap; it is null when the builder returned no
     * popup for that seat.
     */
    private var seatPopupWindow: SeatSelectionPopupWindow? = null

    private val seatsView: LiveRoomSeatsView = containerView.findViewById(R.id.fl_seats_container)

    /**
     * Scoped to the fragment, so lookups through this fragment's ViewModelProvider share one
     * instance, and its LiveData is observed with the fragment as lifecycle owner.
     */
    val viewModel: FBPartySeatViewModel by lazy {
        ViewModelProvider(fragment).get(FBPartySeatViewModel::class.java)
    }

    /**
     * Assigned in showApplyOnSeatDialog before newInstance is called, and dismissed through
     * hideApplyOnSeatDialog.
     */
    private var applyOnSeatDialog: FBPartyApplyOnSeatDialog? = null

    override val type: WidgetType = WidgetType.PARTY_SEAT

    init {
        UserAssetsManager.dispatchAssetsEvent(this)
        PCLiveCenter.getCenter()?.liveCenterEvents?.addEvent(this)
        seatsView.setSeatClickListener(object : LiveRoomSeatsView.OnSeatClickListener {
            override fun onItemClick(v: View, data: LiveRoomSeat, allSeats: List<LiveRoomSeat>) {
                // The builder can return null; the next lines handle that case.
                val popupWindow = SeatSelectionPopupWindow.buildSeatPopupWindow(v.context, fragment.lifecycleScope, data, allSeats, true)
                // The position argument is the seat number modulo 5, so seat 7 passes 2 and seat 5
                // passes 0.
                popupWindow?.showAtAnchor(v, data.seatNum.mod(5))
                // state 2: the seat is locked
                if (popupWindow == null && data.state == 2) {
                    // If the info controller or the user's role is missing, the role falls back to
                    // Normal, so such users still see the lock toast.
                    val controller = PCLiveCenter.getCenter()?.getController(ControllerType.INFO) as? ILiveInfoController
                    val roleType = controller?.roomUserInfo?.role?.roleType ?: LiveUserRoleType.Normal
                    if (roleType == LiveUserRoleType.Normal) {
                        ToastUtils.showLongToastResource(R.string.live_room_mic_lock_tips)
                    }
                }
                // Stored even when null, replacing any earlier popup reference.
                this@FBPartySeatWidget.seatPopupWindow = popupWindow
            }
        })
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Runs last, after the seat listener and the event registrations are in place.
        observeViewModel()
    }

    private fun observeViewModel() {
        // True asks for the apply dialog and false asks to close it; the trailing Unit is the
        // lambda's result.
        viewModel.updates.observe(fragment) { show ->

            if (show) {
                showApplyOnSeatDialog()
            } else {
                hideApplyOnSeatDialog()
            }

            Unit
        }
    }

    private fun hideApplyOnSeatDialog() {
        // The dismiss only runs while the flag says the dialog is up, so a false update with no
        // dialog showing does nothing.
        if (viewModel.isForeground) {
            this.applyOnSeatDialog?.dismissDialog()
        }
    }

    private fun onSeatListChanged(seats: List<LiveRoomSeat>) {
    }

    override fun onOnlineUserUpdate(data: OnLineUserWrapper) {
    }

    override fun onRefreshNotificationCount(
        followCount: Int,
        memberCount: Int,
        momentsCount: Int
    ) {
    }

    override fun onLiveRoomInfoUpdate(data: LiveRoomInfo) {
        // Updates for other rooms are ignored: the Long live id from liveParam is compared as a
        // string with the room's id.
        data.simpleLive?.liveId.takeIf { it == liveParam.liveId.toString() } ?: return
        data.config.micNum?.let {
            // A micNum of 5 selects the small layout, and any other count, such as 8, selects the
            // large one.
            seatsView.setSeatMode(if (it.toInt() == 5) LiveRoomSeatsView.MODE_SMALL else LiveRoomSeatsView.MODE_LARGE)
        }
    }

    override fun onLiveRoomUserInfoUpdate(data: LiveRoomUserInfo) {
    }

    override fun onLiveEventMasterSeat(seat: LiveSeat) {
    }

    override fun onLiveEventGuestSeat(liveId: String?, seats: List<LiveSeat>) {
        liveId.takeIf { it == liveParam.liveId.toString() } ?: return
        // The layout follows the list size: exactly 5 guest seats gives the small mode, and any
        // other size gives large.
        if (seats.size == 5) {
            seatsView.setSeatMode(LiveRoomSeatsView.MODE_SMALL)
        } else {
            seatsView.setSeatMode(LiveRoomSeatsView.MODE_LARGE)
        }
        seatsView.updateSeats(seats)
        onSeatListChanged(seatsView.seatList)
    }

    override fun onLiveEventSeat(liveId: String?, seat: LiveSeat) {
        liveId.takeIf { it == liveParam.liveId.toString() } ?: return
        // A user who moves seat would otherwise show twice. For example, when a user on seat 2
        // arrives in an update for seat 4, seat 2 is reset to an empty seat and then seat 4 is
        // applied.
        seatsView.seatList.forEach {
            if (seat.userId != null && seat.userId == it.userId) {
                seatsView.updateSeat(LiveRoomSeat.generateEmptyLiveSeat(it.seatNum))
            }
        }
        seatsView.updateSeat(seat)
        onSeatListChanged(seatsView.seatList)
    }

    override fun onSpeak(uid: String, volume: Int) {
        seatsView.updateVolume(uid, volume)
    }

    override fun onSeatEmoji(uid: String, emojiMsg: LiveEmotionMsg) {
        seatsView.showEmotion(uid, emojiMsg)
    }

    override fun onMicEmoji(micEmojiWrapper: MicEmojiWrapper) {
        seatsView.showMicEmoji(micEmojiWrapper)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveInviteUserOnSeat(data: LiveSeatInvitePush) {
        // The current id is parsed to a Long and turned back into a string before comparison, so
        // only the invited user gets the dialog. With no current user id, the push is dropped.
        getCurrentUserId()?.toLong()?.takeIf { it.toString() == data.data.invitedUserId } ?: return
        onSeatInvited(data.data)
    }

    override fun onSeatInvited(data: LiveInviteUserOnSeat) {
        // With no attached activity, the invitation is dropped and no answer is sent.
        val baseActivity = fragment.getActivity() ?: return
        val dialog = CommonDialogBuilder(baseActivity)
            // 设置标题
            .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
            // 设置提示消息
            .setContent(data.msg ?: "")
            // 自定义左侧按钮文本
            .setLeftText(getLocalizedString(R.string.live_room_dialog_decline))
            // 自定义右侧按钮文本
            .setRightText(getLocalizedString(R.string.dialog_general_ok))
            // 设置左侧按钮点击事件
            .setLeftAction {
                // Declining sends the refusal right away, with no permission check.
                sendInviteResponse(data, LiveAnswerOnSeatInviteOp.Refuse)
            }
            // 设置右侧按钮点击事件
            .setRightAction {
                (baseActivity as? BaseActivity)?.let { activity ->
                    RequestOnMicPermission(
                        baseActivity = activity,
                        callback = { granted ->
                            if (!granted) return@RequestOnMicPermission
                            sendInviteResponse(data, LiveAnswerOnSeatInviteOp.Agree)
                        }
                    )
                }
            }
            // 是否展示右上角的关闭按钮
            .setShowClose(true)
            // 创建对话框实例
            .create()
        // 显示对话框
        dialog.show()
    }

    private fun sendInviteResponse(invitation: LiveInviteUserOnSeat, op: LiveAnswerOnSeatInviteOp) {
        // Nothing is sent unless a current user id exists, and likewise when the invitation lacks
        // the inviter id or the unique id.
        getCurrentUserId()?.toLong() ?: return
        val userId = invitation.inviteUserId ?: return
        val uniqId = invitation.inviteUniqId ?: return
        val controller = PCLiveCenter.getCenter()?.getController(ControllerType.SEAT) as? LiveSeatController
        controller?.answerOnSeatInvite(
            userId, op, uniqId
        ) { response ->
            if (response != null) {
                // When the center is missing, the reports use the id "0" and the PARTY type.
                val liveId = PCLiveCenter.getCenter()?.liveId?.toString() ?: "0"
                val liveType = PCLiveCenter.getCenter()?.liveType ?: LiveType.PARTY
                // Only an accepted invitation with a non-null response starts the on-mic reports
                // and duration timers; a refusal just sends the answer.
                if (op == LiveAnswerOnSeatInviteOp.Agree) {
                    LiveReportHelper.reportWheatSuccess(liveId, 1, liveType, 3)
                    SeatMicDurationReporter.start(liveId, liveType)
                    PromoteOnMicReporter.start()
                }
            }
        }
    }

    private fun showApplyOnSeatDialog() {

        // A dialog is already up, so a repeated true update does not open a second one.
        if (viewModel.isForeground) {
            return
        }
        val activity = ActivityStack.getInstance().currentActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        // The field holds the object on which newInstance is called, captured before the dialog is
        // built.
        val dialog = FBPartyApplyOnSeatDialog()
            .also {
                applyOnSeatDialog = it
            }
            .newInstance(
                activity, viewModel.seats, onDismissAction = {
                    viewModel.setForeground(false)
                }
            )
        dialog?.show()
        // The flag is set after show even if newInstance returned null.
        viewModel.setForeground(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveInterceptBanInfoEvent(data: LiveInterceptBanInfoEvent) {
        val activity = fragment.getActivity() ?: return
        // Each ban event shows the protection dialog with the event's payload, as long as the
        // fragment still has an activity.
        ChatProtectionDialogHelper.showChatProtectionDialog(activity, data.data)
    }

    override fun onAvatarWidgetUpdate(userId: Long, widgetData: ChatRoomUserWidget?) {
        // Applies the avatar widget to whichever seat holds this user id; a null widget is passed
        // through unchanged.
        seatsView.updateSeatWidget(userId, widgetData)
    }

    override fun onDestroy() {
        // The apply dialog is dismissed before the base block's own teardown runs.
        hideApplyOnSeatDialog()
        super.onDestroy()
        UserAssetsManager.dispatchAssetsUpdate(this)
    }

    companion object {
        const val TAG = "FBPartySeatWidget"
    }
}
