/*
 * Requests explore tags on the caller's coroutine scope through one shared service client, then
 * passes the payload to an optional callback. Afterwards it reads a prompt from that payload by
 * reflection and shows it, so the callback always runs first.
 */
package com.dorvinia.cylavik.room_home.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.explore.request.RequestGetTags
import com.tortevan.protocol.explore.response.ResponseGetTags
import com.tortevan.protocol.service.ExploreServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

object ExploreCountryModel {
    private val client = applyDefaultConfig(ExploreServiceClient())

    private const val TAG = "ExploreCountryModel"

    fun getTags(
        scope: CoroutineScope,
        callback: ((ResponseGetTags?) -> Unit)? = null
    ) {
        Logz.tag(TAG).d("getTags() called with: scope = $scope, callback = $callback")
        scope.launch {
            val request = RequestGetTags()
            val result = client.getTags(request)
            Logz.tag(TAG).d("getTags() called with result: ${result.toJsonString()}")
            // Only code 0 counts as success; any other code hands the callback null, even if data
            // is present.
            if (result.code == 0) {
                callback?.invoke(result.data)
            } else {
                callback?.invoke(null)
            }

            // 通过反射读取响应中的 prompt 字段并展示
            val prompt: Prompt? = ResponseGetTags::class.memberProperties.find {
                it.name == "prompt"
            }?.let {
                // This cast requires that prompt be declared as a mutable property of type
                // Prompt?.
                val property = it as KMutableProperty1<ResponseGetTags, Prompt?>
                result.data?.let { data ->
                    property.get(data)
                }
            }
            // prompt is null when data is null or no prompt property exists, yet showPrompt is
            // still called.
            prompt.showPrompt()
        }
    }
}
