/*
 * Loads the users who can be invited to a party, tracks which of them are selected, filters them
 * by keyword, and fetches the room's share info. requestData fills friendList and sets pageType to
 * NoFriends or All. search reads friendList's current value, so it finds nothing until that list
 * has been posted. It then switches pageType to Search, or back to All for an empty keyword.
 * Results are posted from viewModelScope coroutines with postValue, so observers receive them on
 * the main thread.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.live.bean.LiveShareInfo
import com.tortevan.protocol.live.request.RequestGetLiveShareInfo
import com.tortevan.protocol.social.request.RequestGetCanInviteUsers
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.model.LiveServiceHolder
import com.dorvinia.cylavik.liveroom.roomsetting.page.share.bean.PartyShareItemData
import com.dorvinia.cylavik.liveroom.roomsetting.page.share.bean.PartyShareSearchType
import com.dorvinia.cylavik.social_center.controller.model.SocialServiceProvider
import kotlinx.coroutines.launch

/**
 * 派对分享
 */
class PartyShareViewModel : ViewModel() {

    /**
     * Set after the first fetch that returns code 0, and returned by requestShareInfo with no
     * network call while it is non-null.
     */
    private var shareInfo: LiveShareInfo? = null

    enum class PageType {
        NoFriends,
        All,
        Search,
    }

    private val _pageType = MutableLiveData<PageType>()
    val pageType: LiveData<PageType> by this::_pageType

    private val _data = MutableLiveData<List<PartyShareItemData>>()
    val friendList: LiveData<List<PartyShareItemData>> by this::_data

    private val _searchData = MutableLiveData<List<PartyShareItemData>>()
    val searchResults: LiveData<List<PartyShareItemData>> by this::_searchData

    /**
     * Filters the full list, not the search results. Search results hold the same item objects, so
     * items selected while searching are counted here too.
     */
    fun getSelectedItems() = _data.value?.filter {
        it.isSelected
    } ?: emptyList()

    /**
     * The callback gets true for code 0 even when the list is empty, and false for any other code.
     * In both cases the response prompt is shown afterwards.
     */
    fun requestData(callback: ((Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            val response = SocialServiceProvider
                .inviteClient
                .getCanInviteUsers(RequestGetCanInviteUsers(""))
            if (response.code == 0) {
                val list = response.data?.userInfos?.let { PartyShareItemData.wrapperList(it) } ?: emptyList()
                _data.postValue(list)
                if (list.isEmpty()) {
                    _pageType.postValue(PageType.NoFriends)
                } else {
                    _pageType.postValue(PageType.All)
                }
                callback?.invoke(true)
            } else {
                // On failure the list is cleared, which drops any earlier items and their
                // selections.
                _data.postValue(emptyList())
                _pageType.postValue(PageType.NoFriends)
                callback?.invoke(false)
            }
            showPrompt(response.data?.prompt)
        }
    }

    /**
     * The callback runs at once when info is cached or no live id exists, and otherwise later from
     * the coroutine; null means no info. Calls made before the first fetch finishes each start
     * their own request.
     */
    fun requestShareInfo(callBack: (LiveShareInfo?) -> Unit) {
        if (shareInfo != null) {
            callBack.invoke(shareInfo)
        } else {
            val liveId = PCLiveCenter.getCenter()?.liveId
            if (liveId != null) {
                viewModelScope.launch {
                    val response = LiveServiceHolder.instance.liveRoomServiceClient
                        .getLiveShareInfo(
                            RequestGetLiveShareInfo(liveId, 0)
                        )
                    val result = response.data
                    if (response.code == 0) {
                        callBack.invoke(result?.shareInfo)
                        // Stored after the callback runs. A null shareInfo with code 0 leaves the
                        // cache empty, so the next call fetches again.
                        shareInfo = result?.shareInfo
                    } else {
                        callBack.invoke(null)
                    }
                    showPrompt(result?.prompt)
                }
            } else {
                callBack.invoke(null)
            }
        }
    }

    /**
     * 搜索关键字
     *
     * @param keyWord 搜索词
     */
    fun search(keyWord: String) {
        if (keyWord.isEmpty()) {
            _searchData.postValue(emptyList())
            _pageType.postValue(PageType.All)
        } else {
            // Marks each item with the field the keyword matched exactly
            val list = _data.value?.filter {
                // when compares the keyword for equality with band first, then name, so only
                // whole-value matches count. For example, keyword "abc" with band "x" and name
                // "abc" is tagged Name. Items that do not match are reset to None.
                when (keyWord) {
                    it.raw.user?.band -> {
                        it.searchType = PartyShareSearchType.Band
                        true
                    }
                    it.raw.user?.name -> {
                        it.searchType = PartyShareSearchType.Name
                        true
                    }
                    else -> {
                        it.searchType = PartyShareSearchType.None
                        false
                    }
                }
            }
            // Switches to the search page even when nothing matched, in which case the results
            // list is empty.
            _pageType.postValue(PageType.Search)
            _searchData.postValue(list ?: emptyList())
        }
    }
}
