/*
 * Sends the two daily task V2 requests through one service client that both methods share, each
 * inside a coroutine launched on the caller's scope. Each method sends its request and passes the
 * response code and data to the callback. It then finds a property named prompt on the response
 * data by reflection and passes it to showPrompt. The callback therefore always runs before the
 * prompt is shown.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.model

import com.tortevan.protocol.activities.request.RequestQueryUserTaskInfoV2
import com.tortevan.protocol.activities.request.RequestReceiveRewardV2
import com.tortevan.protocol.activities.response.ResponseQueryUserTaskInfoV2
import com.tortevan.protocol.activities.response.ResponseReceiveRewardV2
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.tab.service.DailyTaskV2ServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DailyRewardModel {

    companion object {
        /**
         * Created once, when the companion is first used, with applyDefaultConfig applied, and
         * reused by both requests.
         */
        private val client: DailyTaskV2ServiceClient = DailyTaskV2ServiceClient().applyDefaultConfig()

        /**
         * 查询任务列表V2版本
         *
         * @param scope CoroutineScope
         * @param callBack Function2<Int, ResponseQueryUserTaskInfoV2?, Unit> 回调
         */
        fun queryUserTaskInfoV2(scope: CoroutineScope, callBack: (Int, ResponseQueryUserTaskInfoV2?) -> Unit) {
            scope.launch {
                val idlResponse = client.queryUserTaskInfoV2(
                    RequestQueryUserTaskInfoV2(true)
                )
                // The code is passed even when data is null, so callers must check data
                // themselves.
                callBack(idlResponse.code, idlResponse.data)
                // Read the response's "prompt" property reflectively and show it
                var prompt: Prompt? = null
                // Every member property is scanned and only the one named prompt is read; if data
                // is null, prompt stays null and showPrompt still receives null.
                ResponseQueryUserTaskInfoV2::class.memberProperties.forEach {
                    if (it.name == "prompt") {
                        @Suppress("UNCHECKED_CAST")
                        val property = it as KMutableProperty1<ResponseQueryUserTaskInfoV2, Prompt?>
                        idlResponse.data?.let { data -> prompt = property.get(data) }
                    }
                }
                showPrompt(prompt)
            }
        }

        /**
         * 领取奖励V2版本
         * @param taskId String?
         * @param scope CoroutineScope
         * @param callBack Function2<Int, ResponseReceiveRewardV2?, Unit>
         */
        fun receiveRewardV2(
            taskId: String?,
            scope: CoroutineScope,
            callBack: (Int, ResponseReceiveRewardV2?) -> Unit
        ) {
            scope.launch {
                val idlResponse = client.receiveRewardV2(RequestReceiveRewardV2(taskId))
                // This is the same flow as the task query: the callback gets the code and data
                // first, then the reward response's prompt is looked up by name.
                callBack(idlResponse.code, idlResponse.data)
                // Read the response's "prompt" property reflectively and show it
                var prompt: Prompt? = null
                ResponseReceiveRewardV2::class.memberProperties.forEach {
                    if (it.name == "prompt") {
                        @Suppress("UNCHECKED_CAST")
                        val property = it as KMutableProperty1<ResponseReceiveRewardV2, Prompt?>
                        idlResponse.data?.let { data -> prompt = property.get(data) }
                    }
                }
                showPrompt(prompt)
            }
        }
    }

}
