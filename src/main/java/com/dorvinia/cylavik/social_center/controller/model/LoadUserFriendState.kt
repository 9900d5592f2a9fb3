/*
 * Asks the friends client for the friendship state of the given user ids and hands the result to
 * the callback. On success, any prompt is posted, and then the data is passed on whether it is
 * null or not. On error, the message is logged and null is passed instead.
 */
package com.dorvinia.cylavik.social_center.controller.model

import com.tortevan.protocol.social.request.RequestUserFriendState
import com.tortevan.protocol.social.response.ResponseUserFriendState
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.lzlogan.Logz

/**
 * userIds is sent exactly as given, with no check here for an empty list or duplicate ids.
 */
internal inline fun loadUserFriendState(
    userIds: List<String>,
    crossinline callback: (ResponseUserFriendState?) -> Unit
) {
    Logz.tag("SocialFriendshipModel").d("Get UserFriendState")
    val socialClient = SocialServiceProvider.friendsClient
    socialClient.getUserFriendState(
        RequestUserFriendState(
            userIds,
        ),
        object : MethodCallback<ITResponse<ResponseUserFriendState>> {
            override fun onSuccess(response: ITResponse<ResponseUserFriendState>?) {
                Logz.tag("SocialFriendshipModel").d("Get UserFriendState Success, code: ${response?.code}")
                response?.data?.prompt?.let {
                    PromptUtil.getInstance().postPrompt(it)
                }
                // The code is logged but not checked, so a non-zero code still delivers response
                // data, possibly null.
                callback.invoke(response?.data)
            }

            override fun onError(error: Exception?) {
                Logz.tag("SocialFriendshipModel").w("Get UserFriendState Error, error: ${error?.message}")
                callback.invoke(null)
            }
        })
}
