/*
 * Shows text in a bold DIN Alternate face loaded from app assets, with font padding removed so the
 * text sits tightly in its bounds.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 数字TextView
 * 注：仅用来显示数字
 */
class NumberTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // The font is loaded from assets on every construction. BOLD requests the bold style on
        // this typeface.
        setTypeface(Typeface.createFromAsset(context.assets, "iconfont/din_alternate.ttf"), Typeface.BOLD)
        includeFontPadding = false
    }
}
