/*
 * Draws a ConstraintLayout through a RoundCornerHelper built from the same attributes. clipCanvas
 * runs before super.draw, so the background and children are drawn on the canvas it has prepared.
 * drawStroke runs after super.draw, so whatever it draws lands on top of them.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.utils.RoundCornerHelper

/*
 * 自定义圆角ConstraintLayout布局
 */
open class RoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val roundCornerHelper = RoundCornerHelper(this, attrs)


    override fun draw(canvas: Canvas?) {
        roundCornerHelper.clipCanvas(canvas)
        super.draw(canvas)
        roundCornerHelper.drawStroke(canvas)
    }
}
