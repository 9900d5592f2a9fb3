package game.transaction

import android.annotation.SuppressLint
import android.app.Activity
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.game.container.core.activities.GameViewActivity
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.lzlogan.Logz

/**
 * 游戏交易协调类
 */
@SuppressLint("StaticFieldLeak")
object GameTransactionManager {

    const val TAG = "GameTransactionManager"

    /**
     * 打开游戏
     *
     * @param activity Activity
     * @param gameType Int
     * @param gameMode Int
     * @param source String
     * @param isGuide Boolean
     * @param block Function1<[@kotlin.ParameterName] Boolean, Unit>? 这里返回是否关闭当前页面
     */
    fun openGame(
        activity: Activity,
        gameType: Int,
        gameMode: Int,
        source: String,
        isGuide: Boolean,
        block: ((needCloseHostPage: Boolean) -> Unit)?
    ) {
        Logz.tag(TAG).d("transactionGameOpen")
        // Effect-resource downloads paused here are resumed only by closeGame.
        PCEffectResMgr.pauseDownloads()
        (ModuleServiceUtil.StoreModuleService.storeModuleService).stopDownload()
        GameViewActivity.gameOpen(activity, gameType, gameMode, source, isGuide)
        // Always true, so the caller closes its host page once the game activity has been started.
        block?.invoke(true)
    }

    /**
     * 恢复游戏
     *
     * @param activity Activity
     * @param gameId String
     * @param gameInfoStr String
     * @param gameRoundInfoStr String
     * @param gameExtraConfig String
     * @param block Function1<[@kotlin.ParameterName] Boolean, Unit>? 这里返回是否关闭当前页面
     */
    fun resumeGame(
        activity: Activity,
        gameId: String,
        gameInfoStr: String,
        gameRoundInfoStr: String,
        gameExtraConfig: String,
        block: ((needCloseHostPage: Boolean) -> Unit)?
    ) {
        Logz.tag(TAG).d("transactionGameResume")
        PCEffectResMgr.pauseDownloads()
        (ModuleServiceUtil.StoreModuleService.storeModuleService).stopDownload()
        GameViewActivity.gameResume(
            activity,
            gameId,
            gameInfoStr,
            gameRoundInfoStr,
            gameExtraConfig
        )
        block?.invoke(true)
    }

    /**
     * 恢复某次团队赛
     *
     * @param activity Activity
     * @param gameId String
     * @param gameConfigId String
     * @param winUpto IntArray
     * @param teamId String
     * @param block Function1<[@kotlin.ParameterName] Boolean, Unit>? 这里返回是否关闭当前页面
     */
    fun resumeTeamMatch(
        activity: Activity,
        gameId: String,
        gameConfigId: String,
        winUpto: IntArray,
        teamId: String,
        block: ((needCloseHostPage: Boolean) -> Unit)?
    ) {
        Logz.tag(TAG).d("transactionGameResumeTeamMatch")
        GameViewActivity.gameResumeTeamMatch(
            activity,
            gameId,
            gameConfigId,
            winUpto,
            teamId
        )
        block?.invoke(true)
    }

    /**
     * 加入游戏
     *
     * @param activity Activity
     * @param gameId String
     * @param gameConfigId String
     * @param winUpto IntArray
     * @param teamId String
     * @param invitationId String
     * @param block Function1<[@kotlin.ParameterName] Boolean, Unit>? 这里返回是否关闭当前页面
     */
    fun joinGame(
        activity: Activity,
        gameId: String,
        gameConfigId: String,
        winUpto: IntArray,
        teamId: String,
        invitationId: String,
        block: ((needCloseHostPage: Boolean) -> Unit)?

    ) {
        Logz.tag(TAG).d("transactionJoinGame")
        PCEffectResMgr.pauseDownloads()
        (ModuleServiceUtil.StoreModuleService.storeModuleService).stopDownload()
        GameViewActivity.joinGame(
            activity,
            gameId,
            gameConfigId,
            winUpto,
            teamId,
            invitationId
        )
        block?.invoke(true)
    }

    /**
     * 关闭游戏
     *
     * @param activity AppCompatActivity
     * @param containerViewId Int
     * @param loadViewId Int
     * @param block Function1<[@kotlin.ParameterName] Boolean, Unit>? 这里返回是否需要释放残留的游戏界面
     * @return 始终返回 false
     */
    fun closeGame(
        activity: AppCompatActivity,
        @IdRes containerViewId: Int,
        @IdRes loadViewId: Int,
        block: ((releaseGameView: Boolean) -> Unit)?
    ): Boolean {
        Logz.tag(TAG).d("transactionGameClose")
        // Resumes the effect-resource downloads paused by openGame, resumeGame and joinGame.
        PCEffectResMgr.resumeDownloads()
        // The host activity is handed to the game center before the game page is finished; with no
        // center this step is skipped.
        PCGameCenter.center?.updateHost(activity)
        // Only the first GameViewActivity on the stack is finished; if none is found, nothing is
        // finished.
        ActivityStack.getInstance()
            .getActivitiesByClass(GameViewActivity::class.java)
            ?.firstOrNull()
            ?.finish()
        // Always true, so the caller always releases any leftover game view.
        block?.invoke(true)
        // Fixed false, whether or not a game page was found and finished.
        return false
    }
}
