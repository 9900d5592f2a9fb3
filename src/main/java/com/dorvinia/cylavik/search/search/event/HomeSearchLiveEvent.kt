/*
 * Carries live-room search results to subscribers; the companion post wraps the given list and
 * publishes it on the default EventBus.
 */
package com.dorvinia.cylavik.search.search.event

import com.dorvinia.cylavik.search.search.bean.LiveSearchInfo
import org.greenrobot.eventbus.EventBus

/**
 * Description:当搜索到房间的时候发出的事件,请仅供搜索界面使用，请勿扩展
 */
class HomeSearchLiveEvent(val mLiveInfos: List<LiveSearchInfo>) {

    companion object {
        fun post(mLiveInfos: List<LiveSearchInfo>) {
            EventBus.getDefault().post(HomeSearchLiveEvent(mLiveInfos))
        }
    }
}
