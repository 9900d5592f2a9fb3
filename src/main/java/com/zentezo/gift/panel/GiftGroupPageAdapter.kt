/*
 * Adapts the lookup's items into RecyclerView pages and picks, per position, a gift-page holder or
 * an empty-page holder. getItemViewType drives both creation and binding. An item with no gifts
 * reports its own groupType as the view type, which onCreateViewHolder passes to EmptyPageHolder;
 * every other item shares one sentinel type. The one GiftSelector is handed to each gift holder,
 * and its callback rebinds the affected page.
 */
package com.zentezo.gift.panel

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zentezo.gift.view.contract.PageGroupContract

/**
 * Customized data provider to get the [GiftPage]s of [GiftPageGroup]s.
 * Customized view-holder [GiftPageHolder] to render [GiftPage]s.
 */
class GiftGroupPageAdapter(
    override val dataProvider: GiftPageGroupLookup,
    giftSelector: GiftSelector,
    private val panelViewConfig: PanelViewConfig
) : PageGroupContract.PageGroupAdapter<GiftPageGroup, RecyclerView.ViewHolder>() {

    //自定义View
    var renderAdapter: GiftPanelRenderAdapter? = null

    private var giftSelector: GiftSelector

    init {
        // Passing a non-null payload makes RecyclerView do a partial rebind of that page rather
        // than a full one.
        giftSelector.setSelectionCallback { _, pagePosition ->
            notifyItemChanged(pagePosition, Any())
        }
        this.giftSelector = giftSelector
    }

    companion object{
        /**
         * A groupType equal to Int.MIN_VALUE would be read as a gift page.
         */
        private const val GIFT_VIEW_TYPE = Int.MIN_VALUE
    }

    /**
     * viewhoder type: gift page, empty page.
     */
    override fun getItemViewType(position: Int): Int {
        val pageGroup = dataProvider.getItemByPagePosition(position) ?: return GIFT_VIEW_TYPE
        return if (pageGroup.gifts.isEmpty())
            pageGroup.groupType else GIFT_VIEW_TYPE
    }

    /**
     * bind holder by checking it is gift vh or empty vh.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // Empty pages need no binding, since their view is fixed when the holder is created.
        if (type == GIFT_VIEW_TYPE) {
            val vh = holder as GiftPageHolder
            val pageGroup = dataProvider.getItemByPagePosition(position)
            if (pageGroup != null)
                vh.pageView.pageData = pageGroup
            else
                vh.pageView.pageData = null
        }
    }

    /**
     * create view-holder by viewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // renderAdapter is read only here, so assigning it after holders exist does not reach
        // those holders.
        return if (viewType == GIFT_VIEW_TYPE) {
            GiftPageHolder(parent, giftSelector, panelViewConfig).apply {
                this.pageView.giftRenderAdapter = renderAdapter
            }
        } else {
            EmptyPageHolder(parent, viewType,renderAdapter)
        }
    }
}
