/*
 * Loads the room's online users in pages of 20 through the INFO controller and publishes the list
 * and total as LiveData. A first load sends an empty cursor and clears the list, while load-more
 * sends the stored cursor and appends. The callback then reports whether the last page was
 * reached.
 */
package com.dorvinia.cylavik.liveroom.widget.party.online_users

import androidx.lifecycle.MutableLiveData
import com.tortevan.protocol.common.OnLiveUser
import com.tortevan.protocol.live.response.ResponseGetLiveOnlineUser
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType

class FBPartyOnlineUsersViewModel : EventBusViewModel() {

    val onlineUsers = MutableLiveData<MutableList<OnLiveUser>>(mutableListOf())

    val totalCount = MutableLiveData<Int>(0)

    /**
     * Paging cursor taken from the latest response; it stays unchanged when a response carries
     * none.
     */
    var after: String = ""

    fun loadOnlineUsers(isLoadMore: Boolean = false, callback: ((Boolean) -> Unit)? = null) {
        val controller = PCLiveCenter.getCenter()
            ?.getController(ControllerType.INFO) as LiveInfoController? ?: return
        // the paging cursor is only sent when loading more
        controller.getOnlineUser(20, if (isLoadMore) after else "") { response: ResponseGetLiveOnlineUser? ->
            if (response == null) return@getOnlineUser
            response.after?.let {
                after = it
            }
            response.total?.let {
                totalCount.value = it.toInt()
            }
            val users = response.onlineUsers ?: return@getOnlineUser
            if (!isLoadMore) {
                onlineUsers.value?.clear()
            }
            onlineUsers.value?.addAll(users)
            // Invoked only when users were returned; a null isLastPage counts as not the last
            // page.
            callback?.invoke(response.isLastPage == true)
        }
    }
}
