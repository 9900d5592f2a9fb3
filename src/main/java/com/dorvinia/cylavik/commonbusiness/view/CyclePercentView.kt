/*
 * Draws a filled pie wedge that starts at 12 o'clock and covers a given fraction of a full turn.
 * Size changes stretch the wedge to the view's bounds, and setPercent stores the fraction and
 * triggers a redraw. The view also keeps an id-to-View cache for lookups.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.R

class CyclePercentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val _paint by lazy {
        BlockTracer2.enter(56298)
        BlockTracer2.enter(56297)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        BlockTracer2.exit(56297)
        BlockTracer2.exit(56298)
        paint
    }
    private var arcBounds = RectF()
    private var startAngle = -90f // 起始角度为竖直向上
    private var percent = 1.0f  // 百分比，用于控制扇形角度

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CyclePercentView)
            // Only XML inflation passes attrs; a view built in code keeps percent 1.0 and the
            // Paint default color, black.
            setPercent(typedArray.getFloat(R.styleable.CyclePercentView_cpv_percent, 1.0f))
            _paint.color = typedArray.getColor(R.styleable.CyclePercentView_cpv_color, Color.RED)
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        BlockTracer2.enter(56419)
        // Example: percent 0.25 gives sweep -90, a quarter wedge from 12 o'clock counter-clockwise
        // to 9 o'clock. Percent is not clamped, so values above 1 still draw a full oval.
        val sweepAngle = -360f * percent // 扇形角度，负数表示逆时针转动
        canvas.drawArc(arcBounds, startAngle, sweepAngle, true, _paint)
        BlockTracer2.exit(56419)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        BlockTracer2.enter(56417)
        super.onSizeChanged(w, h, oldw, oldh)
        // The bounds cover the whole view, so a non-square view draws an elliptical wedge.
        arcBounds.set(0f, 0f, w.toFloat(), h.toFloat()) // 设置扇形的边界矩形
        BlockTracer2.exit(56417)
    }

    // 更新百分比，并重绘视图
    fun setPercent(pagePercent: Float) {
        BlockTracer2.enter(56414)
        this.percent = pagePercent
        invalidate() // 重绘视图
        BlockTracer2.exit(56414)
    }

    fun getPercent(): Float {
        return percent
    }

    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        BlockTracer2.enter(56421)
        viewCache.clear()
        BlockTracer2.exit(56421)
    }

    /**
     * Only non-null results are cached, so an id that is not found is looked up again on each
     * call. A plain View's findViewById only matches the view itself.
     */
    fun findCachedViewById(id: Int): View? {
        BlockTracer2.enter(56424)
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        BlockTracer2.exit(56424)
        return view
    }
}
