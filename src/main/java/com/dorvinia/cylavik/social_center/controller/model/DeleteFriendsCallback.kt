package com.dorvinia.cylavik.social_center.controller.model

import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.lzlogan.Logz
import com.tortevan.protocol.social.response.ResponseDeleteFriends
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * The reply to a delete-friends call: posts the server's prompt, then hands the body on. A reply
 * without a body, or an error, only logs, so the callback hears a body and nothing else.
 */
class DeleteFriendsCallback(private val callback: (ResponseDeleteFriends) -> Unit) :
    MethodCallback<ITResponse<ResponseDeleteFriends>> {

    override fun onSuccess(result: ITResponse<ResponseDeleteFriends>?) {
        Logz.tag("SocialFriendshipModel").d("Delete Friends Success, code: ${result?.code}")
        result?.data?.prompt?.let { PromptUtil.getInstance().postPrompt(it) }
        result?.data?.let(callback)
    }

    override fun onError(e: Exception?) {
        Logz.tag("SocialFriendshipModel").w("Delete Friends Error, error: ${e?.message}")
    }
}
