/*
 * Buys a live-room lock item by goods id and price through the lock service, reports the result
 * code to the optional callback, and then shows any prompt carried in the response data.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.request.RequestPurchaseLiveLock
import com.tortevan.protocol.live.response.ResponsePurchaseLiveLock
import com.dorvinia.cylavik.ext.showPrompt
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

@Suppress("UNCHECKED_CAST")
suspend fun requestPurchaseRoomLockRequest(goodsId: String, price: Int, callback: ((Int) -> Unit)?) {
    val responsePurchaseLiveLock = LiveServiceHolder.instance.liveLockServiceClient.purchaseLiveLock(
        RequestPurchaseLiveLock(goodsId, price)
    )
    // Unlike the other requests here, this callback gets only the code, on success and failure
    // alike. Reading the prompt does not depend on that code.
    callback?.invoke(responsePurchaseLiveLock.code)
    // The prompt is read reflectively from the response type's "prompt" property
    var prompt: Prompt? = null
    ResponsePurchaseLiveLock::class.memberProperties.forEach { property ->
        if (property.name == "prompt") {
            val promptProperty = property as KMutableProperty1<ResponsePurchaseLiveLock, Prompt?>
            val data = responsePurchaseLiveLock.data
            if (data != null) {
                prompt = promptProperty.get(data)
            }
        }
    }
    showPrompt(prompt)
}
