/*
 * Base ViewModel that registers with the default EventBus when a subclass opts in, and unregisters
 * when cleared.
 */
package com.dorvinia.cylavik.commonbusiness.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.greenrobot.eventbus.EventBus

open class EventBusViewModel : ViewModel() {
    var statusLive = MutableLiveData<Boolean>()

    init {
        if(shouldRegisterEventBus()){
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Called from init, before subclass properties are initialized, so an override should not read
     * them.
     */
    open fun shouldRegisterEventBus():Boolean{
        return false
    }

    override fun onCleared() {
        super.onCleared()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }
}
