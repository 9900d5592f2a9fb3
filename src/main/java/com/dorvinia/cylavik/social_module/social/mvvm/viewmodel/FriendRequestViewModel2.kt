/*
 * Exposes a mutable LiveData of FriendRequestsType, with no value at first, for views to observe
 * and callers to post into.
 */
package com.dorvinia.cylavik.social_module.social.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.social_center.controller.def.FriendRequestsType

class FriendRequestViewModel2 : EventBusViewModel() {
    val requestList: MutableLiveData<FriendRequestsType> = MutableLiveData()
}
