/*
 * A RelativeLayout whose draw is wrapped by a RoundCornerHelper configured from the layout's
 * attrs. clipCanvas runs before super.draw and drawStroke after it, so the stroke sits on top of
 * the background and all children.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.dorvinia.cylavik.commonbusiness.utils.RoundCornerHelper

/**
 * 圆角RelativeLayout
 */
class RoundRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val roundHelper: RoundCornerHelper = RoundCornerHelper(this, attrs)

    override fun draw(canvas: Canvas?) {
        roundHelper.clipCanvas(canvas)
        super.draw(canvas)
        roundHelper.drawStroke(canvas)
    }
}
