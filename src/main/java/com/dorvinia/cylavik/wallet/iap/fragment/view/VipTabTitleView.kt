/*
 * Builds one tab of a two-tab VIP pager indicator with a fixed 120dp width, choosing one of two
 * layouts from the constructor's type. On selection or deselection it restyles the title text and
 * swaps the background between left-shaped and right-shaped drawables, picking the shape from the
 * tab index and mirroring it in right-to-left layouts. Progress callbacks do nothing, so the look
 * changes only when a tab becomes selected or deselected. Title and icon setters look up the
 * inflated children by id on every call, so they depend on the layout inflated in init.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerTitleView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.loadImage
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.wallet.R

import kotlin.math.roundToInt

class VipTabTitleView @JvmOverloads constructor(
    context: Context,
    type: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IPagerTitleView {
    /**
     * The "" initializer writes the backing field directly without running the setter, so no child
     * lookup happens before init has inflated the layout.
     */
    var title: String = ""
        set(value) {
            field = value
            findViewById<StrokeStyleTextView>(R.id.tv_title).text = value
        }

    init {
        // Type 0 uses the plain tab layout; any other value uses the right-side variant.
        val viewId = if(type == 0) R.layout.wallet_view_vip_tab else R.layout.wallet_view_vip_tab_right
        inflate(context, viewId ,this)
        // Width is 120dp rounded to whole pixels (for example 360px at density 3), and height
        // fills the indicator.
        layoutParams = ViewGroup.LayoutParams(dpToPx(120f).roundToInt(), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        findViewById<StrokeStyleTextView>(R.id.tv_title).setTextColor(Color.parseColor("#FFFFFF"))
        // Selection adds a 2dp outline, which onDeselected resets to 0.
        findViewById<StrokeStyleTextView>(R.id.tv_title).strokeWidth = dpToPx(2f).roundToInt()
        // Index 0 takes the left-shaped drawable in left-to-right layouts and the right-shaped one
        // in right-to-left layouts, and index 1 is the mirror image, so tab 0 keeps the start-side
        // shape. Any other index yields 0, and setBackgroundResource(0) clears the background.
        val res = when(index) {
            0 -> {
                if (LayoutDirectionUtils.isRtl()) {
                    R.drawable.wallet_vip_tab_right_selected
                } else {
                    R.drawable.wallet_vip_tab_left_selected
                }
            }
            1 -> {
                if (LayoutDirectionUtils.isRtl()) {
                    R.drawable.wallet_vip_tab_left_selected
                } else {
                    R.drawable.wallet_vip_tab_right_selected
                }
            }

            else -> {
                0
            }
        }
        setBackgroundResource(res)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        // The deselected colour carries 0x80 alpha, so the text is about half transparent.
        findViewById<StrokeStyleTextView>(R.id.tv_title).setTextColor(Color.parseColor("#80EBCB"))
        findViewById<StrokeStyleTextView>(R.id.tv_title).strokeWidth = 0
        // Uses the same index and direction mapping as onSelected, but with the unselected
        // drawables.
        val res = when(index) {
            0 -> {
                if (LayoutDirectionUtils.isRtl()) {
                    R.drawable.wallet_vip_tab_right
                } else {
                    R.drawable.wallet_vip_tab_left
                }
            }
            1 -> {
                if (LayoutDirectionUtils.isRtl()) {
                    R.drawable.wallet_vip_tab_left
                } else {
                    R.drawable.wallet_vip_tab_right
                }
            }

            else -> {
                0
            }
        }
        setBackgroundResource(res)
    }

    /**
     * Left empty, so swipe progress does not animate the tab.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    fun setIconUrl(url : String) {
        // Delegates to the project's loadImage extension on the ic_icon child.
        findViewById<ImageView>(R.id.ic_icon).loadImage(url)
    }

    fun setIconRes(resId: Int) {
        findViewById<ImageView>(R.id.ic_icon).setImageResource(resId)
    }

}
