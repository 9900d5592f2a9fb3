/*
 * Runs the party-room comment list and the prompts shown around it. On construction it gives
 * itself to the live center, starts polling for the latest comments, subscribes to EventBus and
 * adds a scroll listener that shows or hides the bottom tip. Comment batches arrive through
 * onLiveCenterLatestComments and go into LiveCommentHelper, which feeds the PartyCommentView; a
 * delayed check then decides whether to show a new-message tip. EventBus handlers deal with member
 * invites, member-full or refusal notices, admin role changes, bubble refreshes and recharge
 * requests, mostly by showing dialogs or messages. The helper's dispatch starts in onResume and
 * stops in onStop and onDestroy, and onDestroy also unregisters from EventBus, clears
 * LiveUserCache and disposes the follow countdown.
 */
package com.dorvinia.cylavik.liveroom.widget.party.comment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentezo.component.tekiapm.utils.getMainHandler
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.event.RefreshBubbleEffectEvent
import com.dorvinia.cylavik.commonbusiness.event.push.InviteMemberPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveCommentScrollToBottom
import com.dorvinia.cylavik.commonbusiness.event.push.LiveUserRolePush
import com.dorvinia.cylavik.commonbusiness.event.push.MemberFullOrRefuseInvite
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.live_center.bean.comment.ResponseLiveCommentsData
import com.dorvinia.cylavik.live_center.controller.component.ILiveCommentController
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveCommentCenterEvent
import com.dorvinia.cylavik.live_center.utils.LiveUserCache
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveParam
import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.common.event.ShowRechargeDialogEvent
import com.dorvinia.cylavik.liveroom.common.view.comment.LiveBottomTipView
import com.dorvinia.cylavik.liveroom.common.view.comment.LiveCommentHelper
import com.dorvinia.cylavik.liveroom.common.view.comment.LiveRoomCommentRecyclerView
import com.dorvinia.cylavik.liveroom.common.view.comment.PartyCommentView
import com.dorvinia.cylavik.liveroom.common.view.comment.RechargeDialog
import com.dorvinia.cylavik.liveroom.live.view.presenter.IFBLivePresenter
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import kotlinx.android.extensions.LayoutContainer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Ties one party room, identified by liveParam.liveId, to its comment view. The view, the helper
 * and the bottom tip are all resolved from containerView, so the layout must contain both view
 * ids.
 */
class FBPartyCommentWidget(
    private val liveParam: LiveParam,
    private val fragment: BaseFragment,
    private val presenter: IFBLivePresenter,
    override val containerView: View
) : BaseBlock(fragment), LayoutContainer, ILiveCommentCenterEvent, IFBPartyCommentWidget {

    private val commentListView =
        containerView.findViewById<PartyCommentView>(R.id.live_party_comment_view)
    private val bottomTipView = containerView.findViewById<LiveBottomTipView>(R.id.v_comment_bottom_tip)
    /**
     * Adding, removing and dispatching comments all go through this helper, which wraps
     * commentListView, so the helper and the list share the same state.
     */
    private val commentHelper = LiveCommentHelper(commentListView)

    /**
     * Only the most recent dialog is kept; each ShowRechargeDialogEvent overwrites this reference.
     */
    private var rechargeDialog: RechargeDialog? = null
    /**
     * Scoped to the fragment through ViewModelProvider, so repeated reads return the same
     * PartyCommentController for the fragment's lifetime.
     */
    val viewModel: PartyCommentController by lazy {
        ViewModelProvider(fragment).get<PartyCommentController>(PartyCommentController::class.java)
    }

    init {
        // The room id is set on the list before polling starts.
        commentListView.liveId = liveParam.liveId
        // Both center calls are skipped silently when getCenter() returns null.
        PCLiveCenter.getCenter()?.postLiveCenterEvent(this)
        PCLiveCenter.getCenter()?.getController<ILiveCommentController>(ControllerType.COMMENT)
            ?.startLiveLatestCommentsPolling()


        commentListView.visibility = View.VISIBLE
        // Guarded because onCreate also registers; EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        (commentListView
                .findViewById<View>(R.id.comment_list_view) as LiveRoomCommentRecyclerView)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val linearLayoutManager =
                                recyclerView.layoutManager as LinearLayoutManager
                        // The last two rows count as the bottom. With 20 items, a last visible
                        // position of 17 is below 18 and shows the tip, while 18 or 19 hides it.
                        if (linearLayoutManager.findLastVisibleItemPosition() < linearLayoutManager.itemCount - 2) {
                            bottomTipView.showBottomTip()

                        } else {
                            bottomTipView.hideTip()
                        }
                    }
                })

        // Tapping the tip jumps the list back to the bottom and hides the tip straight away,
        // without waiting for the next scroll callback.
        ReplaceMethodProcessor.onClick(bottomTipView) {
            commentListView.scrollToBottom(true)
            bottomTipView.hideTip()
        }
    }

    companion object {
        const val TAG = "FBPartyCommentWidget"
    }

    /**
     * Kept so that onDestroy can cancel a timer that has not fired yet.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * 开始60s的倒计时，60s后如果没有关注房主且自己不是房主，
     * 提示用户关注房主
     */
    private fun startCountdownFollowTask() {
        Logz.tag("FBPartyCommentWidgetGG").d("开始关注倒计时")
        // The timer emits once, 60 seconds later, on the main thread, so the comment helper is
        // updated on the UI thread.
        countdownDisposable = Observable.timer(60L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    try {
                        Logz.tag("FBPartyCommentWidgetGG").d("倒计时结束")
                        Logz.tag("FBPartyCommentWidgetGG").d("数据是null?：${PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)?.roomUserInfo == null}")
                        PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)?.roomUserInfo?.apply {
                            // Bails out of the whole subscriber when relation or hasFollow is
                            // null, so an unknown follow state never produces the prompt.
                            val hasFollow = relation?.hasFollow ?: return@subscribe
                            // Only the Jockey role counts as the room owner here.
                            val isRoomMaster = role?.roleType == LiveUserRoleType.Jockey
                            Logz.tag("FBPartyCommentWidgetGG").d("关注了吗：${hasFollow}，是房主吗：${isRoomMaster}")
                            if (!hasFollow && !isRoomMaster) {
                                // 没有关注房主，也不是房主自己
                                // 发一条提示关注频道的消息
                                val commentList = ArrayList<LiveComment>()
                                // A local comment made in place of a server comment, attributed to
                                // the signed-in user's id and marked as not following the room;
                                // the helper takes it like any polled batch.
                                val promptWarn = LiveComment()
                                        .also {
                                            it.id = 100862349
                                            it.liveId = liveParam.liveId
                                            it.hasFollowRoom = false
                                            it.user = LiveUser(SessionStorage.getInstance().getUserId())
                                            it.type = 16
                                        }
                                commentList.add(promptWarn)

                                commentHelper.addComments(commentList)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
    }

    private fun showMemberFullDialog() {
        if(containerView.context == null) return
        // Returns without showing anything when the context is an Activity that is finishing or
        // destroyed, because a dialog cannot be shown on a window that is going away.
        if((containerView.context as? Activity)?.let { it.isFinishing || it.isDestroyed } == true)return
        // Declared first as a nullable var so the button lambda can capture it; it is assigned by
        // create() before the user can tap.
        var dialog:Dialog? = null
        dialog = CommonDialogBuilder(containerView.context)
                .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
                .setRightText(getLocalizedString(R.string.live_edit_btn_text))
                .setContentSpannable(SpannableStringBuilder(getLocalizedString(R.string.live_room_member_full_user)))
                .setRightAction {
                    dialog?.dismiss()
                }
                .create()
        dialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveCommentScrollToBottom(event:LiveCommentScrollToBottom) {
        // Lets other components force the list to the newest comment through the event bus.
        commentListView.scrollToBottom(true)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerInviteMember(event: InviteMemberPush?) {
        // Drops null events and invites addressed to another room; liveId is compared as a string
        // against the push's liveId.
        if (event == null || liveParam.liveId.toString() != event.data?.liveId) {
            return
        }
        // Only the invited user sees the dialog; other users in the room ignore the push.
        if (SessionStorage.getInstance().getUserId().toString() == event.data.invitedUserId) {
            var dialog: Dialog? = null
            // The dialog is built on the current Activity from ActivityStack, falling back to the
            // container's context, while the alive-check below still looks at
            // containerView.context.
            val activity: Context = ActivityStack.getInstance().currentActivity?:containerView.context
            val innerActivity = activity
            if (SessionStorage.getInstance().getUserId()
                            .toString() == event.data.invitedUserId
            ) {
                if(containerView.context == null) return
                if((containerView.context as? Activity)?.let { it.isFinishing || it.isDestroyed } == true)return
                val inviteMember = event.data
                dialog = CommonDialogBuilder(innerActivity)
                        .setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
                        .setContentSpannable(SpannableStringBuilder(getLocalizedString(R.string.live_room_member_be_invite)))
                        .setRightText(getLocalizedString(R.string.social_invite_accept))
                        .setRightAction {
                            dialog?.dismiss()
                            // Accepting sends reply code 0 with the inviter's id. A result of 0
                            // refreshes the room detail and opens the member club page, 103 shows
                            // the member-full notice, and any other code does nothing.
                            PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)?.replyMemberInvite(liveParam.liveId.toString(),0,inviteMember.inviteUserId.toString()) { rCode, invite ->
                                if (rCode == 0) {
                                    PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)?.getLiveDetailInfo()
                                    ModuleServiceUtil.FlutterModuleService.flutterModuleService.startHomeMemberClubPage(liveParam.liveId.toString())
                                }else if(rCode == 103){
                                    showMemberFullDialog()
                                }
                            }
                        }
                        .setLeftText(getLocalizedString(R.string.live_room_dialog_btn_title_decline))
                        .setLeftAction {
                            // Declining sends reply code 1 and ignores the result; the dialog is
                            // dismissed without waiting for it.
                            PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)?.replyMemberInvite(liveParam.liveId.toString(),1,inviteMember.inviteUserId.toString()) { _, _ -> }
                            dialog?.dismiss()
                        }
                        .create()
                dialog.show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerMemberFullOrRefuseInvite(event: MemberFullOrRefuseInvite?) {
        event?.let {
            // type 0 shows a refusal message, type 1 shows the member-full dialog with an upgrade
            // button, type 2 shows a removal message and reloads room detail, and any other type
            // is ignored.
            if (it.data.type == 0) {
                logMessage(getLocalizedString(R.string.live_room_member_refuse))
            } else if (it.data.type == 1) {
                var dialog:Dialog? = null
                if(containerView.context == null) return
                if((containerView.context as? Activity)?.let { it.isFinishing || it.isDestroyed } == true)return
                dialog = CommonDialogBuilder(containerView.context)
                        .setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
                        .setContentSpannable(
                                SpannableStringBuilder(
                                        getLocalizedString(R.string.live_room_member_full_content)
                                )
                        )
                        .setRightText(getLocalizedString(R.string.live_room_member_full_upgrade))
                        .setLeftAction {
                            dialog?.dismiss()
                        }
                        .setLeftText(getLocalizedString(R.string.live_room_member_full_later))
                        .setRightAction {
                            // The upgrade button runs the global config's liveRoomLevelDescAction,
                            // passing an empty string when the config or the field is missing.
                            ModuleServiceUtil.HostService.actionService.action(
                                    GlobalConfigManager.getInstance()
                                            .getGlobalConfig()?.liveRoomLevelDescAction
                                            ?: "", fragment.context, ""
                            )
                            dialog?.dismiss()
                        }
                        .create()
                dialog.show()
            } else if (it.data.type == 2) {
                logMessage(getLocalizedString(R.string.live_room_member_removed))
                PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)?.getLiveDetailInfo()
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerRefreshBubbleEffectEvent(event: RefreshBubbleEffectEvent?) {

        // Asks the comment controller for bubble effects with an empty argument and redraws the
        // list only when the callback reports true.
        PCLiveCenter.getCenter()?.getController<ILiveCommentController>(ControllerType.COMMENT)
            ?.getLiveCommentBubbleEffect("") {
                if (it) {
                    commentListView?.refreshList()
                }
            }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlerShowRechargeDialogEvent(event: ShowRechargeDialogEvent) {
        Logz.tag(TAG).d("收到recharge dialog通知")
        // A new dialog is built for every event from the event's live id and current type.
        rechargeDialog = RechargeDialog(containerView.context, event.liveID, event.currentType, null)
        rechargeDialog!!.show()
    }

    override fun onAddLocalCommentId(commentId: Long) {
        // Local ids are recorded in the helper alongside the polled comments.
        commentHelper.addLocalId(commentId)
    }

    override fun onCreate() {
        super.onCreate()
        // The same guard as in init makes registration idempotent, whichever of the two runs
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Dispatch is stopped before the base teardown runs.
        commentHelper.stopDispatch()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // LiveUserCache.shared is a shared cache, so clearing it affects every reader, not just
        // this widget.
        LiveUserCache.shared.clear()
        countdownDisposable?.dispose()
    }

    override fun onLiveCenterLatestComments(
        comments: ResponseLiveCommentsData,
        isFirstRequest: Boolean
    ) {
        // The helper's id count is taken before adding, so that the tip logic below runs only when
        // the count has grown.
        val commentCountBefore = commentHelper.getCommentIdCount()
        commentHelper.addComments(comments.liveComments)
        // The comparison and the layout check run 500 ms later on the main handler, so they see
        // the list as it is after that delay rather than when the batch arrived.
        getMainHandler().postDelayed({
            if (commentHelper.getCommentIdCount() > commentCountBefore) {
                (commentListView
                    .findViewById<View>(R.id.comment_list_view) as LiveRoomCommentRecyclerView)
                    .apply {
                        val linearLayoutManager =
                            layoutManager as LinearLayoutManager
                        // Uses the same two-row threshold as the scroll listener: the tip is
                        // considered only when the user has scrolled up.
                        if (linearLayoutManager.findLastVisibleItemPosition() < linearLayoutManager.itemCount - 2) {
                            // showNewMessageTip is called once per comment whose user isMySelf is
                            // exactly false. A batch of three with two from other users calls it
                            // twice, while null users or a null isMySelf never trigger it.
                            comments.liveComments.forEach {
                                if (it.user?.isMySelf == false) {
                                    bottomTipView.showNewMessageTip()
                                }
                            }
                        }
                    }
            }
        }, 500)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUserRolePush(event: LiveUserRolePush) {
        val userRoleWrapper = event.data
        // Role pushes for other rooms are ignored.
        if (liveParam.liveId.toString() != userRoleWrapper.liveId) {
            return
        }
        // Role 2 shows the admin-granted message and role 0 the admin-removed message; other role
        // values only pass through silently.
        if (userRoleWrapper.userRole.role == 2) {
            Logz.tag(TAG).d("被设置成管理员")
            logMessage(getLocalizedString(R.string.live_room_admin_be_set))
        } else if (userRoleWrapper.userRole.role == 0) {
            Logz.tag(TAG).d("被设置成用户(移除掉管理员)")
            logMessage(getLocalizedString(R.string.live_room_admin_removed))
        }
    }

    override fun onRemoveComments(commentId: Long) {
        // Removal is delegated to the helper, which also owns the list's data.
        commentHelper.removeComment(commentId)
    }

    override fun onResume(source: LifecycleOwner) {
        super.onResume(source)
        // Paired with onStop, so comments are dispatched to the list only while the widget is
        // resumed.
        commentHelper.startDispatch()
    }

    override fun onStop() {
        commentHelper.stopDispatch()
        super.onStop()
    }

    override fun updateImageMessageStatus(commentId: Long) {
        // Asks the list to rebind the single comment with this id, for example after its image
        // status changes.
        commentListView.notifyCommentChanged(commentId)
    }

    /**
     * Identifies this widget as the party comment widget.
     */
    override val type: WidgetType get() {
        return WidgetType.PARTY_COMMENT
    }
}
