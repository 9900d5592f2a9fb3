/*
 * Routes raw push payloads to feature handlers. dispatchPush decodes the bytes as JSON into a
 * CommonPushWrapper, forwards the raw text to the Flutter module, and then picks a handler from
 * the wrapper's scope (0 global, 1 live room, 2 game, 3 social, 4 user). Each scope handler then
 * switches on the wrapper's numeric type and passes the data string to LivePushDispatcher,
 * FriendPushDispatcher, PushMessageHandler2 or the top-level functions in PushOptHandler. Any
 * scope or type code not listed is ignored without logging. The object holds no state, so calls
 * can arrive in any order.
 */
package com.dorvinia.cylavik.commonbusiness.push

import android.util.Log
import com.tortevan.protocol.common.CommonPushWrapper
import com.google.gson.Gson
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.commonbusiness.event.UserInteractiveInfo
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 推送接收转发，根据type分发
 */
object PushDispatcher {

    /**
     * Shared tag for the Logz and android.util.Log calls in this object.
     */
    const val TAG = "PushDispatcher"

    /**
     * 推送的分发入口
     */
    fun dispatchPush(data: ByteArray?) {
        // A null payload is dropped before anything else, so Flutter is not notified either.
        if (data == null) {
            return
        }
        // The String(ByteArray) constructor decodes with the platform default charset.
        val content = String(data)
        val pushWrapper = Gson().fromJson(content, CommonPushWrapper::class.java)
        // Flutter gets every parsed payload, even one whose scope or type is handled nowhere
        // below. If parsing yielded null, the type sent is the string "null".
        ModuleServiceUtil.FlutterModuleService.flutterModuleService?.notifyPushEvent(pushWrapper?.type.toString(), content)
        if(pushWrapper == null){
            return
        }
        // Scopes outside 0 to 4 fall through silently, after Flutter has already seen the push.
        when (pushWrapper.scope) {
            0 -> {
                Logz.tag(TAG).d("收到全局推送，type：${pushWrapper.type}")
                handleGlobalPush(pushWrapper)
            }
            1 -> {
                Logz.tag(TAG).d("收到直播间推送，type：${pushWrapper.type}")
                handleLivePush(pushWrapper)
            }
            2 -> {
                Logz.tag(TAG).d("收到游戏推送，type：${pushWrapper.type}")
                handleGamePush(pushWrapper)
            }
            3 -> {
                Logz.tag(TAG).d("收到社交推送，type：${pushWrapper.type}")
                handleSocialPush2(pushWrapper)
            }
            4 -> {
                Logz.tag(TAG).d("收到用户推送，type：${pushWrapper.type}")
                handleUserPush(pushWrapper)
            }
        }
    }

    /**
     * 处理直播间相关推送
     */
    private fun handleLivePush(commonPushWrapper: CommonPushWrapper) {
        // A live push with no data is dropped before its type is checked.
        val data = commonPushWrapper.data ?: return
        // Type 504 goes to PushMessageHandler2 instead of LivePushDispatcher, the same handler as
        // global type 1007.
        when (commonPushWrapper.type) {
            1 -> LivePushDispatcher.postLiveBadgeNotifications(data)
            102 -> LivePushDispatcher.postBanRoom(data)
            402 -> LivePushDispatcher.postWarnRoom(data)
            114 -> LivePushDispatcher.postManage(data)
            104 -> LivePushDispatcher.postUserRole(data)
            106 -> LivePushDispatcher.postInfoUpdate(data)
            107 -> LivePushDispatcher.postWelvaLio(data)
            109 -> LivePushDispatcher.refreshUserPendants(data)
            101 -> LivePushDispatcher.postOnlineUser(data)
            503 -> LivePushDispatcher.ignoreReserved(data)
            501 -> LivePushDispatcher.postGlobalWelvaLio(data)
            2 -> LivePushDispatcher.postComment(data)
            3 -> LivePushDispatcher.postEnterRoom(data)
            103 -> LivePushDispatcher.postSeatChange(data)
            502 -> LivePushDispatcher.postSeatInvite(data)
            111 -> LivePushDispatcher.postMicEmoji(data)
            201 -> LivePushDispatcher.postCommentDelete(data)
            451 -> LivePushDispatcher.postRoomRankInfo(data)
            4 -> LivePushDispatcher.postRecentFollowCount(data)
            5 -> LivePushDispatcher.postApplyOnSeat(data)
            202 -> LivePushDispatcher.postApplyOnSeatResult(data)
            112 -> LivePushDispatcher.postUserOverLimit(data)
            203 -> LivePushDispatcher.postMemberFullOrRefuseInvite(data)
            301 -> LivePushDispatcher.postInviteMember(data)
            302 -> LivePushDispatcher.postInterceptBanInfo(data)
            504 -> PushMessageHandler2.handleCrownUpBroadcast(data)
        }
    }

    /**
     * 处理社交相关推送
     */
    private fun handleSocialPush2(commonPushWrapper: CommonPushWrapper) {
        val data = commonPushWrapper.data ?: return
        when (commonPushWrapper.type) {
            2001 -> FriendPushDispatcher.postFriendRequest(data)
            2002 -> FriendPushDispatcher.postFriendsAdded(data)
            2003 -> FriendPushDispatcher.postFriendsRemoved(data)
            2004 -> {
                // The toast runs only when the debug flag is on, and it is posted through the
                // debug handler.
                if (AppDebugFlags.isEnabled) {
                    AppDebugFlags.handler.post { logInvitePush() }
                }
                // The receipt is reported to the live room service before the invitation event is
                // posted.
                ModuleServiceUtil.LiveRoomService.liveRoomService.reportReceive2V2InvitePush(data)
                FriendPushDispatcher.postNewInvitation(data)
            }
            2005->{
                Log.d(TAG, "handleSocialPush() called with: LUDO_GUIDE_PUSH_TYPE ${commonPushWrapper.toJsonString()}")
                // Parse failures are caught and printed here, so a malformed guide payload does
                // not throw out of dispatchPush.
                try {
                    if (commonPushWrapper.data != null) {
                        val userLudoGuideInteractiveInfo = Gson()
                                .fromJson(
                                    data,
                                    UserInteractiveInfo::class.java)
                        FriendPushDispatcher.postLudoGuide(userLudoGuideInteractiveInfo)
                    }
                }catch (it:Exception){
                    it.printStackTrace()
                }
            }
        }
    }


    private fun logInvitePush() {
        ToastUtils.showShortToastText("调试中，收到邀请推送，type：2004")
    }

    /**
     * 全局推送分发
     */
    private fun handleGlobalPush(commonPushWrapper: CommonPushWrapper) {
        // A global push with no data is dropped before its type is checked.
        val data = commonPushWrapper.data ?: return
        when (commonPushWrapper.type) {
            1001 -> handlePromptPush(data)
            1004 -> handleAbTestPush(data)
            1002 -> skipPush1002(data)
            1003 -> skipPush1003(commonPushWrapper.data)
            1007 -> PushMessageHandler2.handleCrownUpBroadcast(data)
            1005 -> handlePaymentProductUpdatePush(data)
            1006 -> handleActivitiesRedDotPush(data)
        }
    }

    /**
     * Unlike the other scope handlers, this one never checks for null data, so PushMessageHandler2
     * may receive null.
     */
    private fun handleUserPush(commonPushWrapper: CommonPushWrapper?) {
        when (commonPushWrapper?.type) {
            3001 -> PushMessageHandler2.handleUserAssetsChanged(commonPushWrapper?.data)
            3002 -> PushMessageHandler2.handleUserRankChanged(commonPushWrapper?.data)
            3003 -> PushMessageHandler2.handleFirstLudoPlay(commonPushWrapper?.data)
            // The account-other-login handling is launched on the main dispatcher in GlobalScope.
            // It runs after this call returns and is not tied to any lifecycle.
            3005 -> GlobalScope.launch(Dispatchers.Main) {
                PushMessageHandler2.handleAccountOtherLogin(commonPushWrapper?.data)
            }
            3006 -> PushMessageHandler2.handleUserVipChanged(commonPushWrapper?.data)
            3007 -> PushMessageHandler2.handleUserReLogin(commonPushWrapper?.data)
            3008 -> PushMessageHandler2.handleUserProfileRefresh(commonPushWrapper?.data)
            3009 -> PushMessageHandler2.handleImRestrictionPush(commonPushWrapper?.data)
            3010->PushMessageHandler2.handleCrownUpInfo(commonPushWrapper?.data)
            3011 -> PushMessageHandler2.handlePunishOnMainThread(commonPushWrapper?.data)
            // This handler takes no payload; the push only triggers the privilege update.
            3013 -> PushMessageHandler2.handlePrivilegeUpdate()
        }
    }

    private fun handleGamePush(commonPushWrapper: CommonPushWrapper) {
        val data = commonPushWrapper.data
    }

}
