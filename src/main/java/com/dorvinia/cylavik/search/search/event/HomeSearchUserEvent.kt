/*
 * Carries user search results to subscribers; the companion post wraps the given list and
 * publishes it on the default EventBus.
 */
package com.dorvinia.cylavik.search.search.event

import com.dorvinia.cylavik.commonbusiness.user.bean.PPUserPlus
import org.greenrobot.eventbus.EventBus

/**
 * Description: 当搜索到用户的时候发出的事件,，请仅供搜索界面使用
 */
class HomeSearchUserEvent(val mUserInfoList: List<PPUserPlus>) {

    companion object {
        fun post(mUserInfoList: List<PPUserPlus>) {
            EventBus.getDefault().post(HomeSearchUserEvent(mUserInfoList))
        }
    }
}
