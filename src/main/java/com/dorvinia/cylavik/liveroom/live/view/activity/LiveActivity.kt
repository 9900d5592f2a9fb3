/*
 * Runs a live room screen. It reads a room id, type and extra data from the launching Intent,
 * builds or reuses a PCLiveCenter, and asks its lifecycle controller to enter the room. On success
 * it installs the room fragment, starts the audio engine or re-adds the engine callback, and
 * starts seat polling; on failure the result code decides between a password page, a blocking
 * dialog, or finishing. releaseLiveCenter and finish tear the controllers down fully unless the
 * manager controller reports minimized, in which case the center goes to the float-ball manager
 * and stays alive. EventBus subscribers handle room pushes between registration in onCreate and
 * unregistration in onDestroy.
 */
package com.dorvinia.cylavik.liveroom.live.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.commonbusiness.event.PermissionEvent
import com.dorvinia.cylavik.commonbusiness.event.push.BanRoomPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveBackgroundImage
import com.dorvinia.cylavik.commonbusiness.event.push.LiveUserOverLimitPush
import com.dorvinia.cylavik.commonbusiness.event.push.WarnRoomPush
import com.dorvinia.cylavik.commonbusiness.manager.DialogManager
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveCommentController
import com.dorvinia.cylavik.live_center.controller.component.ILiveEffectController
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveLifeCycleController
import com.dorvinia.cylavik.live_center.controller.component.ILiveManagerController
import com.dorvinia.cylavik.live_center.controller.component.ILiveMusicController
import com.dorvinia.cylavik.live_center.controller.component.ILiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.utils.LiveUserCache
import com.dorvinia.cylavik.live_engine.LiveRecordManager
import com.dorvinia.cylavik.liveinteractive.utils.SpeakingState
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveParam
import com.dorvinia.cylavik.liveroom.common.bean.SimpleLive
import com.dorvinia.cylavik.liveroom.common.event.LivePermissionEvent
import com.dorvinia.cylavik.liveroom.common.manager.LivePlayerFloatBallManager
import com.dorvinia.cylavik.liveroom.common.manager.LiveRoomDialogs
import com.dorvinia.cylavik.liveroom.common.report.PiwanLudoReport
import com.dorvinia.cylavik.liveroom.common.report.LudoReporter
import com.dorvinia.cylavik.liveroom.common.report.PromoteOnMicReporter
import com.dorvinia.cylavik.liveroom.common.report.SeatMicDurationReporter
import com.dorvinia.cylavik.liveroom.live.util.PartyLiveReport
import com.dorvinia.cylavik.liveroom.live.view.service.BeInLivingService
import com.dorvinia.cylavik.liveroom.roomsetting.page.lock.EnterPasswordPage
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import app.clickreport.ClickReporter
import app.party.live.PartyLiveFragmentFactory
import live.extensions.ensureLiveType
import live.interactive.LiveInteractiveAudio
import live.interactive2.LiveInteractiveCallbackAdapter
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class LiveActivity : BaseActivity() {
    /**
     * Center this activity built or took back from the float-ball manager; only the non-minimized
     * path of releaseLiveCenter clears it to null.
     */
    private var liveCenter: PCLiveCenter? = null

    /**
     * Set only after a successful entry, from the returned room; finish uses its liveId to cancel
     * the party report, and permission request 590 uses its liveType to pick the engine argument.
     */
    var simpleLive: SimpleLive? = null

    /**
     * Type from handleIntent after ensureLiveType, set before the entry result arrives;
     * isPartyRoom reads it.
     */
    var mLiveType: LiveType? = null

    /**
     * Passed to engine init, re-added through LiveRecordManager on the minimized entry path, used
     * again by startEngine after permission request 590, and removed in onDestroy.
     */
    private val absLiveInteractiveCallback = object : LiveInteractiveCallbackAdapter() {
        override fun onLIESpeakingStates(states: List<SpeakingState>) {
            super.onLIESpeakingStates(states)
            // Switches to the main thread inside lifecycleScope, so pending work is cancelled
            // along with the activity's lifecycle.
            lifecycleScope.launch(Dispatchers.Main) {
                val speakingMap = HashMap<String, Any>()
                states.forEach { speaker ->
                    val liveSeatController =
                        (PCLiveCenter.center?.getController(ControllerType.SEAT)) as? ILiveSeatController
                    // Maps the engine uid to an app user id through the seat controller; a speaker
                    // with no mapping, or no seat controller, yields null and is skipped.
                    val userId = liveSeatController?.getUserId(speaker.uid)
                    if (userId != null) {
                        speakingMap["userId"] = userId
                        speakingMap["volume"] = speaker.volume
                    }
                    if (userId != null) {
                        // Each mapped speaker is forwarded to the center's events with its own
                        // volume, one call per speaker.
                        PCLiveCenter.center?.liveCenterEvents?.onSpeak(
                            userId,
                            speaker.volume
                        )
                    }
                }
            }
        }

        override fun onMselfJoinChannelSuccess(uid: Long) {
            super.onMselfJoinChannelSuccess(uid)
            Logz.tag(TAG).d("join channel success")
        }
    }

    /**
     * Has two paths. When minimized, the center is kept for the float ball, but comment and seat
     * polling stop and this screen's listeners and the effect EventBus registration are removed.
     * Otherwise every controller is stopped and released and the reference is dropped. It is
     * called by initLiveCenter before a new center is chosen, and by finish.
     */
    private fun releaseLiveCenter() {
        val liveManagerController =
            PCLiveCenter.center?.getController(ControllerType.MANAGER) as? ILiveManagerController
        // Compared with true, so a missing center or manager controller (null) takes the
        // full-release branch.
        if (liveManagerController?.isMinimize == true) {
            LivePlayerFloatBallManager.INSTANCE?.setLiveCenter(PCLiveCenter.center)
            (PCLiveCenter.center?.getController(ControllerType.COMMENT) as? ILiveCommentController)
                ?.stopLiveLatestCommentsPolling()
            (PCLiveCenter.center?.getController(ControllerType.SEAT) as? ILiveSeatController)
                ?.stopLiveSeatPolling()
            // Only this activity's own liveCenter has its events cleared; when it is null, just
            // the polling stops above run.
            liveCenter?.let { center ->
                center.clearLiveCenterEvents()
                center.clearControllerEvents()
                (center.getController(ControllerType.EFFECT) as? ILiveEffectController)?.unRegisterEventBus()
            }
        } else {
            // A fully closed room leaves nothing for the float ball to reuse.
            LivePlayerFloatBallManager.INSTANCE?.setLiveCenter(null)
            liveCenter?.let { center ->
                center.clearLiveCenterEvents()
                center.clearControllerEvents()

                // 关闭房间
                (center.getController(ControllerType.INFO) as? ILiveInfoController)?.apply {
                    // The heart beat stops before the info controller is released.
                    stopHeartBeat()
                    release()
                }
                // 关闭麦位轮询
                (center.getController(ControllerType.SEAT) as? ILiveSeatController)?.stopLiveSeatPolling()
                // 关闭评论轮询
                (center.getController(ControllerType.COMMENT) as? ILiveCommentController)
                    ?.stopLiveLatestCommentsPolling()
                (center.getController(ControllerType.COMMENT) as? ILiveCommentController)?.release()
                // 关闭效果轮询
                (center.getController(ControllerType.EFFECT) as? ILiveEffectController)?.cancelEffectPolling()
                (center.getController(ControllerType.EFFECT) as? ILiveEffectController)?.onDestroy()

                // 销毁麦位
                (center.getController(ControllerType.SEAT) as? ILiveSeatController)?.release()
                // 销毁房间管理
                (center.getController(ControllerType.MANAGER) as? ILiveManagerController)?.release()
                (center.getController(ControllerType.EFFECT) as? ILiveEffectController)?.onDestroy()
                // 销毁音乐
                (center.getController(ControllerType.MUSIC) as? ILiveMusicController)?.release()
            }
            // Dropping the reference means a later call finds nothing of its own to clear or
            // release.
            liveCenter = null
        }
    }

    /**
     * Asks the lifecycle controller to enter with the given password, which is empty on the first
     * attempt; the callback receives the room and a result code. The password page calls this
     * method again with the typed text, so the comment and user-cache requests at the end also
     * rerun on each attempt. Those requests are not gated on the entry result.
     */
    private fun enterLive(
        liveId: String,
        liveType: LiveType?,
        liveExtendData: LiveExtendData,
        minimize: Boolean?,
        password: String = ""
    ) {
        (PCLiveCenter.center?.getController(ControllerType.LIFECYCLE) as? ILiveLifeCycleController)?.enterLive(
            password
        ) { room, code ->
            PiwanLudoReport.reportEnterLive(liveId, room?.liveId != null)
            // Code 0 is the only success path; every other code goes to the failure branch below.
            if (code == 0) {
                // Stays false when the room is null or no seat controller exists, and in that case
                // the activity finishes instead of starting the service.
                var entered = false
                if (room != null) {
                    // Duration is measured from the companion's startTime, which only
                    // startLiveActivity writes; it keeps its earlier value (0 at first) for
                    // launches that bypass it.
                    LudoReporter.reportEnterLive(
                        liveId,
                        duration = System.currentTimeMillis() - startTime
                    )
                    // Used for the window mode and simpleLive: the requested type, or PARTY when
                    // none was given. The fragment, however, gets the room's model in that case.
                    val type = (liveType ?: LiveType.PARTY)
                    if (liveType == null) {
                        // toLong requires a numeric id and throws otherwise; a null id stays null
                        // and initFragment turns it into 0L.
                        val liveIdLong = room.liveId?.toLong()
                        // 初始化 fragment
                        initFragment(
                            liveIdLong,
                            LiveType.fromValue(room.model ?: LiveType.PARTY.value),
                            liveExtendData
                        )
                    } else {
                        // Uses the Intent's id, which must be numeric for toLong to succeed.
                        initFragment(
                            liveId.toLong(),
                            type,
                            liveExtendData
                        )
                    }

                    // Party rooms keep the window fixed when the keyboard opens; other types pan,
                    // matching the default set in onCreate.
                    if (type == LiveType.PARTY) {
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    } else {
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    }

                    // liveType is overwritten with type, so a room entered with a null requested
                    // type is recorded as PARTY whatever its model says.
                    simpleLive = SimpleLive.run { room.translate() }.apply {
                        this.liveType = type
                    }
                    // A minimized reopen skips initEngine and the seat polling start here, because
                    // initLiveCenter already restarted polling on the reused center; only the
                    // engine callback is attached again.
                    if (minimize == true) {
                        // 初始化互动直播回调
                        LiveRecordManager.addCallback(absLiveInteractiveCallback)
                        entered = true
                    } else {
                        // The room's user id is passed as the owner id, or an empty string when it
                        // is null.
                        initEngine(type, room.userId ?: "")
                        // 加入房间后立马获取一次麦位信息
                        val seatController =
                            PCLiveCenter.center?.getController(ControllerType.SEAT) as? ILiveSeatController
                        // Entry counts as complete only once seat polling has started; without a
                        // seat controller the activity finishes.
                        if (seatController != null) {
                            seatController.startLiveSeatPolling()
                            entered = true
                        }
                    }
                }
                if (!entered) {
                    finish()
                } else {
                    // The service starts only after a complete entry; finish stops it on a
                    // non-minimized exit.
                    BeInLivingService.start(this)
                }
                (supportFragmentManager.findFragmentByTag("EnterPasswordPage") as? EnterPasswordPage)?.apply {
                    // Any password page from an earlier attempt is dismissed on code 0, whether or
                    // not setup completed.
                    dismiss()
                }
            } else {
                // The failure report carries the code as a string together with the elapsed time.
                LudoReporter.reportEnterLive(
                    liveId,
                    code.toString(),
                    System.currentTimeMillis() - startTime
                )
                // Only PARTY entries handle specific codes. A PARTY code not matched below leaves
                // the activity open with no dialog, and any other type finishes on any nonzero
                // code.
                if (liveType == LiveType.PARTY) {
                    when (code) {
                        // Shows a notice dialog whose dismissal, by any means, finishes the
                        // activity.
                        101 -> {
                            val commonDialog = CommonDialogBuilder(this@LiveActivity)
                                .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
                                .setContent(getLocalizedString(R.string.live_room_had_be_kicked_out))
                                .setRightText(getLocalizedString(R.string.dialog_general_ok))
                                .create()
                            commonDialog.setOnDismissListener { finish() }
                            val dialog = DialogController(this@LiveActivity, commonDialog)
                            dialog.show()
                        }

                        // The first time, opens the password page, found by its
                        // "EnterPasswordPage" tag. When the page is already showing, as after a
                        // wrong password, only its input is cleared.
                        200, 201 -> {
                            val fragment = supportFragmentManager.findFragmentByTag("EnterPasswordPage")
                            if (fragment == null) {
                                val imageUrl = room?.dynamicImageUrl ?: ""
                                // The dynamic image is preferred. For example, a dynamic url of ""
                                // with an image url of "x" gives url "x" and isDynamic false.
                                val isDynamic = imageUrl.isNotEmpty()
                                val url = if (isDynamic) {
                                    imageUrl
                                } else {
                                    room?.imageUrl ?: ""
                                }
                                // show may return null; the callback is then never set, and the
                                // page cannot close or retry through this activity.
                                val precreateView = EnterPasswordPage.show(
                                    supportFragmentManager,
                                    url,
                                    isDynamic,
                                    getLocalizedString(R.string.liveroom_lock_enter_room),
                                    false
                                )
                                precreateView?.callback = object : EnterPasswordPage.Callback {
                                    // Closing the page abandons entry and finishes the activity.
                                    override fun onClose(dialog: EnterPasswordPage) {
                                        finish()
                                    }

                                    override fun onComplete(
                                        dialog: EnterPasswordPage,
                                        content: String?
                                    ) {
                                        // Retries with the typed text, null becoming "". Its
                                        // result goes through this same callback again, so a
                                        // rejected password returns to the branch above and clears
                                        // the input.
                                        enterLive(
                                            liveId,
                                            liveType,
                                            liveExtendData,
                                            minimize,
                                            content ?: ""
                                        )
                                    }
                                }
                            } else {
                                (fragment as? EnterPasswordPage)?.clearInput()
                            }
                        }

                        // A blocking dialog whose confirm action finishes the activity.
                        102 -> {
                            DialogManager.showForceDialog(
                                this@LiveActivity,
                                getLocalizedString(R.string.common_dialog_liveroom_banned)
                            ) {
                                finish()
                            }
                        }

                        // When the password page is open, it clears the input and shows a toast,
                        // keeping the page. Without the page, a blocking dialog ends in finish.
                        202 -> {
                            val fragment = supportFragmentManager.findFragmentByTag("EnterPasswordPage")
                            if (fragment != null) {
                                (fragment as? EnterPasswordPage)?.clearInput()
                                ToastUtils.showShortToastResource(R.string.liveroom_input_password_limited)
                            } else {
                                DialogManager.showForceDialog(
                                    this@LiveActivity,
                                    getLocalizedString(R.string.liveroom_input_password_limited)
                                ) {
                                    finish()
                                }
                            }
                        }
                    }
                } else {
                    // Non-party rooms finish on any failure code.
                    finish()
                }
            }
        }

        // 初始化评论气泡特效信息
        PCLiveCenter.center?.apply {
            (this.getController(ControllerType.COMMENT) as? ILiveCommentController)?.getLiveCommentBubbleEffect(
                ""
            ) { }
        }

        // Issued on every call, including password retries.
        PCLiveCenter.center?.apply {
            (this.getController(ControllerType.COMMENT) as? ILiveCommentController)?.requestMyselfLiveUser()
        }

        // Looks up the current user for this room in LiveUserCache; see updateLiveUserCache.
        updateLiveUserCache(liveId)
    }

    /**
     * Both branches request the engine with this activity's callback and then close the mic, so
     * the user joins muted. They differ only in the argument (2 for PARTY, 1 otherwise), the same
     * choice made for permission request 590.
     */
    private fun initEngine(liveType: LiveType?, liveOwnerId: String) {
        if (liveType == LiveType.PARTY) {
            LiveInteractiveAudio.requestAndInitEngine(this, 2, absLiveInteractiveCallback)
            LiveRecordManager.closeMic()
        } else {
            LiveInteractiveAudio.requestAndInitEngine(this, 1, absLiveInteractiveCallback)
            LiveRecordManager.closeMic()
        }
    }

    /**
     * Does nothing when liveType is null; a null id becomes 0L.
     */
    private fun initFragment(
        liveId: Long?,
        liveType: LiveType?,
        liveExtendData: LiveExtendData
    ) {
        liveType?.let { type ->
            val liveParam = LiveParam(
                liveId ?: 0L,
                type,
                liveExtendData.enterPartySource,
                liveExtendData.actionStr
            )
            val fragment = PartyLiveFragmentFactory().createPartyLiveFragment(
                liveParam,
                liveExtendData
            )
            // replace swaps out any fragment from a previous entry in the same container.
            // commitAllowingStateLoss does not throw if the activity's state is already saved when
            // the entry callback runs.
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.live_fragment, fragment)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Releases the current center first, which when minimized hands PCLiveCenter.center to the
     * float ball. If the requested id differs from the float-ball center's id, that center is
     * dropped and isMinimize reset. For example, with room A minimized and room B requested, A is
     * handed over, the id check clears it, and a new center is built for B.
     */
    private fun initLiveCenter(liveId: String, liveType: LiveType) {
        releaseLiveCenter()
        if (liveId != LivePlayerFloatBallManager.INSTANCE?.getLiveCenter()?.liveId) {
            LivePlayerFloatBallManager.INSTANCE?.setLiveCenter(null)
            (PCLiveCenter.center?.getController(ControllerType.MANAGER) as? ILiveManagerController)
                ?.isMinimize = false
        }
        // 悬浮球中已有直播中心时复用它，否则新建
        val liveCenterForFloat = LivePlayerFloatBallManager.INSTANCE?.getLiveCenter()?.let {
            // A reused center is rebound to this activity's lifecycleScope, and its seat polling
            // and effect EventBus registration, both stopped by the minimized release, are
            // restored; applyCacheData also runs on the seat controller.
            it.updateScope(lifecycleScope)
            (it.getController(ControllerType.SEAT) as? ILiveSeatController)?.apply {
                startLiveSeatPolling()
                applyCacheData()
            }
            (it.getController(ControllerType.EFFECT) as? ILiveEffectController)
                ?.registerEventBus()
            it
        }
        // Without a reusable center, a new one is built for these nine controller types.
        liveCenter = liveCenterForFloat ?: PCLiveCenter(
            liveId,
            liveType,
            lifecycleScope,
            mutableListOf(
                ControllerType.INFO,
                ControllerType.LIFECYCLE,
                ControllerType.COMMENT,
                ControllerType.SEAT,
                ControllerType.GIFT,
                ControllerType.EFFECT,
                ControllerType.MANAGER,
                ControllerType.ACTIVITIES,
                ControllerType.MUSIC
            )
        )
    }

    /**
     * 解析 Intent，初始化直播中心并进入直播间
     */
    private fun handleIntent(intent: Intent?) {
        // Missing extras fall back to an empty id, the PARTY type, and extend data with "other" as
        // its last argument.
        val liveId = intent?.extras?.getString(LIVE_ID_KEY) ?: ""
        val liveTypeValue = intent?.extras?.getSerializable(LIVE_TYPE_KEY) as? LiveType
        val liveType = liveTypeValue ?: LiveType.PARTY
        val liveExtendData = intent?.extras?.getParcelable<LiveExtendData>(LIVE_EXTEND_DATA_KEY)
            ?: LiveExtendData(null, null, null, "other")

        // The game sub type from the extend data may adjust the type before it is stored and used.
        val ensuredLiveType = liveType.ensureLiveType(liveExtendData.getGameInfo()?.gameSubType)
        mLiveType = ensuredLiveType

        // This report has only the id; enterLive's callback reports again with whether a room id
        // came back.
        PiwanLudoReport.reportEnterLive(liveId)

        initLiveCenter(liveId, ensuredLiveType)

        // Read after initLiveCenter, which resets the flag to false when the id does not match the
        // float-ball center.
        val isFloatBall =
            (PCLiveCenter.center?.getController(ControllerType.MANAGER) as? ILiveManagerController)?.isMinimize

        // enterLive gets the value captured above; the flag is then cleared, so the room no longer
        // counts as minimized.
        enterLive(liveId, ensuredLiveType, liveExtendData, isFloatBall)
        (PCLiveCenter.center?.getController(ControllerType.MANAGER) as? ILiveManagerController)
            ?.isMinimize = false
    }

    /**
     * Without a session uid it returns before any lookup; otherwise liveId must parse as a Long.
     */
    private fun updateLiveUserCache(liveId: String) {
        val userId = SessionStorage.getSessionHelper()?.currentUid ?: return
        LiveUserCache.getLiveUser(userId, liveId.toLong())
    }

    /**
     * Runs before super.onCreate in onCreate: a transparent status bar and a black navigation bar.
     */
    private fun setupWindowColors() {
        window.run {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.BLACK
        }
    }

    /**
     * Releases the center first. Then, if not minimized, it cancels the party report for the
     * entered room, clears the center and stops the service. If minimized, it notifies the live
     * room service instead, keeping the room running. Failed entries reach this method too.
     */
    override fun finish() {
        releaseLiveCenter()
        val isMinimize =
            (PCLiveCenter.center?.getController(ControllerType.MANAGER) as? ILiveManagerController)?.isMinimize
        if (isMinimize != true) {
            simpleLive?.liveId?.let {
                PartyLiveReport.cancel(it)
            }
            PCLiveCenter.center?.clearCenter()
            BeInLivingService.stop(this)
        } else {
            ModuleServiceUtil.LiveRoomService.liveRoomService.minimizedScope()
        }
        super.finish()
    }

    /**
     * Loads the pushed url into the v_background view on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackgroundImage(event: LiveBackgroundImage) {
        LZImageLoader.getInstance()
            .displayImage(event.url, findViewById<ImageView>(R.id.v_background))
    }

    /**
     * Window colors are set before super; fullscreen, keep-screen-on and the layout come next,
     * then entry. The EventBus registration comes last, so pushes posted during handleIntent do
     * not reach this activity. The isRegistered check prevents registering twice, which EventBus
     * rejects.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setupWindowColors()
        super.onCreate(savedInstanceState)
        window.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        setContentView(R.layout.liveroom_activity_live)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        handleIntent(intent)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Only the engine callback and the EventBus registration are undone here; the center is
     * released in finish.
     */
    override fun onDestroy() {
        LiveRecordManager.removeCallback(absLiveInteractiveCallback)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        Logz.tag(TAG).d("onDestroy")
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoToAppSettingForPermission(event: LivePermissionEvent) {
        // Acts only for page 1 with a storage or audio read permission. Confirming opens this
        // package's app details settings screen.
        if (event.page == 1 && (event.permission == Manifest.permission.READ_EXTERNAL_STORAGE || event.permission == Manifest.permission.READ_MEDIA_AUDIO)) {
            LiveRoomDialogs.showConfirmDialog(
                this,
                getLocalizedString(R.string.live_room_music_auth_msg),
                getLocalizedString(R.string.live_room_music_auth_title),
                getLocalizedString(R.string.live_room_music_auth_go)
            ) {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts(
                        "package",
                        packageName,
                        null
                    )
                }
                startActivity(intent)
            }
        }
    }

    /**
     * The first back key press (repeatCount 0) skips super and is reported unhandled; repeats and
     * all other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (KeyEvent.KEYCODE_BACK == keyCode && event != null && event.repeatCount == 0) {
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Shown only when the current user's role is Jockey and the push has content. The dialog
     * cannot be cancelled by back or outside touch but shows a close button; its right action runs
     * the action parsed from the push's JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUserOverLimit(event: LiveUserOverLimitPush) {
        PCLiveCenter.center?.let { center ->
            val roomUserInfo =
                (center.getController(ControllerType.INFO) as? ILiveInfoController)?.roomUserInfo
            if (roomUserInfo?.role?.roleType == LiveUserRoleType.Jockey) {
                event.data?.content?.let {
                    val commonDialog = CommonDialogBuilder(this)
                        .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
                        .setContent(it)
                        .setRightText(getLocalizedString(R.string.live_room_info_upgrade))
                        .setLeftText(getLocalizedString(R.string.live_number_full_later))
                        .setRightAction {
                            ModuleServiceUtil.HostService.hostModuleService.action(
                                Action.parseJson(
                                    JSONObject(event.data?.action),
                                    ""
                                ),
                                this@LiveActivity
                            )
                        }
                        .setCancelable(false)
                        .setShowClose(true)
                        .setCanceledOnTouchOutside(false)
                        .create()
                    val dialog = DialogController(this, commonDialog)
                    dialog.show()
                }
            }
        }
    }

    /**
     * A re-delivered Intent runs the whole handleIntent path again: the current center is released
     * and the new room is entered in this same activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }


    /**
     * 权限申请结果回调
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Code 2 forwards the results through PermissionEvent. Code 590 restarts the engine on the
        // current call channel, but only after a room has been entered.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            2 -> PermissionEvent.post(
                requestCode,
                permissions as Array<String>,
                grantResults
            )
            590 -> {
                val liveType = simpleLive?.liveType
                if (simpleLive != null && liveType != null) {
                    // Nothing happens when there is no call channel; otherwise the engine argument
                    // matches initEngine's choice, and the mic is closed again.
                    LiveRecordManager.getCallChannel()?.let {
                        LiveInteractiveAudio.startEngine(
                            it,
                            if (liveType == LiveType.PARTY) 2 else 1,
                            absLiveInteractiveCallback
                        )
                        LiveRecordManager.closeMic()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Background music is paused on every resume.
        PcAudioManager.pauseBackgroundMusic()
        Logz.tag(TAG).d("onResume")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomBanned(event: BanRoomPush) {
        // The text comes from the "msg" field of the push JSON; JSONObject.get throws when that
        // key is missing. The isFinishing check keeps finish from running twice.
        DialogManager.showForceDialog(
            this,
            JSONObject(event.data).get("msg").toString()
        ) {
            if (!isFinishing) {
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomWarning(event: WarnRoomPush) {
        // A warning only shows a confirm dialog built from the same "msg" field; the room stays
        // open.
        LiveRoomDialogs.showConfirmDialog(
            this,
            JSONObject(event.data).get("msg").toString()
        )
    }

    // 判断是否是派对房间
    fun isPartyRoom(): Boolean {
        // Depends on mLiveType, which is set in handleIntent.
        return mLiveType != null && mLiveType == LiveType.PARTY
    }

    /**
     * The click report runs after super.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

    companion object {
        const val TAG = "LiveActivity"
        const val LIVE_ID_KEY = "LIVE_ID_KEY"
        const val LIVE_TYPE_KEY = "LIVE_TYPE_KEY"
        const val LIVE_EXTEND_DATA_KEY = "LIVE_EXTEND_DATA_KEY"
        /**
         * Shared across launches: startLiveActivity writes it and enterLive subtracts it to get
         * the entry duration.
         */
        var startTime = 0L

        /**
         * Records the start time, then compares the target with the room held by the current
         * center. Switching from a different party room, unless hasShowBack is set, replaces the
         * extend data with one carrying only the source and actionStr plus the old room as JSON,
         * and stops the mic duration and on-mic reporters. In every other case the given data
         * passes through.
         */
        fun startLiveActivity(
            context: Context,
            liveId: String,
            liveType: LiveType,
            liveExtendData: LiveExtendData = LiveExtendData(null, null, null, "other"),
            hasShowBack: Boolean = false
        ) {
            startTime = System.currentTimeMillis()
            val simpleLive = (PCLiveCenter.center?.getController(ControllerType.INFO) as?
            ILiveInfoController)?.roomInfo?.simpleLive
            // 从其他派对房切换过来时，记录上一个房间的信息
            val data =
                if (liveId != simpleLive?.liveId && simpleLive?.model == LiveType.PARTY.value && !hasShowBack) {
                    // For example, with party room "A" open and "B" requested, lastLiveInfo holds
                    // A's JSON; requesting "A" again keeps liveExtendData unchanged.
                    LiveExtendData(
                        null,
                        null,
                        null,
                        liveExtendData.enterPartySource,
                        null,
                        liveExtendData.actionStr
                    ).also {
                        it.lastLiveInfo = simpleLive?.toJsonString()
                        SeatMicDurationReporter.stop(1)
                        PromoteOnMicReporter.stop()
                    }

                } else {
                    liveExtendData
                }
            val intent = Intent(context, LiveActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(LIVE_TYPE_KEY, liveType)
            bundle.putString(LIVE_ID_KEY, liveId)
            bundle.putParcelable(LIVE_EXTEND_DATA_KEY, data)
            intent.putExtras(bundle)
            // NEW_TASK lets callers start this activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // Effect resource downloads resume right after the launch request.
            PCEffectResMgr.resumeDownloads()
        }
    }
}
