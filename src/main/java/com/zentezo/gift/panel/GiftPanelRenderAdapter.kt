/*
 * Extends the page view's render adapter with an optional empty-panel view for each group type.
 */
package com.zentezo.gift.panel

import android.content.Context
import android.view.View
import com.zentezo.gift.panel.view.GiftPageView

interface GiftPanelRenderAdapter : GiftPageView.IGiftRenderAdapter {
    /**
     * 空面板提示
     */
    fun getEmptyView(context: Context, groupType: Int): View?
}
