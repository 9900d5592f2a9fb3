/*
 * Callbacks for paging online users: load-more and refresh requests, plus request failure or
 * success with a last-page flag.
 */
package com.dorvinia.cylavik.liveroom.common.view.online

import com.tortevan.protocol.common.OnLiveUser

interface OnLineListener {
    fun onLoadMoreOnlineList()
    fun onRefreshOnlineList();
    fun onRequestOnlineFailed(errorMsg: String)
    fun onRequestOnlineSuccess(list: List<OnLiveUser>, noMoreData: Boolean)
}
