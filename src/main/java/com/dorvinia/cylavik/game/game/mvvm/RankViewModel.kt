/*
 * Requests the weekly ranking through RankModel on an IO coroutine scope and publishes only its
 * top user as a one-shot event, cancelling that scope when the view model is cleared.
 */
package com.dorvinia.cylavik.game.game.mvvm

import androidx.lifecycle.LiveData
import com.tortevan.protocol.activities.response.TopUserInfo
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import app.livedata.SingleLiveEvent

class RankViewModel : EventBusViewModel() {

    private val topUserInfoData = SingleLiveEvent<TopUserInfo>()
    val topUserInfo: LiveData<TopUserInfo> = topUserInfoData
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun loadWeekRankUserInfo() {
        RankModel.requestWeekRankUserInfo(scope) { code, data ->
            if (code == 0) {
                data?.topOne?.let {
                    topUserInfoData.postValue(it)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
