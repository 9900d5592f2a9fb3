/*
 * Reads rounding and stroke attributes for a host View and builds the Path that both clips the
 * view's drawing and traces its border. The host calls clipCanvas before drawing its content and
 * drawStroke afterwards. The first saves the canvas and the second restores it, so they are called
 * as a pair in that order. Both calls rebuild and return one shared Path instance.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zentezo.component.quasafen.diagnosis.R
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.util.Arrays

class RoundHelper(val view: View, attrs: AttributeSet?) {

    /**
     * Changing the width or the color updates the shared paint and asks the view to redraw.
     */
    var strokeWidth: Float = 0f
        set(value) {
            BlockTracer2.enter(60315)
            field = value
            paint.strokeWidth = value
            view.setWillNotDraw(false)
            view.invalidate()
            view.requestLayout()
            BlockTracer2.exit(60315)
        }
    var strokeColor: Int = 0
        set(value) {
            BlockTracer2.enter(60316)
            field = value
            paint.color = value
            view.setWillNotDraw(false)
            view.invalidate()
            view.requestLayout()
            BlockTracer2.exit(60316)
        }
    /**
     * Holds corner radii as x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
     * the layout Path.addRoundRect expects.
     */
    private val radii = FloatArray(8)
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // When set, the view is clipped to a circle instead of a rounded rectangle
    private var enabled = false

    /**
     * Runs after paint is initialized, which the strokeWidth and strokeColor setters called below
     * rely on.
     */
    init {
        paint.apply {
            style = Paint.Style.STROKE
            color = strokeColor
        }
        val array = view.context.obtainStyledAttributes(attrs, R.styleable.RoundLayout)
        val topLeft = array.getDimension(R.styleable.RoundLayout_round_top_left_radius, 12.dpToPx().toFloat())
        val topRight = array.getDimension(R.styleable.RoundLayout_round_top_right_radius, 12.dpToPx().toFloat())
        val bottomRight = array.getDimension(R.styleable.RoundLayout_round_bottom_right_radius, 12.dpToPx().toFloat())
        val bottomLeft = array.getDimension(R.styleable.RoundLayout_round_bottom_left_radius, 12.dpToPx().toFloat())
        val radius = array.getDimension(R.styleable.RoundLayout_round_radius, 0f)
        strokeWidth = array.getDimension(R.styleable.RoundLayout_round_stroke_width, 0f)
        strokeColor = array.getColor(R.styleable.RoundLayout_round_stroke_color, 0)
        enabled = array.getBoolean(R.styleable.RoundLayout_round_enable, false)
        array.recycle()
        // ViewGroups set willNotDraw by default and may then skip draw(); clearing it lets the
        // host's overridden draw run.
        view.setWillNotDraw(false)

        // Corners default to 12 dp, so round_radius applies only when all four corner attributes
        // are set to 0.
        if (topLeft == 0f && topRight == 0f && bottomRight == 0f && bottomLeft == 0f) {
            Arrays.fill(radii, radius)
        } else {
            radii[0] = topLeft
            radii[1] = topLeft
            radii[2] = topRight
            radii[3] = topRight
            radii[4] = bottomRight
            radii[5] = bottomRight
            radii[6] = bottomLeft
            radii[7] = bottomLeft
        }
    }

    /**
     * A positive offset insets the rectangle and shrinks each radius by the same amount, stopping
     * at 0. A 4 px stroke gives offset 2, so a 36 px corner becomes 34. Circle mode uses half the
     * height as radius and ignores offset; a 200x100 view gets a circle centered at (100, 50) with
     * radius 50.
     */
    private fun buildPath(offset: Float): Path {
        BlockTracer2.enter(60319)
        path.reset()

        path.reset()
        if (enabled) {
            val radius = view.height / 2f
            val cx = view.width / 2f
            path.addCircle(cx, radius, radius, Path.Direction.CW)
        } else {

            // Works on a copy so the stored radii stay unchanged across draws.
            val rs = radii.clone()
            if (offset > 0f) {
                for (i in rs.indices) {
                    rs[i] -= offset
                    rs[i] = Math.max(0f, rs[i])
                }
            }

            path.addRoundRect(RectF(offset, offset, view.width - offset, view.height - offset), rs, Path.Direction.CW)
        }

        BlockTracer2.exit(60319)
        return path
    }

    fun drawStroke(canvas: Canvas?) {
        BlockTracer2.enter(60318)
        canvas?.let {
            it.restore()
            if (strokeWidth > 0f) {
                it.drawPath(buildPath(strokeWidth / 2), paint)
            }
        }

        BlockTracer2.exit(60318)
    }

    fun clipCanvas(canvas: Canvas?) {
        BlockTracer2.enter(60317)
        canvas?.let {
            it.save()
            it.clipPath(buildPath(0f))
        }
        BlockTracer2.exit(60317)
    }
}
