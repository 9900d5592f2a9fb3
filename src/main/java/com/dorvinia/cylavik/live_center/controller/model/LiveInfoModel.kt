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
        // The request runs in the caller's scope, so cancelling that scope drops both callback and
        // prompt; a null callback still sends the request.
        scope.launch {
            LiveServiceHolder.instance.getUserProfileServiceClient().getUserProfile(
                RequestGetUserProfile(userId, null, null)
            ).let {
                // Only code 0 counts as success; any other code gives the callback null even if
                // data came back.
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
        pollingInfo: HeartBeatPollingInfo,
        callback: (Int, ResponseHeartbeat?) -> Unit
    ) {
        scope.launch {
            LiveServiceHolder.instance.getLiveRoomServiceClient().heartbeat(
                RequestHeartbeat(
                    liveId,
                    pollingInfo
                )
            ).let {
                Logz.tag("LiveInfoModel")
                    .d("Heart Beat called with result: ${it.code} ${it.data?.toJsonString()}")
                // Unlike the other requests here, data is passed through unchanged for any code,
                // so callers must check the code themselves.
                callback(it.code, it.data)
                // The prompt is shown whatever the code, and only after the callback returns, so
                // callers handle the data before any prompt appears.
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
            LiveServiceHolder.instance.getLiveMemberServiceClient().inviteMember(
                RequestInviteMember(
                    liveId,
                    userId,
                    null
                )
            ).let {
                Logz.tag("LiveInfoModel").d("invite member code = ${it.code}")
                if (it.code == 0) {
                    callback?.invoke(it.code, it.data)
                } else {
                    // On failure the callback still gets the real code but null data, while the
                    // prompt below is still read from the response data.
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
            // The ban type goes over the wire as its value field, not the enum itself.
            LiveServiceHolder.instance.getLiveBanServiceClient().isUserBanned(
                RequestIsUserBanned(
                    liveId, userId, type.value
                )
            ).let {
                Logz.tag("LiveManagerModel")
                    .d("isUserBanned() called with result: ${it.code}")
                if (it.code == 0) {
                    callback?.invoke(it.data)
                } else {
                    callback?.invoke(null)
                }
                it.data?.prompt.showPrompt()
            }
        }
    }
}
