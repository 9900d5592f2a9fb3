/*
 * Draws a circle that grows from radius to radius × maxScale while fading out, driven by a linear
 * animator that repeats 0→1 forever. Each frame is composed in an offscreen layer. An optional
 * white fill disc is drawn first. The ripple is then drawn with SRC_OUT, so where the fill was,
 * the ripple is cut away and the centre stays hollow. A second ripple, running half a cycle
 * behind, is drawn with DST_OVER beneath what the layer already holds. start and stop control the
 * animator, and changing radius or maxScale resizes the view so the largest circle fits.
 */
package com.dorvinia.cylavik.commonbusiness.widget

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

/**
 * 镂空的波纹效果
 */
class MicHollowRippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ILiveSeatRipple {
    companion object {
        private const val TAG = "HollowRippleView"
    }

    /**
     * 最大放大倍数
     */
    var maxScale = 1.4f
        set(value) {
            field = value
            // Setter only; the initial value doesn't call updateSize, so the view keeps its
            // declared size until this or radius is assigned.
            updateSize()
        }

    /**
     * 原始半径大小
     */
    var radius = 24f.dpToPx().toFloat()
        set(value) {
            field = value
            updateSize()
        }

    /**
     * 是否是镂空颜色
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
            // The initializer below sets 1000 ms to match this default, because setters aren't run
            // for initial values.
            animator.duration = value
        }

    /**
     * 波纹的颜色
     */
    override var color = Color.WHITE

    /**
     * 内层现实标志位
     */
    private var innerVisible = false

    /**
     * 波纹动画
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000L
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
        interpolator = null //null 即线性插值
        // Each update sets progress and innerProgress and invalidates, which is the only path that
        // redraws during animation.
        addUpdateListener(WeakUpdateListener(this@MicHollowRippleView))
    }

    /**
     * 绘画区域
     */
    private val rect = RectF()

    /**
     * 中层的画笔
     */
    private val cutPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // SRC_OUT keeps the ripple only where the layer is empty and clears what lies beneath it,
        // cutting the fill out of the middle.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }

    /**
     * 下层的画笔
     */
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // DST_OVER draws underneath existing layer content, so the outer ripple stays on top of
        // the trailing one.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OVER)
    }

    /**
     * 底层的画笔
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    /**
     * 绘制的进度
     */
    private var progress = 1f

    /**
     * 内层绘制的进度
     */
    private var innerProgress = 0f

    /**
     * 中点
     */
    private val midpoint = 0.5f

    /**
     * 绘制底层
     */
    private fun drawFill(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, radius, fillPaint)
    }

    /**
     * 绘制中层
     */
    private fun drawHole(canvas: Canvas) {
        canvas.save()
        // Example with maxScale 1.4: progress 0.5 gives scale 1.2 and alpha (0.5 × 255) = 127.
        val scale = 1 + (maxScale - 1) * progress
        var alpha = ((1 - progress) * 0xff).toInt()
        if (alpha < 0) alpha = 0;
        if (alpha > 255) alpha = 255
        cutPaint.color = ColorUtils.setAlphaComponent(color, alpha)
        // Scaling around the centre grows the circle in place; because the scale is at least 1,
        // the ripple always covers the whole fill disc.
        canvas.scale(scale, scale, width / 2f, height / 2f)
        canvas.drawCircle(width / 2f, height / 2f, radius, cutPaint)
        canvas.restore()
    }

    /**
     * 绘制内层
     */
    private fun drawInner(canvas: Canvas) {
        if (innerVisible) {
            canvas.save()
            val scale = 1 + (maxScale - 1) * innerProgress
            var alpha = ((1 - innerProgress) * 0xff).toInt()
            if (alpha < 0) alpha = 0;
            if (alpha > 255) alpha = 255
            backPaint.color = ColorUtils.setAlphaComponent(color, alpha)
            canvas.scale(scale, scale, width / 2f, height / 2f)
            canvas.drawCircle(width / 2f, height / 2f, radius, backPaint)
            canvas.restore()
        }
    }

    /**
     * 动态更新尺寸
     */
    private fun updateSize() {
        val layoutParams = layoutParams
        // The view is made wide enough for the largest ripple, e.g. radius 72 px and maxScale 1.4
        // give 201.6, rounded to 202 px. This needs layoutParams to already be set.
        layoutParams.height = (radius * 2 * maxScale).roundToInt()
        layoutParams.width = (radius * 2 * maxScale).roundToInt()
        setLayoutParams(layoutParams)
        invalidate()
    }

    /**
     * 添加一个更新动画的监听
     */
    class WeakUpdateListener(view: MicHollowRippleView) :
        ValueAnimator.AnimatorUpdateListener {
        /**
         * The listener holds the view only weakly; once the view is collected, updates do nothing.
         */
        private val viewRef = WeakReference(view)
        override fun onAnimationUpdate(animation: ValueAnimator) {
            viewRef.get()?.let { view ->
                val value = animation.animatedValue as Float
                // The trailing ripple starts at the first midpoint and lags by half a cycle. For
                // example, value 0.8 gives inner 0.3, and after the restart value 0.2 gives inner
                // 0.7.
                if (value > 0.5f) {
                    view.innerProgress = value - 0.5f
                    view.innerVisible = true
                } else if (view.innerVisible) {
                    view.innerProgress = 0.5f + value
                }
                view.progress = value
                view.invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //通过离屏缓冲来实现中层裁减的图像
        val layer =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without a separate layer, the xfermodes would combine with whatever lies under
                // the view. rect limits the layer to the view's bounds.
                canvas.saveLayer(rect, null)
            } else {
                canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG)
            }

        //是否绘制底层
        if (isHollow) {
            drawFill(canvas)
        }
        //绘制中层
        drawHole(canvas)
        //绘制内层
        drawInner(canvas)
        //绘制离屏缓冲
        canvas.restoreToCount(layer)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The layer bounds follow the view size; until the first size change, rect is empty.
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun start() {
        animator.start()
    }

    override fun stop() {
        if (animator.isStarted) {
            animator.end()
            // Cleared after end(), since the final update that end() delivers can set it true
            // again.
            innerVisible = false
        }
    }

    fun isRunning(): Boolean {
        return animator.isRunning
    }

    fun resetProgress() {
        // Doesn't invalidate, so the effect appears at the next draw.
        progress = 1f
    }
}
