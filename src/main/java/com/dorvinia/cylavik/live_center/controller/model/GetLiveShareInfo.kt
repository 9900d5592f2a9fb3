/*
 * Asks the live room service for sharing information about a live room, passing the id and the
 * model value unchanged in the request. Code 0 delivers the response data to the optional
 * callback, any other code delivers null, and the prompt is shown afterwards either way.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.request.RequestGetLiveShareInfo
import com.tortevan.protocol.live.response.ResponseGetLiveShareInfo
import com.zentezo.component.tekiapm.tracer.block.MethodTracer
import com.dorvinia.cylavik.ext.showPrompt
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

internal suspend fun getLiveShareInfo(liveId: String, model: Int, callback: ((Any?) -> Unit)?) {
    // Enter and exit use the same id, 28063, so the two calls bracket the service request.
    MethodTracer.enter(28063)
    LiveServiceHolder.instance.liveRoomServiceClient.getLiveShareInfo(
        RequestGetLiveShareInfo(liveId, model)
    ).also { result ->
        if (result.code == 0) {
            callback?.invoke(result.data)
        } else {
            callback?.invoke(null)
        }
        // Look up the response's "prompt" property by reflection; a missing one is shown as null
        val prompt = ResponseGetLiveShareInfo::class.memberProperties.firstOrNull { it.name == "prompt" }?.let {
            val property = it as KMutableProperty1<Any, *>
            result.data?.let { data -> property.get(data) as Prompt? }
        }
        showPrompt(prompt)
    }
    MethodTracer.exit(28063)
}
