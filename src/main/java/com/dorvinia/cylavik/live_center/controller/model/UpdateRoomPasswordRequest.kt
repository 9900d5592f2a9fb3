/*
 * Suspends on a live-lock update request built from the given type and password. It then reports
 * to an optional callback, with code 0 meaning success, and passes along the response's password
 * info. Finally it shows the response's prompt.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.request.RequestUpdateLiveLock
import com.tortevan.protocol.live.response.ResponseUpdateLiveLock
import com.dorvinia.cylavik.ext.showPrompt
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

suspend fun CoroutineScope.updateRoomPasswordRequest(type: Int?, password: String?, callback: ((Boolean, Any?) -> Unit)?) {
    // The call suspends the current coroutine until the reply arrives, and no new coroutine is
    // launched.
    var res = LiveServiceHolder.liveLockServiceClient.updateLiveLock(RequestUpdateLiveLock(type, password))
    val code = res.code
    val data = res.data
    if (code == 0) {
        // passwordInfo is passed in both branches and is null when data is null. A null callback
        // skips reporting, but the prompt is still shown.
        callback?.invoke(true, data?.passwordInfo)
    } else {
        callback?.invoke(false, data?.passwordInfo)
    }
    // The response's prompt is looked up by reflection and always passed on, null if absent
    var prompt: Prompt? = null
    ResponseUpdateLiveLock::class.memberProperties.forEach {
        if (it.name == "prompt") {
            val property = it as KMutableProperty1<ResponseUpdateLiveLock, Prompt?>
            data?.let { d ->
                prompt = property.get(d)
            }
        }
    }
    showPrompt(prompt)
}
