/*
 * Wraps the mystery-shop service client for two calls, listing goods and buying one. Each call
 * runs as a coroutine in the caller's scope. Each call logs the response code and hands the raw
 * response to the callback. It then looks up a property named prompt on the response body by
 * reflection. Finally it passes that value, or null when there is no body, to showPrompt.
 */
package com.dorvinia.cylavik.store.store.mvvm.model

import com.tortevan.protocol.business.request.RequestBuyMysteryGoods
import com.tortevan.protocol.business.request.RequestMysteryGoodsInfoList
import com.tortevan.protocol.business.request.ResponseBuyMysteryGoods
import com.tortevan.protocol.business.request.ResponseMysteryGoodsInfoList
import com.tortevan.protocol.business.service.MysteryShopServiceClient
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class MysteryGoodsModel {

    companion object {
        private const val TAG = "MysteryGoodsModel"
    }

    /**
     * One client instance is created per model and shared by both requests.
     */
    private val mysteryShopServiceClient = MysteryShopServiceClient().applyDefaultConfig()

    /**
     * 请求盲盒列表
     */
    fun requestMysteryShopInfo(
        isPaid: Boolean? = false,
        scope: CoroutineScope,
        callBack: (ITResponse<ResponseMysteryGoodsInfoList>) -> Unit
    ) {
        scope.launch {
            // A null isPaid is forwarded to the request unchanged; the default is false.
            val res = mysteryShopServiceClient.getMysteryShopInfo(RequestMysteryGoodsInfoList(isPaid))
            Logz.tag(TAG).d("requestMysteryShopInfo code: ${res.code} length: ${res.data?.goodsInfos?.size}")
            // The callback receives the response whatever its code, so callers must check the code
            // themselves. It runs before the prompt is shown.
            callBack(res)
            // Read the prompt field of the response body reflectively
            var prompt: Prompt? = null
            // Scans every member property for the one named prompt; if none exists, prompt stays
            // null.
            ResponseMysteryGoodsInfoList::class.memberProperties.forEach { property ->
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseMysteryGoodsInfoList, Prompt?>
                    // With no response body, prompt stays null and showPrompt is still called with
                    // null.
                    res.data?.let { prompt = promptProperty.get(it) }
                }
            }
            showPrompt(prompt)
        }
    }

    /**
     * 购买盲盒
     */
    fun buyMysteryGoods(
        scope: CoroutineScope,
        goodsId: String?,
        callBack: (ITResponse<ResponseBuyMysteryGoods>) -> Unit
    ) {
        scope.launch {
            val res = mysteryShopServiceClient.buyMysteryGoods(RequestBuyMysteryGoods(goodsId))
            Logz.tag(TAG).d("buyMysteryGoods code: ${res.code}")
            // As in the list request, the callback gets the response on any code, before the
            // prompt step.
            callBack(res)
            // Read the prompt field of the response body reflectively
            var prompt: Prompt? = null
            ResponseBuyMysteryGoods::class.memberProperties.forEach { property ->
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseBuyMysteryGoods, Prompt?>
                    res.data?.let { prompt = promptProperty.get(it) }
                }
            }
            showPrompt(prompt)
        }
    }
}
