/*
 * Fetches the current live lock info through the lock service with an empty request and logs the
 * code. It passes the data to the optional callback only when the code is 0, and null otherwise.
 * Afterwards it shows any prompt found on the returned data, so a message can appear even for a
 * failed code.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.request.RequestGetLiveLockInfo
import com.tortevan.protocol.live.response.ResponseGetLiveLockInfo
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

@Suppress("UNCHECKED_CAST")
suspend fun requestRoomLockInfoRequest(callback: ((ResponseGetLiveLockInfo?) -> Unit)?) {
        val responseGetLiveLockInfo = LiveServiceHolder.instance.liveLockServiceClient.getLiveLockInfo(
            RequestGetLiveLockInfo()
        )
        Logz.tag("LiveInfoModel").d("requestRoomLockInfo response: code = ${responseGetLiveLockInfo.code}")
        if (responseGetLiveLockInfo.code == 0) {
            callback?.invoke(responseGetLiveLockInfo.data)
        } else {
            callback?.invoke(null)
        }
    // The prompt is read reflectively from the response type's "prompt" property
    var prompt: Prompt? = null
    // If the data is null or the type has no property named prompt, prompt stays null and
    // showPrompt receives null.
    ResponseGetLiveLockInfo::class.memberProperties.forEach { property ->
        if (property.name == "prompt") {
            val promptProperty = property as KMutableProperty1<ResponseGetLiveLockInfo, Prompt?>
            val data = responseGetLiveLockInfo.data
            if (data != null) {
                prompt = promptProperty.get(data)
            }
        }
    }
    showPrompt(prompt)
}
