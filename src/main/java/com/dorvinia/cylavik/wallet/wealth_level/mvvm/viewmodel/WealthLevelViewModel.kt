/*
 * Thin bridge to WealthLevelModel: each method passes this ViewModel's viewModelScope, tying the
 * request to its lifecycle, and forwards the model's result unchanged to the caller's callback.
 */
package com.dorvinia.cylavik.wallet.wealth_level.mvvm.viewmodel

import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.business.response.ResponseGetCrownUpInfo
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.wallet.wealth_level.mvvm.model.WealthLevelModel

class WealthLevelViewModel : EventBusViewModel() {

    /**
     * recordId is passed through as given, null included.
     */
    fun reportCrownUpExposure(recordId: String?, callback: (Int) -> Unit) {
        WealthLevelModel.crownUpExposure(viewModelScope, recordId) {
            callback(it)
        }
    }

    fun fetchCrownUpInfo(callback: (ResponseGetCrownUpInfo?) -> Unit) {
        WealthLevelModel.getCrownUpInfo(viewModelScope) {
            callback(it)
        }
    }
}
