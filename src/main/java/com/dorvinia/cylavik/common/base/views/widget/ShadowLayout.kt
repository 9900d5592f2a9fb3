package com.dorvinia.cylavik.common.base.views.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame that draws a soft shadow under a rounded card behind its children. The card fills the
 * view less [shadowRadius] on each side; [setRectFShadow] gives the shadow's own area (the card's
 * rect moved by dx/dy) once the view knows its size.
 */
open class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var shadowRadius: Float = 6f * resources.displayMetrics.density
        set(value) { field = value; if (width > 0 && height > 0) cardRect.set(value, value, width - value, height - value); updateShadow() }
    var shadowColor: Int = 0x33000000
        set(value) { field = value; updateShadow() }
    var cornerRadius: Float = 8f * resources.displayMetrics.density
        set(value) { field = value; invalidate() }
    var cardColor: Int = Color.WHITE
        set(value) { field = value; paint.color = value; invalidate() }

    private var shadowDx = 0f
    private var shadowDy = 0f
    private val cardRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        paint.color = cardColor
        updateShadow()
    }

    private fun updateShadow() {
        val pad = shadowRadius.toInt()
        setPadding(pad, pad, pad, pad)
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
        invalidate()
    }

    /** Sets the card area and the shadow's offset; the card is inset from the view by the radius. */
    open fun setRectFShadow(shadowRect: RectF?, dx: Float, dy: Float) {
        shadowDx = dx
        shadowDy = dy
        shadowRect?.let { cardRect.set(it) }
        updateShadow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setRectFShadow(RectF(shadowRadius, shadowRadius, w - shadowRadius, h - shadowRadius), shadowDx, shadowDy)
    }

    override fun onDraw(canvas: Canvas) {
        if (!cardRect.isEmpty) canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, paint)
        super.onDraw(canvas)
    }
}
