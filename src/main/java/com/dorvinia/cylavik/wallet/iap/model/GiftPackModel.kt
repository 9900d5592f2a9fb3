/*
 * Calls three present-box service operations, each launched in a coroutine on the scope the caller
 * passes: placing a pre-order, checking an order's status and fetching the gift-pack list. Every
 * method builds its request, takes the shared client from PaymentServiceHelper, logs the response
 * code and reports to its callback, handing over data only when the code is 0. After the callback
 * it reads a property named prompt from the response data by reflection and passes it to
 * showPrompt, so the caller's callback always runs before any prompt is shown.
 */
package com.dorvinia.cylavik.wallet.iap.model

import com.tortevan.protocol.business.request.RequestBuyPresentBoxList
import com.tortevan.protocol.business.request.RequestCheckOrderStatus
import com.tortevan.protocol.business.request.RequestGetPresentBoxList
import com.tortevan.protocol.business.response.ResponseBuyPresentBoxList
import com.tortevan.protocol.business.response.ResponseCheckOrderStatus
import com.tortevan.protocol.business.response.ResponseGetPresentBoxList
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

object GiftPackModel {
    const val TAG = "GiftPackModel"

    /**
     * Reports the response code and, on success, the pre-order data; the method returns at once
     * because the work runs inside the launched coroutine.
     */
    fun buyPresentBoxPreOrder(
        scope: CoroutineScope,
        goodsId: String,
        presentBoxId: String,
        channel: String,
        dataPoint: String,
        callback: (code: Int, data: ResponseBuyPresentBoxList?) -> Unit
    ) {
        scope.launch {
            // The request constructor takes goodsId last, after presentBoxId, channel and
            // dataPoint, so its argument order differs from this method's parameters.
            val request = RequestBuyPresentBoxList(
                presentBoxId,
                channel,
                dataPoint,
                goodsId
            )

            val response: ITResponse<ResponseBuyPresentBoxList> =
                PaymentServiceHelper.getPresentBoxService().buyPresentBoxList(request)
            Logz.tag(TAG).d("buyPresentBoxPreOrder code: ${response.code}")
            // Code 0 means success; any other code, such as 3, reaches the callback as (3, null),
            // so data is never passed on failure.
            if (response.code == 0) {
                callback(0, response.data)
            } else {
                callback(response.code, null)
            }
            // Show the prompt carried by the response, if any
            var prompt: Prompt? = null
            // Scans every member property of the response type for the one named prompt; if none
            // matches, prompt stays null.
            ResponseBuyPresentBoxList::class.memberProperties
                .forEach { prop ->
                    if (prop.name == "prompt") {
                        @Suppress("UNCHECKED_CAST")
                        val promptProperty = prop as KMutableProperty1<ResponseBuyPresentBoxList, Prompt?>
                        // Reads the prompt whenever data is present, even after a non-zero code.
                        response.data?.let { prompt = promptProperty.get(it) }
                    }
                }
            showPrompt(prompt)
        }
    }

    /**
     * Checks an order by its credential id and reports code and data the same way the pre-order
     * call does.
     */
    fun queryOrderStatus(
        scope: CoroutineScope,
        credentialId: String,
        callback: (code: Int, data: ResponseCheckOrderStatus?) -> Unit
    ) {
        scope.launch {
            val request = RequestCheckOrderStatus(credentialId)

            val response: ITResponse<ResponseCheckOrderStatus> =
                PaymentServiceHelper.getPresentBoxService().checkOrderStatus(request)
            Logz.tag(TAG).d("queryOrderStatus code: ${response.code}")
            if (response.code == 0) {
                callback(0, response.data)
            } else {
                callback(response.code, null)
            }
            // Show the prompt carried by the response, if any
            var prompt: Prompt? = null
            ResponseCheckOrderStatus::class.memberProperties
                .forEach { prop ->
                    if (prop.name == "prompt") {
                        @Suppress("UNCHECKED_CAST")
                        val promptProperty = prop as KMutableProperty1<ResponseCheckOrderStatus, Prompt?>
                        response.data?.let { prompt = promptProperty.get(it) }
                    }
                }
            showPrompt(prompt)
        }
    }

    /**
     * The callback gets no code, so a failure and a successful response with null data both arrive
     * as null.
     */
    fun requestGiftPackList(
        scope: CoroutineScope,
        callback: (data: ResponseGetPresentBoxList?) -> Unit
    ) {
        scope.launch {
            val request = RequestGetPresentBoxList()

            val response: ITResponse<ResponseGetPresentBoxList> =
                PaymentServiceHelper.getPresentBoxService().getPresentBoxList(request)
            Logz.tag(TAG).d("requestGetPresentBoxList code: ${response.code}")
            if (response.code == 0) {
                callback(response.data)
            } else {
                callback(null)
            }
            // Show the prompt carried by the response, if any
            var prompt: Prompt? = null
            ResponseGetPresentBoxList::class.memberProperties
                .forEach { prop ->
                    if (prop.name == "prompt") {
                        @Suppress("UNCHECKED_CAST")
                        val promptProperty = prop as KMutableProperty1<ResponseGetPresentBoxList, Prompt?>
                        response.data?.let { prompt = promptProperty.get(it) }
                    }
                }
            showPrompt(prompt)
        }
    }
}
