/*
 * Loads chat invites through ChatInviteModel and publishes them as a list of InvitationLiveItem
 * wrappers. Observers read them from getLiveItems.
 */
package com.dorvinia.cylavik.chat.message.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvinia.cylavik.chat.message.models.bean.InvitationLiveItem
import com.dorvinia.cylavik.chat.message.mvvm.model.ChatInviteModel
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel

class ChatInviteViewModel : EventBusViewModel() {

    private val liveItems = MutableLiveData<ArrayList<InvitationLiveItem>>()

    fun fetchChatInvites() {
        ChatInviteModel.getChatInviteData(viewModelScope) { response ->
            val liveItemList = ArrayList<InvitationLiveItem>()
            response?.liveInfos?.forEach { liveInfo ->
                liveItemList.add(InvitationLiveItem(liveInfo))
            }
            // An empty list is posted when the response is null or has no live infos, so observers
            // never receive null from this path.
            liveItems.postValue(liveItemList)
        }
    }

    /**
     * Returns the MutableLiveData itself rather than a read-only view.
     */
    fun getLiveItems() = liveItems
}
