/*
 * Declares home-page remote operations covering game matchmaking, activity and tab data, home game
 * configuration and page, idle status, last game status, and re-entry into a previous live room or
 * game match. Every operation is an overloaded pair sharing one request struct and one response
 * struct. One form is suspend and returns ITResponse; the other takes a MethodCallback and returns
 * a Future. The matchmaking calls (startGameMatch, gameMatching, gameUserMatching,
 * gameUserMatchingQuery, cancelGameUserMatching) form a group by name, but nothing in these
 * signatures enforces any order among them. getMatchSubGameModeConfig looks up sub game modes for
 * a main game mode id.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.homepage.request.RequestCancelGameUserMatching
import com.tortevan.protocol.homepage.request.RequestGameMatching
import com.tortevan.protocol.homepage.request.RequestGameUserMatching
import com.tortevan.protocol.homepage.request.RequestGameUserMatchingQuery
import com.tortevan.protocol.homepage.request.RequestGetActivityData
import com.tortevan.protocol.homepage.request.RequestGetHomeGameConfig
import com.tortevan.protocol.homepage.request.RequestGetHomeGamePage
import com.tortevan.protocol.homepage.request.RequestGetHomeTabData
import com.tortevan.protocol.homepage.request.RequestGetIdleTimeStatus
import com.tortevan.protocol.homepage.request.RequestGetLastGameStatus
import com.tortevan.protocol.homepage.request.RequestGetMatchSubGameModeConfig
import com.tortevan.protocol.homepage.request.RequestGetUserLastReEntryGameMatchInfo
import com.tortevan.protocol.homepage.request.RequestGetUserLastReEntryLive
import com.tortevan.protocol.homepage.request.RequestStartGameMatch
import com.tortevan.protocol.homepage.response.ResponseCancelGameUserMatching
import com.tortevan.protocol.homepage.response.ResponseGameMatching
import com.tortevan.protocol.homepage.response.ResponseGameUserMatching
import com.tortevan.protocol.homepage.response.ResponseGameUserMatchingQuery
import com.tortevan.protocol.homepage.response.ResponseGetActivityData
import com.tortevan.protocol.homepage.response.ResponseGetHomeGameConfig
import com.tortevan.protocol.homepage.response.ResponseGetHomeGamePage
import com.tortevan.protocol.homepage.response.ResponseGetHomeTabData
import com.tortevan.protocol.homepage.response.ResponseGetIdleTimeStatus
import com.tortevan.protocol.homepage.response.ResponseGetLastGameStatus
import com.tortevan.protocol.homepage.response.ResponseGetMatchSubGameModeConfig
import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo
import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryLive
import com.tortevan.protocol.homepage.response.ResponseStartGameMatch
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * Every pair here lists the suspend form first, but declaration order has no effect on which one
 * runs, because Kotlin resolves each overload by its parameter list. Passing a MethodCallback
 * selects the Future-returning form; leaving it out selects the suspend form, which may only be
 * called from a coroutine or another suspend function. No parameter has a default value, so every
 * call must pass a request object explicitly. To add an operation, declare both forms with
 * matching request and response types, keeping the pairing that every method here follows.
 */
interface HomePageService {

    /**
     * 开始匹配(协程)
     */
    suspend fun startGameMatch(request: RequestStartGameMatch): ITResponse<ResponseStartGameMatch>

    /**
     * 開始匹配
     */
    fun startGameMatch(request: RequestStartGameMatch, callback: MethodCallback<ITResponse<ResponseStartGameMatch>>): Future

    /**
     * GameMatching
     */
    suspend fun gameMatching(request: RequestGameMatching): ITResponse<ResponseGameMatching>

    /**
     * GameMatching
     */
    fun gameMatching(request: RequestGameMatching, callback: MethodCallback<ITResponse<ResponseGameMatching>>): Future

    /**
     * 广播获取活动数据
     */
    suspend fun getActivityData(request:RequestGetActivityData):ITResponse<ResponseGetActivityData>

    /**
     * 广播获取活动数据
     */
    fun getActivityData(request:RequestGetActivityData,callback:MethodCallback<ITResponse<ResponseGetActivityData>>):Future

    /**
     * 获取首页游戏配置
     */
    suspend fun getHomeGameConfig(request: RequestGetHomeGameConfig): ITResponse<ResponseGetHomeGameConfig>

    /**
     * 获取首页游戏配置
     */
    fun getHomeGameConfig(request: RequestGetHomeGameConfig, callback: MethodCallback<ITResponse<ResponseGetHomeGameConfig>>): Future

    /**
     * 获得空闲时间状态(协程)
     */
    suspend fun getIdleTimeStatus(request: RequestGetIdleTimeStatus): ITResponse<ResponseGetIdleTimeStatus>

    /**
     * 获得空闲时间状态
     */
    fun getIdleTimeStatus(request: RequestGetIdleTimeStatus, callback: MethodCallback<ITResponse<ResponseGetIdleTimeStatus>>): Future

    /**
     * 获得用户最后重入直播间(协程)
     */
    suspend fun getUserLastReEntryLive(request: RequestGetUserLastReEntryLive): ITResponse<ResponseGetUserLastReEntryLive>

    /**
     * 获得用户最后重入直播间
     */
    fun getUserLastReEntryLive(request: RequestGetUserLastReEntryLive, callback: MethodCallback<ITResponse<ResponseGetUserLastReEntryLive>>): Future

    /**
     * 获取用户上次重新进入游戏匹配信息(协程)
     */
    suspend fun getUserLastReEntryGameMatchInfo(request: RequestGetUserLastReEntryGameMatchInfo): ITResponse<ResponseGetUserLastReEntryGameMatchInfo>

    /**
     * 获取用户上次重新进入游戏匹配信息
     */
    fun getUserLastReEntryGameMatchInfo(request: RequestGetUserLastReEntryGameMatchInfo, callback: MethodCallback<ITResponse<ResponseGetUserLastReEntryGameMatchInfo>>): Future

    /**
     * 取消GameUserMatching(协程)
     */
    suspend fun cancelGameUserMatching(request: RequestCancelGameUserMatching): ITResponse<ResponseCancelGameUserMatching>

    /**
     * 取消GameUserMatching
     */
    fun cancelGameUserMatching(request: RequestCancelGameUserMatching, callback: MethodCallback<ITResponse<ResponseCancelGameUserMatching>>): Future

    /**
     * GameUserMatching
     */
    suspend fun gameUserMatching(request: RequestGameUserMatching): ITResponse<ResponseGameUserMatching>

    /**
     * GameUserMatching
     */
    fun gameUserMatching(request: RequestGameUserMatching, callback: MethodCallback<ITResponse<ResponseGameUserMatching>>): Future


    /**
     * 获取上一次游戏状态(协程)
     */
    suspend fun getLastGameStatus(request: RequestGetLastGameStatus): ITResponse<ResponseGetLastGameStatus>

    /**
     * 获取上一次游戏状态
     */
    fun getLastGameStatus(request: RequestGetLastGameStatus, callback: MethodCallback<ITResponse<ResponseGetLastGameStatus>>): Future

    /**
     * 获取首页列表数据(协程)
     */
    suspend fun getHomeTabData(request: RequestGetHomeTabData): ITResponse<ResponseGetHomeTabData>

    /**
     * 获取首页列表数据
     */
    fun getHomeTabData(request: RequestGetHomeTabData, callback: MethodCallback<ITResponse<ResponseGetHomeTabData>>): Future


    /**
     *
     *根据主游戏模式id获取子游戏模式
     */
    suspend fun getMatchSubGameModeConfig(request: RequestGetMatchSubGameModeConfig): ITResponse<ResponseGetMatchSubGameModeConfig>


    /**
     *
     *根据主游戏模式id获取子游戏模式
     */
    fun getMatchSubGameModeConfig(request: RequestGetMatchSubGameModeConfig,callback: MethodCallback<ITResponse<ResponseGetMatchSubGameModeConfig>>): Future



    /**
     * 获取主页游戏页面
     */
    suspend fun getHomeGamePage(request: RequestGetHomeGamePage): ITResponse<ResponseGetHomeGamePage>

    /**
     * 获取主页游戏页面
     */
    fun getHomeGamePage(request: RequestGetHomeGamePage,callback: MethodCallback<ITResponse<ResponseGetHomeGamePage>>): Future

    /**
     * 获取单个游戏用户等待队列状态。
     */
    suspend fun gameUserMatchingQuery(request: RequestGameUserMatchingQuery): ITResponse<ResponseGameUserMatchingQuery>

    /**
     * 获取单个游戏用户等待队列状态。
     */
    fun gameUserMatchingQuery(request: RequestGameUserMatchingQuery,callback: MethodCallback<ITResponse<ResponseGameUserMatchingQuery>>): Future

}
