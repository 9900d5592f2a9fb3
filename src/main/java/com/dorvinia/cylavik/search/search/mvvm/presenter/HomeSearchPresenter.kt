/*
 * Reports the keyword to AppState, runs the search through HomeSearchModel in the given scope, and
 * hands the callback's live and user lists back to the view, each tagged with the searched
 * keyword.
 */
package com.dorvinia.cylavik.search.search.mvvm.presenter

import com.dorvinia.cylavik.search.search.mvvm.component.IHomeSearchComponent
import com.dorvinia.cylavik.search.search.mvvm.model.HomeSearchModel
import kotlinx.coroutines.CoroutineScope
import chest.AppState

class HomeSearchPresenter(val view: IHomeSearchComponent.IView) : IHomeSearchComponent.IPresenter {

    private val mHomeSearchModel by lazy { HomeSearchModel() }

    override fun requestHomeSearch(keyword: String, scope: CoroutineScope) {
        AppState.onSearch(keyword)
        mHomeSearchModel.requestHomeSearch(keyword, scope) { response ->
            if (response != null) {
                view.showLiveSearchResult(response.liveList, keyword)
                view.showUserSearchResult(response.userList, keyword)
            } else {
                // A null response clears both result sections with null lists and an empty keyword
                // instead of the searched one.
                view.showUserSearchResult(null, "")
                view.showLiveSearchResult(null, "")
            }
        }
    }
}
