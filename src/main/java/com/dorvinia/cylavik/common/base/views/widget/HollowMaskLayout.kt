/*
 * Covers its area with a solid mask that has clear holes wherever registered hollow units paint,
 * and sends single taps inside a hole to that unit. Units paint into an offscreen bitmap, and
 * onDraw copies that bitmap into a saved layer. It then draws a mask bitmap over it with SRC_OUT,
 * which keeps mask pixels only where no unit painted. Both bitmaps are made in onSizeChanged, so
 * nothing is drawn before the first layout, and children are drawn after onDraw, so they sit above
 * the mask.
 */
package com.dorvinia.cylavik.common.base.views.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import com.dorvinia.cylavik.common.R
import com.dorvinia.cylavik.common.base.views.widget.hollow.HollowMask

class HollowMaskLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "HollowMask"
    }

    inner class GestureListener : GestureDetector.OnGestureListener {
        override fun onShowPress(e: MotionEvent) {
        }

        /**
         * Every unit whose rect holds the tap gets onClick, so overlapping holes all fire; only a
         * tap outside every hole reaches the layout's own click listener.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            var touchInHollowUnitRect = false
            hollowUnits.forEach {
                if (it.getHollowRect(this@HollowMaskLayout).contains(e.x, e.y)) {
                    it.onClick()
                    touchInHollowUnitRect = true
                }
            }
            if (!touchInHollowUnitRect) {
                performClick()
            }
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            return false
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {
        }

    }


    private var viewCache = mutableMapOf<Int, View>()  // 缓存视图

    private var maskBitmap: Bitmap? = null
    private var hollowCanvas: Canvas? = null
    private var hollowBitmap: Bitmap? = null


    // 用于背景蒙层透明挖洞
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val hollowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val hollowUnits = ArrayList<HollowMask.IHollowUnit>()

    /**
     * The mask bitmap is filled from maskColor only in onSizeChanged, so a later change does not
     * recolor a bitmap that already exists.
     */
    var maskColor = Color.BLACK
        set(value) {
            field = value
            maskPaint.color = field
            maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        }

    /**
     * Only the alpha of unit drawings matters: SRC_OUT discards the layer's own pixels, so the
     * white never shows and opaque strokes give fully clear holes.
     */
    private var hollowColor: Int = Color.WHITE
        set(value) {
            field = value
            hollowPaint.color = field
        }

    /**
     * setWillNotDraw(false) is needed because a FrameLayout otherwise skips onDraw; the defaults
     * are set before applyAttributes so that a mask color from XML overrides them.
     */
    init {
        setWillNotDraw(false)
        maskColor = Color.BLACK
        hollowColor = Color.WHITE
        applyAttributes(attrs)
        clipChildren = false
    }

    private val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(context, GestureListener())
    }


    /**
     * The hollow bitmap is not cleared between frames, so unit drawings accumulate until
     * resetHollowUnits erases it.
     */
    private fun drawHollowUnits(canvas: Canvas) {
        hollowBitmap?.apply {
            for (hollowUnitIndex in 0 until hollowUnits.size) {
                hollowCanvas?.apply {
                    val hollowUnit = hollowUnits[hollowUnitIndex]
                    hollowUnit.onCanvasDraw(this, hollowPaint, this@HollowMaskLayout)
                }
            }

            canvas.drawBitmap(this, 0f, 0f, null)
        }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.HollowMaskLayout).let {
                maskColor = it.getColor(R.styleable.HollowMaskLayout_hml_maskColor, maskColor)
                it.recycle()
            }
        }
    }

    fun addHollowUnit(hollowUnit: HollowMask.IHollowUnit) {
        hollowUnits.add(hollowUnit)
    }

    fun addHollowUnits(hollowUnits: List<HollowMask.IHollowUnit>) {
        this.hollowUnits.addAll(hollowUnits)
    }

    /**
     * Nothing here invalidates the view, so removed holes vanish only on the next draw.
     */
    fun resetHollowUnits() {
        hollowUnits.clear()
        hollowBitmap?.eraseColor(Color.TRANSPARENT)
    }

    override fun onDraw(canvas: Canvas) {
        // The layer confines compositing: SRC_OUT sees only the holes drawn here, not the
        // background or views beneath.
        val count = canvas.saveLayer(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), null)
        // Draw the hollow units
        drawHollowUnits(canvas)

        maskBitmap?.let { canvas.drawBitmap(it, 0f, 0f, maskPaint) }

        canvas.restoreToCount(count)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // createBitmap rejects a width or height of zero with an IllegalArgumentException.
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
            eraseColor(maskColor)
            maskBitmap = this
        }

        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
            hollowCanvas = Canvas(this)
            hollowBitmap = this
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true whatever the detector says keeps the whole gesture here, including the
        // ACTION_UP that yields onSingleTapUp.
        gestureDetector.onTouchEvent(event)
        return true
    }

    /**
     * 清理缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 查找缓存后的视图
     *
     * @param id 资源 id
     * @return 对应的视图
     */
    fun findCachedViewById(@IdRes id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
