/*
 * Receives each loaded page of online users from the presenter.
 */
package com.dorvinia.cylavik.chat.onlineflow

import com.dorvinia.cylavik.chat.onlineflow.data.PongOnlineUser

interface OnlineFlowView {

    fun onDataLoaded(respData: List<PongOnlineUser>, isRefresh: Boolean, isLastPage: Boolean)
}
