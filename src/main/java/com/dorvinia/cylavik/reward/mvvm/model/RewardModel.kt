/*
 * Requests a doubled reward inside a coroutine, reports the response code through the callback,
 * then reads the prompt from the response data by reflection and shows it. The callback always
 * runs before showPrompt, and neither runs if the service call throws.
 */
package com.dorvinia.cylavik.reward.mvvm.model

import com.tortevan.protocol.activities.request.RequestDoubleReward
import com.tortevan.protocol.activities.response.ResponseDoubleReward
import com.tortevan.protocol.common.Prompt
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.reward.helper.RewardServiceHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class RewardModel {

    companion object {

        /**
         * Returns at once. The request, the callback and the prompt all run later inside the
         * launched coroutine, on whatever dispatcher the scope uses.
         */
        fun doubleReward(scope:CoroutineScope,taskId: String?,awardIds: List<String>?,callback: (code: Int) -> Unit){

                 scope.launch {

                     val response = RewardServiceHelper.rewardServiceClient.doubleReward(
                         RequestDoubleReward(taskId, awardIds)
                     )
                     callback( response.code)
                     // 通过反射读取响应数据中的 prompt 字段并展示
                     var prompt: Prompt? = null
                     for (property in ResponseDoubleReward::class.memberProperties) {
                         if (property.name == "prompt") {
                             @Suppress("UNCHECKED_CAST")
                             val promptProperty = property as KMutableProperty1<ResponseDoubleReward, Prompt?>
                             // The prompt is read from response.data, so a null data leaves prompt
                             // null, and showPrompt is still called with null.
                             response.data?.let { prompt = promptProperty.get(it) }
                         }
                     }
                     showPrompt(prompt)

                 }

        }

    }

}
