/*
 * ViewModel that holds one lazily created LiveData of SocialTabEnum values. Every caller gets the
 * same mutable instance to post and observe tab switches.
 */
package com.dorvinia.cylavik.commonbusiness.mvvm

import androidx.lifecycle.MutableLiveData
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.commonbusiness.constant.SocialTabEnum

class SocialNavViewModel : EventBusViewModel() {
    private val mSocialNavLD: MutableLiveData<SocialTabEnum> by lazy {
        MutableLiveData<SocialTabEnum>()
    }
    fun getSocialNavLD() = mSocialNavLD

}
