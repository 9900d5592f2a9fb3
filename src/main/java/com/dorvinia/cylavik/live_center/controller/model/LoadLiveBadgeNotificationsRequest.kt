/*
 * Fetches badge notifications for one live session through the live-info service client, logs the
 * result code, and passes the payload to the optional callback only when the code is 0. It then
 * hands any prompt found in the payload to showPrompt. In both branches the callback runs once,
 * before the prompt step.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.request.RequestGetLiveBadgeNotifications
import com.tortevan.protocol.live.response.ResponseGetLiveBadgeNotifications
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

internal suspend fun loadLiveBadgeNotificationsRequest(
    liveId: String,
    callback: ((ResponseGetLiveBadgeNotifications?) -> Unit)?
) {
    val response = LiveServiceHolder.instance.liveInfoServiceClient.getLiveBadgeNotifications(
        RequestGetLiveBadgeNotifications(liveId)
    )
    Logz.tag("LiveInfoModel").d("load live badge notifications code: ${response.code}")
    // Any non-zero code, such as 1, gives the callback null even when response data came back.
    if (response.code == 0) {
        callback?.invoke(response.data)
    } else {
        callback?.invoke(null)
    }
    // Read the response's "prompt" property reflectively, if there is response data
    var prompt: Prompt? = null
    for (property in ResponseGetLiveBadgeNotifications::class.memberProperties) {
        if (property.name == "prompt") {
            @Suppress("UNCHECKED_CAST")
            val promptProperty = property as KMutableProperty1<ResponseGetLiveBadgeNotifications, Prompt?>
            val data = response.data
            if (data != null) {
                prompt = promptProperty.get(data)
            }
        }
    }
    prompt.showPrompt()
}
