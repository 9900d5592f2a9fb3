/*
 * Wraps the social service's friend, follow and user-state requests in callback-style helpers, all
 * kept in the companion object. The first group (the suspend functions plus the plain getUserState
 * and hasFollowOrFans) calls the client directly, posts any server prompt through PromptUtil and
 * then reports the data, or null on error. The second group takes a CoroutineScope, launches the
 * request inside it, and mostly calls back only when data is present; some of these only log
 * errors and never invoke the callback. Nothing is cached, and the only shared member is the TAG
 * constant.
 */
package com.dorvinia.cylavik.social_center.controller.model

import com.tortevan.protocol.social.request.RequestAddFriendsEntrance
import com.tortevan.protocol.social.request.RequestAddFriendsList
import com.tortevan.protocol.social.request.RequestDeleteFriends
import com.tortevan.protocol.social.request.RequestGetFriends
import com.tortevan.protocol.social.response.ResponseAddFriendsEntrance
import com.tortevan.protocol.social.response.ResponseAddFriendsList
import com.tortevan.protocol.social.response.ResponseDeleteFriends
import com.tortevan.protocol.social.response.ResponseGetFriends
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social_center.controller.def.FriendRequestsType
import com.tortevan.protocol.social.request.RequestFollowFansNum
import com.tortevan.protocol.social.request.RequestUserState
import com.tortevan.protocol.social.response.ResponseFollowFansNum
import com.tortevan.protocol.social.response.ResponseUserState
import app.promote.PromoteEventHelper
import com.tortevan.protocol.social.request.RequestActionForAddFriend
import com.tortevan.protocol.social.request.RequestAddFriends
import com.tortevan.protocol.social.request.RequestGetInviteFriends
import com.tortevan.protocol.social.request.RequestRecentlyPlayList
import com.tortevan.protocol.social.request.RequestUserFriendState
import com.tortevan.protocol.social.response.ResponseActionForAddFriend
import com.tortevan.protocol.social.response.ResponseAddFriends
import com.tortevan.protocol.social.response.ResponseGetInviteFriends
import com.tortevan.protocol.social.response.ResponseRecentlyPlayList
import com.tortevan.protocol.social.response.ResponseUserFriendState
import com.dorvinia.cylavik.social_center.controller.def.AddFriendAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SocialFriendshipModel {
    companion object {
        /**
         * Builds RequestGetFriends from performanceId and type, with null in the third field, and
         * sends it through friendsClient. On success the callback gets the response data. On error
         * it gets null. A success with no data also gives null, so the caller cannot tell the two
         * apart.
         */
        suspend fun getFriendsList(
            performanceId: String,
            type: Int,
            callback: (ResponseGetFriends?) -> Unit
        ) {
            Logz.tag("SocialFriendshipModel").d("Get Friends List, performanceId:$performanceId, type:$type")
            SocialServiceProvider.friendsClient.listFriends(
                RequestGetFriends(performanceId, type, null),
                object : MethodCallback<ITResponse<ResponseGetFriends>> {
                    override fun onSuccess(it: ITResponse<ResponseGetFriends>?) {
                        Logz.tag("SocialFriendshipModel").d("Get Friends List Success, code: ${it?.code}")
                        // The server prompt is posted before the callback runs, so any UI the
                        // caller triggers comes after the prompt has been queued.
                        it?.data?.prompt?.let { tip ->
                            PromptUtil.getInstance().postPrompt(tip)
                        }
                        callback.invoke(it?.data)
                    }

                    override fun onError(throwable: Exception?) {
                        Logz.tag("SocialFriendshipModel").w("Get Friends List Error, error: ${throwable?.message}")
                        callback.invoke(null)
                    }
                }
            )
        }

        /**
         * The request carries type.ordinal, not a stored code. Reordering the FriendRequestsType
         * constants therefore changes the integer sent to the server.
         */
        suspend fun getAddFriendsList(
            performanceId: String,
            type: FriendRequestsType,
            callback: (ResponseAddFriendsList?) -> Unit
        ) {
            Logz.tag("SocialFriendshipModel").d("Get Add Friends List, performanceId:$performanceId")
            SocialServiceProvider.friendsClient.addFriendsList(
                RequestAddFriendsList(performanceId, type.ordinal),
                object : MethodCallback<ITResponse<ResponseAddFriendsList>> {
                    override fun onSuccess(it: ITResponse<ResponseAddFriendsList>?) {
                        Logz.tag("SocialFriendshipModel").d("Get Add Friends List Success, code: ${it?.code}")
                        it?.data?.prompt?.let { tip ->
                            PromptUtil.getInstance().postPrompt(tip)
                        }
                        callback.invoke(it?.data)
                    }

                    override fun onError(throwable: Exception?) {
                        Logz.tag("SocialFriendshipModel").w("Get Add Friends List Error, error: ${throwable?.message}")
                        callback.invoke(null)
                    }
                }
            )
        }

        /**
         * Sends an empty RequestAddFriendsEntrance and reports the data or null. It has the same
         * prompt-then-callback order as the other functions in this group.
         */
        suspend fun getAddFriendsEntranceData(
            callback: (ResponseAddFriendsEntrance?) -> Unit
        ) {
            Logz.tag("SocialFriendshipModel").d("Get Add Friends Entrance")
            SocialServiceProvider.friendsClient.addFriendsEntrance(
                RequestAddFriendsEntrance(),
                object : MethodCallback<ITResponse<ResponseAddFriendsEntrance>> {
                    override fun onSuccess(it: ITResponse<ResponseAddFriendsEntrance>?) {
                        Logz.tag("SocialFriendshipModel").d("Get Add Friends Entrance Success, code: ${it?.code}")
                        it?.data?.prompt?.let { tip ->
                            PromptUtil.getInstance().postPrompt(tip)
                        }
                        callback.invoke(it?.data)
                    }

                    override fun onError(throwable: Exception?) {
                        Logz.tag("SocialFriendshipModel").w("Get Add Friends Entrance Error, error: ${throwable?.message}")
                        callback.invoke(null)
                    }
                }
            )
        }

        /**
         * Logs the call, then passes the caller's callback to DeleteFriendsCallback. That class
         * alone decides when the callback runs and with what. The callback type here is non-null,
         * unlike the scope overload below.
         */
        suspend fun deleteFriends(
            targetUid: String,
            callback: (ResponseDeleteFriends) -> Unit
        ) {
            Logz.tag("SocialFriendshipModel").d("Delete Friends, targetUid:$targetUid")
            SocialServiceProvider.friendsClient.deleteFriends(
                RequestDeleteFriends(targetUid),
                DeleteFriendsCallback(callback)
            )
        }



    /**
     * 获取用户的状态信息
     */
    fun getUserState(
      userIds: List<Long>,
      callback: (ResponseUserState?) -> Unit
    ) {
      // Neither suspends nor launches a coroutine, so it can be called from ordinary code. It uses
      // userStateClient rather than friendsClient. Error and missing data both reach the callback
      // as null.
      Logz.tag("SocialFriendshipModel").d("Get UserState")
      SocialServiceProvider.userStateClient.userState(
        RequestUserState(
          userIds = userIds
        ),
        object : MethodCallback<ITResponse<ResponseUserState>> {
          override fun onSuccess(response: ITResponse<ResponseUserState>?) {
            Logz.tag("SocialFriendshipModel")
              .d("Get UserState Success, code: ${response?.code}")
            response?.data?.prompt?.let { prompt ->
              PromptUtil.getInstance().postPrompt(prompt)
            }
            callback(response?.data)
          }

          override fun onError(e: Exception?) {
            Logz.tag("SocialFriendshipModel")
              .w("Get UserState Error, error: ${e?.message}")
            callback(null)
          }
        })
    }

    /**
     * 是否有关注或被关注
     */
    fun hasFollowOrFans(callback: (Boolean?) -> Unit) {
      // Gives three possible results: true or false after a successful reply, and null only when
      // the request fails. Callers should check for null before treating the value as a plain
      // Boolean.
      Logz.tag("SocialFriendshipModel").d("Has Follow Or Fans")
      SocialServiceProvider.friendsClient.getFollowAndFansNum(RequestFollowFansNum(),
        object : MethodCallback<ITResponse<ResponseFollowFansNum>> {
          override fun onSuccess(response: ITResponse<ResponseFollowFansNum>?) {
            Logz.tag("SocialFriendshipModel")
              .d("Has Follow Or Fans Success, code: ${response?.code}")
            response?.data?.prompt?.let { prompt ->
              PromptUtil.getInstance().postPrompt(prompt)
            }
            // Missing counts are treated as zero before they are added. For example, fansNum 0 and
            // followNum 3 give 3, so the result is true. A reply without data gives 0 + 0, so the
            // result is false, not null.
            val count = (response?.data?.fansNum ?: 0) + (response?.data?.followNum ?: 0)
            callback(count > 0)
          }

          override fun onError(e: Exception?) {
            Logz.tag("SocialFriendshipModel")
              .w("Has Follow Or Fans Error, error: ${e?.message}")
            callback(null)
          }
        })
    }


        /**
         * Holds the same text as the literal tag used by the functions above, so log lines from
         * both groups share one tag.
         */
        private const val TAG = "SocialFriendshipModel"

        /**
         * Runs the request inside a coroutine launched on the given scope. If the scope is already
         * cancelled, the request is not sent and the callback is never called. A null recordId is
         * sent as an empty string.
         */
        fun actionForAddFriends(
            action: Int,
            recordId: String? = null,
            scope: CoroutineScope,
            callback: (ResponseActionForAddFriend?) -> Unit,
        ) {
            scope.launch {
                Logz.tag(TAG).d("Action For Add Friends, action:$action, recordId:$recordId")
                SocialServiceProvider.friendsClient.actionForAddFriends(
                    RequestActionForAddFriend(action, recordId ?: ""),
                    object : MethodCallback<ITResponse<ResponseActionForAddFriend>> {
                        override fun onSuccess(data: ITResponse<ResponseActionForAddFriend>?) {
                            Logz.tag(TAG).d("Action For Add Friends Success, code: ${data?.code}")

                            // The action is compared with AddFriendAction.AGREE.ordinal, so only
                            // the agree action triggers checkFriendSuccess. This happens on any
                            // successful reply, whatever its code, and before the prompt and the
                            // callback.
                            if (action == AddFriendAction.AGREE.ordinal) {
                                PromoteEventHelper.checkFriendSuccess()
                            }

                            data?.data?.prompt?.let {
                                PromptUtil.getInstance().postPrompt(it)
                            }
                            callback.invoke(data?.data)
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Action For Add Friends Error, error: ${e?.message}")
                            callback.invoke(null)
                        }
                    })
            }
        }

        /**
         * Unlike the other helpers, the callback also receives the response code. A failed request
         * reports -1 with null data. A successful reply with no response object reports null for
         * both.
         */
        fun addFriends(
            targetUid: String,
            type: Int,
            scope: CoroutineScope,
            callback: (Int?, ResponseAddFriends?) -> Unit,
        ) {
            scope.launch {
                Logz.tag(TAG).d("Add Friends, targetUid:$targetUid")

                // Runs before the request is sent, so it fires even when the add request later
                // fails.
                PromoteEventHelper.checkFriendApply()

                SocialServiceProvider.friendsClient.addFriends(
                    RequestAddFriends(targetUid, type),
                    object : MethodCallback<ITResponse<ResponseAddFriends>> {
                        override fun onSuccess(data: ITResponse<ResponseAddFriends>?) {
                            Logz.tag(TAG).d("Add Friends Success, code: ${data?.code}")
                            data?.data?.prompt?.let {
                                PromptUtil.getInstance().postPrompt(it)
                            }
                            callback.invoke(data?.code, data?.data)
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Add Friends Error, error: ${e?.message}")
                            callback.invoke(-1, null)
                        }
                    })
            }
        }

        /**
         * This overload, which takes a scope, handles the prompt itself and reports the data or
         * null. The suspend overload above delegates to DeleteFriendsCallback instead.
         */
        fun deleteFriends(targetUid: String, scope: CoroutineScope, callback: (ResponseDeleteFriends?) -> Unit) {
            scope.launch {
                Logz.tag(TAG).d("Delete Friends, targetUid:$targetUid")
                SocialServiceProvider.friendsClient.deleteFriends(
                    RequestDeleteFriends(targetUid),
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
                            callback.invoke(null)
                        }
                    })
            }
        }

        /**
         * The callback is non-null and is called only when the reply carries data. Errors are only
         * logged, so the callback may never fire. Callers must not wait on it to clear loading
         * state. This variant posts no server prompt.
         */
        fun getAddFriendsEntranceData(
            scope: CoroutineScope,
            callback: (ResponseAddFriendsEntrance) -> Unit,
        ) {
            scope.launch {
                SocialServiceProvider.friendsClient.addFriendsEntrance(
                    RequestAddFriendsEntrance(),
                    object : MethodCallback<ITResponse<ResponseAddFriendsEntrance>> {
                        override fun onSuccess(data: ITResponse<ResponseAddFriendsEntrance>?) {
                            // A successful reply without data is dropped silently, the same as an
                            // error.
                            data?.data?.let { callback.invoke(it) }
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Get Add Friends Entrance Error, error: ${e?.message}")
                        }
                    })
            }
        }

        /**
         * A null performanceId is sent as an empty string. The type is sent by ordinal, as in the
         * suspend overload.
         */
        fun getAddFriendsList(
            performanceId: String?,
            type: FriendRequestsType,
            scope: CoroutineScope,
            callback: (ResponseAddFriendsList) -> Unit,
        ) {
            scope.launch {
                SocialServiceProvider.friendsClient.addFriendsList(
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

        /**
         * This is the scope overload of getFriendsList. performanceId may be null and becomes an
         * empty string. The callback runs only when data is present, and errors are only logged.
         */
        fun getFriendsList(
            performanceId: String?,
            type: Int,
            scope: CoroutineScope,
            callback: (ResponseGetFriends) -> Unit,
        ) {
            scope.launch {
                SocialServiceProvider.friendsClient.listFriends(
                    RequestGetFriends(performanceId ?: "", type, null),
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

        /**
         * Sends performanceId (null becomes an empty string), type, gameId and gameSubType in
         * RequestGetInviteFriends. The callback runs only on a reply with data.
         */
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
                SocialServiceProvider.friendsClient.listInviteFriends(
                    RequestGetInviteFriends(performanceId ?: "", type, gameId, gameSubType),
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

        /**
         * Calls socialClient, not friendsClient, for the recently-played list. A null
         * performanceId is sent as an empty string, and the callback runs only when data is
         * present.
         */
        fun getRecentList(performanceId: String?, scope: CoroutineScope, callback: (ResponseRecentlyPlayList) -> Unit) {
            scope.launch {
                SocialServiceProvider.socialClient.getRecentlyPlayLists(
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

        /**
         * Reduces the result to two values: an error reports false, the same as a successful reply
         * with zero counts. Unlike the earlier overload, it posts no prompt.
         */
        fun hasFollowOrFans(scope: CoroutineScope, callback: (Boolean) -> Unit) {
            scope.launch {
                SocialServiceProvider.friendsClient.getFollowAndFansNum(
                    RequestFollowFansNum(),
                    object : MethodCallback<ITResponse<ResponseFollowFansNum>> {
                        override fun onSuccess(data: ITResponse<ResponseFollowFansNum>?) {
                            // Addition binds tighter than the comparison, so the two counts are
                            // summed first, with missing values as zero, and the sum is then
                            // tested against zero.
                            callback.invoke((data?.data?.fansNum ?: 0) + (data?.data?.followNum ?: 0) > 0)
                        }

                        override fun onError(e: Exception?) {
                            Logz.tag(TAG).w("Has Follow Or Fans Error, error: ${e?.message}")
                            callback.invoke(false)
                        }
                    })
            }
        }

        /**
         * Takes user ids as strings for friendsClient, while getUserState takes Long ids for
         * userStateClient. The callback runs only when the reply has data.
         */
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
         * This is the scope overload of getUserState. The callback runs only on a successful reply
         * with data, and errors are only logged, so there may be no callback at all.
         */
        fun getUserState(userIds: List<Long>, scope: CoroutineScope, callback: (ResponseUserState) -> Unit) {
            scope.launch {
                SocialServiceProvider.userStateClient.userState(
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
