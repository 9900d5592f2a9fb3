/*
 * Requests the detail of one live room by its id, reports the outcome to a required callback, then
 * shows whatever prompt the response data carries.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.request.RequestGetDetailLive
import com.tortevan.protocol.live.response.ResponseGetDetailLive
import com.zentezo.component.tekiapm.tracer.block.MethodTracer
import com.dorvinia.cylavik.ext.showPrompt
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

internal suspend fun getDetailLive(liveId: String, callback: (Any?) -> Unit) {
    MethodTracer.enter(28011)
    LiveServiceHolder.instance.liveRoomServiceClient.getDetailLive(
        RequestGetDetailLive(liveId)
    ).also { result ->
        if (result.code == 0) {
            // The callback receives the whole response data object, which may still be null even
            // when the code is 0.
            callback(result.data)
        } else {
            callback(null)
        }
        // Look up the response's "prompt" property by reflection; a missing one is shown as null
        val prompt = ResponseGetDetailLive::class.memberProperties.firstOrNull { it.name == "prompt" }?.let {
            val property = it as KMutableProperty1<Any, *>
            result.data?.let { data -> property.get(data) as Prompt? }
        }
        // Runs on success and failure alike; with null data the prompt is null.
        showPrompt(prompt)
    }
    MethodTracer.exit(28011)
}
