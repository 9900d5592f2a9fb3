/*
 * Wraps four calls to the social invite service, each started with launch in a coroutine scope the
 * caller passes in, with no state kept between calls. Three of them use the callback-style client.
 * On success they post any prompt carried in the response data through PromptUtil, then map the
 * reply onto the caller's callback. On error or a null reply, that callback gets a failure value
 * instead. requestInviteUser instead reads the service's reply straight from the call's return
 * value inside the coroutine.
 */
package com.dorvinia.cylavik.social_center.controller.model

import com.tortevan.protocol.social.bean.InvitationLiveInfo
import com.tortevan.protocol.social.bean.InviteUsersExtInfo
import com.tortevan.protocol.social.bean.InviteUsersVipMatchExtInfo
import com.tortevan.protocol.social.request.RequestActionForInvitation
import com.tortevan.protocol.social.request.RequestInvitationList
import com.tortevan.protocol.social.request.RequestInviteUserToLive
import com.tortevan.protocol.social.request.RequestInviteUsers
import com.tortevan.protocol.social.request.ResponseActionForInvitation
import com.tortevan.protocol.social.request.ResponseInvitationList
import com.tortevan.protocol.social.request.ResponseInviteUserToLive
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InvitationModel {
    companion object {
        private const val DEFAULT_FLAG = 0
        /**
         * Fetches the invitation list; the callback gets the response data only when the reply
         * code is 0, and null in every other case.
         */
        fun getInvitationList(
            scope: CoroutineScope,
            callback: ((result: ResponseInvitationList?) -> Unit)?
        ) {
            scope.launch {
                Logz.tag("SocialInviteController").d("SocialServiceKit.inviteServiceClient.invitationList call")
                SocialServiceProvider.inviteClient.invitationList(RequestInvitationList(),
                    object : MethodCallback<ITResponse<ResponseInvitationList>> {
                        @Override
                        override fun onSuccess(result: ITResponse<ResponseInvitationList>?) {
                            // The prompt is posted before the code is checked, so a prompt
                            // attached to a failed reply (non-zero code) is still shown.
                            result?.data?.prompt?.let { prompt ->
                                PromptUtil.getInstance().postPrompt(prompt)
                            }
                            if (result != null) {
                                // A code of 0 counts as success; for example, code 5 leads to
                                // callback(null), the same value a transport error gives, so
                                // callers cannot tell the two apart.
                                if (result.code == 0) {
                                    callback?.invoke(result.data)
                                } else {
                                    callback?.invoke(null)
                                }
                                Logz.tag("SocialInviteController").d("invitationList call code：${result.code}")
                            } else {
                                callback?.invoke(null)
                                Logz.tag("SocialInviteController").d("invitationList call no result")
                            }
                        }

                        @Override
                        override fun onError(e: Exception?) {
                            Logz.tag("SocialInviteController").d("invitationList call error：${e?.message}")
                            // Transport failures end up as null, like a non-zero code, and only
                            // the exception message is logged.
                            callback?.invoke(null)
                        }
                    })
            }
        }

        /**
         * 忽略或加入邀请
         * @param invitationId 邀请id
         * @param action 忽略或加入的动作
         */
        fun ignoreOrJoinInvitation(
            invitationId: String?,
            action: Int,
            scope: CoroutineScope,
            callback: ((action: Int) -> Unit)?
        ) {
            // The callback's argument is the server's result code, not the action passed in; a
            // null reply or an error gives -1 instead.
            scope.launch {
                Logz.tag("GameTeamGG").d("组队 action：$action，invitationId：$invitationId")
                SocialServiceProvider.inviteClient.actionForInvitation(
                    RequestActionForInvitation(invitationId, action),
                    object : MethodCallback<ITResponse<ResponseActionForInvitation>> {
                        @Override
                        override fun onSuccess(result: ITResponse<ResponseActionForInvitation>?) {
                            // As in the other calls, the prompt is posted whatever the code is.
                            result?.data?.prompt?.let { prompt ->
                                PromptUtil.getInstance().postPrompt(prompt)
                            }
                            if (result != null) {
                                Logz.tag("GameTeamGG").d("组队 code：${result.code}")
                                // The code is passed through unchanged, so the caller must
                                // interpret it; 0 is not mapped to anything here.
                                callback?.invoke(result.code)
                            } else {
                                callback?.invoke(-1)
                            }
                        }

                        @Override
                        override fun onError(e: Exception?) {
                           // No logging on this path; -1 is the only sign of the error.
                           callback?.invoke(-1)
                        }
                    })
            }
        }

        /**
         * 邀请
         *
         */
        fun requestInviteUserToLive(
            userIds: List<String>,
            liveInfo: InvitationLiveInfo,
            msg: String,
            scope: CoroutineScope,
            callback: ((result: Boolean) -> Unit)?
        ) {
            // Reduces the reply to a Boolean. It is true only when the reply is non-null and its
            // code is 0; a null reply, a non-zero code or an error all give false.
            scope.launch {
                SocialServiceProvider.inviteClient.inviteUserToLive(
                    RequestInviteUserToLive(userIds, liveInfo, msg),
                    object : MethodCallback<ITResponse<ResponseInviteUserToLive>> {
                        @Override
                        override fun onSuccess(result: ITResponse<ResponseInviteUserToLive>?) {
                            // The prompt is posted before the success check, so a rejection
                            // message from the server can still reach the user.
                            result?.data?.prompt?.let { prompt ->
                                PromptUtil.getInstance().postPrompt(prompt)
                            }
                            if (result != null) {
                                if (result.code == 0) {
                                    callback?.invoke(true)
                                } else {
                                    callback?.invoke(false)
                                }
                            } else {
                                callback?.invoke(false)
                            }
                        }

                        @Override
                        override fun onError(e: Exception?) {
                            // The exception is dropped without logging; the caller only sees
                            // false.
                            callback?.invoke(false)
                        }
                    })
            }
        }

        /**
         * Unlike the other three, this callback is non-null, so every path that reaches the code
         * check must invoke it.
         */
        fun requestInviteUser(
            userIds: List<String>,
            teamId: String,
            gameId: String,
            gameConfigId: String,
            scope: CoroutineScope,
            roomType: Int,
            callback: (result: Boolean) -> Unit
        ) {
            scope.launch {
                // gameId and gameConfigId are nested as InviteUsersVipMatchExtInfo inside
                // InviteUsersExtInfo, and teamId and roomType travel alongside them. The reply is
                // taken from the return value, so there is no onError branch, and inviteUsers.code
                // is read without a null check.
                val inviteUsers = SocialServiceProvider.inviteClient.inviteUsers(
                    RequestInviteUsers(userIds, teamId, roomType, InviteUsersExtInfo(
                        InviteUsersVipMatchExtInfo(gameId, gameConfigId)
                    ))
                )
                // The prompt is posted first, before the callback sees the result, matching the
                // order in the other methods.
                inviteUsers.data?.prompt?.let { prompt ->
                    PromptUtil.getInstance().postPrompt(prompt)
                }
                // The callback runs exactly once.
                if (inviteUsers.code == 0) {
                    // Code 0 gives true; any other code, for example 3, gives false.
                    callback.invoke(true)
                } else {
                    callback.invoke(false)
                }
            }
        }
    }


}
