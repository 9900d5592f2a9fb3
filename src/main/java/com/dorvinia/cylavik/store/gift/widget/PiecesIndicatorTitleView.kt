/*
 * Serves as a tab title in a pager indicator, made of a title text and an icon inflated from a
 * layout. Setting name or iconDrawableId writes the new value straight into the matching child
 * view. The IPagerTitleView callbacks are empty, so selecting, entering or leaving a tab leaves
 * this view unchanged. position is only stored here.
 */
package com.dorvinia.cylavik.store.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerTitleView
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.store.R

class PiecesIndicatorTitleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPagerTitleView {

    override fun onSelected(index: Int, totalCount: Int) {

    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onDeselected(index: Int, totalCount: Int) {
    }

    // Must run before the view properties below are initialized
    init {
        inflate(context, R.layout.mall_gift_pieces_send_page_tab, this)
    }

     /**
      * The initializer assigns the backing field directly, so the title shows the layout's text
      * until name is assigned.
      */
     var name: String = ""
        get() = field
        set(value) {
            field = value
            findViewById<StrokeStyleTextView>(R.id.title).text = field
        }

    var position :Int = 0


    /**
     * Like name, this initial value does not run the setter, so ic_all_piece is not loaded at
     * construction.
     */
    var iconDrawableId :Int = R.drawable.ic_all_piece
        get() = field
        set(value) {
            field= value
            LZImageLoader.getInstance().displayImage(field,findViewById<ImageView>(R.id.icon) )
        }

    /**
     * Reassigning this does not change where iconDrawableId loads, because that setter looks up
     * R.id.icon again each time.
     */
    var iconView :ImageView = findViewById(R.id.icon)
        get() = field
        set(value) {
            field= value
        }
}
