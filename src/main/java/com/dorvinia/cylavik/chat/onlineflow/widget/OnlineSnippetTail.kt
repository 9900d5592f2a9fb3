/*
 * Draws a thin ring around the view edge with three small dots in a row at its centre.
 * onSizeChanged derives the ring path, dot radius and dot gap from the width, and onDraw only
 * replays those values.
 */
package com.dorvinia.cylavik.chat.onlineflow.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.ext.dpToPx

/** 在线片段尾部（描边圆环 + 三个小圆点） */
class OnlineSnippetTail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val dotSizeDp = 3f
        const val dotRatio = 0.06666667f
        const val dotGapRatio = 0.050f
    }

    /** 黑色描边宽度（px） */
    private val strokeWidth = 2f.dpToPx()
    /** 小圆点半径（px） */
    private var dotRadius = dotSizeDp.dpToPx() / 2f
    /** 相邻小圆点之间的间隔（px） */
    private var dotGap = dotSizeDp.dpToPx() / 2f

    /** 中心点坐标 */
    private var centerX = 0f
    private var centerY = 0f

    /** 外圈路径（用于描边） */
    private val strokeOuterPath by lazy { Path() }
    /** 用于绘制描边 */
    private val strokePaint by lazy {
        Paint(0).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@OnlineSnippetTail.strokeWidth
        }
    }
    /** 小圆点画笔 */
    private val dotPaint by lazy {
        Paint(0).apply {
            color = ContextCompat.getColor(context, R.color.black_20)
        }
    }

    /**
     * 绘制外层描边 + 中间及左右小圆点
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(strokeOuterPath, strokePaint)

        // 中间小圆点
        canvas.drawCircle(centerX, centerY, dotRadius, dotPaint)
        // 左右小圆点
        canvas.drawCircle(centerX - dotGap - (dotRadius * 2), centerY, dotRadius, dotPaint)
        canvas.drawCircle(centerX + dotGap + (dotRadius * 2), centerY, dotRadius, dotPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f

        strokeOuterPath.apply {
            reset()
            // The radius uses the width only and is inset by half the stroke, so the ring stays
            // inside a square view.
            addCircle(centerX, centerY, centerX - strokeWidth / 2f, Path.Direction.CW)
        }
        strokePaint.shader = LinearGradient(centerX, h.toFloat(), centerX, 0f,
            intArrayOf(0xFF000000.toInt(), 0xFF000000.toInt()), null, Shader.TileMode.CLAMP)

        // 小球尺寸比例
        dotRadius = (w * dotRatio) / 2
        // 小球间距比例
        dotGap = w * dotGapRatio
    }
}
