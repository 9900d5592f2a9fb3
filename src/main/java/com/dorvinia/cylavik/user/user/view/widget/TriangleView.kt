/*
 * Draws a small downward-pointing triangle in the view's top-left corner, filled with a light
 * colour and bordered on its two slanted sides only. Its sizes are fixed in dp, converted to
 * pixels once per instance, and every onDraw builds fresh paints and a path from them; the view's
 * own width and height are never read.
 */
package com.dorvinia.cylavik.user.user.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.process.DisplayUtils

class TriangleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleInt: Int = -1
) : View(context, attributeSet, defStyleInt) {

    /**
     * The triangle is 10dp wide and 5dp tall; at a density of 2 that gives a 20 by 10 pixel shape.
     */
    private val triangleWidth = DisplayUtils.dpToPx(10f)
    private val triangleHeight = DisplayUtils.dpToPx(5f)
    private val strokeWidth = DisplayUtils.dpToPx(1f)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The canvas parameter is nullable in this signature, so nothing is drawn when it is null.
        canvas?.let { drawTriangle(it) }
    }

    private fun drawTriangle(canvas: Canvas) {
        // Local copies shadow the fields so the path builder below reads plain values.
        val triangleWidth = triangleWidth
        val triangleHeight = triangleHeight


        // fill
        val fillPaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            color = Color.parseColor("#ffefba")
        }

        // border
        val strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.parseColor("#fed23d")
            // The qualified this is needed because Paint has its own strokeWidth; unqualified, the
            // name would resolve to the Paint's property and assign it to itself.
            strokeWidth = this@TriangleView.strokeWidth.toFloat()
            strokeCap = Paint.Cap.ROUND
        }


        // draw
        val path = Path().apply {
            val startX = 0f
            val startY = 0f
            moveTo(startX, startY)
            // The apex sits at half the width and the full height, so the point faces down; with
            // 20 by 10 pixels the apex is at (10, 10).
            lineTo(startX + triangleWidth / 2, startY + triangleHeight)
            lineTo(startX + triangleWidth, startY)
            lineTo(startX, startY)
            close()
        }
        canvas.drawPath(path, fillPaint)

        // strokes
        canvas.drawLine(0f, 0f, 0f + triangleWidth / 2, 0f + triangleHeight, strokePaint)
        canvas.drawLine(0f + triangleWidth / 2, 0f + triangleHeight, 0f + triangleWidth, 0f, strokePaint)
    }

}
