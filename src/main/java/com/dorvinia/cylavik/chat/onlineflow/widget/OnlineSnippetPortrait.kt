/*
 * Draws a round avatar: a white disc filling the view width, an optional ring at its edge, and the
 * bitmap cropped to a smaller inner circle. onSizeChanged computes the center, both circle paths,
 * the inner diameter and the ring shader from the view size, and onDraw reuses them every frame.
 * Cropping draws an opaque circle in an offscreen layer, then draws the bitmap with SRC_IN. Only
 * BitmapDrawable images are drawn; any other drawable leaves the white disc empty.
 */
package com.dorvinia.cylavik.chat.onlineflow.widget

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

/** 小头像：黑环 + 白底 + inner 裁剪 */
class OnlineSnippetPortrait @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        const val strokeWidthDp = 2f
        const val paddingDp = 4f
        const val strokeColor = 0xFF000000.toInt()
        const val gradientColor = 0xFF000000.toInt()
    }

    /** 黑色描边宽度（px） */
    private val strokeWidth = strokeWidthDp.dpToPx()

    /** 内圆直径（用于裁剪头像） */
    private var innerDiameter = 0F

    /** 中心点坐标 */
    private var centerX = 0F
    private var centerY = 0F

    /** 内圆内边距（相对于控件边缘） */
    private val innerPadding = paddingDp.dpToPx()

    /** 外圈路径（用于白底和描边） */
    private val strokeOuterPath by lazy { Path() }

    /** 用于绘制描边 */
    private val strokePaint by lazy {
        // No flags are set here; anti-aliasing comes from drawFilter, which onDraw installs on the
        // canvas.
        Paint(0).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@OnlineSnippetPortrait.strokeWidth
        }
    }

    /** 内圆路径 */
    private val innerPath by lazy { Path() }

    /** 主画笔，用于绘制白底与图层混合 */
    private val mainPaint by lazy {
        Paint(0).apply {
            color = Color.WHITE
        }
    }

    /** 裁剪图层边界 */
    private val bounds = RectF()

    /** 抗锯齿与位图过滤标记 */
    private val drawFilter = PaintFlagsDrawFilter(
        0,
        Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
    )

    /** 是否显示描边 */
    var shouldDrawStroke: Boolean = true
    set(value) {
        // Redraws so the ring appears or disappears without a size change.
        field = value
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        centerX = w / 2f
        centerY = h / 2f
        // The radius is half the width only, so the circles fit only when the height is at least
        // the width.
        val radius = centerX

        // 外圆，细黑边
        strokeOuterPath.apply {
            reset()
            // Insetting by half the stroke keeps the whole ring inside the view. For example, a
            // radius of 50 and a 6px stroke give a path radius of 47, painting from 44 to 50.
            addCircle(centerX, centerY, radius - strokeWidth / 2f, Path.Direction.CW)
        }
        strokePaint.shader = LinearGradient(centerX, h.toFloat(), centerX, 0f, intArrayOf(strokeColor, gradientColor), null, Shader.TileMode.CLAMP)

        // 内圆（头像区域）
        innerDiameter = (radius - innerPadding) * 2
        innerPath.apply {
            reset()
            addCircle(centerX, centerY, innerDiameter / 2f, Path.Direction.CW)
        }
    }

    private val scaleMatrix by lazy { Matrix() }

    override fun onDraw(canvas: Canvas) {
        canvas.drawFilter = drawFilter
        canvas.drawARGB(0,0,0,0)
        // The white fill goes first so the ring and the avatar both sit on white.
        canvas.drawPath(strokeOuterPath, mainPaint)
        if (shouldDrawStroke) {
            canvas.drawPath(strokeOuterPath, strokePaint)
        }
        drawAvatarCircle(canvas)
    }

    private fun drawAvatarCircle(canvas: Canvas) {
        val drawable = drawable
        if (drawable == null || drawable !is BitmapDrawable) {
            return
        }

        val bitmap = drawable.bitmap ?: return
        // The offscreen layer makes SRC_IN test only the inner circle drawn below. Without it, the
        // white disc already on the canvas would let the bitmap show across the whole outer
        // circle.
        val checkpoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canvas.saveLayer(bounds, null)
        } else {
            @Suppress("DEPRECATION")
            canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG)
        }

        // Scales by the shorter side so the bitmap covers innerDiameter in both directions. The
        // longer side is cropped by the circle. For example, 200×300 with an 84px diameter gives
        // scale 0.42 and 84×126.
        val scale = innerDiameter / minOf(bitmap.width, bitmap.height)
        scaleMatrix.apply {
            setScale(scale, scale)
            // This centers the scaled bitmap. An 84×126 result is placed with its top-left corner
            // at (centerX − 42, centerY − 63).
            postTranslate(centerX - (bitmap.width * scale) / 2f, centerY - (bitmap.height * scale) / 2f)
        }

        canvas.drawCircle(centerX, centerY, innerDiameter / 2f, mainPaint)
        // SRC_IN keeps bitmap pixels only where the layer already holds the circle.
        mainPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, scaleMatrix, mainPaint)
        // mainPaint also fills the white disc in onDraw, so keeping SRC_IN would break the next
        // frame.
        mainPaint.xfermode = null
        canvas.restoreToCount(checkpoint)
    }
}
