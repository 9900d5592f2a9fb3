/*
 * Shows a user name in the layout's name text view and colours it from the assigned goods item's
 * nickname effect. Setting colorfulNameStr updates the text, and setting goodsInfo re-applies the
 * colour.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem

class ColorfulNameCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_colorful_name, this)
    }

    var colorfulNameStr: String? = null
        set(v) {
            field = v
            // The text comes from the backing field assigned on the line above.
            findViewById<FBTextView>(R.id.user_colorful_name).text = colorfulNameStr
        }

    var goodsInfo: GoodsInfoItem? =null
        set(v) {
            field = v
            applyNameColor()
        }

    private fun applyNameColor() {
        goodsInfo?.nickNameEffect?.fontColor?.let {
            // fontColor is expected as hex without a leading hash, for example "FF8800" becomes
            // "#FF8800". Color.parseColor throws IllegalArgumentException for a string it cannot
            // parse.
            findViewById<FBTextView>(R.id.user_colorful_name).setTextColor(Color.parseColor("#$it"))
        } ?: kotlin.run {
            // Any missing link in the chain falls back to -0x1, the ARGB int 0xFFFFFFFF, which is
            // opaque white.
            findViewById<FBTextView>(R.id.user_colorful_name).setTextColor(
                -0x1
            )
        }
    }
}
