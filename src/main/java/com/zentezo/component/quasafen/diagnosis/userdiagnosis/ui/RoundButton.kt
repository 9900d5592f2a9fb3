/*
 * A Button whose drawing is clipped to RoundHelper's outline, with an optional border drawn on
 * top.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.Button
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class RoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Button(context, attrs, defStyleAttr) {

    val roundHelper = RoundHelper(this, attrs)

    fun onRoundChanged() {}

    /**
     * clipCanvas must run before super.draw and drawStroke after it, because drawStroke restores
     * the state that clipCanvas saved.
     */
    override fun draw(canvas: Canvas?) {
        BlockTracer2.enter(60294)
        roundHelper.clipCanvas(canvas)
        super.draw(canvas)
        roundHelper.drawStroke(canvas)
        BlockTracer2.exit(60294)
    }
}
