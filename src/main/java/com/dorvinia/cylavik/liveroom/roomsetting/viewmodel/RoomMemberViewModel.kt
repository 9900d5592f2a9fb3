/*
 * Holds state for the room member screen. It keeps plain lists of members, users and search items,
 * which callers fill and read directly. It also exposes LiveData for a selected index, a counter,
 * and mic and lock flags.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tortevan.protocol.user.bean.SimpleUser
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.liveroom.roomsetting.InviteFriendInfo
import com.dorvinia.cylavik.liveroom.roomsetting.SearchShareItem

class RoomMemberViewModel : EventBusViewModel() {

    val members = mutableListOf<InviteFriendInfo>()
    val users = mutableListOf<SimpleUser>()
    val items = mutableListOf<SearchShareItem>()
    val selectedIndex = MutableLiveData(0)
    val count = MutableLiveData(0)

    val micOn = MutableLiveData(false)

    val isLocked = MutableLiveData(false)

    /**
     * These setters use setValue, so they must be called on the main thread.
     */
    fun selectIndex(index: Int) {
        selectedIndex.value = index
    }

    fun resetCount() {
        count.value = 0
    }

    fun decrementCount() {
        // A null count is treated as 0.
        count.value = (count.value ?: 0) - 1
    }

    fun incrementCount() {
        count.value = (count.value ?: 0) + 1
    }

    /**
     * Matches by userId against members only, not users.
     */
    fun containsUser(user: SimpleUser): Boolean = members.any {
        it.info.user?.userId == user.userId
    }

}
