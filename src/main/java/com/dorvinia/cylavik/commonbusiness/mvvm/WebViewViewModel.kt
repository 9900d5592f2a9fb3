/*
 * ViewModel that holds one lazily created String LiveData. The mutable instance is returned to
 * callers, who share a web URL through it.
 */
package com.dorvinia.cylavik.commonbusiness.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WebViewViewModel : ViewModel() {

    private val mWebUrlLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    fun getWebUrlLiveData() = mWebUrlLiveData


}
