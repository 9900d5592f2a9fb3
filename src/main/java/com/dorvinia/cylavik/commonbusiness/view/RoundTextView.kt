/*
 * A text view drawn through a RoundCornerHelper configured from its attrs. clipCanvas is applied
 * before super.draw and drawStroke after it, so the stroke is drawn over the background and text,
 * and the nullable canvas is passed to the helper unchanged.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorvinia.cylavik.commonbusiness.utils.RoundCornerHelper

/**
 * 圆角TextView
 */
class RoundTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val roundHelper: RoundCornerHelper = RoundCornerHelper(this, attrs)

    override fun draw(canvas: Canvas?) {
        roundHelper.clipCanvas(canvas)
        super.draw(canvas)
        roundHelper.drawStroke(canvas)
    }
}
