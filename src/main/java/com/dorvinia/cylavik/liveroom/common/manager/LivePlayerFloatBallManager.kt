/*
 * Keeps one shared floating ball for a minimized live room. A lazily created singleton holds a
 * weak reference to the current activity, the ball view, the current live and a live center.
 * attachToActivity detaches any previous ball and reuses it or builds a new one for the given
 * activity. It then hides the ball, pins it to a bottom corner of the activity's root view and
 * installs a drag listener whose click reopens the live room. show and hide start or pause the
 * wave animation and toggle visibility, and setCurrentLive caches live data so a later attach can
 * apply it. leaveRoomAndRelease tears down the live center's controllers, resumes background music
 * and stops the living service.
 */
package com.dorvinia.cylavik.liveroom.common.manager

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.tortevan.protocol.live.bean.SimpleLive
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.widget.player.DragDefaults
import com.dorvinia.cylavik.common.base.views.widget.player.OnDragTouchListener
import com.dorvinia.cylavik.ext.dpToPxInt
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveCommentController
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveLifeCycleController
import com.dorvinia.cylavik.live_center.controller.component.ILiveManagerController
import com.dorvinia.cylavik.live_center.controller.component.ILiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.live.util.PartyLiveReport
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import com.dorvinia.cylavik.liveroom.live.view.service.BeInLivingService
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import live.interactive.LiveInteractiveAudio
import app.process.AppProcessUtils

import java.lang.ref.WeakReference

import kotlin.math.ceil

/**
 * 直播间播放器管理
 */
class LivePlayerFloatBallManager {

    companion object {
        /**
         * Volatile so that a write made inside the synchronized block is seen by threads that read
         * the field outside it.
         */
        @Volatile
        private var instance: LivePlayerFloatBallManager? = null

        /**
         * Double-checked creation: the outer null check skips locking once the instance exists,
         * and the inner one stops two threads that both saw null from each building a manager.
         */
        val INSTANCE: LivePlayerFloatBallManager?
            get() {
                BlockTracer2.enter(31818)
                if (instance == null) {
                    synchronized(LivePlayerFloatBallManager::class.java) {
                        if (instance == null) {
                            instance = LivePlayerFloatBallManager()
                        }
                    }
                }
                // Read into a local so the trace exit runs before the value is returned.
                val result = instance
                BlockTracer2.exit(31818)
                return result
            }
    }

    /**
     * A weak reference, so the process-wide manager does not keep a finished activity alive; every
     * use checks get() for null.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Bound to the context of the activity it was created for, and replaced when a different
     * activity is attached.
     */
    private var ballView: LivePlayerFloatBallView? = null
    /**
     * Added to the drag top by onDragged when the root view's height differs from the display
     * height.
     */
    private var statusBarHeight = 0
    private var liveCenter: PCLiveCenter? = null
    private var currentLive: SimpleLive? = null

    /**
     * Reads the platform status_bar_height dimension from the attached activity; without an
     * activity the previous value is kept.
     */
    private fun initStatusBarHeight() {
        BlockTracer2.enter(32082)
        val activity = activityRef?.get() ?: run {
            BlockTracer2.exit(32082)
            return
        }
        val resourceId: Int = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = activity.resources.getDimensionPixelSize(resourceId)
        // For example, with density 2.625, 20 × 2.625 = 52.5, which ceil rounds up to 53 px.
        if (statusBarHeight == 0) {
            // 获取的statusBarHeight为0时，使用density*20设置一个状态栏高度
            statusBarHeight = ceil((20 * activity.resources.displayMetrics.density).toDouble()).toInt()
        }
        BlockTracer2.exit(32082)
    }

    /**
     * 恢复播放后台背景音乐
     */
    private fun resumeBackgroundMusic() {
        BlockTracer2.enter(32087)
        // Both flags are read before the activity check, but they are only used when an activity
        // is still alive.
        val musicCore = ModuleServiceUtil.HostService.hostModuleService
        val canPlay = musicCore.canPlayMusic()
        val hasStartPlay = musicCore.hasStartPlayMusic()

        // Music resumes only when all four conditions hold: the app is in the foreground, the
        // session is valid, music can play, and it had started before.
        activityRef?.get()?.let { activity ->
            if (!AppProcessUtils.isAppInBackground(activity) &&
                SessionStorage.getInstance().isSessionValid() &&
                canPlay &&
                hasStartPlay
            ) {
                Logz.tag("BgMusicPlayerManager").i("恢复到前台，恢复音乐")
                musicCore.playOrPauseMusic(true)
            } else {
                Logz.tag("BgMusicPlayerManager")
                    .i("恢复到前台，不满足恢复音乐条件。canPlayMusic：$canPlay，hasStartPlayMusic：$hasStartPlay")
            }
        }
        BlockTracer2.exit(32087)
    }

    /**
     * 绑定Activity到播放器悬浮球
     */
    fun attachToActivity(activity: Activity?) {
        BlockTracer2.enter(32081)
        // A null activity leaves the current reference, view and listeners untouched.
        if (activity != null) {
            activityRef = WeakReference(activity)
            // activityRef already points at the new activity, so removeFromActivity only detaches
            // the ball from that activity's root; a ball still held by an older activity is
            // removed from its parent just below.
            activityRef?.get()?.let { safeActivity ->
                removeFromActivity()
                // The view is created with the attached activity as its context, and is recreated
                // when a different activity is attached.
                if (ballView == null || ballView?.context !== safeActivity) {
                    // Detach the old view from whatever parent holds it before it is dropped, so
                    // the old activity's layout does not keep it.
                    ballView?.let { old -> (old.parent as? ViewGroup)?.removeView(old) }
                    ballView = LivePlayerFloatBallView(safeActivity)
                    // Carry the cached live over so the new view shows the same cover and name.
                    currentLive?.let { live -> ballView?.setLiveData(live) }
                }
                ballView?.also {
                    // The ball always enters the layout hidden with its animation paused; a caller
                    // must call show() to reveal it.
                    hide()

                    // 创建布局参数
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The ball sits 10 dp from the side edge and 120 dp from the bottom, on
                        // the left in RTL layouts and on the right otherwise.
                        if (LayoutDirectionUtils.isRtl()) {
                            gravity = Gravity.LEFT or Gravity.BOTTOM
                            setMargins(10.dpToPxInt(), 0, 0, 120.dpToPxInt())
                        } else {
                            gravity = Gravity.RIGHT or Gravity.BOTTOM  // 右侧位置
                            setMargins(0, 0, 10.dpToPxInt(), 120.dpToPxInt())
                        }
                    }

                    // 添加到Activity的根布局
                    (it.parent as? FrameLayout)?.removeView(it)
                    ((safeActivity as? BaseActivity)?.rootView)?.addView(it, params)

                    // 初始化状态栏高度
                    initStatusBarHeight()

                    // 设置拖动监听
                    val onDragTouchListener = OnDragTouchListener().apply {
                        // One listener serves both drags, which record a position, and taps, which
                        // reopen the room.
                        draggableClickListener = object : OnDragTouchListener.OnDraggableClickListener {
                            override fun onDragged(v: View, left: Int, top: Int) {
                                BlockTracer2.enter(31837)
                                // When the root height differs from the display height, the status
                                // bar height is added. For example, with top 400 and
                                // statusBarHeight 63, 463 is stored, while equal heights store 400
                                // as is.
                                val rootViewHeight = (v.parent as ViewGroup).height
                                val orientationHeight = v.resources.displayMetrics.heightPixels
                                if (orientationHeight != rootViewHeight) {
                                    DragDefaults.screenHeight = statusBarHeight + top
                                } else {
                                    DragDefaults.screenHeight = top
                                }
                                // The left edge is stored in screenWidth as that field stands.
                                DragDefaults.screenWidth = left
                                BlockTracer2.exit(31837)
                            }

                            @SensorsDataInstrumented
                            override fun onClick(v: View) {
                                BlockTracer2.enter(31841)
                                // Navigation happens only while the attached activity is alive and
                                // not finishing.
                                if (activityRef != null &&
                                    activityRef?.get() != null &&
                                    (activityRef?.get()?.isFinishing == false)
                                ) {
                                    //跳转到直播间
                                    val liveData =
                                        ModuleServiceUtil.LiveRoomService.liveRoomService.getCurrentLive()
                                    // The room to open comes from the live room service, not from
                                    // currentLive, and nothing happens when that service has no
                                    // current live.
                                    if (liveData != null) {
                                        LiveActivity.startLiveActivity(
                                            activityRef?.get()!!,
                                            liveData.liveId!!,
                                            LiveType.PARTY
                                        )
                                    }
                                }
                                BlockTracer2.exit(31841)
                                // Click tracking is reported after the trace exit for every tap,
                                // whether or not navigation happened.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }
                        }
                    }
                    // The view intercepts every touch outside its close button, so this listener
                    // receives the drags and taps made on the rest of the ball.
                    it.setOnTouchListener(onDragTouchListener)
                }
            }
        }
        BlockTracer2.exit(32081)
    }

    /**
     * Pauses the wave animation before hiding; with no view yet this does nothing.
     */
    fun hide() {
        BlockTracer2.enter(32084)
        ballView?.also {
            it.stop()
            it.visibility = View.GONE
        }
        BlockTracer2.exit(32084)
    }

    /**
     * Leaves the live first, then stops audio, clears events, stops heartbeat and polling,
     * releases seats, clears the minimize flag and clears the center.
     */
    fun leaveRoomAndRelease() {
        BlockTracer2.enter(32088)
        (PCLiveCenter.center?.getController(ControllerType.LIFECYCLE) as ILiveLifeCycleController?)?.leaveLive { }
        LiveInteractiveAudio.stop()
        PCLiveCenter.center?.apply {
            clearLiveCenterEvents()
            clearControllerEvents()
            (getController(ControllerType.INFO) as ILiveInfoController?)?.stopHeartBeat()
            (getController(ControllerType.SEAT) as ILiveSeatController?)?.stopLiveSeatPolling()
            (getController(ControllerType.COMMENT) as ILiveCommentController?)?.stopLiveLatestCommentsPolling()
            (getController(ControllerType.SEAT) as ILiveSeatController?)?.release()
            (getController(ControllerType.MANAGER) as ILiveManagerController?)?.isMinimize = false
            clearCenter()
            // Inside apply, so music resumes only when a live center exists.
            resumeBackgroundMusic()
        }
        // currentLive itself is kept after release, so getCurrentLive still returns the last room.
        currentLive?.liveId?.let {
            PartyLiveReport.cancel(it)
        }
        liveCenter = null
        // The living service is stopped only if the attached activity is still reachable.
        activityRef?.get()?.let { BeInLivingService.stop(it) }
        BlockTracer2.exit(32088)
    }

    /**
     * Resets the ball and removes it from the current activity's root only while it is still
     * attached to a window.
     */
    fun removeFromActivity() {
        BlockTracer2.enter(32083)
        ballView?.also {
            it.reset()
            if (it.windowToken != null) { // 如果view还挂着
                (activityRef?.get() as? BaseActivity)?.rootView?.removeView(it)
            }
        }
        BlockTracer2.exit(32083)
    }

    /**
     * Stored even when no view exists yet, so attachToActivity can apply it to a view created
     * later.
     */
    fun setCurrentLive(live: SimpleLive) {
        BlockTracer2.enter(32086)
        currentLive = live
        ballView?.setLiveData(live)
        BlockTracer2.exit(32086)
    }

    /**
     * The wave animation is restarted on every call, but visibility is written only when it
     * changes.
     */
    fun show() {
        BlockTracer2.enter(32085)
        ballView?.also {
            it.startWaveAnimation()
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
        BlockTracer2.exit(32085)
    }

    fun getCurrentLive(): SimpleLive? = currentLive

    /**
     * Only stored and returned here; leaveRoomAndRelease sets it back to null.
     */
    fun setLiveCenter(liveCenter: PCLiveCenter?) {
        this.liveCenter = liveCenter
    }

    fun getLiveCenter(): PCLiveCenter? = liveCenter
}
