/*
 * Fetches friend, recent-player and follow/fans data from the friendship controller of
 * PCSocialCenter and republishes each result through its own LiveData. Each request method looks
 * up the controller again and passes it viewModelScope and a callback. The callback turns the
 * response into list items or a flag and calls postValue, which works from any thread. When the
 * center or the controller is null, the safe calls skip the request and no LiveData changes.
 */
package com.dorvinia.cylavik.social_module.social.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.social.response.ResponseGetFriends
import com.tortevan.protocol.social.response.ResponseRecentlyPlayList
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.component.ISocialFriendshipController
import com.dorvinia.cylavik.social_center.controller.def.ControllerType
import com.dorvinia.cylavik.social_center.controller.def.GetFriendsType
import com.dorvinia.cylavik.social_module.social.bean.FriendsListItem
import com.dorvinia.cylavik.social_module.social.bean.RecentListItem
import kotlinx.coroutines.launch

class GameFriendsViewModel : EventBusViewModel() {
    /**
     * Holds the "current/max" text built in getFriends.
     */
    private val friendsCount = MutableLiveData<String>()
    private val friendsList = MutableLiveData<ArrayList<FriendsListItem>>()
    private val hasFollowOrFans = MutableLiveData<Boolean>()
    private val recentList = MutableLiveData<ArrayList<RecentListItem>>()


    /**
     * Returns the mutable holder itself, so observers can also write to it; the other three
     * getters do the same.
     */
    fun getFriendsCount(): MutableLiveData<String> {
        return friendsCount
    }

    fun getFriendsList(): MutableLiveData<ArrayList<FriendsListItem>> {
        return friendsList
    }

    fun getHasFollowOrFans(): MutableLiveData<Boolean> {
        return hasFollowOrFans
    }

    fun getRecentList(): MutableLiveData<ArrayList<RecentListItem>> {
        return recentList
    }

    fun getFriends(type: GetFriendsType) {
        PCSocialCenter.getCenter()
            ?.getController<ISocialFriendshipController>(ControllerType.FRIENDSHIP)
            ?.getFriends(null, type, viewModelScope, object : (ResponseGetFriends?) -> Unit {
                override fun invoke(friends: ResponseGetFriends?) {
                    // A null response posts nothing, while a response with null friendInfos still
                    // posts an empty list and the count.
                    friends?.let {
                        var list = ArrayList<FriendsListItem>()
                        friends.friendInfos?.forEach loop@{
                            list.add(FriendsListItem(it))
                        }
                        Logz.tag("friends")
                            .d("friendInfos:$friends")

                        friendsList.postValue(list)

                        // Written as current over maximum, e.g. friendsNum 12 and maxFriendsNum 50
                        // give "12/50".
                        friendsCount.postValue("${friends.friendsNum}/${friends.maxFriendsNum}")
                    }
                }

            })
    }

    fun getRecent() {
        viewModelScope.launch {
            PCSocialCenter.getCenter()
                ?.getController<ISocialFriendshipController>(ControllerType.FRIENDSHIP)
                ?.getRecent(null, viewModelScope, object : (ResponseRecentlyPlayList?) -> Unit {
                    override fun invoke(response: ResponseRecentlyPlayList?) {
                        // As in getFriends, a null response leaves recentList unchanged, while
                        // null userInfos posts an empty list.
                        response?.let {
                            val list = ArrayList<RecentListItem>()
                            it.userInfos?.forEach loop@{
                                list.add(RecentListItem(it))
                            }
                            recentList.postValue(list)
                        }
                    }

                })
        }
    }

    fun hasFollowOrFans() {
        PCSocialCenter.getCenter()
            ?.getController<ISocialFriendshipController>(ControllerType.FRIENDSHIP)
            ?.hasFollowOrFans(viewModelScope, object : (Boolean?) -> Unit {
                override fun invoke(result: Boolean?) {
                    // A null result counts as false, so observers always receive a non-null
                    // Boolean.
                    hasFollowOrFans.postValue(result == true)
                }
            })

    }
}
