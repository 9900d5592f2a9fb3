/*
 * Draws one fixed-size tab of the gift panel with a title. updateSelection switches the tab
 * between a selected look, with the mask shown and a white stroked title, and an unselected look
 * with the mask gone and no stroke. Child views are found once and cached by id.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.liveroom.R
import kotlin.math.roundToInt

class PartyGiftPanelTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * 应用描边样式到指定 TextView
     *
     * @param view 目标 TextView
     * @param isSelected 是否为选中状态
     */
    private fun applyStrokeStyle(view: StrokeStyleTextView, isSelected: Boolean) {
        if (isSelected) {
            // 2dp converted to pixels and rounded, so the stroke width stays whole on any density.
            view.strokeWidth = 2f.dpToPx().roundToInt()
            view.setTextColor(Color.WHITE)
        } else {
            view.strokeWidth = 0
            view.setTextColor(Color.parseColor("#80EBCB"))
        }
    }

    init {
        inflate(context, R.layout.view_live_room_tab_gift_panel, this)
        // Fixes the tab to 80 by 50 dp, each rounded to whole pixels.
        layoutParams = ViewGroup.LayoutParams(80f.dpToPx().roundPx(), 50f.dpToPx().roundPx())
    }

    fun setTitle(title: String) {
        findCachedView<StrokeStyleTextView>(R.id.tv_title)!!.text = title
    }

    fun updateSelection(isSelected: Boolean) {
        // GONE, not INVISIBLE, when unselected.
        findCachedView<ImageView>(R.id.mask_selected)!!.visibility = if (isSelected) View.VISIBLE else View.GONE
        findCachedView<StrokeStyleTextView>(R.id.tv_title)!!.let { view ->
            applyStrokeStyle(view, isSelected)
        }
    }

    fun clearViewCache() {
        this.viewCache.clear()
    }

    fun <T : View> findCachedView(id: Int): T? {
        return this.viewCache.getOrPut(id) {
            // A missing id returns null at once and is not cached, and a cached view of the wrong
            // type yields null through the safe cast.
            findViewById<T>(id) ?: return null
        } as? T
    }
}
