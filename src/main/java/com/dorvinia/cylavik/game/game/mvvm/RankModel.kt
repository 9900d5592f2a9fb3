/*
 * Fetches the current user's weekly rank info from the activities service inside a coroutine on
 * the scope the caller passes in. It logs the payload, gives the result code and data to the
 * optional callback, and then shows any prompt carried in the response data. The callback always
 * runs before the prompt is shown, on that scope's dispatcher.
 */
package com.dorvinia.cylavik.game.game.mvvm

import com.tortevan.protocol.activities.request.RequestGetWeekRankUserInfo
import com.tortevan.protocol.activities.response.ResponseGetWeekRankUserInfo
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.tab.service.ActivitiesServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

object RankModel {

    /**
     * A single configured client is built once and shared by every request.
     */
    private val client = ActivitiesServiceClient().applyDefaultConfig()

    fun requestWeekRankUserInfo(
        scope: CoroutineScope,
        callback: ((code: Int, data: ResponseGetWeekRankUserInfo?) -> Unit)? = null
    ) {
        scope.launch {
            val request = RequestGetWeekRankUserInfo()
            val response = client.getWeekRankUserInfo(request)
            Logz.tag("RankModel").d("getWeekRankUserInfo ${response.data?.toJsonString()}")
            // Data is passed on whatever the code is, and it may be null, so callers must check
            // both.
            callback?.invoke(response.code, response.data)
            // the prompt is read reflectively from the response's "prompt" property
            var prompt: Prompt? = null
            // Only the property named "prompt" is read; if response.data is null, prompt stays
            // null when handed to showPrompt.
            for (property in ResponseGetWeekRankUserInfo::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseGetWeekRankUserInfo, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            prompt.showPrompt()
        }
    }
}
