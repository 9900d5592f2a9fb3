/*
 * Turns an incoming Intent into a home tab switch. dealWithIntent reads the "tab_nav_data" extra
 * and stores it for getRouterData. It then asks the injected Executor to navigate to that data's
 * tab, or to the default tab when the extra is absent. When the data also names a sub tab, a sub
 * page, a non-zero finger guide type or a prop type, it posts the data as an event a little later.
 */
package com.dorvinia.cylavik.home

import android.content.Intent
import com.dorvinia.cylavik.commonbusiness.bean.HomeTabRouterData
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab
import com.dorvinia.cylavik.commonbusiness.event.HomeSubpageTabSelectedEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeTabRouter(val executor: Executor) {
    private var routerData: HomeTabRouterData? = null
    fun getRouterData(): HomeTabRouterData? {
        return routerData
    }

    fun dealWithIntent(intent: Intent) {
        // A missing extra yields null, which also clears earlier router data. An extra of another
        // Serializable type throws ClassCastException here.
        val serializableExtra = intent.getSerializableExtra("tab_nav_data") as HomeTabRouterData?
        routerData = serializableExtra
        if (serializableExtra != null) {
            // 跳转到路由数据指定的tab
            executor.doNavigate(serializableExtra.homeTab.tabIndex)

            // 判断是否需要发送events
            val needPost = (serializableExtra.subTabDest.isNotEmpty()
                    || (serializableExtra.subPage?.isNotEmpty() == true)
                    || (serializableExtra.fingerGuideType != null && serializableExtra.fingerGuideType != 0)
                    || serializableExtra.propType != null)
            if (needPost) {
                // GlobalScope has no dispatcher, so this runs on Dispatchers.Default. It is tied
                // to no lifecycle, so the event is posted 300 ms later even if the screen has gone
                // away.
                GlobalScope.launch {
                    delay(300)
                    HomeSubpageTabSelectedEvent.post(serializableExtra)
                }
            }
        } else {
            // 没有路由数据，跳转到默认Tab
            executor.doNavigate(HomeTab.getDefault().tabIndex)
        }
    }

    /**
     * A fun interface, so callers can pass a lambda taking the tab index.
     */
    fun interface Executor {
        fun doNavigate(tabIndex: Int)
    }
}
