package com.dorvinia.cylavik.social_center.controller.model

import app.promote.PromoteEventHelper
import com.tortevan.protocol.social.request.RequestActionForAddFriend
import com.tortevan.protocol.social.request.RequestAddFriends
import com.tortevan.protocol.social.request.RequestAddFriendsEntrance
import com.tortevan.protocol.social.request.RequestAddFriendsList
import com.tortevan.protocol.social.request.RequestGetFriends
import com.tortevan.protocol.social.request.RequestGetInviteFriends
import com.tortevan.protocol.social.request.RequestHasFollowOrFans
import com.tortevan.protocol.social.request.RequestRecentlyPlayList
import com.tortevan.protocol.social.request.RequestUserFriendState
import com.tortevan.protocol.social.request.RequestUserState
import com.tortevan.protocol.social.response.ResponseActionForAddFriend
import com.tortevan.protocol.social.response.ResponseAddFriends
import com.tortevan.protocol.social.response.ResponseAddFriendsEntrance
import com.tortevan.protocol.social.response.ResponseAddFriendsList
import com.tortevan.protocol.social.response.ResponseDeleteFriends
import com.tortevan.protocol.social.response.ResponseGetFriends
import com.tortevan.protocol.social.response.ResponseGetInviteFriends
import com.tortevan.protocol.social.response.ResponseHasFollowOrFans
import com.tortevan.protocol.social.response.ResponseRecentlyPlayList
import com.tortevan.protocol.social.response.ResponseUserFriendState
import com.tortevan.protocol.social.response.ResponseUserState
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social_center.controller.def.AddFriendAction
import com.dorvinia.cylavik.social_center.controller.def.FriendRequestsType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All entry points are stateless companion functions. Each one launches its own coroutine in the
 * caller's scope and reports through a callback instead of returning a value.
 */
class SocialFriendshipModel {
    companion object {
        private const val TAG = "SocialFriendshipModel"

        fun actionForAddFriends(
            action: Int,
            recordId: String? = null,
            scope: CoroutineScope,
            callback: (ResponseActionForAddFriend?) -> Unit,
        ) {
            // If the scope is already cancelled before this coroutine starts, no request is sent
            // and the callback never runs.
            scope.launch {
                Logz.tag(TAG).d("Action For Add Friends, action:$action, recordId:$recordId")
                // A null recordId is sent as an empty string, because the request takes a non-null
                // value.
                SocialServiceProvider.friendsClient.actionForAddFriends(
                    RequestActionForAddFriend(action, recordId ?: ""),
                    object : MethodCallback<ITResponse<ResponseActionForAddFriend>> {
                        override fun onSuccess(data: ITResponse<ResponseActionForAddFriend>?) {
                            Logz.tag(TAG).d("Action For Add Friends Success, code: ${data?.code}")

                            // The action is matched by enum ordinal, so reordering AddFriendAction
                            // changes which action counts as AGREE. The promote event fires on any
                            // successful transport reply, even when the server code or body
                            // reports a failure.
                            if (action == AddFriendAction.AGREE.ordinal) {
                                PromoteEventHelper.checkFriendSuccess()
                            }

                            // The server prompt is posted before the callback, so any UI the
                            // caller shows appears after the prompt has been queued.
                            data?.data?.prompt?.let {
                                PromptUtil.getInstance().postPrompt(it)
                            }
                            // The body is passed through whatever the server code is. A null
                            // argument means either a transport error or a reply with no body.
                            callback.invoke(data?.data)
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Action For Add Friends Error, error: ${e?.message}")
                            callback.invoke(null)
                        }
                    })
            }
        }

        fun addFriends(
            targetUid: String,
            type: Int,
            scope: CoroutineScope,
            callback: (Int?, ResponseAddFriends?) -> Unit,
        ) {
            scope.launch {
                Logz.tag(TAG).d("Add Friends, targetUid:$targetUid")

                // The apply event fires before the request is sent, so it is counted even when the
                // request later fails or returns an error code.
                PromoteEventHelper.checkFriendApply()

                SocialServiceProvider.friendsClient.addFriends(
                    RequestAddFriends(targetUid, type),
                    object : MethodCallback<ITResponse<ResponseAddFriends>> {
                        override fun onSuccess(data: ITResponse<ResponseAddFriends>?) {
                            Logz.tag(TAG).d("Add Friends Success, code: ${data?.code}")
                            // As with the other write actions, any prompt is posted before the
                            // callback so the caller sees the server message first.
                            data?.data?.prompt?.let {
                                PromptUtil.getInstance().postPrompt(it)
                            }
                            callback.invoke(data?.code, data?.data)
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Add Friends Error, error: ${e?.message}")
                            // -1 marks a transport failure, separate from any server code. A
                            // successful reply with no envelope also yields a null code, so
                            // callers should not treat null as success.
                            callback.invoke(-1, null)
                        }
                    })
            }
        }

        fun deleteFriends(targetUid: String, scope: CoroutineScope, callback: (ResponseDeleteFriends?) -> Unit) {
            scope.launch {
                Logz.tag(TAG).d("Delete Friends, targetUid:$targetUid")
                // Unlike the other calls, the raw uid is passed here instead of a request object.
                SocialServiceProvider.friendsClient.deleteFriends(
                    targetUid,
                    object : MethodCallback<ITResponse<ResponseDeleteFriends>> {
                        override fun onSuccess(data: ITResponse<ResponseDeleteFriends>?) {
                            Logz.tag(TAG).d("Delete Friends Success, code: ${data?.code}")
                            data?.data?.prompt?.let {
                                PromptUtil.getInstance().postPrompt(it)
                            }
                            callback.invoke(data?.data)
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Delete Friends Error, error: ${e?.message}")
                            // Callers get null both on a transport error and on a successful reply
                            // without a body.
                            callback.invoke(null)
                        }
                    })
            }
        }

        fun getAddFriendsEntranceData(
            scope: CoroutineScope,
            callback: (ResponseAddFriendsEntrance) -> Unit,
        ) {
            scope.launch {
                SocialServiceProvider.friendsClient.getAddFriendsEntrance(
                    RequestAddFriendsEntrance(),
                    object : MethodCallback<ITResponse<ResponseAddFriendsEntrance>> {
                        override fun onSuccess(data: ITResponse<ResponseAddFriendsEntrance>?) {
                            // The callback runs only when the reply carries a body. On a missing
                            // body or an error it never runs, so callers must not wait on it for
                            // completion or to clear a loading state.
                            data?.data?.let { callback.invoke(it) }
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Get Add Friends Entrance Error, error: ${e?.message}")
                        }
                    })
            }
        }

        fun getAddFriendsList(
            performanceId: String?,
            type: FriendRequestsType,
            scope: CoroutineScope,
            callback: (ResponseAddFriendsList) -> Unit,
        ) {
            scope.launch {
                // The server receives type.ordinal, so reordering FriendRequestsType changes the
                // value sent for every existing constant.
                SocialServiceProvider.friendsClient.getAddFriendsList(
                    RequestAddFriendsList(performanceId ?: "", type.ordinal),
                    object : MethodCallback<ITResponse<ResponseAddFriendsList>> {
                        override fun onSuccess(data: ITResponse<ResponseAddFriendsList>?) {
                            data?.data?.let { callback.invoke(it) }
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Get Add Friends List Error, error: ${e?.message}")
                        }
                    })
            }
        }

        fun getFriendsList(
            performanceId: String?,
            type: Int,
            scope: CoroutineScope,
            callback: (ResponseGetFriends) -> Unit,
        ) {
            scope.launch {
                SocialServiceProvider.friendsClient.getFriends(
                    RequestGetFriends(performanceId ?: "", type),
                    object : MethodCallback<ITResponse<ResponseGetFriends>> {
                        override fun onSuccess(data: ITResponse<ResponseGetFriends>?) {
                            data?.data?.let { callback.invoke(it) }
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Get Friends List Error, error: ${e?.message}")
                        }
                    })
            }
        }

        fun getInviteFriendsList(
            performanceId: String?,
            type: Int,
            gameId: String,
            gameSubType: Int,
            isVip: Boolean,
            scope: CoroutineScope,
            callback: (ResponseGetInviteFriends) -> Unit,
        ) {
            scope.launch {
                SocialServiceProvider.friendsClient.getInviteFriends(
                    RequestGetInviteFriends(performanceId ?: "", type, gameId, gameSubType, isVip),
                    object : MethodCallback<ITResponse<ResponseGetInviteFriends>> {
                        override fun onSuccess(data: ITResponse<ResponseGetInviteFriends>?) {
                            data?.data?.let { callback.invoke(it) }
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Get Invite Friends List Error, error: ${e?.message}")
                        }
                    })
            }
        }

        fun getRecentList(performanceId: String?, scope: CoroutineScope, callback: (ResponseRecentlyPlayList) -> Unit) {
            scope.launch {
                SocialServiceProvider.friendsClient.getRecentlyPlayList(
                    RequestRecentlyPlayList(performanceId ?: ""),
                    object : MethodCallback<ITResponse<ResponseRecentlyPlayList>> {
                        override fun onSuccess(data: ITResponse<ResponseRecentlyPlayList>?) {
                            data?.data?.let { callback.invoke(it) }
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Get Recent List Error, error: ${e?.message}")
                        }
                    })
            }
        }

        fun hasFollowOrFans(scope: CoroutineScope, callback: (Boolean) -> Unit) {
            scope.launch {
                SocialServiceProvider.friendsClient.hasFollowOrFans(
                    RequestHasFollowOrFans(),
                    object : MethodCallback<ITResponse<ResponseHasFollowOrFans>> {
                        override fun onSuccess(data: ITResponse<ResponseHasFollowOrFans>?) {
                            // A missing body counts as false, and onError also reports false. The
                            // caller cannot tell "no follows or fans" apart from a failed call.
                            callback.invoke(data?.data?.hasFollowOrFans == true)
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Has Follow Or Fans Error, error: ${e?.message}")
                            callback.invoke(false)
                        }
                    })
            }
        }

        fun getUserFriendState(userIds: List<String>, scope: CoroutineScope, callback: (ResponseUserFriendState) -> Unit) {
            scope.launch {
                SocialServiceProvider.friendsClient.getUserFriendState(
                    RequestUserFriendState(userIds),
                    object : MethodCallback<ITResponse<ResponseUserFriendState>> {
                        override fun onSuccess(data: ITResponse<ResponseUserFriendState>?) {
                            data?.data?.let { callback.invoke(it) }
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Get User Friend State Error, error: ${e?.message}")
                        }
                    })
            }
        }
        /**
         * This call takes numeric ids, while getUserFriendState takes string ids. The two are not
         * interchangeable.
         */
        fun getUserState(userIds: List<Long>, scope: CoroutineScope, callback: (ResponseUserState) -> Unit) {
            scope.launch {
                SocialServiceProvider.friendsClient.getUserState(
                    RequestUserState(userIds),
                    object : MethodCallback<ITResponse<ResponseUserState>> {
                        override fun onSuccess(data: ITResponse<ResponseUserState>?) {
                            data?.data?.let { callback.invoke(it) }
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Get User State Error, error: ${e?.message}")
                        }
                    })
            }
        }
    }
}
