/*
 * Delivers widget data for one user portrait to its view, applying it on the main thread within
 * the fragment's lifecycle scope.
 */
package com.dorvinia.cylavik.rank.view.fragment

import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * It is a plain function type, so it can be passed wherever a (ChatRoomUserWidget) -> Unit is
 * expected.
 */
internal class RankRequestDataWidget4Callback(private val fragment: RankWithHeadFragment, private val view: FunBoxUserPortraitView) : (ChatRoomUserWidget)->Unit {
    override fun invoke(data: ChatRoomUserWidget) {
        // The view is only touched inside a coroutine started with the Dispatchers.Main context.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            view.widgetData = data
        }
    }

}
