/*
 * Wraps live-room backend calls as fire-and-forget functions. Each one launches a coroutine in the
 * caller's scope, calls a client taken from LiveServiceHolder.instance, and passes the result to a
 * callback. The object holds no mutable state beyond the TAG constant, so calls may be made in any
 * order and may overlap. Success handling varies: some methods pass data only when code == 0 and
 * null otherwise, others pass data whatever the code, and several forward the response prompt to
 * showPrompt after the callback. Some methods delegate to suspend helpers such as
 * purchaseMemberRequest, which handle the response themselves.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.live.bean.HeartBeatPollingInfo
import com.tortevan.protocol.live.request.RequestHeartbeat
import com.tortevan.protocol.live.request.RequestInviteMember
import com.tortevan.protocol.live.request.RequestIsUserBanned
import com.tortevan.protocol.live.request.ResponseIsUserBanned
import com.tortevan.protocol.live.response.ResponseHeartbeat
import com.tortevan.protocol.live.response.ResponsetInviteMember
import com.tortevan.protocol.user.request.RequestGetUserProfile
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.controller.constant.LiveBanUserType
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.tortevan.protocol.live.request.RequestGetLiveLockInfo
import com.tortevan.protocol.common.request.ResponsePubData
import com.tortevan.protocol.live.bean.BatchUserRole
import com.tortevan.protocol.live.bean.LivePasswordInfo
import com.tortevan.protocol.live.request.RequestBatchGetLiveRoomUserInfo
import com.tortevan.protocol.live.request.RequestBatchUserRole
import com.tortevan.protocol.live.request.RequestGetDetailLive
import com.tortevan.protocol.live.request.RequestGetLiveBadgeNotifications
import com.tortevan.protocol.live.request.RequestGetLiveOnlineUser
import com.tortevan.protocol.live.request.RequestGetLiveShareInfo
import com.tortevan.protocol.live.request.RequestJoinMember
import com.tortevan.protocol.live.request.RequestQueryTags
import com.tortevan.protocol.live.request.RequestRemoveMember
import com.tortevan.protocol.live.request.RequestReplyMemberInvite
import com.tortevan.protocol.live.response.ResponseBatchGetLiveRoomUserInfo
import com.tortevan.protocol.live.response.ResponseGetDetailLive
import com.tortevan.protocol.live.response.ResponseGetLiveBadgeNotifications
import com.tortevan.protocol.live.response.ResponseGetLiveLockInfo
import com.tortevan.protocol.live.response.ResponseGetLiveOnlineUser
import com.tortevan.protocol.live.response.ResponseGetLiveShareInfo
import com.tortevan.protocol.live.response.ResponseJoinMember
import com.tortevan.protocol.live.response.ResponseQueryTags
import com.tortevan.protocol.live.response.ResponseRemoveMember
import com.tortevan.protocol.live.response.ResponseReplyMemberInvite

/**
 * 直播间信息相关请求
 *
 */
object LiveInfoModel {


    /**
     *查询用户信息
     *
     * @param scope 发起请求的协程作用域
     * @param callback 成功回调用户资料，失败回调null
     */
    fun getUserInfo(
        userId: String,
        scope: CoroutineScope,
        callback: ((ResponseGetUserProfile?) -> Unit)?
    ) {
        // launch returns at once and the callback runs later in the scope's context; if the scope
        // is cancelled before the response arrives, the callback may never run.
        scope.launch {
            LiveServiceHolder.instance.userProfileServiceClient.getUserProfile(
                RequestGetUserProfile(userId, null, null)
            ).let {
                // A code of 0 is treated as success. Any other code yields null, so callers cannot
                // tell a failure apart from a success that had no data.
                if (it.code == 0) {
                    callback?.invoke(it.data)
                } else {
                    callback?.invoke(null)
                }
                // 提示为空时同样交给showPrompt处理
                it.data?.prompt.showPrompt()
            }
        }
    }

    /**
     * 心跳
     *
     * @param liveId 直播id
     * @param scope 发起请求的协程作用域
     * @param callback 回调返回码和心跳结果
     */
    fun heartBeat(
        liveId: String,
        scope: CoroutineScope,
        pollingInfo: HeartBeatPollingInfo? = null,
        callback: (Int, ResponseHeartbeat?) -> Unit
    ) {
        scope.launch {
            LiveServiceHolder.instance.liveRoomServiceClient.heartbeat(
                RequestHeartbeat(
                    liveId,
                    pollingInfo
                )
            ).let {
                Logz.tag("LiveInfoModel")
                    .d("Heart Beat called with result: ${it.code} ${it.data?.toJsonString()}")
                // Code and data are passed through unfiltered, so the caller must check the code
                // itself. For example, code 5 with a non-null body reaches the callback as (5,
                // body).
                callback(it.code, it.data)
                // The prompt is shown only after the callback returns, so any UI the callback
                // triggers appears before the prompt.
                it.data?.prompt.showPrompt()

            }
        }
    }

    /**
     * 邀请成员
     * @param  liveId 直播id
     * @param  userId  receiver id
     * @param scope coroutine scope
     * @param callback 回调返回码，成功时附带结果，失败时为null
     */
    fun inviteMember(
        liveId: String,
        userId: String,
        scope: CoroutineScope,
        callback: ((Int, ResponsetInviteMember?) -> Unit)?
    ) {
        scope.launch {
            LiveServiceHolder.instance.liveMemberServiceClient.inviteMember(
                RequestInviteMember(
                    liveId,
                    userId,
                    null
                )
            ).let {
                Logz.tag("LiveInfoModel").d("invite member code = ${it.code}")
                // The code reaches the callback on both branches, but data only on success. For
                // example, code 3 arrives as (3, null), while code 0 arrives as (0, data).
                if (it.code == 0) {
                    callback?.invoke(it.code, it.data)
                } else {
                    callback?.invoke(it.code, null)
                }
                it.data?.prompt.showPrompt()
            }
        }
    }

    /**
     * 直播封禁判定
     *
     * @param liveId 直播id
     * @param scope 发起请求的协程作用域
     * @param type 判定封禁类型
     * @param callback 结果回调
     */
    fun isUserBanned(
        liveId: String,
        userId: String,
        type: LiveBanUserType,
        scope: CoroutineScope,
        callback: ((ResponseIsUserBanned?) -> Unit)?
    ) {
        scope.launch {
            LiveServiceHolder.instance.liveBanServiceClient.isUserBanned(
                RequestIsUserBanned(
                    liveId, userId, type.value
                )
            ).let {
                // This is logged under "LiveManagerModel" rather than TAG, and unlike the other
                // membership calls it never calls showPrompt.
                Logz.tag("LiveManagerModel")
                    .d("isUserBanned() called with result: ${it.code}")
                if (it.code == 0) {
                    callback?.invoke(it.data)
                } else {
                    callback?.invoke(null)
                }
            }
        }
    }


    /**
     * This is the log tag used by the methods below it; the methods above it write their tag
     * strings inline.
     */
    const val TAG = "LiveInfoModel"
    fun pubFacebookData(data: String, scope: CoroutineScope, callback: ((ResponsePubData?) -> Unit)?) {
        scope.launch {
            // The helper is called inside launch so it can suspend; it decides how the response
            // maps onto the callback.
            pubFacebookDataRequest(data, callback)
        }
    }

    fun purchaseMember(liveId: String, memberPrice: Int, scope: CoroutineScope,
                       callback: ((Int, ResponseJoinMember?) -> Unit)?) {
        scope.launch {
            // The price is passed through unchanged; checking the code and showing any prompt are
            // left to purchaseMemberRequest.
            purchaseMemberRequest(liveId, memberPrice, callback)
        }
    }

    fun replyMemberInvite(liveId: String, replyValue: Int, inviteUserId: String, scope: CoroutineScope,
                          callback: ((Int, ResponseReplyMemberInvite?) -> Unit)?) {
        scope.launch {
            // replyValue and inviteUserId are passed straight to the helper, which builds the
            // reply request.
            replyMemberInviteRequest(liveId, replyValue, inviteUserId, callback)
        }
    }

    /**
     * 批量获取直播间用户成员开通信息
     */
    fun batchGetLiveRoomUserMemberInfo(liveId: String, userIds: List<String>, scope: CoroutineScope,
                                       callback: ((ResponseBatchGetLiveRoomUserInfo?) -> Unit)?) {
        scope.launch {
            val response = LiveServiceHolder.instance.liveRoomServiceClient
                .batchGetLiveRoomUserInfos(RequestBatchGetLiveRoomUserInfo(liveId, userIds.toMutableList()))
            Logz.tag(TAG).d("batch get user member info code: ${response.code}")
            // This follows the same code == 0 rule as getUserInfo, so an empty response and a
            // failed call both reach the callback as null.
            if (response.code == 0) {
                callback?.invoke(response.data)
            } else {
                callback?.invoke(null)
            }
        }
    }

    fun batchUserRole(
        liveId: String,
        userId: List<String>,
        scope: CoroutineScope,
        callback: ((List<BatchUserRole>?) -> Unit)?
    ) {
        scope.launch {
            // The code is not checked here. The callback receives roles whenever the response
            // carries them, and null when either data or roles is missing.
            callback?.invoke(
                LiveServiceHolder.instance.liveRoomServiceClient
                    .batchUserRole(RequestBatchUserRole(liveId, userId.toMutableList())).data?.roles
            )
        }
    }

    /**
     * 获取房间标签
     */
    fun queryTags(
        liveId: String,
        scope: CoroutineScope,
        callback: ((ResponseQueryTags?) -> Unit)? = null,
    ) {
        // This log runs synchronously before launch, so it appears even if the coroutine is
        // cancelled before the request is made.
        Logz.tag(TAG).d("queryTags() called with: liveId = $liveId, scope = $scope, callback = $callback")
        scope.launch {
            RequestQueryTags(liveId).let {
                // The code is ignored; response.data goes to the callback as is, which may be null
                // on failure.
                val response = LiveServiceHolder.instance.liveRoomServiceClient.queryTags(it)
                callback?.invoke(response.data)
            }
        }
    }


    fun removeMember(liveId: String, userIds: List<String>, scope: CoroutineScope,
                     callback: ((ResponseRemoveMember?) -> Unit)?) {
        scope.launch {
            // Handling of the result, including what removeMemberRequest passes to the callback,
            // is left to the helper.
            removeMemberRequest(liveId, userIds, callback)
        }
    }

    /**
     * 修改当前房间密码
     */
    fun updateRoomPassword(
        type: Int?,
        password: String?,
        scope: CoroutineScope,
        callback: ((Boolean, LivePasswordInfo?) -> Unit)? = null,
    ) {
        scope.launch {
            // The lambda adapts the helper's callback by casting its second argument to
            // LivePasswordInfo? before forwarding it. When callback is null, the result is dropped
            // after the request completes.
            updateRoomPasswordRequest(type, password) { isOk, info -> callback?.invoke(isOk, info as LivePasswordInfo?) }
        }
    }

    /**
     * Because the callback is non-nullable here, it is invoked on every completed request, with
     * data or with null.
     */
    fun getDetailLive(liveId: String, scope: CoroutineScope, callback: (ResponseGetDetailLive?) -> Unit) {
        scope.launch {
            RequestGetDetailLive(liveId).let {
                val response = LiveServiceHolder.instance.liveRoomServiceClient.getDetailLive(it)
                callback.invoke(response.data)
            }
        }
    }

    /**
     * 查看房间锁信息
     */
    fun requestRoomLockInfo(
        scope: CoroutineScope,
        callback: ((ResponseGetLiveLockInfo?) -> Unit)? = null,
    ) {
        scope.launch {
            // No liveId is supplied; the helper builds the lock-info request without one.
            requestRoomLockInfoRequest(callback)
        }
    }

    /**
     * 购买房间锁
     * @param goodsId 商品ID
     * @param price 售价
     */
    fun requestPurchaseRoomLock(
        goodsId: String,
        price: Int,
        scope: CoroutineScope,
        callback: ((Int) -> Unit)? = null,
    ) {
        scope.launch {
            // The callback receives only an Int from the helper and no response body.
            requestPurchaseRoomLockRequest(goodsId, price, callback)
        }
    }

    fun loadLiveBadgeNotifications(liveId: String, scope: CoroutineScope,
                                   callback: ((ResponseGetLiveBadgeNotifications?) -> Unit)?
    ) {
        scope.launch {
            RequestGetLiveBadgeNotifications(liveId).let {
                // Unlike the other room queries, this call goes through liveInfoServiceClient
                // rather than liveRoomServiceClient.
                val response = LiveServiceHolder.instance.liveInfoServiceClient.getLiveBadgeNotifications(it)
                callback?.invoke(response.data)
            }
        }
    }

    /**
     * Because after has a default but scope does not, a caller that skips after must pass scope
     * and callback as named arguments.
     */
    fun getOnlineUsers(liveId: String, size: Int, after: String = "",
                       scope: CoroutineScope,
                       callback: ((ResponseGetLiveOnlineUser?) -> Unit)? = null) {
        Logz.tag(TAG)
            .d("getOnlineUsers() called with: liveId = $liveId, scope = $scope, callback = $callback")
        scope.launch {
            val response = LiveServiceHolder.instance.liveRoomServiceClient
                .getLiveOnlineUser(RequestGetLiveOnlineUser(liveId, size, after))
            callback?.invoke(response.data)
        }
    }


    fun getLiveShareInfo(liveId: String, model: Int = 0,
                         scope: CoroutineScope, callback: ((ResponseGetLiveShareInfo?) -> Unit)?) {
        scope.launch {
            // The callback runs only when data is non-null. On a missing body it is never invoked,
            // unlike the other methods, which pass null instead.
            LiveServiceHolder.instance.liveRoomServiceClient
                .getLiveShareInfo(RequestGetLiveShareInfo(liveId, model)).data
                ?.let { callback?.invoke(it) }
        }
    }
}
