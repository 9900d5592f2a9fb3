/*
 * Hosts a game screen driven by a shared game center. The companion's launchers build an intent
 * that carries a mode and its extras. The activity sends that mode to the center's process
 * controller, whose callback either installs the game fragment or finishes the activity. While the
 * request is pending, a mask image covers the container and touches are dropped. Lifecycle steps
 * are passed to the center: host update on create, resume on resume and forwarded keys. On finish,
 * the overlay is hidden, the game paused and the playing state cleared before the activity really
 * closes.
 */
package com.dorvinia.cylavik.game.container.core.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.event.PermissionEvent
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.container.core.GameViewFragment
import com.dorvinia.cylavik.game_center.controllers.IGameProcessController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.ViewCacheFragment
import game.events.PlayingEvent
import app.clickreport.ClickReporter

class GameViewActivity : BaseActivity() {

    /**
     * Handler on the main looper; finish uses it to run the real super.finish on a later
     * main-thread message instead of inline.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set by the first finish call and never cleared, so every later finish call on this instance
     * returns at once.
     */
    private var finishing = false
    /**
     * True from the start of dealWithIntent until a controller callback runs; dispatchTouchEvent
     * reads it to decide whether views get touches.
     */
    private var handlingIntent = false

    private fun dealWithIntent(intent: Intent) {
        Logz.tag(TAG).d("dealWithIntent")
        // Cleared only inside the controller callbacks below. Until one of them runs,
        // dispatchTouchEvent drops every touch. If the game center or controller is absent, no
        // callback can run, so the flag is cleared and the activity finishes at once.
        handlingIntent = true
        // The type-0 controller is checked once here. The RESUME_TEAM_MATCH, GAME_RESUME and
        // JOIN_GAME branches below then cast getControllerByType(0) directly, relying on this
        // check having passed.
        if (PCGameCenter.center?.getControllerByType<IGameProcessController>(0) == null) {
            handlingIntent = false
            finish()
            return
        }
        // This first pass only sets the mask: each known mode shows the same bg_game_view drawable
        // while the request runs. A missing MODE extra reads as -1, matches no mode and finishes.
        when (intent.getIntExtra(MODE, -1)) {
            OPEN -> {
                findViewById<ImageView>(R.id.iv_mask)
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_game_view))
            }
            RESUME_TEAM_MATCH -> {
                findViewById<ImageView>(R.id.iv_mask)
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_game_view))
            }
            GAME_RESUME -> {
                findViewById<ImageView>(R.id.iv_mask)
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_game_view))
            }
            JOIN_GAME -> {
                findViewById<ImageView>(R.id.iv_mask)
                    .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_game_view))
            }
            else -> {
                finish()
            }
        }
        // The game container frame is handed to the center's showOverlay before any controller
        // request is sent.
        PCGameCenter.center?.apply {
            showOverlay(findViewById(R.id.fl_game_container))
        }

        // This second pass reads the mode's extras and sends them to the controller. A missing
        // string extra becomes "" and a missing WIN_UP_TO becomes an empty array, so the
        // controller is never passed null.
        when (intent.getIntExtra(MODE, -1)) {
            OPEN -> {
                val gameType = intent.getIntExtra(GAME_TYPE, 0)
                val gameMode = intent.getIntExtra(GAME_MODE, 0)
                val source = intent.getStringExtra(SOURCE) ?: ""
                val isGuide = intent.getBooleanExtra(IS_GUIDE, false)
                PCGameCenter.center?.apply {
                    // Unlike the other branches, OPEN looks the controller up with a safe call, so
                    // a null result skips the request and no callback runs.
                    getControllerByType<IGameProcessController>(0)?.let {
                        (it as IGameProcessController).enterGame(
                            gameType,
                            gameMode,
                            source,
                            isGuide
                        ) { success ->
                            handlingIntent = false
                            // On success the fragment is committed first, and the mask is cleared
                            // by a 100 ms delayed post on fl_root, so the mask stays up at least
                            // that long after the commit. On failure the activity finishes.
                            if (success) {
                                initFragment()
                                findViewById<FrameLayout>(R.id.fl_root).postDelayed({
                                    findViewById<ImageView>(R.id.iv_mask).setImageDrawable(null)
                                }, 100)
                            } else {
                                finish()
                            }
                        }
                    }
                }
            }
            RESUME_TEAM_MATCH -> {
                val gameId = intent.getStringExtra(GAME_ID) ?: ""
                val gameConfigId = intent.getStringExtra(GAME_CONFIG_ID) ?: ""
                val winUpto = intent.getIntArrayExtra(WIN_UP_TO) ?: intArrayOf()
                val teamId = intent.getStringExtra(TEAM_ID) ?: ""

                PCGameCenter.center?.apply {
                    (getControllerByType(0) as IGameProcessController).resumeTeamMatch(
                        gameId,
                        gameConfigId,
                        winUpto,
                        teamId
                    ) { success ->
                        handlingIntent = false
                        // Same success path as OPEN: install the fragment, then clear the mask
                        // after 100 ms; failure finishes.
                        if (success) {
                            initFragment()
                            findViewById<FrameLayout>(R.id.fl_root).postDelayed({
                                findViewById<ImageView>(R.id.iv_mask).setImageDrawable(null)
                            }, 100)
                        } else {
                            finish()
                        }
                    }
                }
            }
            GAME_RESUME -> {
                val gameId = intent.getStringExtra(GAME_ID) ?: ""
                val gameInfoStr = intent.getStringExtra(GAME_INFO_STR) ?: ""
                val gameRoundInfoStr = intent.getStringExtra(GAME_ROUND_INFO_STR) ?: ""
                val gameExtraConfig = intent.getStringExtra(GAME_EXTRA_CONFIG) ?: ""

                PCGameCenter.center?.apply {
                    (getControllerByType(0) as IGameProcessController).resumeGame(
                        gameId,
                        gameInfoStr,
                        gameRoundInfoStr,
                        gameExtraConfig
                    ) { success ->
                        handlingIntent = false
                        // Same success and failure handling as the OPEN branch.
                        if (success) {
                            initFragment()
                            findViewById<FrameLayout>(R.id.fl_root).postDelayed({
                                findViewById<ImageView>(R.id.iv_mask).setImageDrawable(null)
                            }, 100)
                        } else {
                            finish()
                        }
                    }
                }
            }
            JOIN_GAME -> {
                val gameId = intent.getStringExtra(GAME_ID) ?: ""
                val gameConfigId = intent.getStringExtra(GAME_CONFIG_ID) ?: ""
                val winUpto = intent.getIntArrayExtra(WIN_UP_TO) ?: intArrayOf()
                val teamId = intent.getStringExtra(TEAM_ID) ?: ""
                val invitationId = intent.getStringExtra(INVITATION_ID) ?: ""

                PCGameCenter.center?.apply {
                    (getControllerByType(0) as IGameProcessController).joinTeam(
                        gameId,
                        gameConfigId,
                        winUpto,
                        teamId,
                        invitationId
                    ) { success ->
                        handlingIntent = false
                        // Same success and failure handling as the OPEN branch.
                        if (success) {
                            initFragment()
                            findViewById<FrameLayout>(R.id.fl_root).postDelayed({
                                findViewById<ImageView>(R.id.iv_mask).setImageDrawable(null)
                            }, 100)
                        } else {
                            finish()
                        }
                    }
                }
            }
            else -> {
                // For an unknown mode, finish already ran in the first pass; the finishing guard
                // makes this second call return immediately.
                finish()
            }
        }
    }

    /**
     * Replaces whatever fl_game_container holds with a new GameViewFragment, committing even after
     * state has been saved, then sends PlayingEvent(true) to the center. It is called only from
     * controller success callbacks.
     */
    private fun initFragment() {
        val fragment = GameViewFragment()
        supportFragmentManager.beginTransaction().setTransition(4097)
            .replace(R.id.fl_game_container, fragment).commitAllowingStateLoss()
        PCGameCenter.center?.dispatchEvent(PlayingEvent(true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Zero enter and exit animations are set before super.onCreate, so the screen appears
        // without a transition.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_view)
        // The center receives this activity through updateHost before any intent handling starts.
        PCGameCenter.center?.updateHost(this)
        if (handlingIntent) return
        dealWithIntent(intent)
        // setPlaying(true) runs right after the request is sent, not when the controller callback
        // reports success.
        PCGameCenter.center?.setPlaying(true)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Touches are swallowed while an intent is still being handled.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The result of super is discarded and false is returned either way. While handlingIntent
        // is true, the event never reaches the view tree.
        if (!handlingIntent) {
            super.dispatchTouchEvent(ev)
        }
        return false
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground calls the center's resumeGame, including the first
        // onResume after onCreate.
        PCGameCenter.center?.resumeGame()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back key-down is consumed here: returning true skips both the center and the default
        // handling. Other keys go to the center when the event is non-null, then to default
        // processing.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        event?.let {
            PCGameCenter.center?.dispatchKeyEvent(keyCode, it)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logz.tag(TAG).i("onNewIntent")
        // An intent delivered to this existing instance goes through the same dealWithIntent path.
        // That sets handlingIntent again, so touches are dropped until its callback runs.
        intent?.let {
            dealWithIntent(it)
        }
    }

    override fun finish() {
        Logz.tag(TAG).i("finish")
        if (finishing) return
        finishing = true
        overridePendingTransition(0, 0)
        // With a center present, the overlay is hidden, the game paused, playing cleared and the
        // container swapped for a ViewCacheFragment. super.finish is then posted to mainHandler,
        // so it runs after this sequence. Without a center, the elvis branch finishes directly.
        PCGameCenter.center?.apply {
            hideOverlay()
            pauseGame()
            PCGameCenter.center?.setPlaying(false)
            supportFragmentManager.beginTransaction().setTransition(8194)
                .replace(R.id.fl_game_container, ViewCacheFragment()).commitAllowingStateLoss()
            mainHandler.post {
                super.finish()
            }
        } ?: super.finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 2 is forwarded. arrayOf(*permissions) copies the Array<out String>
        // into a new Array<String>.
        if (requestCode == 2) {
            PermissionEvent.post(
                requestCode, arrayOf(*permissions), grantResults
            )
        }
    }

    override fun onBackPressed() {
        // Default back handling runs first, then the click report.
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

    companion object {
        public const val TAG = "GameViewActivity"

        /**
         * Values stored under the MODE extra; dealWithIntent switches on them in both of its
         * passes.
         */
        public const val OPEN = 0
        public const val RESUME_TEAM_MATCH = 1
        public const val GAME_RESUME = 2
        public const val JOIN_GAME = 3

        public const val MODE = "Mode"

        /**
         * Extras read only in OPEN mode.
         */
        public const val GAME_TYPE = "gameType"
        public const val GAME_MODE = "gameMode"
        public const val SOURCE = "source"
        public const val IS_GUIDE = "isGuide"

        /**
         * GAME_ID is used by three modes. GAME_CONFIG_ID, WIN_UP_TO and TEAM_ID serve
         * RESUME_TEAM_MATCH and JOIN_GAME, and INVITATION_ID serves JOIN_GAME only. The last three
         * serve GAME_RESUME only.
         */
        public const val GAME_ID = "gameId"
        public const val GAME_CONFIG_ID = "gameConfigId"
        public const val WIN_UP_TO = "winUpto"
        public const val TEAM_ID = "teamId"
        public const val INVITATION_ID = "invitationId"
        public const val GAME_INFO_STR = "gameInfoStr"
        public const val GAME_ROUND_INFO_STR = "gameRoundInfoStr"
        public const val GAME_EXTRA_CONFIG = "gameExtraConfig"

        /**
         * If the top activity is not a GameViewActivity, every tracked instance is finished.
         * Example: with a stack of Home, GameView and Profile, Profile is on top, so the GameView
         * is finished. When a GameViewActivity is on top, nothing is finished.
         */
        private fun cleanSelfIfExist() {
            if (ActivityStack.getInstance().getCurrentActivity() !is GameViewActivity) {
                val gameViewActivityList =
                    ActivityStack.getInstance().getActivitiesByClass(GameViewActivity::class.java)
                for (activity in gameViewActivityList) {
                    activity.finish()
                }
            }
        }

        /**
         * Each launcher clears stale instances, calls leaveMinimizeRoom on the live room service,
         * and then starts this activity with the mode and its extras.
         */
        public fun gameOpen(
            activity: Activity,
            gameType: Int,
            gameMode: Int,
            source: String,
            isGuide: Boolean,
        ) {
            cleanSelfIfExist()
            ModuleServiceUtil.LiveRoomService.liveRoomService.leaveMinimizeRoom()
            val intent = Intent(activity, GameViewActivity::class.java)
            intent.putExtra(MODE, OPEN)
            intent.putExtra(GAME_TYPE, gameType)
            intent.putExtra(GAME_MODE, gameMode)
            intent.putExtra(SOURCE, source)
            intent.putExtra(IS_GUIDE, isGuide)
            activity.startActivity(intent)
        }

        public fun gameResumeTeamMatch(
            activity: Activity,
            gameId: String,
            gameConfigId: String,
            winUpto: IntArray,
            teamId: String,
        ) {
            cleanSelfIfExist()
            ModuleServiceUtil.LiveRoomService.liveRoomService.leaveMinimizeRoom()
            val intent = Intent(activity, GameViewActivity::class.java)
            intent.putExtra(MODE, RESUME_TEAM_MATCH)
            intent.putExtra(GAME_ID, gameId)
            intent.putExtra(GAME_CONFIG_ID, gameConfigId)
            intent.putExtra(WIN_UP_TO, winUpto)
            intent.putExtra(TEAM_ID, teamId)
            activity.startActivity(intent)
        }

        public fun gameResume(
            activity: Activity,
            gameId: String,
            gameInfoStr: String,
            gameRoundInfoStr: String,
            gameExtraConfig: String,
        ) {
            cleanSelfIfExist()
            ModuleServiceUtil.LiveRoomService.liveRoomService.leaveMinimizeRoom()
            val intent = Intent(activity, GameViewActivity::class.java)
            intent.putExtra(MODE, GAME_RESUME)
            intent.putExtra(GAME_ID, gameId)
            intent.putExtra(GAME_INFO_STR, gameInfoStr)
            intent.putExtra(GAME_ROUND_INFO_STR, gameRoundInfoStr)
            intent.putExtra(GAME_EXTRA_CONFIG, gameExtraConfig)
            activity.startActivity(intent)
        }

        public fun joinGame(
            activity: Activity,
            gameId: String,
            gameConfigId: String,
            winUpto: IntArray,
            teamId: String,
            invitationId: String,
        ) {
            // Here leaveMinimizeRoom runs before cleanSelfIfExist, the reverse of the other three
            // launchers.
            ModuleServiceUtil.LiveRoomService.liveRoomService.leaveMinimizeRoom()
            cleanSelfIfExist()
            val intent = Intent(activity, GameViewActivity::class.java)
            intent.putExtra(MODE, JOIN_GAME)
            intent.putExtra(GAME_ID, gameId)
            intent.putExtra(GAME_CONFIG_ID, gameConfigId)
            intent.putExtra(WIN_UP_TO, winUpto)
            intent.putExtra(TEAM_ID, teamId)
            intent.putExtra(INVITATION_ID, invitationId)
            activity.startActivity(intent)
        }
    }
}
