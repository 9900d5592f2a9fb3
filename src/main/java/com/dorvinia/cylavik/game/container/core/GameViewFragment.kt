/*
 * Hosts the game layout and reacts to the game center's enter and leave events. On enter it adds a
 * widget overlay, a child fragment and a GameWidgetPresenter, and fills GameHelper from the game
 * info. On leave it tears these down. Volume events go to a speak-duration reporter while one
 * exists. stop and resume mute audio when the app goes to the background and restore it
 * afterwards, coordinated through autoMicPaused; pauseGame and resumeGame switch the
 * lifecycle-driven calls off and on through active. generateSnapshot keeps copying the game
 * surface into a bitmap until its scope is closed.
 */
package com.dorvinia.cylavik.game.container.core

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import com.cocos.lib.CocosActivity
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.report.LudoGameSpeakDurationReporter
import com.dorvinia.cylavik.game.game.view.WidgetContainer
import com.dorvinia.cylavik.game.helper.GameHelper
import com.dorvinia.cylavik.game_center.controllers.IGameProcessController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import game.presenter.GameWidgetPresenter
import game.events.GameEnterEvent
import game.events.VolumeChangeEvent
import com.dorvinia.cylavik.lib_game_container.observers.EventObserver
import com.dorvinia.cylavik.live_center.utils.LiveUserCache
import com.dorvinia.cylavik.live_engine.LiveRecordManager
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.ClosableCoroutineScope
import com.dorvinia.cylavik.utils.ViewCacheFragment
import app.process.AppProcessUtils
import app.settings.SettingsStore
import live.interactive.LiveInteractiveAudio
import kotlinx.android.synthetic.main.fragment_game_view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameViewFragment : BaseFragment() {

    private var widgetContainer: WidgetContainer? = null
    private var livePanelController: GameWidgetPresenter? = null
    /**
     * Set by stop when it closes the mic and mutes remote audio in the background. resume restores
     * audio only while this is true, then clears it, so each background pause is undone at most
     * once.
     */
    private var autoMicPaused = false
    /**
     * Set to false by pauseGame, so onResume and onStop skip resume and stop until resumeGame sets
     * it back.
     */
    private var active = true
    private var liveStarted = false
    /**
     * Bitmap that generateSnapshot's loop overwrites in place. It keeps its last contents after
     * the loop is closed.
     */
    var snapshot: Bitmap? = null
    private var snapshotScope: ClosableCoroutineScope? = null
    /**
     * Handler on the main looper, so PixelCopy results are delivered on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Exists only between an enter event with gameSubType 2001 and the next leave event, and it
     * receives the volume events.
     */
    private var speakReporter: LudoGameSpeakDurationReporter? = null
    /**
     * Child fragment added under the tag "life" on enter and removed on leave.
     */
    private var liveFragment: BaseFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_game_view, container, false)
    }

    /**
     * Detaches the container but keeps the reference; the next addWidgetView replaces it with a
     * new instance.
     */
    private fun removeWidgetView() {
        Logz.tag(TAG).d("destroyWidgetView")
        widgetContainer?.let {
            fl_widget.removeView(it)
        }
    }

    /**
     * Builds a new container on every call and makes it fill fl_widget; the third LayoutParams
     * argument is gravity 0.
     */
    private fun addWidgetView() {
        Logz.tag(TAG).d("initWidgetView")
        WidgetContainer(requireContext()).also {
            widgetContainer = it
            fl_widget.addView(
                it,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    0
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no center exists, no observers are registered and only the inflated layout is
        // shown.
        PCGameCenter.center?.also { center ->
            val enterObserver = object : EventObserver<GameEnterEvent> {
                override fun onValue(event: GameEnterEvent) {
                    center.notifyEvent(event)
                    Logz.tag(TAG).d("Live Status = ${event.isEnter}")
                    // Receives the value of the branch: a new presenter on enter, or null on
                    // leave.
                    livePanelController = if (event.isEnter) {
                        addWidgetView()


                        ((center.getControllerByType(0) as IGameProcessController)).also {
                            it.getGameInfo {
                                GameHelper.roomId = it?.roomId.toString()
                                GameHelper.roundInfo = it?.gameRoundInfo
                                GameHelper.gameInfo = it?.gameInfo

                                val gameSubType = it?.gameInfo?.gameSubType
                                if (gameSubType == 2001) {
                                    speakReporter = LudoGameSpeakDurationReporter(gameSubType.toString()).also {
                                        it.start()
                                    }
                                }

                                // recordLiveUser parses this with toLong, so it is called only
                                // when gameId is present.
                                it?.gameInfo?.gameId?.let { id -> recordLiveUser(id.toString()) }
                            }
                        }
                        liveStarted = true
                        // The fragment instance is handed to the presenter right away, even though
                        // the add transaction commits asynchronously.
                        ViewCacheFragment().also {
                            childFragmentManager.beginTransaction().add(it, "life").commit()
                            liveFragment = it
                        }
                        // widgetContainer is non-null here because addWidgetView assigned it
                        // earlier in this branch.
                        liveFragment?.let {
                            GameWidgetPresenter(
                                fragment = it,
                                widgetContainer = widgetContainer!!,
                                containerView = match_game_live_fragment
                            )
                        }
                    } else {
                        // The reporter is stopped and cleared first, so later volume events no
                        // longer reach it.
                        speakReporter?.stop()
                        speakReporter = null
                        liveStarted = false
                        liveFragment?.let {
                            childFragmentManager.beginTransaction().remove(it).commit()
                            liveFragment = null
                        }
                        removeWidgetView()
                        null
                    }
                }
            }
            // The observer stays registered until the lifecycle scope is cancelled
            lifecycleScope.launch {
                try {
                    center.registerEventObserver(GameEnterEvent::class.java, enterObserver)
                    // Suspends until the scope is cancelled; the finally block then unregisters
                    // the observer.
                    awaitCancellation()
                } finally {
                    center.removeEventObserver(GameEnterEvent::class.java, enterObserver)
                }
            }

            val volumeObserver = object : EventObserver<VolumeChangeEvent> {
                override fun onValue(event: VolumeChangeEvent) {
                    // Volume events are dropped while no reporter exists.
                    speakReporter?.speakListener?.onSpeak(event.userId, event.volume)
                }
            }

            lifecycleScope.launch {
                try {
                    center.registerEventObserver(VolumeChangeEvent::class.java, volumeObserver)
                    awaitCancellation()
                } finally {
                    center.removeEventObserver(VolumeChangeEvent::class.java, volumeObserver)
                }
            }
        }
    }

    /**
     * liveId.toLong() throws NumberFormatException for a non-numeric id. Nothing is recorded when
     * there is no session or the uid is null.
     */
    private fun recordLiveUser(liveId: String) {
        SessionStorage.getInstance()?.currentUid?.also { uid ->
            LiveUserCache.getLiveUser(uid, liveId.toLong())
        }
    }

    companion object {

        const val TAG = "GameViewFragment"
    }

    /**
     * PixelCopy on a view needs API 24. Each call closes the previous loop first, so only one loop
     * copies at a time. The bitmap is sized to the surface at call time, so a surface with zero
     * width or height makes createBitmap throw. The !! throws when there is no controller or
     * surface view.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun generateSnapshot() {
        snapshotScope?.close()
        snapshotScope = ClosableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val surfaceView = CocosActivity.getController()?.surfaceView!!
        val ss =
            Bitmap.createBitmap(surfaceView.width, surfaceView.height,
                Bitmap.Config.ARGB_8888)
        snapshot = ss
        // Copy the surface into the snapshot bitmap once per second
        snapshotScope?.launch(Dispatchers.Main.immediate) {
            // Runs until snapshotScope is closed by pauseGame, onDestroyView or the next
            // generateSnapshot. Each pass requests one copy when the surface is valid, and the
            // result is only logged.
            while (true) {
                if (surfaceView.holder.surface != null && surfaceView.holder.surface.isValid) {
                    PixelCopy.request(
                        surfaceView,
                        ss,
                        { result ->
                            Logz.tag(TAG)
                                .d("Snapshot result ${result == PixelCopy.SUCCESS} ")
                        },
                        mainHandler
                    )
                }
                delay(1000)
            }
        }
    }

    /**
     * Always runs stop, even though the lifecycle path is now disabled; stop still applies its own
     * foreground check.
     */
    fun pauseGame() {
        active = false
        snapshotScope?.close()
        stop()
    }

    /**
     * Restores audio but does not restart the snapshot loop; generateSnapshot has to be called
     * again for that.
     */
    fun resumeGame() {
        active = true
        resume()
    }

    /**
     * Only forwards to resume while the game is not paused through pauseGame.
     */
    override fun onResume() {
        super.onResume()
        if (active) resume()
    }

    /**
     * Only forwards to stop while active; a paused game already ran stop in pauseGame.
     */
    override fun onStop() {
        super.onStop()
        if (active) stop()
    }

    /**
     * Stops the snapshot loop tied to the view. The event observers use the fragment's
     * lifecycleScope, so they outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        snapshotScope?.close()
        snapshotScope = null
        liveFragment = null
        Logz.tag(TAG).d("onDestroyView")
    }

    /**
     * Reads the saved mic setting immediately, then acts 600 ms later. Example: stop closed the
     * mic while the setting was true; if the app is in the foreground after the delay, the mic is
     * reopened and remote mute follows LiveInteractiveAudio.isMuted().
     */
    fun resume() {
        Logz.tag(TAG).d("onResume")
        if (baseActivity == null || baseActivity?.isFinishing == true) {
            return
        }

        val currentUserId = SessionStorage.getInstance().currentUid
        val micState = SettingsStore.getGameMicStatus(currentUserId.toString())
        lifecycleScope.launch {
            delay(600)
            // The activity can finish during the delay, so the check is repeated before
            // requireActivity() is called.
            if (baseActivity == null || baseActivity?.isFinishing == true) {
                return@launch
            }
            if (AppProcessUtils.isAppInForeground(requireActivity()) && autoMicPaused) {
                Logz.tag("game_background")
                    .e("onResume，current game in foreground,auto resume mic state：${micState}")
                autoMicPaused = false
                if (micState) {
                    LiveRecordManager.openMic()
                } else {
                    LiveRecordManager.closeMic()
                }
                Logz.tag("game_background")
                    .e("onResume，current game in foreground,auto resume mute remote state：${LiveInteractiveAudio.isMuted()}")
                LiveRecordManager.muteAllRemote(LiveInteractiveAudio.isMuted())
            }
        }
    }

    /**
     * After 150 ms, if the app is no longer in the foreground and audio is not already paused, it
     * closes the mic when the setting is on and mutes all remote audio. If the app is still in the
     * foreground, for example when another activity covers this one, nothing changes.
     */
    fun stop() {
        Logz.tag(TAG).d("onStop")

        if (baseActivity == null || baseActivity?.isFinishing == true) {
            return
        }
        val currentUserId = SessionStorage.getInstance().currentUid
        val micState = SettingsStore.getGameMicStatus(currentUserId.toString())
        lifecycleScope.launch {
            delay(150)
            if (baseActivity == null || baseActivity?.isFinishing == true) {
                return@launch
            }

            if (!AppProcessUtils.isAppInForeground(requireActivity())) {
                Logz.tag("game_background")
                    .e("onStop，current game in background，currentMicState：${micState}")
                // Guards against a second stop overwriting the paused state before resume restores
                // it.
                if (!autoMicPaused) {
                    autoMicPaused = true
                    if (micState) {
                        Logz.tag("game_background")
                            .d("current is open mic，should auto close mic")
                        LiveRecordManager.closeMic()
                    }
                    LiveRecordManager.muteAllRemote(true)
                }
            }
        }
    }
}
