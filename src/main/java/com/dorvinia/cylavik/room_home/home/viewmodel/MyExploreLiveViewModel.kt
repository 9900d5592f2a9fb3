/*
 * Requests the explore live from the explore service in the view model's coroutine scope and
 * publishes the converted result, or null, through exploreLiveData.
 */
package com.dorvinia.cylavik.room_home.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.explore.request.RequestMyExploreLive
import com.tortevan.protocol.service.ExploreServiceClient
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.room_home.home.bean.ExploreLive
import kotlinx.coroutines.launch

class MyExploreLiveViewModel : EventBusViewModel() {
    val exploreLiveData = MutableLiveData<ExploreLive>()
    val exploreClient = ExploreServiceClient().applyDefaultConfig()
    fun getMyExploreLive() {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val res = exploreClient.myExploreLive(RequestMyExploreLive())
            // Any prompt is shown before the code is checked, so it appears on failures too.
            res.data?.prompt?.let {
                showPrompt(it)
            }
            if (res.code == 0) {
                // A success without a live posts null, as a failure does.
                res.data?.live?.let {
                    exploreLiveData.postValue(ExploreLive.from(it))
                } ?: exploreLiveData.postValue(null)
            } else {
                exploreLiveData.postValue(null)
            }
        }
    }
}
