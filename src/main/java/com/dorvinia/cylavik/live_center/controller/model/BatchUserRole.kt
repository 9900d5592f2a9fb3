/*
 * Fetches the roles of a list of users in one live room through the live room service client and
 * hands them to an optional callback. A result code of 0 counts as success, and any other code
 * gives the callback null. The response's prompt is shown in both cases.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.request.RequestBatchUserRole
import com.tortevan.protocol.live.response.ResponseBatchUserRole
import com.zentezo.component.tekiapm.tracer.block.MethodTracer
import com.dorvinia.cylavik.ext.showPrompt
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

internal suspend fun batchUserRole(liveId: String, userId: MutableList<String>, callback: ((Any?) -> Unit)?) {
    MethodTracer.enter(27598)
    LiveServiceHolder.instance.liveRoomServiceClient.batchUserRole(
        RequestBatchUserRole(liveId, userId)
    ).also { result ->
        if (result.code == 0) {
            // Only the roles list is passed on, not the whole response data; null data also yields
            // null here.
            callback?.invoke(result.data?.roles)
        } else {
            callback?.invoke(null)
        }
        // Look up the response's "prompt" property by reflection; a missing one is shown as null
        val prompt = ResponseBatchUserRole::class.memberProperties.firstOrNull { it.name == "prompt" }?.let {
            val property = it as KMutableProperty1<Any, *>
            result.data?.let { data -> property.get(data) as Prompt? }
        }
        showPrompt(prompt)
    }
    MethodTracer.exit(27598)
}
