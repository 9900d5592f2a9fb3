/*
 * Shows the loading screen when the navigation activity opens and hands off to the main screen
 * once the game is ready. onInitReady needs a game center; without one it starts the entry
 * activity and finishes. Otherwise it switches straight to main, or renders the splash animation,
 * attaches the game container and waits for a running game or the first game event before
 * switching and calling login. A coroutine scope made on each init owns the event subscription and
 * is closed by that event or by onPrepare.
 */
package com.dorvinia.cylavik.activities.fm.switcher

import android.content.Intent
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.activities.EntryPointActivity
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.game_center.controllers.IGameProcessController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.lib_game_container.observers.EventObserver
import com.dorvinia.cylavik.utils.ClosableCoroutineScope
import app.gameevent.GameEventImpl
import gameflow.GameFlowReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 打开后的首屏
 */
class NavBarSplash(private val activity: NavBarActivity, controller: NavSwitcherController) : NavSwitcherBase(activity) {

    /**
     * Asked whether main is ready and told when to switch to main.
     */
    val switcher: NavSwitcherController = controller

    /**
     * Replaced on every onInitReady call; only the latest scope is reachable for closing.
     */
    private var scope: ClosableCoroutineScope? = null
    /**
     * Goes up in onResume and down in onPause; resume, pause, resume leaves it at 1.
     */
    var resumeDepth = 0
        private set

    override fun onCreateView() {
    }

    override fun onInitReady(initReady: () -> Unit) {
        // Created before the null check, so even the early-return path leaves a scope for
        // onPrepare to close.
        val localScope = ClosableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope = localScope

        val gameCenter = PCGameCenter.center
        // Returning here skips initReady entirely.
        if (gameCenter == null) {
            activity.startActivity(Intent(activity, EntryPointActivity::class.java))
            activity.finish()
            return
        }

        val renderSplash: () -> Unit = {
            initReady()
            activity.setContentView(R.layout.view_nav_loading)
            val containerView = activity.findViewById<FrameLayout>(R.id.fl_container)
            val effectPlayerView = activity.findViewById<EffectPlayerView>(R.id.pag_loading)
            effectPlayerView.loadFile("pag/login_loading_cycling.pag")
            effectPlayerView.play()

            gameCenter.resumeGame()
            gameCenter.attachContainer(containerView)
            if (gameCenter.isGameRunning()) {
                // The game is already running, so the switch to main happens at once and no
                // game-loaded report is sent.
                effectPlayerView.cancel()
                switcher.transitionToMain()
                gameCenter.getControllerByClass(IGameProcessController::class.java).login()
            } else {
                // 游戏未运行时，收到游戏事件后再进入主页
                gameCenter.addEventObserver<GameEventImpl>(localScope, object : EventObserver<GameEventImpl> {
                    override fun onValue(event: GameEventImpl) {
                        // Forwards the event to whatever center is current, read again rather than
                        // the captured one.
                        PCGameCenter.center?.notifyEvent(event)
                        // This is the scope the observer was registered with, so closing it also
                        // ends this init's scope.
                        localScope.close()

                        effectPlayerView.cancel()
                        switcher.transitionToMain()
                        GameFlowReporter.reportGameLoaded()
                        gameCenter.getControllerByClass(IGameProcessController::class.java).login()
                    }
                })
            }
        }

        // Only main ready plus a running game skips the splash; that path switches to main without
        // calling initReady or login.
        if (switcher.isMainReady()) {
            if (gameCenter.isGameRunning()) {
                switcher.transitionToMain()
            } else {
                renderSplash()
            }
        } else {
            renderSplash()
        }
    }

    override fun isReady(): Boolean {
        // Always reports ready, so nothing here delays the switcher.
        return true
    }

    override fun onPrepare() {
        // Closes the current scope, which ends any pending wait for a game event.
        scope?.close()
    }

    override fun onCreate() {
    }

    override fun isVisible(): Boolean {
        return false
    }

    override fun onShow() {

    }

    override fun onHide() {
    }

    override fun onRelease() {
    }

    override fun onRefresh() {
    }

    override fun onVipChanged(isVip: Boolean) {
    }

    override fun onStart() {
    }

    override fun onResume() {
        resumeDepth++
    }

    override fun onPause() {
        resumeDepth--
    }

    override fun onDestroy() {
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Touch events are never consumed here.
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
    }

    override fun onNewIntent(intent: Intent) {
    }

    override fun onNewIntentLegacy(intent: Intent) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

    }

    override fun onLiveChanged(liveId: String?, liveData: LiveExtendData?) {
    }

    override fun onTabSelected(index: Int) {
    }

    companion object {
        const val TAG = "NavBarSplash"
    }
}
