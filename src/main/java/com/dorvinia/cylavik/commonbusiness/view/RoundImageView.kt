/*
 * An image view whose draw passes through a RoundCornerHelper built from the same attrs.
 * clipCanvas runs before the normal drawing and drawStroke runs after it, so the stroke is painted
 * over the image. setStroke forwards a colour and a width converted to Float to the helper.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.ImageView
import com.dorvinia.cylavik.commonbusiness.utils.RoundCornerHelper

/**
 * 圆角ImageView
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
    private val roundHelper: RoundCornerHelper = RoundCornerHelper(this, attrs)

    override fun draw(canvas: Canvas?) {
        roundHelper.clipCanvas(canvas)
        super.draw(canvas)
        roundHelper.drawStroke(canvas)
    }

    /** Draws a stroke of the given colour and width (pixels) around the rounded image. */
    fun setStroke(color: Int, width: Int) {
        roundHelper.setStrokeColor(color)
        roundHelper.setStrokeWidth(width.toFloat())
    }
}
