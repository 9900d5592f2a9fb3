/*
 * Holds the recharge-activity banner lists for a payment page and a banner state that observers
 * use to switch the page once a payment succeeds. requestData fetches the coin and gem banner
 * lists together in viewModelScope. The view model registers with the default EventBus when it is
 * built and unregisters in onCleared, so onPaymentResult receives events on the main thread for
 * its whole lifetime.
 */
package com.dorvinia.cylavik.wallet.iap.activity.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.payment.event.PaymentResultEvent
import com.tortevan.protocol.business.request.RequestGetRechargeActivityData
import com.tortevan.protocol.common.PayActivityStruct
import com.dorvinia.cylavik.wallet.iap.def.PaymentPageBannerState
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaymentBannerViewModel : ViewModel() {
    private val _coinsBannerData = MutableLiveData<List<PayActivityStruct>>()

    val coinsBanners: LiveData<List<PayActivityStruct>>
        get() = _coinsBannerData

    private val _gemBannerData = MutableLiveData<List<PayActivityStruct>>()

    val gemBanners: LiveData<List<PayActivityStruct>>
        get() = _gemBannerData

    /**
     * Starts as Show, so observers get a value at once; this class only ever moves it to Result.
     */
    private val _bannerState = MutableLiveData(PaymentPageBannerState.Show)
    val bannerState: LiveData<PaymentPageBannerState>
        get() = _bannerState

    init {
        EventBus.getDefault().register(this)
    }

    fun requestData() {
        viewModelScope.launch {
            val serviceClient = ApiClient.api
            val response = serviceClient.getRechargeActivityData(RequestGetRechargeActivityData())
            // On a nonzero code both lists keep their previous values.
            if (response.code == 0) {
                // A null data or null list publishes null rather than an empty list; null entries
                // inside a list are dropped.
                _coinsBannerData.value = response.data?.goldActivityBannerList?.filterNotNull()
                _gemBannerData.value = response.data?.gemStoneActivityBannerList?.filterNotNull()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentResult(e: PaymentResultEvent) {
        // Failed payment events are ignored and leave the state unchanged.
        if (e.isSuccess) {
            _bannerState.postValue(PaymentPageBannerState.Result)
        }
    }
}
