/*
 * Manages one live room's data. Most methods pass the fixed liveId and the current coroutine scope
 * to LiveInfoModel and hand the caller's callback through unchanged. The controller keeps one
 * in-memory copy of the room state in roomInfo and roomUserInfo. That copy is filled from detail
 * fetches, heartbeat responses and EventBus pushes, and after each change it is forwarded to
 * PCLiveCenter's liveCenterEvents. For the heartbeat, startHeartBeat asks the PollingWrapper to
 * poll, which calls onPolling. Each heartbeat response resets the interval and stores the
 * pollingInfo to send with the next heartbeat. The controller registers with EventBus when it is
 * built, and release unregisters it.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers

import com.tortevan.protocol.business.response.ResponseMyPieceStats
import com.tortevan.protocol.business.request.RequestMyPieceStats
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.common.request.ResponsePubData
import com.tortevan.protocol.live.bean.BatchUserRole
import com.tortevan.protocol.live.bean.HeartBeatPollingInfo
import com.tortevan.protocol.live.request.ResponseIsUserBanned
import com.tortevan.protocol.live.response.ResponseBatchGetLiveRoomUserInfo
import com.tortevan.protocol.live.response.ResponseGetDetailLive
import com.tortevan.protocol.live.response.ResponseGetLiveLockInfo
import com.tortevan.protocol.live.response.ResponseGetLiveOnlineUser
import com.tortevan.protocol.live.response.ResponseGetLiveShareInfo
import com.tortevan.protocol.live.response.ResponseJoinMember
import com.tortevan.protocol.live.response.ResponseQueryTags
import com.tortevan.protocol.live.response.ResponseRemoveMember
import com.tortevan.protocol.live.response.ResponseReplyMemberInvite
import com.tortevan.protocol.live.response.ResponsetInviteMember
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.dorvinia.cylavik.commonbusiness.event.push.IncreaseOfFansPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveInfoUpdatePush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveOnlineUserPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveRoomBadgeNotificationPush
import com.dorvinia.cylavik.commonbusiness.event.push.LiveUserRolePush
import com.dorvinia.cylavik.commonbusiness.manager.OnPollingCallback
import com.dorvinia.cylavik.commonbusiness.manager.PollingWrapper
import com.dorvinia.cylavik.commonbusiness.widget.message.model.ChatMoreModel
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomUserInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.controller.constant.LiveBanUserType
import com.dorvinia.cylavik.live_center.controller.model.LiveInfoModel
import com.dorvinia.cylavik.lzlogan.Logz
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * liveId is fixed for the controller's lifetime, while scope can be replaced through updateScope;
 * every request made after that uses the new scope. Implementing OnPollingCallback lets the
 * PollingWrapper built below call back into onPolling.
 */
class LiveInfoController(private val liveId: String, private var scope: CoroutineScope) :
    ILiveInfoController, OnPollingCallback {

    companion object {
        const val TAG = "LiveInfoController"
    }

    /** 轮询响应的信息 用于下次轮询 **/
    private var pollingInfo: HeartBeatPollingInfo? = null

    /** 房间详细信息 **/
    private var detailResponse: ResponseGetDetailLive? = null

    //轮询处理器
    private val pollingWrapper = lazy { PollingWrapper(this, "liveInfo") }
    /**
     * Both state objects are created once and changed in place, so every listener update passes
     * the same instance. A listener that keeps the reference will see later changes.
     */
    override val roomInfo: LiveRoomInfo = LiveRoomInfo()
    override val roomUserInfo: LiveRoomUserInfo = LiveRoomUserInfo()

    /**
     * The lazy wrapper is only built on first use by startHeartBeat, stopHeartBeat or a heartbeat
     * response. Calling stopHeartBeat first therefore builds a wrapper just to cancel it.
     */
    private fun getPollingWrapper(): PollingWrapper {
        return pollingWrapper.value
    }

    /**
     * Kotlin runs initializers in declaration order, so roomInfo and roomUserInfo already exist
     * before registration lets pushes reach the subscriber methods.
     */
    init {
        EventBus.getDefault().register(this)
        PCLiveCenter.getCenter()?.postControllerEvent(this)
    }

    /**
     * Updates are routed by runtime type, so any other type is ignored. With no center or no
     * liveCenterEvents the update is dropped.
     */
    private fun dispatchRoomUpdate(data: Any) {
        when (data) {
            is LiveRoomInfo -> {
                PCLiveCenter.getCenter()?.liveCenterEvents?.onLiveRoomInfoUpdate(data)
            }
            is LiveRoomUserInfo -> {
                PCLiveCenter.getCenter()?.liveCenterEvents?.onLiveRoomUserInfoUpdate(data)
            }
        }
    }


    /**
     * 批量获取指定用户的直播间用户信息
     * @param liveId String
     * @param userIds List<String>
     * @param callback Function1<ResponseBatchGetLiveRoomUserInfo?, Unit>?
     */
    override fun batchGetUserMemberInfo(
        liveId: String,
        userIds: List<String>,
        callback: ((ResponseBatchGetLiveRoomUserInfo?) -> Unit)?
    ) {
        LiveInfoModel.batchGetLiveRoomUserMemberInfo(liveId, userIds, scope, callback)
    }

    /**
     * 检查用户是否被封禁
     * @param userId String
     * @param type LiveBanUserType
     * @param callback Function1<ResponseIsUserBanned?, Unit>?
     */
    override fun checkIsUserBanned(
        userId: String,
        type: LiveBanUserType,
        callback: ((ResponseIsUserBanned?) -> Unit)?
    ) {
        LiveInfoModel.isUserBanned(liveId, userId, type, scope, callback)
    }

    /**
     * 检查指定用户的角色
     *@param userId Array<String>
     *@param callback Function1<List<BatchUserRole>, Unit>?
     */
    override fun checkUserRole(userId: Array<String>, callback: ((List<BatchUserRole>?) -> Unit)?) {
        LiveInfoModel.batchUserRole(liveId, userId.toList(), scope, callback)
    }

    /**
     *  获取直播间详细信息，此方法中将liveId传输到下一层，不做额外校验
     *@param callback Function1<ResponseGetDetailLive?, Unit>?
     */
    override fun getLiveDetailInfo(
        liveId: String?,
        updated: Int,
        callback: ((ResponseGetDetailLive?) -> Unit)?
    ) {
        // Passing updated == 0 reuses the cached response when one exists, and any other value
        // forces a new request. Example: a first call with 0 fetches because nothing is cached, a
        // second call with 0 returns the cache, and a call with 1 fetches again and replaces the
        // cache.
        if (updated == 0 && detailResponse != null) {
            callback?.invoke(detailResponse)
            return
        }
        // A null liveId falls back to this controller's liveId. A null result is also stored,
        // which clears the cache so the next call with updated == 0 fetches again.
        LiveInfoModel.getDetailLive(liveId ?: this.liveId, scope) { live ->
            detailResponse = live
            // The callback runs before roomInfo and roomUserInfo take this response, so inside it
            // roomInfo still shows the previous values.
            callback?.invoke(live)
            // Only the parts that are present overwrite the stored state, and absent parts keep
            // their earlier values. Both objects are dispatched even when the whole response is
            // null.
            live?.simpleLive?.let {
                roomInfo.simpleLive = it
            }
            live?.detailProperty?.let {
                roomInfo.property = it
            }
            live?.liveConfig?.let {
                // The config is merged into the existing object through with instead of being
                // replaced.
                roomInfo.config.with(it)
            }
            dispatchRoomUpdate(roomInfo)
            live?.userRelation?.let { relation ->
                roomUserInfo.relation = relation
            }
            dispatchRoomUpdate(roomUserInfo)
        }
    }

    /**
     * 获取直播间分享信息
     *@param model Int
     *@param callback Function1<ResponseGetLiveShareInfo, Unit>?
     */
    override fun getLiveShareInfo(model: Int, callback: ((ResponseGetLiveShareInfo?) -> Unit)?) {
        LiveInfoModel.getLiveShareInfo(liveId, model, scope, callback)
    }

    /**
     * 获取直播间在线用户
     *@param size Int
     *@param offset String
     *@param callback Function1<ResponseGetLiveOnlineUser, Unit>?
     */
    override fun getOnlineUser(
        size: Int,
        offset: String,
        callback: ((ResponseGetLiveOnlineUser?) -> Unit)?
    ) {
        // A null result is dropped here, so on failure the caller's callback is not invoked at
        // all.
        LiveInfoModel.getOnlineUsers(liveId, size, offset, scope) { user ->
            if (user != null) {
                callback?.invoke(user)
            }
        }
    }

    /**
     * 获取直播间锁状态信息
     *@param callback Function1<ResponseGetLiveLockInfo, Unit>?
     */
    override fun getRoomLockInfo(callback: ((ResponseGetLiveLockInfo?) -> Unit)?) {
        LiveInfoModel.requestRoomLockInfo(scope, callback)
    }

    /**
     * 获取直播间所有标签
     *@param callback Function1<ResponseQueryTags, Unit>?
     */
    override fun getTags(scope: CoroutineScope, callback: ((ResponseQueryTags?) -> Unit)?) {
        // This request runs in the scope passed in, not in the controller's scope field.
        LiveInfoModel.queryTags(liveId, scope, callback)
    }


    /**
     * 获取指定用户的信息
     *@param userId String
     *@param callback Function1<ResponseGetUserProfile?, Unit>?
     */
    override fun getUserInfo(userId: String, callback: ((ResponseGetUserProfile?) -> Unit)?) {
        LiveInfoModel.getUserInfo(userId, scope, callback)
    }

    /**
     * 创建邀约会员
     * @param liveId String
     * @param userId String
     * @param callback Function2<Int, ResponsetInviteMember?, Unit>?
     */
    override fun inviteMember(
        liveId: String,
        userId: String,
        callback: ((Int, ResponsetInviteMember?) -> Unit)?
    ) {
        LiveInfoModel.inviteMember(liveId, userId, scope, callback)
    }

    override fun loadLiveHeadNotification(liveId: String) {
        // A null response resets all three counts to zero, and any single missing count also
        // becomes zero.
        LiveInfoModel.loadLiveBadgeNotifications(liveId, scope) { response ->
            if (response != null) {
                updateHeadNotificationCount(
                    response.liveFollowCount ?: 0,
                    response.liveMemberCount ?: 0,
                    response.liveMomentsCount ?: 0
                )
            } else {
                updateHeadNotificationCount(0, 0, 0)
            }
        }
    }

    /**
     * EventBus delivers this on the main thread. No liveId check is made here, unlike the
     * online-user and role pushes, and missing data gives zero counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadgeNotification(event: LiveRoomBadgeNotificationPush) {
        val followCount = event.data?.liveFollowCount ?: 0
        val memberCount = event.data?.liveMemberCount ?: 0
        val momentsCount = event.data?.liveMomentsCount ?: 0
        updateHeadNotificationCount(followCount, memberCount, momentsCount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIncreaseOfFans(event: IncreaseOfFansPush) {
        val wrapper = event.liveRecentFollowCountWrapper
        val count = wrapper?.liveFollowCount
    }

    /**
     * The push is merged into roomInfo through updateWith, and the whole object is then
     * dispatched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveInfoUpdate(event: LiveInfoUpdatePush) {
        roomInfo.updateWith(event)
        dispatchRoomUpdate(roomInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveOnlineUserPush(event: LiveOnlineUserPush) {
        val wrapper = event.data
        // Pushes for another room are ignored. Online users are only forwarded and are not stored.
        if (wrapper.liveId != liveId) return
        PCLiveCenter.getCenter()?.liveCenterEvents?.onOnlineUserUpdate(wrapper)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUserRolePush(event: LiveUserRolePush) {
        val wrapper = event.data
        if (liveId != wrapper.liveId) return
        // Only the role part of roomUserInfo is merged before it is dispatched.
        roomUserInfo.with(wrapper.userRole)
        dispatchRoomUpdate(roomUserInfo)
    }


    override fun onPolling() {
        val center = PCLiveCenter.getCenter()
        // No heartbeat is sent when there is no center or when the center's current liveId differs
        // from this controller's. The stored pollingInfo is null on the first heartbeat.
        if (center?.liveId != liveId) return
        requestHeartBeat(liveId, scope, pollingInfo)
    }

    private fun requestHeartBeat(
        liveId: String,
        scope: CoroutineScope,
        pollingInfo: HeartBeatPollingInfo?
    ) {
        // When the heartbeat result is null, the interval and pollingInfo stay unchanged and
        // nothing is dispatched.
        LiveInfoModel.heartBeat(liveId, scope, pollingInfo) { code, heartbeat ->
            if (heartbeat != null) {
                // The server sets the polling interval on every response, and 30 is used when it
                // sends none.
                getPollingWrapper().setPollingInterval(heartbeat.requestInterval ?: 30)
                // This pollingInfo is sent with the next heartbeat from onPolling.
                this@LiveInfoController.pollingInfo = heartbeat.pollingInfo
                // When shouldClose is true the room state is not updated. The lifecycle controller
                // is asked to force-leave with the heartbeat code, and the nullable cast skips
                // that step when no such controller is registered.
                if (heartbeat.shouldClose == true) {
                    PCLiveCenter.getCenter()?.let {
                        (it.getController(ControllerType.LIFECYCLE)
                                as LiveLifeCycleController?)?.forceLeaveLive(code)
                    }
                } else {
                    heartbeat.live?.let {
                        roomInfo.simpleLive = it
                    }
                    dispatchRoomUpdate(roomInfo)
                    // liveUser carries both the user and the role; the relation is replaced
                    // separately when present. roomUserInfo is dispatched even when neither is
                    // present.
                    heartbeat.liveUser?.let {
                        roomUserInfo.user = it.user
                        roomUserInfo.with(it.userRole)
                    }
                    heartbeat.userRelation?.let {
                        roomUserInfo.relation = it
                    }
                    dispatchRoomUpdate(roomUserInfo)
                }
            }
        }
    }

    override fun pubFacebookData(data: String, callback: ((ResponsePubData?) -> Unit)?) {
        LiveInfoModel.pubFacebookData(data, scope, callback)
    }

    /**
     *  购买会员
     *@param liveId String
     *@param memberPrice Int
     *@param callback Function2<Int, ResponseJoinMember?, Unit>?
     */
    override fun purchaseMember(
        liveId: String,
        memberPrice: Int,
        callback: ((Int, ResponseJoinMember?) -> Unit)?
    ) {
        LiveInfoModel.purchaseMember(liveId, memberPrice, scope, callback)
    }

    /**
     * This goes straight to ChatMoreModel's client instead of LiveInfoModel. The code is logged,
     * code 0 hands the data to the callback and any other code hands it null.
     */
    override fun queryMyPieceStats(callback: (ResponseMyPieceStats?) -> Unit) {
        scope.launch {
            val response = ChatMoreModel.getPieceSocialServiceClient()
                .myPieceStats(RequestMyPieceStats(2))
            Logz.tag(TAG).d("queryMyPieceStats resp code: ${response.code}")
            when (response.code) {
                0 -> {
                    callback.invoke(response.data)
                }
                else -> {
                    callback.invoke(null)
                }
            }
            // The response's prompt is looked up reflectively and always handed on, even when absent
            var prompt: Prompt? = null
            // Every member property of ResponseMyPieceStats is scanned, but only the one named
            // prompt is read. The read happens only when data is non-null, so a failed response
            // leaves prompt null.
            for (property in ResponseMyPieceStats::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseMyPieceStats, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            prompt.showPrompt()
        }
    }

    override fun release() {
        // The isRegistered check makes repeated calls harmless. Polling is not touched here;
        // stopHeartBeat cancels it.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)

    }

    /**
     *  移除会员
     *@param liveId String
     *@param userIds List<String>
     *@param callback Function1<ResponseRemoveMember, Unit>?
     */
    override fun removeMember(
        liveId: String,
        userIds: List<String>,
        callback: ((ResponseRemoveMember?) -> Unit)?
    ) {
        LiveInfoModel.removeMember(liveId, userIds, scope, callback)
    }

    /**
     *  同意或者拒绝邀约会员
     *@param liveId String
     *@param replyValue Int
     *@param inviteUserId String
     *@param callback Function2<Int, ResponseReplyMemberInvite?, Unit>?
     */
    override fun replyMemberInvite(
        liveId: String,
        replyValue: Int,
        inviteUserId: String,
        callback: ((Int, ResponseReplyMemberInvite?) -> Unit)?
    ) {
        LiveInfoModel.replyMemberInvite(liveId, replyValue, inviteUserId, scope, callback)
    }


    override fun startHeartBeat() {
        Logz.tag(TAG).d("Start Heart Beat")
        // The wrapper was built with this controller as its OnPollingCallback, so polling now
        // leads into onPolling.
        getPollingWrapper().pollNow()
    }

    override fun stopHeartBeat() {
        Logz.tag(TAG).d("Stop Heart Beat")
        getPollingWrapper().cancel()
    }

    /**
     * The counts go to listeners unchanged and are dropped when there is no center or no
     * liveCenterEvents.
     */
    override fun updateHeadNotificationCount(followCount: Int, memberCount: Int, momentsCount: Int) {
        PCLiveCenter.getCenter()?.liveCenterEvents
            ?.onRefreshNotificationCount(followCount, memberCount, momentsCount)
    }

    override fun updateScope(scope: CoroutineScope) {
        // Requests already launched keep their old scope; only later calls use this one.
        this.scope = scope
    }
}
