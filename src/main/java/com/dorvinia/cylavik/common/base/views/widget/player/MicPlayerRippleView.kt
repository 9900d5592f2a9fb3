/*
 * Draws an expanding, fading circle around the view's center, either as a ring outside a white dot
 * or as a filled disc, and drives it with an endlessly repeating 0→1 animator. Each animator tick
 * goes through RippleUpdateListener, which stores the fraction in progress and invalidates. onDraw
 * then renders into an offscreen layer whose bounds onSizeChanged keeps equal to the view.
 * Changing radius or maxScale resizes the view through its layout params so the largest circle
 * fits, and startAnimation, stopAnimation and resetProgress control the cycle from outside.
 */
package com.dorvinia.cylavik.common.base.views.widget.player

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import com.dorvinia.cylavik.ext.dpToPx
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class MicPlayerRippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    val viewCache: MutableMap<Int, View> = mutableMapOf()

    companion object {
        private const val TAG = "HollowRippleView"
    }

    /**
     * 涟漪颜色
     */
    var rippleColor = Color.WHITE

    /**
     * 最大缩放比例
     */
    var maxScale = 1.4f
        set(value) {
            field = value
            // The view's side must hold the circle at full scale, so a new scale means a new size.
            updateSize()
        }

    /**
     * 半径
     */
    var radius = 24f.dpToPx()
        set(value) {
            field = value
            updateSize()
        }


    /**
     * 是否空心
     */
    var isHollow = true
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 动画时间
     */
    var scaleDuration = 1000L
        set(value) {
            field = value
            // Pushes the new value to the animator, which was built with the starting value of
            // 1000 ms.
            animator.duration = value
        }

    /**
     * 动画
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = scaleDuration
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener(RippleUpdateListener(this@MicPlayerRippleView))
    }

    // 用于存储View的边界
    private val rippleBounds = RectF()

    // Paint for clearing parts of the ripple
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // SRC_OUT keeps the source only where the layer is still empty, so anything already drawn
        // there (the center dot) cuts a hole in what this paint draws next.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    /**
     * Starts at 1, where drawFadingCircle uses alpha 0, so only the dot shows before the animator
     * runs.
     */
    private var progress = 1f // 动画进度

    /**
     * 绘制中心圆点
     */
    private fun drawCenterDot(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, radius, circlePaint)
    }


    /**
     * 中点因子
     */
    private val midFactor = 0.5f

    /**
     * 绘制涟漪
     */
    private fun drawRipple(canvas: Canvas) {
        val scale = (maxScale - 1) * progress + 1 + (maxScale - 1) * midFactor - (maxScale - 1) * midFactor
        clearPaint.color = ColorUtils.setAlphaComponent(rippleColor, (255 * midFactor - 255 * (progress - midFactor)).toInt())
        canvas.scale(
            scale,
            scale,
            width / 2f,
            height / 2f
        )
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            width / 2f,
            clearPaint
        )
    }

    /**
     * 绘制淡出涟漪
     */
    private fun drawFadingCircle(canvas: Canvas) {

        // save and restore keep this scale from carrying into later drawing on the same canvas.
        canvas.save()
        // Grows from 1 to maxScale as progress goes from 0 to 1; with maxScale 1.4 and progress
        // 0.5 the scale is 1.2 and the alpha below is (255 * 0.5).toInt() = 127.
        val scale = (maxScale - 1) * progress + 1
        clearPaint.color = ColorUtils.setAlphaComponent(rippleColor, (255 * (1 - progress)).toInt())
        canvas.scale(
            scale,
            scale,
            width / 2f,
            height / 2f
        )
        // Drawn at radius, so after scaling its edge reaches radius * scale, at most radius *
        // maxScale, which is half the side updateSize sets.
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            radius,
            clearPaint
        )
        canvas.restore()
    }

    private fun updateSize() {
        // Both sides become round(radius * 2 * maxScale), e.g. radius 24 and maxScale 1.4 give
        // 67.2, stored as 67; the view must already have layout params when this runs.
        layoutParams = layoutParams.apply {
            height = (radius * 2f * maxScale).roundToInt()
            width = (radius * 2f * maxScale).roundToInt()
        }
        invalidate()
    }

    /**
     * 启动涟漪动画
     */
    fun startAnimation() {
        animator.start()
    }

    /**
     * 停止涟漪动画
     */
    fun stopAnimation() {
        if (animator.isStarted) {
            // Only a started animator is ended; ending moves it to its end.
            animator.end()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 创建图层来离屏渲染
        val layerFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The layer keeps the blend local, so SRC_OUT clears only the dot drawn inside it and
            // not what lies under the view.
            canvas.saveLayer(rippleBounds, null)
        } else {
            @Suppress("DEPRECATION")
            canvas.saveLayer(rippleBounds, null, Canvas.ALL_SAVE_FLAG)
        }

        // 需要先绘制的元素放在 saveLayer之后
        if (isHollow) drawCenterDot(canvas)

        // 需要进行混合的元素放在 saveLayer和 restoreToCount之间
        drawFadingCircle(canvas)



        // 恢复到saveLayer之前的图层
        canvas.restoreToCount(layerFlag)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 更新View的边界
        rippleBounds.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    /**
     * 动画更新监听器
     */
    class RippleUpdateListener(view: MicPlayerRippleView) : ValueAnimator.AnimatorUpdateListener {
        /**
         * Held weakly, so the repeating animator does not keep the view reachable; once the view
         * is gone, updates do nothing.
         */
        private val viewRef: WeakReference<MicPlayerRippleView> = WeakReference(view)

        override fun onAnimationUpdate(animation: ValueAnimator) {
            val view = viewRef.get()
            view?.run {
                progress = animation.animatedValue as Float
                invalidate()
            }
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Looks an id up with findViewById once and keeps hits in viewCache; misses are not stored, so
     * they are searched again on the next call.
     */
    fun findCachedView(id: Int): View? {
        val cache = viewCache
        var view = cache[id]
        if (view == null) {
            // 如果缓存中没有，则通过 findViewById 查找并缓存
            view = findViewById(id)
            if (view != null) {
                cache[id] = view
            }
        }
        return view
    }


    fun resetProgress() {
        // Returns to the end state where the circle is fully transparent.
        progress = 1f
    }
}
