/*
 * Carries a HomeTabRouterData, which names a parent home tab and a destination, to subscribers of
 * the default EventBus.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.dorvinia.cylavik.commonbusiness.bean.HomeTabRouterData
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab
import org.greenrobot.eventbus.EventBus

class HomeSubpageTabSelectedEvent(val data: HomeTabRouterData) {
    companion object {
        /**
         * Builds the router data from strings: parent goes through HomeTab.fromDestIdentifier and
         * dest is passed on unchanged.
         */
        fun post(parent: String, dest: String) {
            EventBus.getDefault().post(
                HomeSubpageTabSelectedEvent
                    (HomeTabRouterData(HomeTab.fromDestIdentifier(parent), dest))
            )
        }

        fun post(data: HomeTabRouterData) {
            EventBus.getDefault().post(HomeSubpageTabSelectedEvent(data))
        }
    }
}
