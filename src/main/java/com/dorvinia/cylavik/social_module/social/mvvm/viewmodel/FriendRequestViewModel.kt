/*
 * Holds friend-request state for three request types and connects UI actions to the friendship
 * controller obtained from PCSocialCenter. loadRequests and reloadRequests both go through
 * loadRequestList, which stores the returned cursor, posts the page to the LiveData for that type
 * and records the type's total in typeCounts. typeCounts is the one shared map behind counts:
 * cleanAll and decreaseCount change it in place and post the same instance again. Each controller
 * call is skipped silently when the center or the controller is null, so the callbacks may never
 * run.
 */
package com.dorvinia.cylavik.social_module.social.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tortevan.protocol.social.bean.AddFriendInfo
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.component.ISocialFriendshipController
import com.dorvinia.cylavik.social_center.controller.def.ControllerType
import com.dorvinia.cylavik.social_center.controller.def.FriendRequestsType
import com.dorvinia.cylavik.social_module.social.bean.FriendRequestStruct

class FriendRequestViewModel() : EventBusViewModel(){

    /**
     * Observers receive typeCounts itself, not a copy, so a later change to the map also changes
     * the map they already hold.
     */
    val counts = MutableLiveData<HashMap<FriendRequestsType, Int>>()
    val totalCount = MutableLiveData<Int>()
    val typeCounts = HashMap<FriendRequestsType, Int>()

    val allData = MutableLiveData<FriendRequestStruct?>()
    val contactData = MutableLiveData<FriendRequestStruct?>()
    val oppositeSexData = MutableLiveData<FriendRequestStruct?>()

    /**
     * Paging cursor from the latest response of each type; loadRequests ignores it and sends an
     * empty one.
     */
    private val typePerformanceIds = HashMap<FriendRequestsType, String>()

    /**
     * 拉取列表
     */
    private fun loadRequestList(type: FriendRequestsType, performanceId: String) {
        PCSocialCenter.getCenter()?.getController<ISocialFriendshipController>(
            ControllerType.FRIENDSHIP
        )?.getAddFriendsList(performanceId, type, viewModelScope) {
            // A null response leaves the cursor, the page LiveData and the counts unchanged.
            if (it != null) {
                typePerformanceIds[type] = it.performanceId?:""

                // performanceId here is the parameter, so isRefresh reflects the cursor this
                // request was sent with.
                val struct = FriendRequestStruct(
                    performanceId.isEmpty(),
                    it.applicationRecordList,
                    it.isLastPage
                )
                // The when covers all three types and returns the target LiveData, so a single
                // postValue serves every branch.
                when (type) {
                    FriendRequestsType.ALL -> {
                        allData
                    }
                    FriendRequestsType.CONTACT -> {
                        contactData
                    }
                    FriendRequestsType.OPPOSITE_SEX -> {
                        oppositeSexData
                    }
                }.postValue(struct)
                // A missing totalCount is stored as 0.
                typeCounts[type] = it.totalCount?:0
                counts.postValue(typeCounts)
            }
        }
    }

    val currentType = MutableLiveData<FriendRequestsType>()

    /**
     * 一键清空列表
     */
    fun cleanAll(callback: () -> Unit) {
        // Lists and counts are reset locally before the server call, so the UI empties even if the
        // request fails; the callback fires only on a non-null response.
        allData.postValue(FriendRequestStruct(true, null, false))
        contactData.postValue(FriendRequestStruct(true, null, false))
        oppositeSexData.postValue(FriendRequestStruct(true, null, false))
        typeCounts[FriendRequestsType.ALL] = 0
        typeCounts[FriendRequestsType.CONTACT] = 0
        typeCounts[FriendRequestsType.OPPOSITE_SEX] = 0
        counts.postValue(typeCounts)
        PCSocialCenter.getCenter()?.getController<ISocialFriendshipController>(
            ControllerType.FRIENDSHIP
        )?.ignoreFriendRequest("", viewModelScope) {
            if (it != null) {
                callback()
            }
        }
    }

    /**
     * 减少未处理申请数量
     */
    fun decreaseCount(type: FriendRequestsType){
        // Example: 3 becomes 2; 0 becomes -1 and is clamped to 0; a type with no entry is stored
        // as 0.
        var count = typeCounts[type]
        if (count != null) {
            count -= 1
            if (count < 0) count = 0
        } else {
            count = 0
        }
        typeCounts[type] = count
        counts.postValue(typeCounts)
    }

    /**
     * 同意好友申请
     */
    fun agreeRequest(
        data: AddFriendInfo,
        resultCall: (result: Boolean) -> Unit
    ) {
        // With a null recordId nothing is sent and resultCall is never invoked.
        data.recordId?.let {
            PCSocialCenter.getCenter()?.getController<ISocialFriendshipController>(
                ControllerType.FRIENDSHIP
            )?.agreeFriendRequest(it, viewModelScope) {
                // A non-null response maps to true, a null response to false.
                it?.apply {
                    resultCall(true)
                } ?: resultCall(false)
            }
        }
    }

    /**
     * 忽略好友申请
     */
    fun ignoreRequest(
        data: AddFriendInfo,
        resultCall: (result: Boolean) -> Unit
    ) {
        // Uses the same result mapping as agreeRequest; a null recordId skips both the call and
        // resultCall.
        data.recordId?.let {
            PCSocialCenter.getCenter()?.getController<ISocialFriendshipController>(
                ControllerType.FRIENDSHIP
            )?.ignoreFriendRequest(it, viewModelScope) {
                it?.apply {
                    resultCall(true)
                } ?: resultCall(false)
            }
        }
    }

    fun reloadRequests(type: FriendRequestsType) {
        // Continues from the cursor stored for this type.
        loadRequestList(type, typePerformanceIds[type] ?: "")
    }

    /**
     * The cursor passed is empty, so isEmpty() makes the first argument of the posted struct true,
     * and the stored cursor for this type is replaced by the one in the response.
     */
    fun loadRequests(type: FriendRequestsType) {
        loadRequestList(type, "")
    }

}
