/*
 * Wraps a GiftPageView as the view-holder for gift pages. The companion builds the view before the
 * superclass constructor runs. It sizes the view to fill the parent and gives it the shared
 * selector and the panel config.
 */
package com.zentezo.gift.panel

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zentezo.gift.panel.view.GiftPageView

class GiftPageHolder constructor(parent:ViewGroup,
          giftSelector: GiftSelector, config: PanelViewConfig)
    : RecyclerView.ViewHolder(createPageView(parent,giftSelector,config)){

    /**
     * Re-exposes itemView with its concrete type so the adapter can set page data.
     */
    val pageView: GiftPageView = itemView as GiftPageView

    companion object{
        fun createPageView(parent:ViewGroup,giftSelector: GiftSelector, config: PanelViewConfig):GiftPageView{
            return GiftPageView(parent.context).apply {
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                this.viewConfig = config
                this.giftSelector = giftSelector
            }
        }
    }
}
