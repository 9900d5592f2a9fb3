/*
 * Draws text filled with a bright gradient band that sweeps across it once a second. onSizeChanged
 * builds a gradient 40% as wide as the view and sets it as the text paint's shader. onDraw then
 * moves that shader on each frame and asks for another draw 20 ms later. The sweep only runs once
 * a gradient matrix exists. A small id-to-view cache is kept alongside.
 */
package com.dorvinia.cylavik.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dorvinia.cylavik.common.R
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

open class ShineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Holds views found by findViewCached, keyed by id, until clearViewCache empties it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private var shineWidth: Int = 0
    private var shineOffset: Int = 0
    private var shineColorStart: Int = getColorRes(R.color.color_53eaff)
    private var shineColorMid: Int = getColorRes(R.color.color_8BF5FF)
    private var shineColorPeak: Int = getColorRes(R.color.color_CDFBFF)

    private var paint: Paint? = null
    private var gradient: LinearGradient? = null
    private var gradientMatrix: Matrix? = null

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ShineTextView, defStyleAttr, 0)
        typedArray.recycle()
    }


    /**
     * Set on the first draw, so the sweep's timing counts from then.
     */
    private var startTime: Long = 0
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
        // The band travels the view width plus its own 40% width, so it can start fully off one
        // edge; for width 500 the path is 700.
        val fullWidth = shineWidth + shineWidth * 4 / 10
        if (gradientMatrix != null) {
            // 每 1000ms 扫过一次，RTL 时反向
            shineOffset = if (context?.applicationContext?.resources?.configuration?.layoutDirection ==
                View.LAYOUT_DIRECTION_RTL
            ) {
                // Right-to-left, width 500: at 0 ms the offset is 700-0-200=500, and at 999 ms it
                // is 700-699-200=-199.
                fullWidth - (fullWidth * ((System.currentTimeMillis() - startTime) % 1000) / 1000)
                    .toInt() - shineWidth * 4 / 10
            } else {
                (fullWidth * ((System.currentTimeMillis() - startTime) % 1000) / 1000)
                    .toInt() - shineWidth * 4 / 10
            }
            gradientMatrix?.setTranslate(shineOffset.toFloat(), 0f)
            gradient?.setLocalMatrix(gradientMatrix)
            // Redraws keep coming about every 20 ms for as long as the matrix exists.
            postInvalidateDelayed(20)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs again whenever the measured width changes; a width of 0 builds no gradient, so no
        // sweep starts.
        if ((shineWidth == 0 || shineWidth != measuredWidth)) {
            shineWidth = measuredWidth
            shineOffset = if (LayoutDirectionUtils.isRtl()) {
                shineWidth
            } else {
                0
            }
            if (shineWidth > 0) {
                paint = getPaint()
                // Seven colors with null positions are spaced evenly, so the peak color fills the
                // middle of the band; CLAMP paints text outside the band in shineColorStart.
                gradient = LinearGradient(
                    0f, 0f, shineWidth * 4 / 10f, 0f, intArrayOf(
                        shineColorStart, shineColorMid, shineColorPeak,
                        shineColorPeak, shineColorPeak, shineColorMid, shineColorStart
                    ),
                    null, Shader.TileMode.CLAMP
                )
                paint?.shader = gradient
                gradientMatrix = Matrix()
            }
        }
    }

    /**
     * Rebuilds the band with the current shineWidth; a new matrix also lets onDraw animate it.
     */
    fun setSpineColor(textColor: Int, shineColor: Int) {
        shineColorStart = textColor
        shineColorMid = shineColor
        shineColorPeak = shineColor
        paint = getPaint()
        gradient = LinearGradient(
            0f, 0f, shineWidth * 4 / 10f, 0f, intArrayOf(
                shineColorStart, shineColorMid, shineColorPeak,
                shineColorPeak, shineColorPeak, shineColorMid, shineColorStart
            ),
            null, Shader.TileMode.CLAMP
        )
        paint?.shader = gradient
        gradientMatrix = Matrix()
    }

    fun clearViewCache() = viewCache.clear()

    fun findViewCached(id: Int): View? {
        // The early return leaves ids with no view out of the cache, so they are searched again
        // next time.
        return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    }
}
