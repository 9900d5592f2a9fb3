/*
 * Draws text in up to three passes inside one offscreen layer: an outline pass with the paint in
 * FILL_AND_STROKE, a fill pass, and a moving highlight band. The outline and fill colors are
 * AppStyleColor values, applied to the paint either as one plain color or as a LinearGradient. The
 * highlight is composited with SRC_ATOP, so it only lights pixels the first two passes drew. Its
 * position comes from a repeating ValueAnimator that is started on attach or when withShimmer
 * turns on, and cancelled on detach. onMeasure grows the view by the outline width unless a
 * dimension is exact.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.view.struct.AppStyleColor
import kotlin.math.cos
import kotlin.math.sin

open class StrokeStyleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 描边的宽度
     */
    var strokeWidth: Int = 0
        set(value) {
            field = value
            // Only a redraw is requested; the extra size that onMeasure adds for the outline is
            // applied on the next layout pass.
            postInvalidate()
        }

    /**
     * 描边的颜色
     */
    var strokeColor: AppStyleColor? = null
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * 字体颜色
     * @see setTextColor 改了这个，setTextColor就没用了
     */
    private var textColor: AppStyleColor? = null

    /**
     * 渐变的方向 (传入的是弧度)
     */
    private var gradientAngle = Math.toRadians(90.0)

    /**
     * 一次扫光的时长
     */
    var shimmerDuration: Long = 2000

    /**
     * Progress runs from -1 to 1, and drawShimmer multiplies it by the content width, so the band
     * starts one full width left of the text and ends one full width right. The duration is read
     * once, when the lazy value is first used; later changes to shimmerDuration do not reach it.
     */
    private val shimmerAnimatorCore by lazy {
        ValueAnimator.ofFloat(-1.0f, 1.0f).apply {
            duration = shimmerDuration
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                shimmerProgress = it.animatedValue as Float
                postInvalidate()
            }
        }
    }

    var withShimmer = false
        set(value) {
            // The animator is only touched while attached, and onAttachedToWindow starts it
            // otherwise. During init the view is not attached, so the lazy animator is not built
            // before readAttributes has set shimmerDuration.
            if (isAttachedToWindow && field != value) {
                if (value) {
                    startShimmer()
                } else if (shimmerAnimatorCore.isRunning) {
                    shimmerAnimatorCore.cancel()
                }
            }
            field = value
        }

    var shimmerColor: Int = 0
        set(value) {
            field = value
            if (withShimmer) {
                postInvalidate()
            }
        }

    private var shimmerProgress = 0.0f

    init {
        readAttributes(context, attrs)
        paint.apply {
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Read once from the application configuration; in right-to-left layouts the sweep runs
     * backwards and the band's diagonal is mirrored.
     */
    private val shimmerIsReverse by lazy {
        context.applicationContext?.resources?.configuration?.layoutDirection == LAYOUT_DIRECTION_RTL
    }

    /**
     * 把单色或渐变色设置到画笔上
     */
    private fun applyStyleColor(paint: Paint, styleColor: AppStyleColor) {
        // TextView draws with its current text color, so the text color is set to match the paint
        // as well as paint.color.
        if (styleColor.isSingleColor()) {
            paint.color = styleColor.colors[0]
            paint.shader = null
            setTextColor(paint.color)
        } else {
            paint.color = Color.WHITE
            // The gradient runs from (0, (baseline+ascent)·sin) to (width·cos, baseline+bottom).
            // At 90° with baseline 40, ascent -30 and bottom 8, that is (0,10) to about (0,48):
            // top to bottom across the first line. REPEAT tiles the colors beyond those ends.
            paint.shader = LinearGradient(
                0.0f,
                ((baseline + paint.fontMetrics.ascent) * sin(gradientAngle)).toFloat(),
                (width * cos(gradientAngle)).toFloat(),
                baseline + paint.fontMetrics.bottom,
                styleColor.colors,
                null,
                Shader.TileMode.REPEAT
            )
        }
    }

    private fun drawShimmer(canvas: Canvas) {
        val layout = layout

        // This takes the union of all line extents. For example, lines spanning 10..90 and 20..120
        // give (10, 120). With no layout yet, the whole canvas width is used.
        val (contentLeft, contentRight) = layout?.let {
            var minLeft = Float.MAX_VALUE
            var maxRight = Float.MIN_VALUE
            for (i in 0 until it.lineCount) {
                val left = it.getLineLeft(i)
                if (left < minLeft) minLeft = left
                val right = it.getLineRight(i)
                if (right > maxRight) maxRight = right
            }
            return@let Pair(minLeft, maxRight)
        } ?: Pair(0f, canvas.width.toFloat())

        val width = contentRight - contentLeft

        // The band runs diagonally, from 3/4 of the width at the top to 1/4 at the bottom; in RTL
        // the two are swapped. For a width of 100 that is 75→25 in LTR and 25→75 in RTL.
        val gradientLeft = if (shimmerIsReverse) width / 4 else 3 * width / 4
        val gradientRight = if (shimmerIsReverse) 3 * width / 4 else width / 4

        // For content spanning 10..110 and progress 0, the shift is 10, so the rect covers the
        // text exactly. This translate is not undone here; restoreToCount in onDraw restores the
        // matrix.
        canvas.translate(contentLeft + width * shimmerProgress, 0.0f)

        paint.apply {
            // CLAMP extends the transparent end colors, so only the band between the gradient ends
            // is visible.
            shader = LinearGradient(
                gradientLeft,
                0.0f,
                gradientRight,
                canvas.height.toFloat(),
                intArrayOf(
                    0,
                    ColorUtils.setAlphaComponent(shimmerColor, 80),
                    ColorUtils.setAlphaComponent(shimmerColor, 255),
                    ColorUtils.setAlphaComponent(shimmerColor, 204),
                    ColorUtils.setAlphaComponent(shimmerColor, 255),
                    ColorUtils.setAlphaComponent(shimmerColor, 80),
                    0
                ),
                null,
                Shader.TileMode.CLAMP,
            )
            // SRC_ATOP paints only where the layer already holds text or outline pixels. The
            // xfermode is cleared afterwards because this is the same paint TextView draws text
            // with.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
            canvas.drawRect(0f, 0f, width, canvas.height.toFloat(), this)
            xfermode = null
        }
    }

    private fun createGradientStops(size: Int): FloatArray {
        val stops = FloatArray(size)
        val step = 1.0f / size
        for (i in 0 until size) {
            stops[i] = i * step
        }
        return stops
    }

    private fun startShimmer() {
        // The isStarted check keeps a running sweep from restarting. reverse() plays the animation
        // from 1 to -1, so in RTL the band sweeps right to left.
        if (!shimmerAnimatorCore.isStarted) {
            if (shimmerIsReverse) {
                shimmerAnimatorCore.reverse()
            } else {
                shimmerAnimatorCore.start()
            }
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Without XML attributes, every field keeps its initialiser value.
        attrs ?: return
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StrokeStyleTextView)

        // 描边设置
        strokeWidth =
            typedArray.getDimensionPixelSize(R.styleable.StrokeStyleTextView_strokeWidth, 0)
        val strokeStartColor =
            typedArray.getColor(R.styleable.StrokeStyleTextView_strokeColorStart, Color.TRANSPARENT)
        val strokeCenterColor =
            typedArray.getColor(
                R.styleable.StrokeStyleTextView_strokeColorCenter,
                Color.TRANSPARENT
            )
        val strokeEndColor =
            typedArray.getColor(R.styleable.StrokeStyleTextView_strokeColorEnd, Color.TRANSPARENT)
        strokeColor =
            AppStyleColor.createOrNull(strokeStartColor, strokeCenterColor, strokeEndColor)

        // 字体颜色设置
        val isTextGradient =
            typedArray.getBoolean(R.styleable.StrokeStyleTextView_isTextGradient, false)
        val gradientDegree =
            typedArray.getFloat(R.styleable.StrokeStyleTextView_gradientDegree, 90.0f)
        // The XML value is in degrees, and the default of 90 matches the field's initialiser.
        gradientAngle = Math.toRadians(gradientDegree.toDouble())
        if (isTextGradient) {
            val textColorStart =
                typedArray.getColor(R.styleable.StrokeStyleTextView_textColorStart, Color.TRANSPARENT)
            val textColorCenter =
                typedArray.getColor(R.styleable.StrokeStyleTextView_textColorCenter, Color.TRANSPARENT)
            val textColorEnd =
                typedArray.getColor(R.styleable.StrokeStyleTextView_textColorEnd, Color.TRANSPARENT)
            textColor = AppStyleColor.createOrNull(textColorStart, textColorCenter, textColorEnd)
        }

        // 扫光设置
        withShimmer = typedArray.getBoolean(R.styleable.StrokeStyleTextView_withShimmer, false)
        shimmerColor = typedArray.getColor(R.styleable.StrokeStyleTextView_shimmerColor, 0)
        shimmerDuration =
            typedArray.getInt(R.styleable.StrokeStyleTextView_shimmerDuration, 2000).toLong()

        typedArray.recycle()
    }

    private fun setTextColor(value: AppStyleColor?) {
        textColor = value
        postInvalidate()
    }

    /**
     * While onDraw runs, the setTextColor calls it makes would otherwise request another frame on
     * every draw.
     */
    override fun invalidate() {
        if (isDrawing) {
            return
        }
        super.invalidate()
    }

    private var isDrawing = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (withShimmer) {
            startShimmer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the per-frame redraws while detached; onAttachedToWindow starts the
        // sweep again if withShimmer is still set.
        shimmerAnimatorCore.cancel()
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            super.onDraw(canvas)
            return
        }
        isDrawing = true
        canvas.drawARGB(0, 0, 0, 0)
        // The offscreen layer limits SRC_ATOP to this view's own pixels rather than whatever lies
        // beneath the view.
        val saveLayer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        // This is captured before the passes because the outline pass may replace the text color
        // with a single outline color. The fill pass then restores it when no gradient text color
        // is set.
        val currentTextColor = currentTextColor

        // 画描边
        if (strokeColor != null && strokeWidth != 0) {
            paint.apply {
                // FILL_AND_STROKE widens each glyph by half the stroke width on every side. The
                // fill drawn over it leaves that rim visible as the outline, with the round joins
                // and caps set in init.
                style = Paint.Style.FILL_AND_STROKE
                strokeWidth = this@StrokeStyleTextView.strokeWidth.toFloat()
                applyStyleColor(this, strokeColor!!)
                super.onDraw(canvas)
            }
        }

        // 画主体
        paint.apply {
            style = Paint.Style.FILL
            strokeWidth = 0f
            textColor?.let { applyStyleColor(this, it) } ?: kotlin.run {
                // This clears any gradient shader left by the outline pass.
                shader = null
                setTextColor(currentTextColor)
            }
            super.onDraw(canvas)
        }

        // 画扫光
        if (withShimmer) {
            drawShimmer(canvas)
        }

        canvas.restoreToCount(saveLayer)
        isDrawing = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val textWidth = measuredWidth
        val textHeight = measuredHeight

        // With strokeWidth 6, a measured 100×40 becomes 106×46 under AT_MOST or UNSPECIFIED.
        // EXACTLY dimensions are kept as given.
        val calculateWidth = textWidth + strokeWidth
        val calculateHeight = textHeight + strokeWidth

        setMeasuredDimension(
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) textWidth else calculateWidth,
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) textHeight else calculateHeight
        )
    }

    /**
     * Entries are added only by findCachedViewById and are removed all at once by clearViewCache.
     */
    private val viewCache = mutableMapOf<Int, View>()

    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Looks the view up once and keeps it until clearViewCache; a missing id is looked up again.
     */
    open fun findCachedViewById(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    companion object {
        private const val TAG = "StrokeStyleTextView"
    }
}
