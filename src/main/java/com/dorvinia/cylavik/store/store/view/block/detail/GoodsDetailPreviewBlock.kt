/*
 * Links the goods display widget to the preview widget inside one detail-page container. When a
 * preview is clicked on the display widget, the preview widget becomes visible and, if goods are
 * supplied, shows that item. The link is made once, from init, when the block is constructed.
 */
package com.dorvinia.cylavik.store.store.view.block.detail

import android.view.View
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.ext.setViewVisible
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.view.widgets.GoodsDisplayWidget
import com.dorvinia.cylavik.store.store.view.widgets.GoodsPreviewWidget
import com.dorvinia.cylavik.store.store.view.widgets.OnPreviewClick
import kotlinx.android.extensions.LayoutContainer

class GoodsDetailPreviewBlock(
        private val activity: BaseFragment,
        override val containerView: View) : BaseBlock(activity), LayoutContainer {

    init {
        bindPreviewWidget()
    }

    private fun bindPreviewWidget() {
        containerView.findViewById<GoodsDisplayWidget>(R.id.goods_display_widget).onPreviewClick = object : OnPreviewClick {
            override fun onClick(goods: GoodsInfoItem?) {
                // The widget becomes visible even when goods is null, so a null click still
                // reveals it, just without loading a new item.
                containerView.findViewById<GoodsPreviewWidget>(R.id.goods_preview_widget).setViewVisible()
                goods?.let {
                    containerView.findViewById<GoodsPreviewWidget>(R.id.goods_preview_widget).showGoodsPreview(goods)
                }
            }
        }
    }
}
