/*
 * Shows a horizontal row of medal images, one fixed-size ImageView per medal, each loaded from its
 * image URL. Setting the medal list, changing itemHeight or attaching to a window clears all
 * children and recreates them. Item width keeps the MEDAL_WIDTH to MEDAL_HEIGHT ratio, and
 * onMeasure sizes the view to fit the row exactly.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.tortevan.protocol.user.bean.UserMedal
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.library.LZImageLoader

class UserMedalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private var medals : List<UserMedal>? = null
    private var itemWidth = MEDAL_WIDTH
    var itemHeight = MEDAL_HEIGHT
        set(value) {
            field = value
            // Scales width by the height ratio, so doubling MEDAL_HEIGHT doubles MEDAL_WIDTH;
            // toInt truncates any fraction.
            itemWidth = (value.toFloat() / MEDAL_HEIGHT * MEDAL_WIDTH).toInt()
            rebuildViews()
        }
    private var itemSpacing = 8.0f.dpToPx().roundPx()

    init {
        orientation = LinearLayout.HORIZONTAL
    }


    private fun addMedalViews() {
        medals?.forEachIndexed { index, info ->
            val imageView = ImageView(context)
            val lp = LayoutParams(itemWidth, itemHeight)
            // Only gaps between medals get spacing; the last one has no end margin.
            if (index != medals!!.size - 1) {
                lp.marginEnd = itemSpacing
            }
            LZImageLoader.getInstance().displayImage(info.imageUrl, imageView)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            this.addView(imageView, index, lp)
        }
    }

    private fun rebuildViews() {
        removeAllViews()
        addMedalViews()
    }

    fun setMedals(medalInfo: List<UserMedal>?) {
        medals = medalInfo
        rebuildViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        rebuildViews()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        medals?.let {
            // Replaces the measured size whenever medals is set: three medals give three widths
            // plus two spacings, and an empty list gives width zero.
            setMeasuredDimension(itemWidth * it.size + (it.size - 1).coerceAtLeast(0) * itemSpacing, itemHeight)
        }
    }

    companion object {
        val MEDAL_WIDTH = 74.0f.dpToPx().roundPx()
        val MEDAL_HEIGHT = 20.0f.dpToPx().roundPx()
    }
}
