/*
 * Starts and ends a live session through the shared room service client, each time inside a
 * coroutine launched on the caller's scope. enterLive suspends on the enter call, passes the
 * caller the response data and code, and then shows the response's prompt. leaveLive hands the
 * reply to LeaveLiveCallback.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.request.RequestEnterLive
import com.tortevan.protocol.live.request.RequestLeaveLive
import com.tortevan.protocol.live.response.ResponseEnterLive
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class LiveLifeCycleModel {

    companion object {

        const val TAG = "LiveLifeCycleModel"

        fun enterLive(liveId: Long, pwd: String, scope: CoroutineScope, callback: (ResponseEnterLive?, Int) -> Unit) {
            scope.launch {
                val res = LiveServiceHolder.liveRoomServiceClient
                    .enterLive(RequestEnterLive(liveId, pwd))

                // Both branches call callback the same way, and the non-zero branch only adds a
                // log line. Callers must check the code themselves, since data may be null.
                if (res.code == 0) {
                    callback.invoke(res.data, res.code)
                } else {
                    Logz.tag(TAG).d("Enter Live Error, error ${res.code}")
                    callback.invoke(res.data, res.code)
                }

                // The response's prompt is looked up by reflection and always passed on, null if absent
                var prompt: Prompt? = null
                ResponseEnterLive::class.memberProperties.forEach {
                    if (it.name == "prompt") {
                        val property = it as KMutableProperty1<ResponseEnterLive, Prompt?>
                        res.data?.let { data -> prompt = property.get(data) }
                    }
                }
                // This runs after callback returns, so the caller handles the result before any
                // prompt is shown.
                showPrompt(prompt)
            }
        }

        fun leaveLive(liveId: Long, scope: CoroutineScope, callback: (Boolean) -> Unit) {
            scope.launch {
                // The result reaches callback through LeaveLiveCallback, not through this
                // coroutine.
                LiveServiceHolder.liveRoomServiceClient
                    .leaveLive(RequestLeaveLive(liveId), LeaveLiveCallback(callback))
            }
        }

    }
}
