/*
 * Loads a page of online users for a live room, passing size and after into the request as given.
 * It logs the result code under the LiveInfoModel tag and reports the data or null to an optional
 * callback. It then shows the response's prompt.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.request.RequestGetLiveOnlineUser
import com.tortevan.protocol.live.response.ResponseGetLiveOnlineUser
import com.zentezo.component.tekiapm.tracer.block.MethodTracer
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

internal suspend fun getOnlineUsers(liveId: String, size: Int, after: String, callback: ((Any?) -> Unit)?) {
    MethodTracer.enter(28205)
    LiveServiceHolder.instance.liveRoomServiceClient.getLiveOnlineUser(
        RequestGetLiveOnlineUser(liveId, size, after)
    ).also { result ->
        Logz.tag("LiveInfoModel").d("getOnlineUsers() called with result: ${result.code}")
        // With a null callback nothing is reported, but the log line and the prompt still run.
        if (result.code == 0) {
            callback?.invoke(result.data)
        } else {
            callback?.invoke(null)
        }
        // Look up the response's "prompt" property by reflection; a missing one is shown as null
        val prompt = ResponseGetLiveOnlineUser::class.memberProperties.firstOrNull { it.name == "prompt" }?.let {
            val property = it as KMutableProperty1<Any, *>
            result.data?.let { data -> property.get(data) as Prompt? }
        }
        showPrompt(prompt)
    }
    MethodTracer.exit(28205)
}
