/*
 * Presenter and view contract for user search: the presenter takes a keyword and the view receives
 * a non-null list of PPUserPlus.
 */
package com.dorvinia.cylavik.search.search.mvvm.component

import com.dorvinia.cylavik.commonbusiness.user.bean.PPUserPlus

/**
 * Description: 请求搜索的用户的接口
 */
interface IUserSearchComponent {

    interface IPresenter {
        fun requestHomeSearch(keyWord: String)
    }

    interface IView {
        fun showSearchResult(userInfos: List<PPUserPlus>)
    }
}
