/*
 * Function object that takes widget data and assigns it to the portrait view on the main thread,
 * inside the fragment's lifecycle scope.
 */
package com.dorvinia.cylavik.rank.view.fragment

import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

// 封装Lambda表达式
internal class RequestData1WidgetCallback(private val fragment: RankWithoutHeadFragment,
                                          private val view: FunBoxUserPortraitView) : ((ChatRoomUserWidget) -> Unit) {
    override fun invoke(data: ChatRoomUserWidget) {
        // Because of Main dispatch, invoke may be called from any thread; once the fragment's
        // lifecycle is destroyed, the scope is cancelled and the assignment is skipped.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            view.widgetData = data
        }
    }
}
