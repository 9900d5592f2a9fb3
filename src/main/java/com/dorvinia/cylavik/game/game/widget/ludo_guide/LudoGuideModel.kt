/*
 * Reports the result of a guide prompt to the social service. Each call logs its arguments, then
 * launches a coroutine in the injected scope that builds a request and logs the response as JSON.
 * One social client is created per model instance and reused.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide

import android.util.Log
import com.tortevan.protocol.social.request.RequestSendSocialInteractResult
import com.tortevan.protocol.social.service.SocialServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game.game.widget.def.LudoGuideType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class LudoGuideModel(private val scope: CoroutineScope) {
    private val socialClient = applyDefaultConfig(SocialServiceClient())

    /**
     * 发送关系交互意向结果
     */
    fun sendSocialInteractResult2(type: LudoGuideType, interactiveId: String?) {
        Log.d(
            "LudoGuideModel",
            "sendSocialInteractResult() called with: type = ${type.name}, interactiveId = $interactiveId"
        )
        // The IO dispatcher keeps the network call off the caller's thread. Nothing is returned,
        // so callers never see the response, and the request's third field is always null.
        scope.launch(Dispatchers.IO) {
            val response = socialClient.sendSocialInteractResult(
                RequestSendSocialInteractResult(
                    type.value,
                    interactiveId,
                    null
                )
            )
            Log.d(
                "LudoGuideModel",
                "sendSocialInteractResult() called with: type = ${type.name}, interactiveId = $interactiveId\nresponse ${response.toJsonString()}"
            )
        }
    }
}
