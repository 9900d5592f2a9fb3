/*
 * Declares the contract for live room calls. These cover creating, opening, entering and leaving
 * rooms, heartbeats, room details and online users, follows, tags, paid play, roles and admin
 * permissions, kicking users, sharing and fun mode data. Each operation is declared twice with the
 * same request type. One version passes an ITResponse to a MethodCallback and returns a Future.
 * The other is a suspend function that returns the ITResponse directly. Each request class pairs
 * with exactly one response class. The interface holds no state and enforces no order between
 * calls.
 */
package com.tortevan.protocol.service

import com.tortevan.protocol.live.request.RequestBatchGetLiveRoomUserInfo
import com.tortevan.protocol.live.request.RequestBatchUserRole
import com.tortevan.protocol.live.request.RequestCheckLiveFunModeType
import com.tortevan.protocol.live.request.RequestCreateLive
import com.tortevan.protocol.live.request.RequestEnterLive
import com.tortevan.protocol.live.request.RequestFollowLive
import com.tortevan.protocol.live.request.RequestGetDetailLive
import com.tortevan.protocol.live.request.RequestGetLiveOnlineUser
import com.tortevan.protocol.live.request.RequestGetLiveRecentFollowCount
import com.tortevan.protocol.live.request.RequestGetLiveRoleUsers
import com.tortevan.protocol.live.request.RequestGetLiveRoomFunModeData
import com.tortevan.protocol.live.request.RequestGetLiveShareInfo
import com.tortevan.protocol.live.request.RequestGetRoomPlayInfos
import com.tortevan.protocol.live.request.RequestGetUserLive
import com.tortevan.protocol.live.request.RequestHeartbeat
import com.tortevan.protocol.live.request.RequestIsLiveHost
import com.tortevan.protocol.live.request.RequestKickUser
import com.tortevan.protocol.live.request.RequestLeaveLive
import com.tortevan.protocol.live.request.RequestOpenLive
import com.tortevan.protocol.live.request.RequestQueryTags
import com.tortevan.protocol.live.request.RequestRoomPayPlay
import com.tortevan.protocol.live.request.RequestSetOnMicMode
import com.tortevan.protocol.live.request.RequestUpdateLiveAdminPermission
import com.tortevan.protocol.live.request.RequestUpdateLiveInfo
import com.tortevan.protocol.live.request.RequestUpdateLiveUserRole
import com.tortevan.protocol.live.response.ReponseCreateLive
import com.tortevan.protocol.live.response.ResponseBatchGetLiveRoomUserInfo
import com.tortevan.protocol.live.response.ResponseBatchUserRole
import com.tortevan.protocol.live.response.ResponseCheckLiveFunModeType
import com.tortevan.protocol.live.response.ResponseEnterLive
import com.tortevan.protocol.live.response.ResponseFollowLive
import com.tortevan.protocol.live.response.ResponseGetDetailLive
import com.tortevan.protocol.live.response.ResponseGetLiveOnlineUser
import com.tortevan.protocol.live.response.ResponseGetLiveRecentFollowCount
import com.tortevan.protocol.live.response.ResponseGetLiveRoleUsers
import com.tortevan.protocol.live.response.ResponseGetLiveRoomFunModeData
import com.tortevan.protocol.live.response.ResponseGetLiveShareInfo
import com.tortevan.protocol.live.response.ResponseGetRoomPlayInfos
import com.tortevan.protocol.live.response.ResponseGetUserLive
import com.tortevan.protocol.live.response.ResponseHeartbeat
import com.tortevan.protocol.live.response.ResponseIsLiveHost
import com.tortevan.protocol.live.response.ResponseKickUser
import com.tortevan.protocol.live.response.ResponseLeaveLive
import com.tortevan.protocol.live.response.ResponseOpenLive
import com.tortevan.protocol.live.response.ResponseQueryTags
import com.tortevan.protocol.live.response.ResponseRoomPayPlay
import com.tortevan.protocol.live.response.ResponseSetOnMicMode
import com.tortevan.protocol.live.response.ResponseUpdateLiveAdminPermission
import com.tortevan.protocol.live.response.ResponseUpdateLiveInfo
import com.tortevan.protocol.live.response.ResponseUpdateLiveUserRole
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * Implementers must supply both overloads of every operation, and Kotlin tells them apart by
 * parameter count. Adding an operation therefore means adding both forms, with matching request
 * and response types, to keep the pairing intact.
 */
interface LiveRoomService {
    /**
     * 创建直播间
     */
    fun createLive(
        request: RequestCreateLive,
        callback: MethodCallback<ITResponse<ReponseCreateLive>>
    ): Future

    /**
     * Suspend form of createLive. It can only be called from a coroutine or another suspend
     * function. The caller gets the ITResponse wrapper rather than a bare ReponseCreateLive, so
     * results are read through that wrapper.
     */
    suspend fun createLive(request: RequestCreateLive): ITResponse<ReponseCreateLive>

    /**
     * 开启直播
     */
    fun openLive(
        request: RequestOpenLive,
        callback: MethodCallback<ITResponse<ResponseOpenLive>>
    ): Future

    /**
     * Suspend form of openLive. It shares the ITResponse<ResponseOpenLive> type with the callback
     * overload, so code that handles the result can serve both paths.
     */
    suspend fun openLive(request: RequestOpenLive): ITResponse<ResponseOpenLive>

    /**
     * 进入直播
     */
    fun enterLive(
        request: RequestEnterLive,
        callback: MethodCallback<ITResponse<ResponseEnterLive>>
    ): Future

    /**
     * Suspend form of enterLive. Nothing here requires createLive or openLive to have run first,
     * so any such ordering is not enforced by this contract.
     */
    suspend fun enterLive(request: RequestEnterLive): ITResponse<ResponseEnterLive>

    /**
     * 批量获取直播间用户信息
     */
    fun batchGetLiveRoomUserInfos(
        request: RequestBatchGetLiveRoomUserInfo,
        callback: MethodCallback<ITResponse<ResponseBatchGetLiveRoomUserInfo>>
    ): Future

    /**
     * Suspend form of the batch lookup. One RequestBatchGetLiveRoomUserInfo yields one
     * ResponseBatchGetLiveRoomUserInfo per call, not one response per user.
     */
    suspend fun batchGetLiveRoomUserInfos(request: RequestBatchGetLiveRoomUserInfo): ITResponse<ResponseBatchGetLiveRoomUserInfo>

    /**
     * 离开直播
     */
    fun leaveLive(
        request: RequestLeaveLive,
        callback: MethodCallback<ITResponse<ResponseLeaveLive>>
    ): Future

    /**
     * Suspend form of leaveLive, typed ITResponse<ResponseLeaveLive> to mirror the callback
     * overload above it.
     */
    suspend fun leaveLive(request: RequestLeaveLive): ITResponse<ResponseLeaveLive>

    /**
     * 直播间心跳
     */
    fun heartbeat(
        request: RequestHeartbeat,
        callback: MethodCallback<ITResponse<ResponseHeartbeat>>
    ): Future

    /**
     * Suspend form of heartbeat. The interface sets no interval or schedule, so how often it is
     * sent is left to whoever calls it.
     */
    suspend fun heartbeat(request: RequestHeartbeat): ITResponse<ResponseHeartbeat>

    /**
     * 获取直播间详情信息
     */
    fun getDetailLive(
        request: RequestGetDetailLive,
        callback: MethodCallback<ITResponse<ResponseGetDetailLive>>
    ): Future

    /**
     * Suspend form of getDetailLive, returning ITResponse<ResponseGetDetailLive>.
     */
    suspend fun getDetailLive(request: RequestGetDetailLive): ITResponse<ResponseGetDetailLive>

    /**
     * 获取直播间所有在线用户
     */
    fun getLiveOnlineUser(
        request: RequestGetLiveOnlineUser,
        callback: MethodCallback<ITResponse<ResponseGetLiveOnlineUser>>
    ): Future

    /**
     * Suspend form of getLiveOnlineUser. The signature has no paging or limit parameters of its
     * own, so any such settings must travel inside the request object.
     */
    suspend fun getLiveOnlineUser(request: RequestGetLiveOnlineUser): ITResponse<ResponseGetLiveOnlineUser>

    /**
     * 关注直播
     */
    fun followLive(
        request: RequestFollowLive,
        callback: MethodCallback<ITResponse<ResponseFollowLive>>
    ): Future

    /**
     * Suspend form of followLive. Its result comes back as ResponseFollowLive inside ITResponse,
     * like every other operation here.
     */
    suspend fun followLive(request: RequestFollowLive): ITResponse<ResponseFollowLive>

    /**
     * 获取用户当前直播间数据
     */
    fun getUserLive(
        request: RequestGetUserLive,
        callback: MethodCallback<ITResponse<ResponseGetUserLive>>
    ): Future

    /**
     * Suspend form of getUserLive, yielding ITResponse<ResponseGetUserLive>.
     */
    suspend fun getUserLive(request: RequestGetUserLive): ITResponse<ResponseGetUserLive>

    /**
     * 更改直播间信息
     */
    fun updateLiveInfo(
        request: RequestUpdateLiveInfo,
        callback: MethodCallback<ITResponse<ResponseUpdateLiveInfo>>
    ): Future

    /**
     * Suspend form of updateLiveInfo. The whole change is passed as a single RequestUpdateLiveInfo
     * object.
     */
    suspend fun updateLiveInfo(request: RequestUpdateLiveInfo): ITResponse<ResponseUpdateLiveInfo>

    /**
     * 查询直播分类
     */
    fun queryTags(
        request: RequestQueryTags,
        callback: MethodCallback<ITResponse<ResponseQueryTags>>
    ): Future

    /**
     * Suspend form of queryTags.
     */
    suspend fun queryTags(request: RequestQueryTags): ITResponse<ResponseQueryTags>

    /**
     * 包房支持付费游玩
     */
    fun playPay(
        request: RequestRoomPayPlay,
        callback: MethodCallback<ITResponse<ResponseRoomPayPlay>>
    ): Future

    /**
     * Suspend form of playPay. Its types are named RequestRoomPayPlay and ResponseRoomPayPlay,
     * which do not match the method name, so search by both names when tracing it.
     */
    suspend fun playPay(request: RequestRoomPayPlay): ITResponse<ResponseRoomPayPlay>

    /**
     * 查询当前包房付费的游戏信息
     */
    fun getPlayInfos(
        request: RequestGetRoomPlayInfos,
        callback: MethodCallback<ITResponse<ResponseGetRoomPlayInfos>>
    ): Future

    /**
     * Suspend form of getPlayInfos. Its types are named RequestGetRoomPlayInfos and
     * ResponseGetRoomPlayInfos rather than after the method.
     */
    suspend fun getPlayInfos(request: RequestGetRoomPlayInfos): ITResponse<ResponseGetRoomPlayInfos>

    /**
     * 获取直播间特定用户权限列表
     */
    fun getLiveRoleUsers(
        request: RequestGetLiveRoleUsers,
        callback: MethodCallback<ITResponse<ResponseGetLiveRoleUsers>>
    ): Future

    /**
     * Suspend form of getLiveRoleUsers.
     */
    suspend fun getLiveRoleUsers(request: RequestGetLiveRoleUsers): ITResponse<ResponseGetLiveRoleUsers>

    /**
     * 修改特定用户权限
     */
    fun updateLiveUserRole(
        request: RequestUpdateLiveUserRole,
        callback: MethodCallback<ITResponse<ResponseUpdateLiveUserRole>>
    ): Future

    /**
     * Suspend form of updateLiveUserRole. It is a separate call from updateLiveAdminPermission
     * further down, which takes its own request type.
     */
    suspend fun updateLiveUserRole(request: RequestUpdateLiveUserRole): ITResponse<ResponseUpdateLiveUserRole>

    /**
     * 查询用户在房间的角色
     */
    fun batchUserRole(
        request: RequestBatchUserRole,
        callback: MethodCallback<ITResponse<ResponseBatchUserRole>>
    ): Future

    /**
     * Suspend form of batchUserRole. One request yields one ResponseBatchUserRole for the whole
     * batch.
     */
    suspend fun batchUserRole(request: RequestBatchUserRole): ITResponse<ResponseBatchUserRole>

    /**
     * 踢人
     */
    fun kickUser(
        request: RequestKickUser,
        callback: MethodCallback<ITResponse<ResponseKickUser>>
    ): Future

    /**
     * Suspend form of kickUser.
     */
    suspend fun kickUser(request: RequestKickUser): ITResponse<ResponseKickUser>

    /**
     * 获取直播间分享信息
     */
    fun getLiveShareInfo(
        request: RequestGetLiveShareInfo,
        callback: MethodCallback<ITResponse<ResponseGetLiveShareInfo>>
    ): Future

    /**
     * Suspend form of getLiveShareInfo.
     */
    suspend fun getLiveShareInfo(request: RequestGetLiveShareInfo): ITResponse<ResponseGetLiveShareInfo>

    /**
     * 获取当前游戏玩法模块信息
     */
    fun getLiveRoomFunModeData(
        request: RequestGetLiveRoomFunModeData,
        callback: MethodCallback<ITResponse<ResponseGetLiveRoomFunModeData>>
    ): Future

    /**
     * Suspend form of getLiveRoomFunModeData. The checkLiveFunModeType call below is distinct and
     * has its own request and response types.
     */
    suspend fun getLiveRoomFunModeData(request: RequestGetLiveRoomFunModeData): ITResponse<ResponseGetLiveRoomFunModeData>

    /**
     * 设置接麦模式
     */
    fun setOnMicMode(
        request: RequestSetOnMicMode,
        callback: MethodCallback<ITResponse<ResponseSetOnMicMode>>
    ): Future

    /**
     * Suspend form of setOnMicMode.
     */
    suspend fun setOnMicMode(request: RequestSetOnMicMode): ITResponse<ResponseSetOnMicMode>

    /**
     * 修改管理权限
     */
    fun updateLiveAdminPermission(
        request: RequestUpdateLiveAdminPermission,
        callback: MethodCallback<ITResponse<ResponseUpdateLiveAdminPermission>>
    ): Future

    /**
     * Suspend form of updateLiveAdminPermission.
     */
    suspend fun updateLiveAdminPermission(request: RequestUpdateLiveAdminPermission): ITResponse<ResponseUpdateLiveAdminPermission>

    /**
     * 查询游戏玩法类型
     */
    fun checkLiveFunModeType(
        request: RequestCheckLiveFunModeType,
        callback: MethodCallback<ITResponse<ResponseCheckLiveFunModeType>>
    ): Future

    /**
     * Suspend form of checkLiveFunModeType.
     */
    suspend fun checkLiveFunModeType(request: RequestCheckLiveFunModeType): ITResponse<ResponseCheckLiveFunModeType>

    /**
     * 判断是否为主播
     */
    fun isLiveHost(
        request: RequestIsLiveHost,
        callback: MethodCallback<ITResponse<ResponseIsLiveHost>>
    ): Future

    /**
     * Suspend form of isLiveHost. The answer arrives inside ResponseIsLiveHost wrapped in
     * ITResponse, not as a plain Boolean.
     */
    suspend fun isLiveHost(request: RequestIsLiveHost): ITResponse<ResponseIsLiveHost>

    /**
     * 获取近期关注人数
     */
    fun getLiveRecentFollowCount(
        request: RequestGetLiveRecentFollowCount,
        callback: MethodCallback<ITResponse<ResponseGetLiveRecentFollowCount>>
    ): Future

    /**
     * Suspend form of getLiveRecentFollowCount, the last pair in the interface. Like the others,
     * it returns the ITResponse wrapper rather than a bare count.
     */
    suspend fun getLiveRecentFollowCount(request: RequestGetLiveRecentFollowCount): ITResponse<ResponseGetLiveRecentFollowCount>
}
