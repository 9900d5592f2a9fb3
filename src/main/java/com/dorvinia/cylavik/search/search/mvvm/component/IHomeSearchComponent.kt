/*
 * Contract between a presenter that starts a keyword search in a caller-supplied coroutine scope
 * and a view that receives separate, possibly null, user and live results, each paired with the
 * keyword searched.
 */
package com.dorvinia.cylavik.search.search.mvvm.component

import com.tortevan.protocol.explore.bean.ExploreLive
import com.tortevan.protocol.user.bean.SimpleUser
import kotlinx.coroutines.CoroutineScope

/**
 * Description: 请求搜索的接口
 */
interface IHomeSearchComponent {

    interface IPresenter {
        fun requestHomeSearch(keyword: String, scope: CoroutineScope)
    }

    interface IView {
        fun showUserSearchResult(userInfos: List<SimpleUser>?, keyword: String)

        fun showLiveSearchResult(liveSearchInfos: List<ExploreLive>?, keyword: String)
    }
}
