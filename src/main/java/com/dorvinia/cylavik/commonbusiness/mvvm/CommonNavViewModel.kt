/*
 * ViewModel that exposes one lazily created integer LiveData as a shared channel for events such
 * as navigation. Callers both post to it and observe it.
 */
package com.dorvinia.cylavik.commonbusiness.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 统一管理的事件,比如导航事件
 */
class CommonNavViewModel :ViewModel(){
    private val mNavLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    fun getNavLiveData(): MutableLiveData<Int> {
        return mNavLiveData
    }
}
