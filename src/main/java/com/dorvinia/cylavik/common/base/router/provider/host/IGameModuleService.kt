package com.dorvinia.cylavik.common.base.router.provider.host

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
import com.dorvinia.cylavik.common.base.router.provider.IBaseService
import com.dorvinia.cylavik.common.base.utils.IBootRecordTool

import io.reactivex.Observable

import kotlinx.coroutines.CoroutineScope

/**
 * 游戏模块
 *
 * 主要用户游戏组件化初步提供对外方法或fragment
 */
interface IGameModuleService : IBaseService {
    /**
     * 关闭当前正在显示的dialog
     */
    fun dismissCurrentDialog()

    /**
     * 开始游戏流程
     * isOpen 是否开始流程，false是离开
     */
    fun startGameProcess(isOpen: Boolean, gameSubType: Int, source: String)

    /**
     * 关闭游戏
     */
    fun transactionGameClose(activity: AppCompatActivity, containerViewId: Int, loadViewId: Int, block:((success:Boolean)->Unit)?):Boolean

    /**
     * 打开创建房间界面
     */
    fun gotoCreateVIPRoomActivity(context: Context, type: Int)

    /**
     * 跳转到其他游戏
     */
    fun gotoAnotherGame()

    /**
     * 获取首页tab数据
     */
    val homeTabData: Observable<ResponseGetHomeTabData>

    /**
     * 通知游戏新手引导完成
     */
    fun notifyGameGuideFinish()

    /**
     *  自动匹配
     *  @param gameId
     *  @param gameConfigId
     */
    fun autoMatchGame(gameId: String, gameConfigId: String): Observable<ResponseGameMatching>


    /**
     * 进入组队游戏
     * @param gameType 游戏类型
     * @param gameMode 游戏模式
     * @param source 来源
     * @param isGuide 是否新手引导
     **/
    fun transactionGameOpen(activity: Activity, gameType: Int, gameMode: Int, source: String = "", isGuide: Boolean = false, block:((success:Boolean)->Unit)?)

    /**
     * 进入竞速游戏
     * @param gameId(gameId)
     * @param gameConfigId(configId)
     * @param winUpto(episode)
     * @param teamId
     * @param invitationId 组队接受邀请统计
     **/
    fun transactionJoinGame(activity: Activity, gameId: String, gameConfigId: String, winUpto: IntArray, teamId: String, invitationId: String, block:((success:Boolean)->Unit)?)

    /**
     * 恢复组队游戏
     * @param gameId
     * @param gameInfoStr 游戏信息
     * @param gameRoundInfoStr 游戏轮次信息
     * @param gameExtraConfig 游戏额外配置
     **/
    fun transactionGameResume(context: Activity, gameId: String, gameInfoStr: String, gameRoundInfoStr: String, gameExtraConfig:String, block:((success:Boolean)->Unit)?)

    /**
     * 加载游戏容器
     */
    fun preloadGameView(container: FrameLayout, lifeScope: CoroutineScope, block:((success:Boolean)->Unit)?)
    /**
     * Overload with no coroutine scope and no completion block. The caller is never told whether
     * the container finished loading. Use the three-argument form when the result matters.
     */
    fun preloadGameView(container: FrameLayout)

    /**
     * 恢复游戏容器
     */
    fun recoverGameView(container: FrameLayout)

    /**
     * 客户端分发获取伙伴信息数据
     * @param userIds 伙伴们的用户id
     * @param scene 邀请类型 推送邀请 0，浮动列表邀请 1，房间内邀请 2，组队大厅邀请 3, 搜索伙伴 4
     * @param teamId 当前组队id teamId
     * @param gameId 游戏id
     * @param gameConfigId 游戏配置id
     * @param scope 请求协程scope
     * @param callback 返回伙伴信息回调 param0:伙伴信息对象，param1:错误码
     */
    fun request2V2Invite(
        userIds: List<String>,
        scene: Int,
        teamId: String,
        gameId: String,
        gameConfigId: String,
        scope: CoroutineScope,
        callback: ((ResponseTeamUpWithUser?, Int) -> Unit)?
    )

    //组队匹配
    /**
     * 旧游戏唤起APP断开组队匹配
     */
    fun postResumeTeamMatch(gameId: String, gameConfigId: String, winUpto: IntArray, teamId: String)

    /**
     * Takes the same match identifiers as postResumeTeamMatch, plus a host Activity. The optional
     * block receives the success flag, and passing null drops that result.
     */
    fun resumeTeamMatch(
        activity: Activity,
        gameId: String,
        gameConfigId: String,
        winUpto: IntArray,
        teamId: String,
        block: ((success: Boolean) -> Unit)?
    )

    /**
     * 组队大厅登录用户发起邀请
     */
    fun post2V2Invite(userIds: Array<String>)

    /**
     * 启动游戏
     */
    fun resumeGameContainer()

    /**
     * 暂停游戏
     */
    fun pauseGameContainer()

    /**
     * Same Int shape as the leastCost argument of IFlutterModuleService.startVIPRoomPage, which
     * documents it as a diamond count.
     */
    fun getVIPLeastCost(): Int

    /**
     * Same Int shape as the diamondLeastCost argument of IFlutterModuleService.startVIPRoomPage,
     * which is documented as the diamonds needed to join a room.
     */
    fun getVIPDiamondLeastCost(): Int

    /**
     * Takes no arguments. Unlike IIMModuleService.disconnectIMAccountManager, it needs no session
     * uid.
     */
    fun logout()

    /**
     * The game tab is handed over as a plain Fragment, and the caller owns adding it to a
     * container.
     */
    fun getGameFragment(): Fragment

    /**
     * 获取 HomePageServiceClient
     */
    fun getHomePageServiceClient(): HomePageServiceClient

    /**
     * 组队匹配历史信息
     */
    fun getUserLastTeamMatchInfo(scope: CoroutineScope, callback: ((ResponseGetUserLastTeamMatchInfo?) -> Unit)? = null)

    /**
     * The boot record helper is reached through the game module service instead of being built by
     * each caller.
     */
    fun getBootRecordTools(): IBootRecordTool
}
