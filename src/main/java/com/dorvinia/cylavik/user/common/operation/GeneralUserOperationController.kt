/*
 * Builds a role-dependent menu of actions on a tapped user, shows it in a popup anchored to a
 * view, and turns a tap into a confirmation dialog whose confirm button sends a request through
 * GeneralUserOperationModel. Call buildOperations before the menu is used: it records isHomeowner,
 * which the blacklist flow reads later. Blacklisting has two stages: a server pull-black request,
 * then IM client blacklisting through BlacklistCallback, which updates the local black list and
 * notifies the UI. The dialog field is shared by every option, and release disposes the blacklist
 * requests this class keeps.
 */
package com.dorvinia.cylavik.user.common.operation

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import com.zentezo.im5.sdk.IM5Client
import com.zentezo.im5.sdk.base.CommCallback
import com.zentezo.pongpong.PongPongBusiness
import com.zentezo.zalnera.ZalneRaBusiness
import com.dorvinia.cylavik.common.base.mvp.BaseObserver
import com.dorvinia.cylavik.common.base.mvp.BasePresenter
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ToastUtils2
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.user.db.UserBlackStorage
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.protocol.LZLiveBusinessPtlbuf
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.common.event.BlackListEvent
import com.dorvinia.cylavik.user.common.event.DeleteFriendEvent
import com.dorvinia.cylavik.user.user.view.activity.GeneralUserCardActivity
import event.UserCardRefreshEvent
import app.report2.ProfileReport
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

/**
 * 直播间管理员点击用户头像以及头像栏展示的操作
 *
 */
class GeneralUserOperationController(
    val activity: Activity,
    var reportEntry: Int // 上报入口位置
) : BasePresenter() {

    /**
     * ROLE_ADMIN is compared against roleType in buildOperations. DELAY_MS is passed as the
     * duration argument to every toast in this class.
     */
    companion object {
        const val ROLE_ADMIN = 1 // 普通房管
        const val ROLE_NONE = 0 // 游客
        const val DELAY_MS = 5000
    }

    /**
     * Holds the one confirmation dialog being tracked. Each dialog option dismisses it before
     * building a replacement, and every cancel button dismisses it through this field.
     */
    private var dialog: Dialog? = null
    private val model = GeneralUserOperationModel()

    /**
     * Holds only the most recent pull-black subscription so release can dispose it. The host, ban
     * and kick requests go through BaseObserver built with this presenter and are not kept here.
     */
    private var requestDisposable: Disposable? = null
    /**
     * Kept so release can dispose the follow-up pull-black request the callback may start in
     * onFail.
     */
    private var blacklistCallback: BlacklistCallback? = null

    /**
     * Written by buildOperations and copied into BlacklistCallback at confirm time, so it reflects
     * the last roleType passed to buildOperations.
     */
    private var isHomeowner = false // 点击的是否为主播
    private var isOwner = false // 点击的是否为房主（拥有最高权限）
    private var isAdmin = false // 点击的是否为管理员
    /**
     * Formatted into the confirmation messages. If the caller never sets it, the messages are
     * built with an empty name.
     */
    var userName: String = ""

    /**
     * 点击某些菜单选项，弹框确认，并请求服务端操作
     * @param operation 菜单项
     * @param liveId 点击事件执行时的直播间Id
     * @param userId 点击事件执行时，请求的用户Id
     */
    @SuppressLint("CheckResult")
    private fun onSelectedOperation(
        operation: GeneralOperationItem,
        liveId: Long,
        userId: Long,
        waveId: String?
    ) {
        // Assigned in every dialog branch. The report branch never uses it, so leaving it
        // unassigned there compiles.
        val builder: CommonDialogBuilder
        // An option value that matches no branch does nothing: no dialog and no request.
        when (operation.option) {
            GeneralOperationItem.OPTION_SET_HOST -> { // 设为房管
                // Dismisses any earlier dialog before the field is overwritten. Otherwise that
                // dialog would stay on screen with no reference left to close it.
                dialog?.dismiss()
                builder = CommonDialogBuilder(activity)
                builder.setTitle(operation.name)
                builder.setShowClose(false)
                builder.setContent(getFormattedString(R.string.dialog_live_fun_seat_set_manage_msg, userName))
                builder.setLeftText(getLocalizedString(R.string.cancel))
                builder.setRightText(getLocalizedString(R.string.dialog_live_sure))
                builder.setLeftAction {
                    dialog?.dismiss()
                }
                // Confirming grants host rights (true) for the liveId and userId captured when the
                // menu was opened, not for values current at confirm time.
                builder.setRightAction {
                    model.requestChangeHost(liveId, userId, true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseObserver<LZLiveBusinessPtlbuf.ResponseLiveFunHandleRoomHost>(this) {
                            override fun onNext(response: LZLiveBusinessPtlbuf.ResponseLiveFunHandleRoomHost) {
                                // 设置房管的操作埋点上报
                                if (response.hasRcode() && response.rcode == 0) {
                                    ProfileReport.submitLiveEvent("EVENT_LIVE_ANCHORHOME_PRESENTER_SET_SUCCESS_RESULT",)
                                }
                            }
                        })
                }
                dialog = builder.create()
                dialog?.show()
            }
            GeneralOperationItem.OPTION_CANCEL_HOST -> { // 取消房管
                dialog?.dismiss()
                builder = CommonDialogBuilder(activity)
                builder.setTitle(operation.name)
                builder.setShowClose(false)
                builder.setContent(getFormattedString(R.string.dialog_live_fun_seat_cancel_manage_msg, userName))
                builder.setLeftText(getLocalizedString(R.string.cancel))
                builder.setRightText(getLocalizedString(R.string.dialog_live_sure))
                builder.setLeftAction {
                    dialog?.dismiss()
                }
                builder.setRightAction {
                    // false revokes host rights. This is the same request as granting, with the
                    // opposite flag.
                    model.requestChangeHost(liveId, userId, false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseObserver<LZLiveBusinessPtlbuf.ResponseLiveFunHandleRoomHost>(this) {
                            override fun onNext(response: LZLiveBusinessPtlbuf.ResponseLiveFunHandleRoomHost) {
                            }
                        })
                }
                dialog = builder.create()
                dialog?.show()
            }
            GeneralOperationItem.OPTION_BAN_POST -> { // 禁言
                dialog?.dismiss()
                builder = CommonDialogBuilder(activity)
                builder.setTitle(operation.name)
                builder.setShowClose(false)
                builder.setContent(getFormattedString(R.string.dialog_live_user_op_ban_msg, userName))
                builder.setLeftText(getLocalizedString(R.string.cancel))
                builder.setRightText(getLocalizedString(R.string.dialog_live_sure))
                builder.setLeftAction {
                    dialog?.dismiss()
                }
                builder.setRightAction {
                    model.requestBanComment(liveId, userId, 1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseObserver<PongPongBusiness.ResponseBanLiveComment>(this) {
                            override fun onNext(response: PongPongBusiness.ResponseBanLiveComment) {
                                // 直播间禁言操作埋点上报
                                if (response.hasRcode() && response.rcode == 0) {
                                    ProfileReport.submitLiveEvent("EVENT_LIVE_ANCHORHOME_BAN_SUCCESS_RESULT",)
                                }
                            }
                        })
                }
                dialog = builder.create()
                dialog?.show()
            }
            GeneralOperationItem.OPTION_KICK -> { // 踢人
                dialog?.dismiss()
                builder = CommonDialogBuilder(activity)
                builder.setTitle(operation.name)
                builder.setShowClose(false)
                builder.setContent(getFormattedString(R.string.dialog_live_user_op_kick_msg, userName))
                builder.setLeftText(getLocalizedString(R.string.cancel))
                builder.setRightText(getLocalizedString(R.string.dialog_live_sure))
                builder.setLeftAction {
                    dialog?.dismiss()
                }
                builder.setRightAction {
                    model.requestKickUser(liveId, userId, 1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseObserver<ZalneRaBusiness.ResponseLZPPKickUserOperation>(this) {
                            override fun onNext(response: ZalneRaBusiness.ResponseLZPPKickUserOperation) {
                                // 直播间踢人操作埋点上报
                                if (response.hasRcode() && response.rcode == 0) {
                                    ProfileReport.submitLiveEvent("EVENT_LIVE_ANCHORHOME_KICK_SUCCESS_RESULT",)
                                }
                            }
                        })
                }
                dialog = builder.create()
                dialog?.show()
            }
            // Feedback skips the confirmation dialog and leaves any current dialog open.
            GeneralOperationItem.OPTION_REPORT -> { // 反馈
                startFeedback(liveId, userId, waveId)
            }
            GeneralOperationItem.OPTION_BLACK_LIST -> { // 拉黑
                dialog?.dismiss()
                builder = CommonDialogBuilder(activity)
                builder.setTitle(getLocalizedString(R.string.user_pullblack_alert_title))
                builder.setShowClose(false)
                builder.setContent(getLocalizedString(R.string.user_pullblack_alert_msg))
                builder.setLeftText(getLocalizedString(R.string.cancel))
                builder.setRightText(getLocalizedString(R.string.dialog_live_sure))
                builder.setLeftAction {
                    dialog?.dismiss()
                }
                builder.setRightAction {
                    // Shown when the server pull-black answers a nonzero rcode or fails.
                    fun showBlockFail() {
                        // The progress dialog can only be dismissed when the host is a
                        // BaseActivity. The toast is shown either way.
                        if (activity is BaseActivity) {
                            activity.dismissProgressDialog()
                        }
                        ToastUtils2.showToast(
                            activity,
                            getLocalizedString(R.string.user_block_action_fail),
                            DELAY_MS
                        )
                    }
                    // Stage one is the server pull-black. Only rcode 0 goes on to IM blacklisting.
                    // A nonzero rcode or a stream error both show the failure toast.
                    requestDisposable = model.requestPullBlack(userId, 1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it.rcode == 0) {
                                // If the host is not a BaseActivity, a successful server reply
                                // does nothing more: no IM call and no toast.
                                if (activity is BaseActivity) {
                                    // The callback copies isHomeowner and userId now, so later
                                    // calls to buildOperations do not change how this result is
                                    // handled.
                                    blacklistCallback =
                                        BlacklistCallback(isHomeowner, activity, userId, model)
                                    // The IM client takes the user id as a decimal string.
                                    IM5Client.getInstance().addToBlacklist("$userId", blacklistCallback)
                                }
                            } else {
                                showBlockFail()
                            }
                        }, { showBlockFail() })
                }
                dialog = builder.create()
                dialog?.show()
            }
            GeneralOperationItem.OPTION_DELETE_FRIEND -> { // 删除好友
                dialog?.dismiss()
                builder = CommonDialogBuilder(activity)
                builder.setTitle(getLocalizedString(R.string.social_user_delete_friend_title))
                builder.setShowClose(false)
                builder.setContent(getFormattedString(R.string.social_user_delete_friend_msg, userName))
                builder.setLeftText(getLocalizedString(R.string.cancel))
                builder.setRightText(getLocalizedString(R.string.dialog_live_sure))
                builder.setLeftAction {
                    dialog?.dismiss()
                }
                builder.setRightAction {
                    // Confirming only posts DeleteFriendEvent. No request is sent from here.
                    DeleteFriendEvent.post()
                }
                dialog = builder.create()
                dialog?.show()
            }
        }
    }

    /**
     * If the report module service resolves to null, no feedback screen opens. The user id is
     * passed as a string, together with the entry position given at construction.
     */
    private fun startFeedback(liveId: Long, userId: Long, waveId: String?) {
        val service = ModuleServiceUtil.ReportModuleService.reportModuleService
        service?.startFeedBackActivity(activity, liveId, userId.toString(), waveId, reportEntry)
    }

    private fun onOperationItemClick(
        operations: MutableList<GeneralOperationItem>,
        liveId: Long,
        userId: Long,
        waveId: String?,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // position indexes the same list that was handed to the popup, so that list must not
        // change between showing the menu and the tap.
        onSelectedOperation(operations[position], liveId, userId, waveId)
    }

    /**
     * Every branch adds OPTION_REPORT, so the result is never empty. For example, roleType 2 gives
     * only REPORT whatever isOwner or isAdmin hold. roleType 0 with isOwner gives BAN, KICK,
     * SET_HOST, REPORT. roleType 1 with isAdmin but not isOwner gives only REPORT.
     */
    fun buildOperations(roleType: Int): MutableList<GeneralOperationItem> {
        val isCurrentAdmin = (roleType == ROLE_ADMIN)
        isHomeowner = (roleType == 2) // 主播
        val operations = mutableListOf<GeneralOperationItem>()
        if (!isHomeowner) {   // 主播以外
            // isOwner is checked before isAdmin, so when both are set the owner menu wins.
            if (isOwner) {      // 当前用户身份为房主
                operations.add(GeneralOperationItem.create(activity, GeneralOperationItem.OPTION_BAN_POST))
                operations.add(GeneralOperationItem.create(activity, GeneralOperationItem.OPTION_KICK))
                // For the owner the third item toggles with the tapped user's role: CANCEL_HOST
                // when roleType is ROLE_ADMIN, SET_HOST otherwise.
                operations.add(
                    GeneralOperationItem.create(
                        activity, if (isCurrentAdmin) GeneralOperationItem.OPTION_CANCEL_HOST
                        else GeneralOperationItem.OPTION_SET_HOST
                    )
                )
                // 反馈操作
                operations.add(
                    GeneralOperationItem.create(activity, GeneralOperationItem.OPTION_REPORT)
                )
            } else if (isAdmin) {       // 当前用户身份为普通房管
                if (!isCurrentAdmin) {     // 点击对象非管理员
                    operations.add(GeneralOperationItem.create(activity, GeneralOperationItem.OPTION_BAN_POST))
                    operations.add(GeneralOperationItem.create(activity, GeneralOperationItem.OPTION_KICK))
                    operations.add(GeneralOperationItem.create(activity, GeneralOperationItem.OPTION_REPORT))
                } else {
                    operations.add(GeneralOperationItem.create(activity, GeneralOperationItem.OPTION_REPORT))
                }
            } else {    // 游客
                // 屏蔽禁言+踢人操作
                // 仅添加反馈操作
                operations.add(GeneralOperationItem.create(activity, GeneralOperationItem.OPTION_REPORT))
            }
        } else {        // 当前点击的是主播，或者主播自己点击的
            // 仅添加反馈操作
            operations.add(GeneralOperationItem.create(activity, GeneralOperationItem.OPTION_REPORT))
        }
        return operations
    }

    /**
     * Disposes the latest pull-black subscription and the callback's follow-up request. It does
     * not dismiss the dialog or withdraw an IM blacklist call already made.
     */
    fun release() {
        blacklistCallback?.dispose()
        requestDisposable?.dispose()
    }

    fun showOperationMenu(
        anchor: View,
        liveId: Long,
        userId: Long,
        waveId: String?,
        operations: MutableList<GeneralOperationItem>
    ) {
        // An empty list shows no popup. A list from buildOperations is never empty.
        if (operations.isEmpty()) return
        // Shows the menu through the shared popup instance. The listener captures the ids and list
        // passed here.
        GeneralOperationPopup.instance
            .show(activity, anchor, operations,
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    onOperationItemClick(
                        operations,
                        liveId,
                        userId,
                        waveId,
                        parent,
                        view,
                        position,
                        id
                    )
                })
    }

    /**
     * Receives the IM blacklist result. It keeps the activity only through a WeakReference, so a
     * pending IM call does not hold a finished screen, and UI work is skipped once the activity is
     * gone.
     */
    private class BlacklistCallback(
        val isHomeowner: Boolean,
        baseActivity: BaseActivity,
        val userId: Long,
        val model: GeneralUserOperationModel
    ) : CommCallback {
        private var pendingDisposable: Disposable? = null
        private val activityRef = WeakReference(baseActivity)
        /**
         * Read once, when the callback is built, and used as the owner key for the local black
         * list entries.
         */
        private val currentUserId = SessionStorage.getInstance().currentUserId()


        fun dispose() {
            pendingDisposable?.dispose()
        }


        /**
         * On IM failure it shows the failure toast if the activity is still alive, removes any
         * local black list entry for this pair, and then sends the server pull-black again with
         * both result and error ignored.
         */
        override fun onFail(errType: Int, errCode: Int, errMsg: String) {

            val activity = activityRef.get()
            activity?.run {
                dismissProgressDialog()
                ToastUtils2.showToast(
                    activity,
                    getLocalizedString(R.string.user_block_action_fail),
                    DELAY_MS
                )
            }

            /**
             * IM拉黑失败，会删除本地缓存
             */
            UserBlackStorage.getInstance().deleteBlack(currentUserId, userId)
            // A later onFail would overwrite this reference, leaving only the newest request
            // reachable by dispose.
            pendingDisposable = model.requestPullBlack(userId, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        }

        /**
         * The local cache is written even if the activity has been collected. The toast, the
         * BlackListEvent and the page close happen only while the activity is alive.
         */
        override fun onSuccess() {
            /**
             * IM拉黑成功，写入本地黑名单缓存
             */
            UserBlackStorage.getInstance().addBlack(currentUserId, userId)
            activityRef.get()?.run {
                dismissProgressDialog()
                ToastUtils2.showToast(
                    this,
                    getLocalizedString(R.string.user_pullblack_add_suc),
                    DELAY_MS
                )
                BlackListEvent.post()
                // 从用户卡片页拉黑后关闭该页面
                if (this is GeneralUserCardActivity) {
                    if (isHomeowner) {
                        EventBus.getDefault().post(UserCardRefreshEvent())
                    }
                    this.finish()
                }
            }
        }
    }
}
