/*
 * Shows a group of at most two horizontal goods item views inflated from one layout. Setting data
 * fills the item views in order and hides the unused ones. Setting the click listener wires each
 * item view to report its own goods item. Views are found through an id cache, and after the first
 * layout pass the group takes its height from the first item view.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zentezo.gift.view.widget.RatioSliceLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoGroupWrapper
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.bean.GoodsParamsProvider
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class HorizontalGoodsGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RatioSliceLayout(context, attrs, defStyleAttr) {

    // Cache of views looked up by id
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    var paramsProvider: GoodsParamsProvider? = null

    var data: GoodsInfoGroupWrapper? = null
        set(value) {
            field = value
            // This uses paramsProvider as it stands now, so set the provider before the data or
            // the items keep the old one.
            updateItems()
        }
    var onItemClickListener: OnGoodsItemClickListener? = null
        set(value) {
            field = value
            // Each item view's click handler captures its slot index, and the clicked view arrives
            // as it.
            itemViews.forEachIndexed { index, view ->
                view?.let { itemView -> ReplaceMethodProcessor.onClick(itemView) { onGoodsItemClick(index, it) } }
            }
        }

    init {
        View.inflate(context, R.layout.goods_card_info_group_view, this)
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // This is posted so it runs after layout, when the first item view has a measured height.
        post { adjustHeight() }
    }

    /**
     * This is declared after init, so the layout is already inflated when these lookups run.
     */
    private val itemViews =
        arrayOf(
            findCachedView(R.id.v_sub_goods_1) as HorizontalGoodsItemView,
            findCachedView(R.id.v_sub_goods_2) as HorizontalGoodsItemView,
        )

    private fun updateItems() {
        data?.let {
            // Items fill slots by position, so the list must hold at most two entries.
            it.goodsInfoItems.forEachIndexed { index, goodsInfoItem ->
                itemViews[index].visibility = VISIBLE
                itemViews[index].goodsInfo = goodsInfoItem
                itemViews[index].paramsProvider = paramsProvider
            }
            (it.goodsInfoItems.size until itemViews.size).forEach {
                itemViews[it].visibility = INVISIBLE
            }
        }
    }

    @SensorsDataInstrumented
    private fun onGoodsItemClick(index: Int, view: View) {
        // With no data or no item at this index, there is no sound and no callback, but the click
        // is still tracked.
        data?.goodsInfoItems?.getOrNull(index)?.let { item: GoodsInfoItem ->
            PcAudioManager.playSoundEffect("A1")
            onItemClickListener?.onClick(item)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun adjustHeight() {
        val h = (findCachedView(R.id.v_sub_goods_1) as HorizontalGoodsItemView).height
        layoutParams.height = h
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        // A failed lookup is not cached, so a missing id is searched again on each call.
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
