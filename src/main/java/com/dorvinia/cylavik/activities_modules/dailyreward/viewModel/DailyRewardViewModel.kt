/*
 * Bridges the daily reward screen to DailyRewardModel, passing viewModelScope and turning the
 * model's code plus response into simpler callbacks; code 0 means success.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.viewModel

import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.activities.response.ResponseQueryUserTaskInfoV2
import com.tortevan.protocol.activities.response.ResponseReceiveRewardV2
import com.dorvinia.cylavik.activities_modules.dailyreward.model.DailyRewardModel
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel

class DailyRewardViewModel : EventBusViewModel() {
    /**
     * The callback runs only when code is 0, and on any other code it is never called.
     */
    fun queryUserTaskInfoV2(callBack:(ResponseQueryUserTaskInfoV2?) -> Unit) {
        DailyRewardModel.queryUserTaskInfoV2(viewModelScope, { code, response ->
            if (code == 0) {
                callBack(response)
            }
        })
    }
    /**
     * The callback always runs: true with the response on code 0, otherwise false with null.
     */
    fun receiveRewardV2(taskId:String?,callBack:(Boolean,ResponseReceiveRewardV2?) -> Unit){
        DailyRewardModel.receiveRewardV2(taskId,viewModelScope,{code, response ->
            if(code == 0){
                callBack(true,response)
            } else {
                callBack(false,null)
            }
        })
    }

}
