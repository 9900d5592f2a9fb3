/*
 * Draws a rectangle filled with a diagonal band of translucent white that sweeps endlessly from
 * left to right. startAnimation, or updateSize which forwards to it, builds the rectangle path and
 * starts a repeating 1.5-second linear animator. Each frame, updateShader builds a new gradient,
 * sets it on the paint and invalidates, so onDraw repaints the path with it. stopAnimation and
 * detaching from the window cancel the animator. A separate map caches findViewById results by id.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 扫光效果
 */
class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 用来绘制矩形
    private val paint = Paint()
    private val path = Path()
    private var shader: LinearGradient? = null
    private var animator: ValueAnimator? = null
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    init {
        paint.isAntiAlias = true
        path.reset()
    }


    /**
     * rawWidth must be non-zero, since k divides by it.
     */
    fun startAnimation(rawWidth: Int, rawHeight: Int) {
        //计算区域
        val p1 = Point(0, 0)
        val p2 = Point(rawWidth, 0)
        val p3 = Point(rawWidth, rawHeight)
        val p4 = Point(0, rawHeight)
        path.moveTo(p1.x.toFloat(), p1.y.toFloat())
        path.lineTo(p2.x.toFloat(), p2.y.toFloat())
        path.lineTo(p3.x.toFloat(), p3.y.toFloat())
        path.lineTo(p4.x.toFloat(), p4.y.toFloat())
        path.close()

        //y方向偏度
        val k = 0.5f * rawHeight / rawWidth
        // For a 200x100 size, k is 0.25, offset is 100 and the animator runs from -200 to 400, so
        // the 100-wide band starts and ends fully outside the rectangle.
        val offset = 1f * rawWidth / 2
        val lowerLimit = 0f - 2 * offset
        val upperLimit = rawWidth + 2 * offset
        // Cancelling first keeps repeated calls from leaving two animators updating the shader.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(lowerLimit, upperLimit).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 1500L
            this.addUpdateListener {
                this@ShimmerView.updateShader(k, offset, it)
            }
        }
        animator?.start()

    }

    fun updateSize(width: Int, height: Int) {
        //开启动画
        startAnimation(width, height)
    }

    fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    /**
     * Stops frame updates and invalidation once the view is off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    private fun updateShader(
        k: Float,
        offset: Float,
        animation: ValueAnimator
    ) {
        val value = animation.animatedValue as Float
        val left = value
        val right = left + offset
        // Both gradient ends lie on y = kx, which tilts the band. With CLAMP, the transparent end
        // colours fill everything outside the band.
        val top = k * left
        val bottom = k * right
        //y=kx
        val gradient = LinearGradient(
            left,
            top,
            right,
            bottom,
            intArrayOf(
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#3AFFFFFF"),
                Color.parseColor("#00FFFFFF"),
            ),
            null,
            Shader.TileMode.CLAMP
        )
        this@ShimmerView.shader = gradient
        paint.shader = gradient
        invalidate()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only non-null lookups are cached, so a missing id is searched again on every call.
     */
    fun findCachedView(viewId: Int): View? {
        var cachedView = viewCache[viewId]
        if (cachedView == null) {
            cachedView = findViewById<View>(viewId)
            if (cachedView != null) {
                viewCache[viewId] = cachedView
            } else {
                return null
            }
        }
        return cachedView
    }
}
