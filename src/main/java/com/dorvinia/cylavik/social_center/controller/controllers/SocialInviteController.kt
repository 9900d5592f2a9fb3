/*
 * Implements the invitation controller by forwarding list, accept-or-ignore and invite requests to
 * InvitationModel, and by reacting to invitation status events from the default EventBus.
 * Subscription starts when an instance is created and lasts until release is called. Each status
 * event refetches the invitation list on GlobalScope, then, inside the VIP-group callback, shows
 * or hides the invitation float ball and reports the list. A new-invitation event is additionally
 * reposted as InvitationPushEvent.
 */
package com.dorvinia.cylavik.social_center.controller.controllers

import com.tortevan.protocol.social.bean.InvitationLiveInfo
import com.tortevan.protocol.social.request.ResponseInvitationList
import com.dorvinia.cylavik.common.base.events.InvitationStatusChangeEvent
import com.dorvinia.cylavik.common.base.events.InvitationStatusType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.event.InvitationPushEvent
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social_center.controller.component.ISocialInviteController
import com.dorvinia.cylavik.social_center.controller.model.InvitationModel
import app.settings.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SocialInviteController : ISocialInviteController {
    /**
     * Registering here means every constructed instance receives InvitationStatusChangeEvent until
     * release unregisters it.
     */
    init {
        //监听好友邀请消息变化
        EventBus.getDefault().register(this)
    }


    override fun getAddFriendsEntrance() {}

    /**
     * 获取约玩列表
     */
    override fun getInvitationList(
        scope: CoroutineScope,
        callback: ((ResponseInvitationList?) -> Unit)?
    ) {
        InvitationModel.getInvitationList(scope, callback)
    }

    /**
     * 忽略或者接受邀请
     */
    override fun ignoreOrJoinInvitation(
        invitationId: String?,
        action: Int,
        scope: CoroutineScope,
        callback: ((Int?) -> Unit)?
    ) {
        InvitationModel.ignoreOrJoinInvitation(invitationId, action, scope, callback)
    }


    /**
     * Delivered on the main thread and runs for every status change type, not only new
     * invitations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventInvitationRequest(event: InvitationStatusChangeEvent?) {
        //更新约玩悬浮窗
        getInvitationList(GlobalScope, {
            // A null response leaves the float ball as it was and sends no report.
            if (it != null) {
                // If flutterModuleService is null, the safe call skips the show, hide and report
                // steps entirely.
                ModuleServiceUtil.FlutterModuleService.flutterModuleService?.getVipGroupID { isVip ->
                    val isOnMic = SettingsStore.isUserOnMic()
                    Logz.tag("SocialInviteController").d("on mic：$isOnMic")
                    Logz.tag("SocialInviteController")
                        .d("邀请消息长度：${it.invitations?.size}")
                    // The ball is shown only with at least one invitation, the user off mic and
                    // not VIP. For example, 2 invitations, off mic and non-VIP show it with count
                    // 2, while being on mic hides it whatever the count.
                    if (!it.invitations.isNullOrEmpty() && !isOnMic && !isVip) {
                        ModuleServiceUtil.SocialModuleService.socialModuleService.apply {
                            showInvitationFloatBall()
                            setInviterMstCount(it.invitations?.size)
                            setInviterIconList(it.invitations)
                        }
                    } else {
                        ModuleServiceUtil.SocialModuleService.socialModuleService.hideInvitationFloatBall()
                    }
                    // Sent after either branch, with the second flag always false and the
                    // invitations serialized to JSON.
                    ModuleServiceUtil.LiveRoomService.liveRoomService
                        .report2V2InviteFloatListResult(
                            isOnMic, false,
                            it.invitations?.toJsonString()
                        )
                }

            }
        })

        // The safe call means a null event skips the push, while the list refresh above still
        // runs.
        if (event?.type == InvitationStatusType.NEW_INVITATION) //获得新邀请
        {
            InvitationPushEvent.post(event.data)
        }
    }

    override fun release() {
        // The check guards repeated release calls against unregistering an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 邀请好友进语聊房
     */
    override fun requestInviteUserToLive(
        userIds: List<String>,
        liveInfo: InvitationLiveInfo,
        msg: String,
        scope: CoroutineScope,
        callback: ((Boolean?) -> Unit)?
    ) {

        InvitationModel.requestInviteUserToLive(userIds, liveInfo, msg, scope, callback)
    }


    /**
     * 游戏邀请
     */
    override fun requestInviteUser(
        userIds: List<String>,
        teamId: String,
        gameId: String,
        gameConfigId: String,
        scope: CoroutineScope,
        roomType: Int,
        callback: (Boolean) -> Unit,
    ) {
        InvitationModel.requestInviteUser(
            userIds,
            teamId,
            gameId,
            gameConfigId,
            scope,
            roomType,
            callback
        )
    }
}
