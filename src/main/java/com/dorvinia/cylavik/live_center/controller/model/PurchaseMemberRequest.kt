/*
 * Sends the session id and member price to the live-member service client's joinMember call. It
 * then reports the result code, with the payload on code 0 or null otherwise, to the optional
 * callback. Last, it shows any prompt found in the payload.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.request.RequestJoinMember
import com.tortevan.protocol.live.response.ResponseJoinMember
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

internal suspend fun purchaseMemberRequest(
    liveId: String,
    memberPrice: Int,
    callback: ((Int, ResponseJoinMember?) -> Unit)?
) {
    val response = LiveServiceHolder.instance.liveMemberServiceClient.joinMember(
        RequestJoinMember(liveId, memberPrice)
    )
    Logz.tag("LiveInfoModel").d("purchase membership code: ${response.code}")
    // The code goes to the callback in both branches, so callers can tell failures apart; for
    // example, code 3 yields callback(3, null).
    if (response.code == 0) {
        callback?.invoke(response.code, response.data)
    } else {
        callback?.invoke(response.code, null)
    }
    // Read the response's "prompt" property reflectively, if there is response data
    var prompt: Prompt? = null
    for (property in ResponseJoinMember::class.memberProperties) {
        if (property.name == "prompt") {
            @Suppress("UNCHECKED_CAST")
            val promptProperty = property as KMutableProperty1<ResponseJoinMember, Prompt?>
            val data = response.data
            if (data != null) {
                prompt = promptProperty.get(data)
            }
        }
    }
    prompt.showPrompt()
}
