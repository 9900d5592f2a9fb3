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

/**
 * Each fetch logs its start, its success code and any error under one tag, and posts the server
 * prompt if there is one.
 */
class SocialFriendshipModel {
    companion object {
        suspend fun getFriendsList(
            performanceId: String,
            type: Int,
            callback: (ResponseGetFriends?) -> Unit
        ) {
            Logz.tag("SocialFriendshipModel").d("Get Friends List, performanceId:$performanceId, type:$type")
            SocialServiceProvider.friendsClient.listFriends(
                RequestGetFriends(performanceId, type, null),
                object : MethodCallback<ITResponse<ResponseGetFriends>> {
                    // The callback gets null both when the response is null and when it has no
                    // data, so callers cannot tell an empty reply apart from onError.
                    override fun onSuccess(it: ITResponse<ResponseGetFriends>?) {
                        Logz.tag("SocialFriendshipModel").d("Get Friends List Success, code: ${it?.code}")
                        // Any server prompt is posted before the callback runs, so the tip shows
                        // even if the caller ignores the data.
                        it?.data?.prompt?.let { tip ->
                            PromptUtil.getInstance().postPrompt(tip)
                        }
                        callback.invoke(it?.data)
                    }

                    // Errors are logged and reported as null rather than rethrown. Callers must
                    // treat null as failure.
                    override fun onError(throwable: Exception?) {
                        Logz.tag("SocialFriendshipModel").w("Get Friends List Error, error: ${throwable?.message}")
                        callback.invoke(null)
                    }
                }
            )
        }

        suspend fun getAddFriendsList(
            performanceId: String,
            type: FriendRequestsType,
            callback: (ResponseAddFriendsList?) -> Unit
        ) {
            Logz.tag("SocialFriendshipModel").d("Get Add Friends List, performanceId:$performanceId")
            // The request carries type.ordinal, so the wire value follows the declaration order of
            // FriendRequestsType constants. Reordering or inserting constants changes what the
            // server receives.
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
         * Unlike the other calls, the callback here takes a non-null ResponseDeleteFriends. Its
         * handling is left to DeleteFriendsCallback.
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
    }
}
