/*
 * Lets the UI request a reward doubling by running RewardModel.doubleReward in this view model's
 * scope and passing its Int result on to the callback.
 */
package com.dorvinia.cylavik.reward.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.reward.mvvm.model.RewardModel

class RewardViewModel : EventBusViewModel() {

    fun doubleReward(taskId: String?, awardIds: List<String>?, callback: (Int) -> Unit) {
        RewardModel.doubleReward(viewModelScope, taskId, awardIds) { callback(it) }
    }

}
