/*
 * Builds the payload that reports an action's outcome to the page and fires it as the
 * onActionResult JS event. Subclasses call onActionResult from their share and request callbacks.
 */
package com.dorvinia.cylavik.social_module.common.js

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import com.dorvinia.cylavik.sdk.webview.LWebView
import org.json.JSONObject

abstract class ActionResultFunction : ActivityJsFunction() {

    fun onActionResult(
        webView: LWebView?,
        scene: Int,
        isSuccess: String,
        extra: String? = null
    ) {
        BlockTracer2.enter(82053)
        val jsonObject = JSONObject()
        val dataJson = JSONObject()
        dataJson.put("scene", scene)
        dataJson.put("result", isSuccess)

        // The extra field is added only when it is non-null, so scene 2 with "success" yields
        // {"data":{"scene":2,"result":"success"}}.
        extra?.let {
            dataJson.put("extra", it)
        }

        jsonObject.put("data", dataJson)
        webView?.triggerJsEvent("onActionResult", jsonObject.toString())
        BlockTracer2.exit(82053)
    }
}
