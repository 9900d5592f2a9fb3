/*
 * Pages online-user data into a view on the Android main thread. refresh starts from an empty
 * cursor, and loadMore continues from the cursor saved after the last successful response. Each
 * call disposes the previous subscription, so only one request stays active.
 */
package com.dorvinia.cylavik.chat.onlineflow

import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.chat.onlineflow.data.PongOnlineUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class OnlineFlowDataPresenter {

    var view: OnlineFlowView? = null
    private var disposable: Disposable? = null
    private var performanceId: String = ""

    fun refresh() {
        disposable?.dispose()
        performanceId = ""
        disposable = requestOnlineFlowData(performanceId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onReceivedData, { })
    }

    fun loadMore() {
        disposable?.dispose()
        disposable = requestOnlineFlowData(performanceId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onReceivedData, { })
    }

    fun detachView() {
        disposable?.dispose()
        view = null
    }

    private fun onReceivedData(response: PongPongBusiness.ResponseOnlineFlowData) {
        // With no view attached, the response is dropped and the cursor is not advanced.
        view?.let { view ->
            if (response.hasRcode() && response.rcode == 0) {
                // An empty cursor marks the first page, since refresh clears it before requesting.
                val isRefresh = performanceId.isEmpty()
                view.onDataLoaded(
                    respData = PongOnlineUser.fromList(response.userListList),
                    isRefresh = isRefresh,
                    isLastPage = response.isLastPage
                )
                // The cursor is stored only when rcode is 0, so a failed page makes loadMore reuse
                // the same cursor.
                performanceId = response.performanceId
            }
        }
    }
}
