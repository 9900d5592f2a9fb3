/*
 * Connects the app's game module interface to the game code by passing each call on to a single
 * shared helper. HomePageClient handles home data and matching, MatchModel and TeamMatchClient
 * handle team matches, GameTransactionManager handles game transitions, VIPRoomServiceHelper
 * handles room costs, and PCGameCenter.center controls the game container. Calls that go through
 * PCGameCenter.center use safe calls, so they do nothing when no center exists. The only state
 * this class keeps is one lazily created HomeGameFragment.
 */
package com.dorvinia.cylavik.game.service

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.tortevan.protocol.game.response.ResponseGetUserLastTeamMatchInfo
import com.tortevan.protocol.game.response.ResponseTeamUpWithUser
import com.tortevan.protocol.homepage.response.ResponseGameMatching
import com.tortevan.protocol.homepage.response.ResponseGetHomeTabData
import com.tortevan.protocol.service.HomePageServiceClient
import com.dorvinia.cylavik.common.base.router.provider.host.IGameModuleService
import com.dorvinia.cylavik.common.base.utils.IBootRecordTool
import com.dorvinia.cylavik.game.game.mvvm.HomePageClient
import com.dorvinia.cylavik.game.game.mvvm.TeamMatchClient
import com.dorvinia.cylavik.game.game.view.fragment.HomeGameFragment
import com.dorvinia.cylavik.game.match.helper.VIPRoomServiceHelper
import com.dorvinia.cylavik.game.match.mvvm.model.MatchModel
import com.dorvinia.cylavik.game.match.view.activity.CreateVIPRoomActivity
import com.dorvinia.cylavik.game_center.constant.GameMode
import com.dorvinia.cylavik.game_center.constant.GameMode.Companion.translate2Mode
import com.dorvinia.cylavik.game_center.controllers.IGameProcessController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.events.GameProcessEvent
import com.dorvinia.cylavik.lib_game_container.observers.EventObserver

import app.boot.BootTimeTracker
import app.gameevent.GameEventImpl
import game.events.GameStartEvent
import game.events.UserIdsEvent
import game.transaction.GameTransactionManager
import gameflow.GameFlowReporter

import io.reactivex.Observable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * Holds no game state of its own apart from the cached fragment, so every call reflects the
 * current state of the shared helpers.
 */
class GameModuleServiceImpl : IGameModuleService {

    companion object {
        const val TAG = "GameModuleServiceImpl"
    }

    /**
     * 游戏UI
     */
    private var homeGameFragment: HomeGameFragment? = null

    /**
     * The fragment is created on the first call and reused afterwards; the `!!` holds because the
     * field has just been set and nothing in this class resets it to null.
     */
    fun getHomeGameFragment(): HomeGameFragment {
        if (homeGameFragment == null) {
            homeGameFragment = HomeGameFragment.newInstance()
        }
        return homeGameFragment!!
    }

    override fun dismissCurrentDialog() {
    }

    override fun getHomePageServiceClient(): HomePageServiceClient {
        return HomePageClient.serviceClient
    }

    override val homeTabData: Observable<ResponseGetHomeTabData>
        get() = HomePageClient.getHomeTabData()

    override fun autoMatchGame(
        gameId: String,
        gameConfigId: String,
    ): Observable<ResponseGameMatching> {
        return HomePageClient.matchGame(gameId, gameConfigId)
    }

    override fun getUserLastTeamMatchInfo(
        scope: CoroutineScope,
        callback: ((ResponseGetUserLastTeamMatchInfo?) -> Unit)?
    ) {
        MatchModel.getUserLastTeamMatchInfo(scope, callback)
    }

    override fun request2V2Invite(
        userIds: List<String>,
        scene: Int,
        teamId: String,
        gameId: String,
        gameConfigId: String,
        scope: CoroutineScope,
        callback: ((ResponseTeamUpWithUser?, Int) -> Unit)?
    ) {
        TeamMatchClient.requestTeamUpWithUser(userIds, scene, teamId, gameId, gameConfigId, scope, callback)
    }

    /**
     * Goes through getHomeGameFragment, so this and direct callers share one fragment instance.
     */
    override fun getGameFragment(): Fragment {
        return getHomeGameFragment()
    }

    /**
     * 过渡打开游戏
     */
    override fun transactionGameOpen(
        activity: Activity,
        gameType: Int,
        gameMode: Int,
        source: String,
        isGuide: Boolean,
        block: ((Boolean) -> Unit)?
    ) {
        // Opening, resuming, joining and closing games all pass their arguments unchanged to
        // GameTransactionManager, and each block receives the Boolean that manager reports.
        GameTransactionManager.openGame(activity, gameType, gameMode, source, isGuide, block)
    }

    override fun transactionGameResume(
        activity: Activity,
        gameId: String,
        gameInfoStr: String,
        gameRoundInfoStr: String,
        gameExtraConfig: String,
        block: ((Boolean) -> Unit)?
    ) {
        GameTransactionManager.resumeGame(activity, gameId, gameInfoStr, gameRoundInfoStr, gameExtraConfig, block)
    }

    override fun transactionGameClose(
        activity: AppCompatActivity,
        containerViewId: Int,
        loadViewId: Int,
        block: ((Boolean) -> Unit)?
    ): Boolean {
        // Returns whatever closeGame returns, separately from the result later passed to block.
        return GameTransactionManager.closeGame(activity, containerViewId, loadViewId, block)
    }

    /**
     * With no center, nothing happens and block is never invoked.
     */
    override fun preloadGameView(container: FrameLayout, lifeScope: CoroutineScope, block: ((Boolean) -> Unit)?) {
        PCGameCenter.center?.let { gameCenter ->
            if (gameCenter.isGameRunning()) {
                // Already running: the container is attached, the game is resumed and the user is
                // logged in right away, so block gets true without waiting for any event.
                PCGameCenter.center?.attachContainer(container)
                gameCenter.resumeGame()
                gameCenter.getControllerByClass(IGameProcessController::class.java).login()
                block?.invoke(true)
            } else {
                // Not running: the container is attached and resumed now, but login and the
                // callback are left to the observer, which acts once a GameEventImpl is delivered.
                gameCenter.attachContainer(container)
                gameCenter.resumeGame()
                val observer = GameProcessEventObserver(center = gameCenter, block = block)
                // 注册事件观察者，作用域取消时移除
                lifeScope.launch {
                    try {
                        gameCenter.registerEventObserver(GameEventImpl::class.java, observer)
                        // Suspends until lifeScope is cancelled, keeping the observer registered
                        // for the scope's lifetime; without it the finally block would remove the
                        // observer at once.
                        awaitCancellation()
                    } finally {
                        gameCenter.removeEventObserver(GameEventImpl::class.java, observer)
                    }
                }
            }
        }
    }

    /**
     * Variant without a callback: it only attaches and resumes, with no login and no observer.
     */
    override fun preloadGameView(container: FrameLayout) {
        PCGameCenter.center?.attachContainer(container)
        PCGameCenter.center?.resumeGame()
    }

    /**
     * Reverses the attach done by preloadGameView for this container.
     */
    override fun recoverGameView(container: FrameLayout) {
        PCGameCenter.center?.detachContainer(container)
    }

    /**
     * gameSubType is mapped to a GameMode by translate2Mode before dispatch; the event is dropped
     * when no center exists.
     */
    override fun startGameProcess(isOpen: Boolean, gameSubType: Int, source: String) {
        PCGameCenter.center?.dispatchEvent(
            GameProcessEvent(
                isOpen = isOpen,
                gameMode = gameSubType.translate2Mode(),
                source = source,
            )
        )
    }

    override fun transactionJoinGame(
        activity: Activity,
        gameId: String,
        gameConfigId: String,
        winUpto: IntArray,
        teamId: String,
        invitationId: String,
        block: ((Boolean) -> Unit)?
    ) {
        GameTransactionManager.joinGame(activity, gameId, gameConfigId, winUpto, teamId, invitationId, block)
    }

    override fun post2V2Invite(userIds: Array<String>) {
        // Hands the invited user ids to the running game as an event rather than calling a
        // controller.
        PCGameCenter.center?.dispatchEvent(UserIdsEvent(userId = userIds))
    }

    override fun postResumeTeamMatch(gameId: String, gameConfigId: String, winUpto: IntArray, teamId: String) {
        // Carries the same match fields as resumeTeamMatch, but as an event to the running game
        // instead of a transition.
        PCGameCenter.center?.dispatchEvent(GameStartEvent(gameId, gameConfigId, winUpto, teamId))
    }

    override fun resumeTeamMatch(
        activity: Activity,
        gameId: String,
        gameConfigId: String,
        winUpto: IntArray,
        teamId: String,
        block: ((Boolean) -> Unit)?
    ) {
        GameTransactionManager.resumeTeamMatch(activity, gameId, gameConfigId, winUpto, teamId, block)
    }

    override fun getVIPLeastCost(): Int {
        return VIPRoomServiceHelper.getVipGameLeastCost()
    }

    override fun getVIPDiamondLeastCost(): Int {
        return VIPRoomServiceHelper.getVipGameDiamondLeastCost()
    }

    override fun gotoCreateVIPRoomActivity(context: Context, type: Int) {
        CreateVIPRoomActivity.startActivity(context, type)
    }

    /**
     * The controller at type 0 is cast to IGameProcessController; a controller of another type
     * would throw ClassCastException, while a null center or controller skips logout.
     */
    override fun logout() {
        (PCGameCenter.center?.getControllerByType(0) as IGameProcessController?)
            ?.logout()
    }

    override fun gotoAnotherGame() {
        // Looks the controller up by interface class rather than by type 0, as logout does.
        PCGameCenter.center?.getControllerByClass(IGameProcessController::class.java)?.gotoAnotherGame()
    }

    override fun resumeGameContainer() {
        PCGameCenter.center?.resumeGame()
    }

    override fun pauseGameContainer() {
        PCGameCenter.center?.pauseGame()
    }

    /**
     * Uses the same type-0 lookup and cast as logout.
     */
    override fun notifyGameGuideFinish() {
        (PCGameCenter.center?.getControllerByType(0) as IGameProcessController?)
            ?.notifyGameGuideFinish()
    }

    override fun getBootRecordTools(): IBootRecordTool {
        // Returns the BootTimeTracker object itself as the IBootRecordTool.
        return BootTimeTracker
    }

    /**
     * Holds the center and callback captured in preloadGameView, so the later login and callback
     * act on that same center.
     */
    class GameProcessEventObserver(
        private val center: PCGameCenter,
        private val block: ((Boolean) -> Unit)?
    ) : EventObserver<GameEventImpl> {

        /**
         * Runs for every GameEventImpl while it is registered, so the report, login and true
         * callback repeat on each event until lifeScope ends.
         */
        override fun onValue(`object`: GameEventImpl) {

            val event = `object` as GameEventImpl

            // The event is first passed back into the center, before the load is reported and the
            // user is logged in.
            center.notifyEvent(event)

            GameFlowReporter.reportGameLoaded()

            // 用户登录
            center.getControllerByClass(IGameProcessController::class.java).login()

            // 跳转回调
            block?.invoke(true)
        }
    }
}
