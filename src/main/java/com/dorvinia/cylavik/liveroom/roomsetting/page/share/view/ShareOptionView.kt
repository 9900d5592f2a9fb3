/*
 * Fixed share-option tile: it inflates an icon-and-title layout and fills both views once from XML
 * attributes at construction. Nothing changes them afterwards.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.page.share.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.liveroom.R

class ShareOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_share_option, this)
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // The TypedArray is recycled right after the apply block, so every attribute read must
        // stay inside it.
        context.obtainStyledAttributes(attrs, R.styleable.ShareOptionView)
            .apply {
                findViewById<ImageView>(R.id.v_icon).setImageResource(
                    getResourceId(R.styleable.ShareOptionView_icon, R.drawable.default_image)
                )
                findViewById<TextView>(R.id.tv_title).apply {
                    // getText returns null when the title attribute is missing, and the title then
                    // shows empty.
                    text = getText(R.styleable.ShareOptionView_title)
                }
            }
            .recycle()
    }
}
