/*
 * Two launchers run a request in the receiver scope and give the response to respond. Each then
 * reads a property named prompt from the response data by reflection. The first passes it to
 * showPrompt, the second to the caller's prompt callback.
 */
package com.dorvinia.cylavik.ext

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.service.ITResponse
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

inline fun <reified R: Any, T:ITResponse<R>> CoroutineScope.idlRequest(
    crossinline execute: suspend CoroutineScope.() -> T,
    crossinline respond: (T) -> Unit
) {
    launch {
        val response = execute()
        respond(response)
        // 通过反射读取响应数据中的 prompt 字段
        val data = R::class.memberProperties.find { it.name == "prompt" }?.run {
            val property = this as KMutableProperty1<R, Prompt?>
            response.data?.let { property.get(it) }
        }
        showPrompt(data)
    }

}

inline fun <reified R: Any, T:ITResponse<R>> CoroutineScope.idlRequestWithPrompt(
    crossinline execute: suspend CoroutineScope.() -> T,
    crossinline prompt: (Prompt?) -> Unit,
    crossinline respond: (T) -> Unit
) {
    launch {
        val response = execute()
        // respond always runs before the prompt callback.
        respond(response)
        var data = R::class.memberProperties.find { it.name == "prompt" }?.run {
            val property = this as KMutableProperty1<R, Prompt?>
            response.data?.let { property.get(it) }
        }
        prompt(data)
    }

}
