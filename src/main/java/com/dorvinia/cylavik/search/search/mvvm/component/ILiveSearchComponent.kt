/*
 * Presenter and view contract for live-room search: the presenter takes a keyword and the view
 * receives a non-null list of LiveSearchInfo.
 */
package com.dorvinia.cylavik.search.search.mvvm.component

import com.dorvinia.cylavik.search.search.bean.LiveSearchInfo

/**
 * Description: 请求的搜索的直播接口
 */
interface ILiveSearchComponent {

    interface IPresenter {
        fun requestHomeSearch(keyWord: String)
    }

    interface IView {
        fun showSearchResult(userInfos: List<LiveSearchInfo>)
    }
}
