/*
 * A LinearLayout whose own drawing and children are clipped to RoundHelper's rounded or circular
 * outline, with an optional border stroke.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class RoundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val roundHelper = RoundHelper(this, attrs)

    fun onRoundChanged() {}

    /**
     * drawStroke undoes the save made in clipCanvas, so the border is drawn without the clip,
     * after the children.
     */
    override fun draw(canvas: Canvas?) {
        BlockTracer2.enter(60340)
        roundHelper.clipCanvas(canvas)
        super.draw(canvas)
        roundHelper.drawStroke(canvas)
        BlockTracer2.exit(60340)
    }
}
