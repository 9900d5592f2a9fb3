/*
 * Sends the user's reply to a member invite for a live session, passing the reply value and the
 * inviting user's id. It then reports the outcome to the optional callback and shows any prompt
 * carried in the response data. The call suspends until the member service answers, and the
 * callback runs before the prompt is shown.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.request.RequestReplyMemberInvite
import com.tortevan.protocol.live.response.ResponseReplyMemberInvite
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

@Suppress("UNCHECKED_CAST")
suspend fun replyMemberInviteRequest(
    liveId: String,
    replyValue: Int,
    inviteUserId: String,
    callback: ((code: Int, data: ResponseReplyMemberInvite?) -> Unit)?
) {
    val responseReplyMemberInvite = LiveServiceHolder.instance.liveMemberServiceClient.replyMemberInvite(
        RequestReplyMemberInvite(liveId, replyValue, inviteUserId)
    )
    Logz.tag("LiveInfoModel").d("reply member invite code: ${responseReplyMemberInvite.code}")
    // The callback always gets the raw code, so callers can tell failure codes apart. Data is
    // passed only when the code is 0.
    if (responseReplyMemberInvite.code == 0) {
        callback?.invoke(responseReplyMemberInvite.code, responseReplyMemberInvite.data)
    } else {
        callback?.invoke(responseReplyMemberInvite.code, null)
    }
    // The prompt is read reflectively from the response type's "prompt" property
    var prompt: Prompt? = null
    ResponseReplyMemberInvite::class.memberProperties.forEach { property ->
        if (property.name == "prompt") {
            val promptProperty = property as KMutableProperty1<ResponseReplyMemberInvite, Prompt?>
            val data = responseReplyMemberInvite.data
            if (data != null) {
                prompt = promptProperty.get(data)
            }
        }
    }
    showPrompt(prompt)
}
