/*
 * Removes the given users from a live session through the live member service, logs the result
 * code, hands the response data to the optional callback, and then shows any prompt carried in
 * that data. The function suspends while the service call is made, and the callback runs before
 * the prompt is shown.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.request.RequestRemoveMember
import com.tortevan.protocol.live.response.ResponseRemoveMember
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

@Suppress("UNCHECKED_CAST")
suspend fun removeMemberRequest(liveId: String,userIds: List<String>, callback: ((ResponseRemoveMember?) -> Unit)?) {
    val responseRemoveMember = LiveServiceHolder.instance.liveMemberServiceClient.removeMember(
        RequestRemoveMember(liveId, userIds)
    )
    Logz.tag("LiveInfoModel").d("remove member code = ${responseRemoveMember.code}")
    // Only code 0 counts as success. Any other code gives the callback null, even if data came
    // back.
    if (responseRemoveMember.code == 0) {
        callback?.invoke(responseRemoveMember.data)
    } else {
        callback?.invoke(null)
    }
    // The prompt is read reflectively from the response type's "prompt" property
    var prompt: Prompt? = null
    ResponseRemoveMember::class.memberProperties.forEach { property ->
        if (property.name == "prompt") {
            val promptProperty = property as KMutableProperty1<ResponseRemoveMember, Prompt?>
            val data = responseRemoveMember.data
            if (data != null) {
                prompt = promptProperty.get(data)
            }
        }
    }
    showPrompt(prompt)
}
