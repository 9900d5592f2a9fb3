/*
 * Sends a data string to the account-common service's pubData call and logs the result code. It
 * forwards the response data to the optional callback on code 0, or null otherwise. Afterwards it
 * reads a member property named prompt from the data by reflection and passes it, or null, to
 * showPrompt.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.common.request.RequestPubData
import com.tortevan.protocol.common.request.ResponsePubData
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

internal suspend fun pubFacebookDataRequest(
    data: String,
    callback: ((ResponsePubData?) -> Unit)?
) {
    val response = LiveServiceHolder.instance.accountCommonServiceClient
        .pubData(RequestPubData(data))
    Logz.tag("LiveInfoModel").d("facebook pub data code: ${response.code}")
    if (response.code == 0) {
        callback?.invoke(response.data)
    } else {
        callback?.invoke(null)
    }
    // Read the response's "prompt" property reflectively, if there is response data
    var prompt: Prompt? = null
    for (property in ResponsePubData::class.memberProperties) {
        if (property.name == "prompt") {
            @Suppress("UNCHECKED_CAST")
            val promptProperty = property as KMutableProperty1<ResponsePubData, Prompt?>
            val responseData = response.data
            // The prompt is read whenever data is present, even on a non-zero code; with no data
            // or no such property, showPrompt gets null.
            if (responseData != null) {
                prompt = promptProperty.get(responseData)
            }
        }
    }
    prompt.showPrompt()
}
