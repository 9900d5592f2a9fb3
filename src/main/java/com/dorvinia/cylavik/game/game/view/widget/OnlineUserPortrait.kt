/*
 * Renders an image view as a circular portrait with an optional outer ring. onSizeChanged derives
 * the center, the ring path and the inner circle diameter from the view width, and onDraw uses
 * those values to stroke the ring and mask the bitmap into the inner circle. The mask works in an
 * offscreen layer: a white disc is drawn first, then the bitmap is composited onto it with SRC_IN.
 * Changing strokeColor or shouldDrawStroke triggers a redraw. A separate map caches child-view
 * lookups by id until it is cleared.
 */
package com.dorvinia.cylavik.game.game.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.game.R

class OnlineUserPortrait @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Holds lookups from findCachedView, keyed by view id.
     */
    var viewCache= mutableMapOf<Int,View>()

    private var innerDiameter = 0f

    private var centerX = 0f
    private var centerY = 0f

    private val strokeWidth = STROKE_WIDTH_DP.dpToPx()
    private val innerInset = INNER_INSET_DP.dpToPx()

    private val strokeOuterPath by lazy { Path() }
    private val strokePaint by lazy {
        Paint(0).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@OnlineUserPortrait.strokeWidth
            color = strokeColor
        }
    }
    private val innerPath by lazy { Path() }
    private val mainPaint by lazy { Paint(0).apply { color = Color.WHITE } }
    private val bounds = RectF()
    /**
     * The paints are built without flags, so this filter adds antialiasing and bitmap filtering to
     * every draw on the canvas.
     */
    private val drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val scaleMatrix by lazy {
        Matrix()
    }

    var strokeColor: Int = ContextCompat.getColor(context, R.color.color_online_chat)
        set(value) {
            BlockTracer2.enter(75089)
            field = value
            strokePaint.color = value
            invalidate()
            BlockTracer2.exit(75089)
        }

    var shouldDrawStroke = true
        set(value) {
            BlockTracer2.enter(75090)
            field = value
            invalidate()
            BlockTracer2.exit(75090)
        }

    private fun drawCroppedBitmap(canvas: Canvas) {
        BlockTracer2.enter(75093)
        val drawable = drawable
        // Only a BitmapDrawable with a non-null bitmap is drawn, and super.onDraw is never called,
        // so any other drawable shows nothing.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            bitmap?.also {
                val id = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    canvas.saveLayer(bounds, null)
                } else {
                    canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG)
                }
                // The bitmap is scaled so that its height matches innerDiameter. For example, a
                // 40px diameter and an 80px-tall bitmap give a scale of 0.5. Wider images overflow
                // sideways and are clipped by the disc.
                val scale = innerDiameter / it.height.toFloat()
                scaleMatrix.setScale(scale, scale)
                // Shifts the scaled bitmap so its middle lands on the view center.
                scaleMatrix.postTranslate(centerX - (it.width * scale / 2), centerY - (it.height * scale / 2))
                // The white disc acts as the destination mask, and only its coverage matters.
                @Suppress("DrawAllocation")
                canvas.drawCircle(centerX, centerY, innerDiameter / 2, mainPaint)
                mainPaint.run {
                    // SRC_IN keeps bitmap pixels only where the disc was drawn. The xfermode is
                    // cleared afterwards so that the next frame's disc draws normally.
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    canvas.drawBitmap(it, scaleMatrix, this)
                    xfermode = null
                }
                // Composites the masked layer back onto the view canvas.
                canvas.restoreToCount(id)
            }
        }
        BlockTracer2.exit(75093)
    }

    override fun onDraw(canvas: Canvas) {
        BlockTracer2.enter(75092)
        canvas.drawFilter = drawFilter
        canvas.drawARGB(0, 0, 0, 0)
        if (shouldDrawStroke) {
            // The ring is inset 4dp beyond the 1dp stroke, so the ring and the bitmap do not
            // overlap.
            canvas.drawPath(strokeOuterPath, strokePaint)
        }
        drawCroppedBitmap(canvas)
        BlockTracer2.exit(75092)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        BlockTracer2.enter(75091)
        super.onSizeChanged(w, h, oldw, oldh)
        val width = w.toFloat()
        val height = h.toFloat()
        bounds.set(0f, 0f, width, height)
        centerX = width / 2f
        centerY = height / 2f

        // strokeOuterPath
        strokeOuterPath.reset()
        // Subtracting half the stroke keeps the ring inside the view. For example, a width of 48
        // and a 1px stroke give a radius of 23.5, so the stroke spans 23 to 24.
        val radius = width / 2 - strokeWidth / 2
        strokeOuterPath.addCircle(centerX, centerY, radius, Path.Direction.CW)

        // innerPath
        innerDiameter = (width / 2 - innerInset) * 2f
        innerPath.reset()
        innerPath.addCircle(centerX, centerY, innerDiameter / 2, Path.Direction.CW)
        BlockTracer2.exit(75091)

    }

    /**
     * Empties the cache, so later lookups go back to findViewById.
     */
    fun clearViewCache(){
        BlockTracer2.enter(75094)
        viewCache.clear()
        BlockTracer2.exit(75094)
    }

    fun findCachedView(id:Int):View?{
        BlockTracer2.enter(75095)
        // A cache miss falls back to findViewById. Only non-null results are stored, so a missing
        // id is searched again on every call.
        val view=viewCache[id]?:findViewById<View>(id)?.also {
            viewCache[id]=it
        }
        BlockTracer2.exit(75095)
        return view
    }

    companion object {
        const val STROKE_WIDTH_DP = 1f
        const val INNER_INSET_DP = 4f
    }
}
