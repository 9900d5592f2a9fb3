/*
 * Queries tags for a live session through the live-room service client and logs the result code.
 * It gives the callback the payload on code 0, or null otherwise, and then passes a prompt read by
 * reflection to showPrompt.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.request.RequestQueryTags
import com.tortevan.protocol.live.response.ResponseQueryTags
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

internal suspend fun queryTagsRequest(
    liveId: String,
    callback: ((ResponseQueryTags?) -> Unit)?
) {
    val response = LiveServiceHolder.instance.liveRoomServiceClient.queryTags(
        RequestQueryTags(liveId)
    )
    Logz.tag("LiveInfoModel").d("queryTags() called with result: ${response.code}")
    if (response.code == 0) {
        callback?.invoke(response.data)
    } else {
        callback?.invoke(null)
    }
    // Read the response's "prompt" property reflectively, if there is response data
    var prompt: Prompt? = null
    // Scans every member property of ResponseQueryTags for the name prompt, and the unchecked cast
    // expects its type to be Prompt?. The value is read only when response data is non-null, so
    // prompt otherwise stays null.
    for (property in ResponseQueryTags::class.memberProperties) {
        if (property.name == "prompt") {
            @Suppress("UNCHECKED_CAST")
            val promptProperty = property as KMutableProperty1<ResponseQueryTags, Prompt?>
            val data = response.data
            if (data != null) {
                prompt = promptProperty.get(data)
            }
        }
    }
    prompt.showPrompt()
}
