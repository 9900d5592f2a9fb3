/*
 * Draws an image span inside text either centred on the line's font box or placed from the line
 * top, and reports a width and line metrics that leave room for it. getSize reads the drawable
 * through a weak-reference cache and, when a centred image is taller than the font, grows the
 * line's ascent and descent equally so the centring in draw fits.
 */
package com.dorvinia.cylavik.commonbusiness.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

import java.lang.ref.WeakReference

/**
 * 自定义 ImageSpan，支持图片在文本中垂直居中对齐。
 */
class VerticalCenterImageSpan(
    drawable: Drawable,
    verticalAlignment: Int
) : ImageSpan(drawable, verticalAlignment) {

    /**
     * 缓存 drawable 的弱引用。
     */
    private var cachedDrawableRef: WeakReference<Drawable>? = null

    /**
     * 获取或缓存 drawable。
     */
    private fun loadDrawable(): Drawable? {
        BlockTracer2.enter(53514)
        // Reuses the cached drawable while it is still reachable; otherwise reads the span's
        // drawable again and caches it.
        var drawable = cachedDrawableRef?.get()
        if (drawable == null) {
            drawable = this.drawable
            cachedDrawableRef = WeakReference(drawable)
        }
        BlockTracer2.exit(53514)
        return drawable
    }

    /**
     * 绘制图片。
     * 当 verticalAlignment == 2（居中）时，通过移动 y 坐标实现垂直居中。
     */
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        BlockTracer2.enter(53513)
        if (verticalAlignment == 2) {
            canvas.save()

            val fontMetrics = paint.fontMetricsInt
            // Puts the image centre on the middle of the font box: with ascent -20, descent 6 and
            // a 30px image, transY is y + 6 - 13 - 15 = y - 22.
            val transY = (y + fontMetrics.descent
                    - (fontMetrics.descent - fontMetrics.ascent) / 2
                    - (drawable.bounds.bottom - drawable.bounds.top) / 2)

            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        } else {
            canvas.save()
            // Otherwise shifts from the line top by ascent minus top, the gap between the font's
            // top and ascent lines.
            val transY = top + paint.fontMetricsInt.ascent - paint.fontMetricsInt.top
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
        BlockTracer2.exit(53513)
    }

    /**
     * 计算 ImageSpan 的尺寸（支持垂直居中时调整 FontMetrics）。
     */
    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        BlockTracer2.enter(53512)
        val drawable = loadDrawable()
        if (drawable == null) {
            BlockTracer2.exit(53512)
            return 0
        }
        val rect = drawable.bounds

        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            val drHeight = rect.bottom - rect.top

            // Splits the extra height evenly above and below; font height 26 and image height 30
            // move ascent and top up by 2 and descent and bottom down by 2.
            if (drHeight > fontHeight && verticalAlignment == 2) {
                fm.ascent = fmPaint.ascent - (drHeight - fontHeight) / 2
                fm.top = fmPaint.ascent - (drHeight - fontHeight) / 2
                fm.bottom = fmPaint.descent + (drHeight - fontHeight) / 2
                fm.descent = fmPaint.descent + (drHeight - fontHeight) / 2
            } else {
                // Otherwise the image sits on the baseline: its bottom coordinate sets how far the
                // line rises, and nothing hangs below.
                fm.ascent = -rect.bottom
                fm.descent = 0
                fm.top = fm.ascent
                fm.bottom = 0
            }
        }

        BlockTracer2.exit(53512)
        // The advance width is taken as the bounds' right edge.
        return rect.right
    }
}
