/*
 * Shows a vertical group of up to three goods item views, inflated from one layout and filled from
 * a wrapper's item list. Setting data shows one item view per entry and hides the unused ones;
 * setting the listener wires every item to play a sound and forward its entry. Once laid out, the
 * group takes the first item's height.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zentezo.gift.view.widget.RatioSliceLayout
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoGroupWrapper

class VerticalGoodsGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RatioSliceLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookups happen on first use, after init has inflated the children.
     */
    private val subGoodsViews by lazy {
        arrayOf(
            findViewById<VerticalGoodsItemView>(R.id.v_sub_goods_1),
            findViewById<VerticalGoodsItemView>(R.id.v_sub_goods_2),
            findViewById<VerticalGoodsItemView>(R.id.v_sub_goods_3)
        )
    }

    init {
        inflate(context, R.layout.goods_info_group_view, this)
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Posted so it runs after layout; before that the first item's height is still 0.
        post { adjustHeight(this) }
    }

    var data: GoodsInfoGroupWrapper? = null
        set(value) {
            field = value
            bindGoodsItems()
        }

    private fun bindGoodsItems() {
        data?.apply {
            // 设置所有 item 的参数
            for (index in 0 until goodsInfoItems.size) {
                subGoodsViews[index].run {
                    visibility = View.VISIBLE
                    goodsInfo = goodsInfoItems[index]
                }
            }
            // 隐藏剩余的 item
            for (index in goodsInfoItems.size until subGoodsViews.size) {
                // INVISIBLE rather than GONE keeps each slot's space, so filled items keep their
                // positions.
                subGoodsViews[index].visibility = View.INVISIBLE
            }
        }
    }

    var onItemClickListener: OnGoodsItemClickListener? = null
        set(value) {
            field = value
            subGoodsViews.forEachIndexed { index, goodsItemView ->
                goodsItemView?.setOnClickListener {
                    // Data is read when the tap happens, so a listener set before data still sees
                    // later data.
                    data?.let {
                        it.goodsInfoItems?.getOrNull(index)?.apply {
                            PcAudioManager.playSoundEffect("A1")
                            onItemClickListener?.onClick(this)
                        }
                    }
                }
            }
        }

    companion object {
        private fun adjustHeight(view: VerticalGoodsGroupView) {
            // If the first item measures 300 px, the group's height becomes 300 px.
            view.layoutParams.height = view.findViewById<VerticalGoodsItemView>(R.id.v_sub_goods_1).height
        }
    }
}
