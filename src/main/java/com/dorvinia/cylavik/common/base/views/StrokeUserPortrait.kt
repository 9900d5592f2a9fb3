/*
 * Draws a circular portrait. onSizeChanged works out the centre, an outer circle inset by half the
 * stroke, a vertical stroke gradient and the inner diameter. onDraw then fills the outer circle
 * white, strokes it if shouldDrawStroke is set, and masks the bitmap into the inner circle. Every
 * path and size comes from the last onSizeChanged call, and only a BitmapDrawable source is drawn.
 */
package com.dorvinia.cylavik.common.base.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dorvinia.cylavik.ext.dpToPx

/**
 * 一个用于对用户“头像”裁切的ImageView，可以通过设置 setImageBitmap()、setImageDrawable() 或者 setImageResource() 来设置源图片，
 * 获取源图片的高度，然后对其进行截取然后填充到原有大小的ImageView上从居中位置
 * 注：该ImageView不可以设置ScaleType
 */
class StrokeUserPortrait @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val strokeOuterPath by lazy {
        Path()
    }

    /**
     * Lazy so that strokeWidth, which is declared further down, is already set when this paint is
     * first read in onSizeChanged; an eager initialiser here would read it as 0.
     */
    private val strokePaint by lazy {
        Paint(0).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@StrokeUserPortrait.strokeWidth
        }
    }

    private val innerPath by lazy {
        Path()
    }

    private val mainPaint by lazy {
        Paint(0).apply {
            color = Color.WHITE
        }
    }

    private val bounds = RectF()
    private var centerX = 0F
    private var centerY = 0F

    /**
     * The paints are created with no flags, so this filter adds anti-aliasing and bitmap filtering
     * to every draw on the canvas.
     */
    private val drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    private val scaleMatrix by lazy {
        Matrix()
    }

    private var innerDiameter = 0F

    private val strokeWidth = STROKE_WIDTH.dpToPx()

    private val strokeGap = DEFAULT_GAP.dpToPx()

    private fun drawPortraitBitmap(canvas: Canvas) {
        val bm = (drawable as? BitmapDrawable)?.bitmap ?: return
        // The offscreen layer makes the SRC_IN step below combine the bitmap only with the white
        // circle drawn inside this layer, not with the fill and stroke already on the canvas.
        val count = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canvas.saveLayer(bounds, null)
        } else {
            @Suppress("DEPRECATION")
            canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG)
        }
        // Scaling by height makes the bitmap exactly as tall as the inner circle; for example, a
        // diameter of 94 and a 200x300 bitmap give a scale of about 0.313 and a size of about
        // 63x94, which is then shifted so its centre sits on the view centre.
        val scale = innerDiameter / bm.height
        scaleMatrix.setScale(scale, scale)
        scaleMatrix.postTranslate(centerX - (bm.width * scale / 2), centerY - (bm.height * scale / 2))
        canvas.drawCircle(centerX, centerY, innerDiameter / 2, mainPaint)
        mainPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bm, scaleMatrix, mainPaint)
        // Cleared because mainPaint is reused for the plain white fill in onDraw.
        mainPaint.xfermode = null
        canvas.restoreToCount(count)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawFilter = drawFilter
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawPath(strokeOuterPath, mainPaint)
        if (shouldDrawStroke) {
            canvas.drawPath(strokeOuterPath, strokePaint)
        }
        drawPortraitBitmap(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val ww = w.toFloat()
        val hh = h.toFloat()
        bounds.set(0f, 0f, ww, hh)
        centerX = ww / 2
        centerY = hh / 2
        strokeOuterPath.reset()
        // The radius is half the width minus half the stroke, so the stroke, which is centred on
        // the path, stays inside the view; only the width is used.
        strokeOuterPath.addCircle(centerX, centerY, ww / 2 - strokeWidth / 2, Path.Direction.CW)
        strokePaint.shader = LinearGradient(ww / 2, hh, ww / 2, 0F, intArrayOf(GRADIENT_START_COLOR, -0x19000c4d), null, Shader.TileMode.CLAMP)
        // For example, a width of 100 px and a 6 px stroke with no gap give (50 - 3 - 0) * 2 = 94.
        innerDiameter = (ww / 2 - strokeWidth / 2 - strokeGap) * 2
        innerPath.reset()
        innerPath.addCircle(ww / 2, hh / 2, innerDiameter / 2, Path.Direction.CW)
    }

    var shouldDrawStroke = true
        set(value) {
            field = value
            // Redraws so that the stroke appears or disappears at once.
            invalidate()
        }

    companion object {
        const val GRADIENT_START_COLOR = 0x4DFFF3B3
        const val DEFAULT_KEY = 0xE6FFF3B3L
        const val STROKE_WIDTH = 2f
        const val DEFAULT_GAP = 0F
    }
}
