/*
 * Gives a text view a background from AppStyleBackground.Factory.primaryStyle, built once at
 * construction from the radii attribute and a fixed 4f.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.commonbusiness.R

class TorteVanTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var radius = 24f
    init {

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.TorteVanTextView,
            defStyleAttr,
            0
        )
        // getDimension converts the attribute's unit to pixels, but the 24f default is used as raw
        // pixels.
        radius = a.getDimension(R.styleable.TorteVanTextView_radii, radius)
        a.recycle()
        background = AppStyleBackground.Factory.primaryStyle(radius,4f)
    }
}
