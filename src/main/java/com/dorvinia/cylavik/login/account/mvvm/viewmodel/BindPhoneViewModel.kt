/*
 * Drives a phone-binding screen through four LiveData fields that the UI observes. Country codes
 * arrive from PongLKitLoginModel as an Rx stream and are reshaped into a map keyed by dialing
 * code. Each verification step hands off to the account manager controller from AccountCenter
 * along with viewModelScope, then posts the callback value into codeSent, verifyToken or
 * bindResult. The token posted by verifyOldPhoneCode is the kind of value bindPhone accepts,
 * though no call order is enforced here. A null area code or phone makes a call return without
 * posting anything.
 */
package com.dorvinia.cylavik.login.account.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvinia.cylavik.account_center.AccountCenter
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.login.common.bean.PPCountryCode
import com.dorvinia.cylavik.login.login.mvvm.repository.PongLKitLoginModel
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

class BindPhoneViewModel : EventBusViewModel() {


    /**
     * Keyed by dialing code, so a later entry with the same code replaces an earlier one, and the
     * HashMap keeps no list order.
     */
    val countryCodes = MutableLiveData<HashMap<String, PPCountryCode>>()
    /**
     * Shared by getVerifyOldPhoneCode and getVerifyPhoneCode, so observers can't tell which
     * request posted the value.
     */
    val codeSent = MutableLiveData<Boolean>()
    val verifyToken = MutableLiveData<String>()
    val bindResult = MutableLiveData<Boolean>()


    /**
     * Posts only when rcode is present and 0 and the list isn't empty. Errors go to an empty
     * handler, so a failure leaves countryCodes unchanged.
     */
    fun getCountryCode() {
        viewModelScope.launch {
            PongLKitLoginModel.requestCountryCode()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ responseCountryCode ->
                    responseCountryCode?.let { code ->
                        if (code.hasRcode() && code.rcode == 0) {
                            val list = code.countryCodesOrBuilderList
                            if (!list.isNullOrEmpty()) {
                                var showDivider = false
                                val hashMap = HashMap<String, PPCountryCode>(list.size)
                                var sortLetter = ""
                                list.forEach { countryCode ->
                                    if (countryCode.code == "0" || countryCode.code == "") {
                                        if ("A".equals(countryCode.title, true)) {
                                            showDivider = true
                                        }
                                        sortLetter = countryCode.title
                                    } else {
                                        val ppCountryCode = PPCountryCode(
                                            countryCode.title,
                                            countryCode.code,
                                            countryCode.alphaCode,
                                            countryCode.flagUrl
                                        )
                                        if (showDivider) {
                                            ppCountryCode.showDivider = true
                                            // Resetting here means only the first entry after an
                                            // "A" header gets the divider.
                                            showDivider = false
                                        }
                                        ppCountryCode.sortLetters = sortLetter
                                        hashMap[ppCountryCode.code.orEmpty()] = ppCountryCode
                                    }
                                }
                                countryCodes.postValue(hashMap)
                            }
                        }
                    }
                }, { })
        }
    }

    fun getVerifyOldPhoneCode(areaCode: String?, phoneStr: String?) {
        if (areaCode == null || phoneStr == null) {
            return
        }
        // If the controller is null, nothing is posted and observers get no value.
        AccountCenter.getAccountManagerController()?.getVerifyOldPhoneCode(
            viewModelScope,
            areaCode,
            phoneStr
        ) {
            codeSent.postValue(it)
        }
    }

    fun verifyOldPhoneCode(areaCode: String?, phoneStr: String?, verifyCode: String) {
        if (areaCode == null || phoneStr == null) {
            return
        }
        AccountCenter.getAccountManagerController()?.verifyOldPhoneCode(
            viewModelScope, areaCode, phoneStr, verifyCode
        ) {
            verifyToken.postValue(it)
        }

    }

    /**
     * Unlike the old-phone calls, this request passes no area code.
     */
    fun getVerifyPhoneCode(phoneStr: String?) {
        if (phoneStr == null) {
            return
        }
        AccountCenter.getAccountManagerController()?.getVerifyPhoneCode(
            viewModelScope,
            phoneStr
        ) {
            codeSent.postValue(it)
        }
    }

    /**
     * The token may be null; only the area code and phone are checked before the call.
     */
    fun bindPhone(areaCode: String?, phoneStr: String?, token: String?, verifyCode: String) {
        if (areaCode == null || phoneStr == null) {
            return
        }
        AccountCenter.getAccountManagerController()?.bindPhone(
            viewModelScope,
            areaCode,
            phoneStr,
            token,
            verifyCode
        ) {
            bindResult.postValue(it)
        }
    }
}
