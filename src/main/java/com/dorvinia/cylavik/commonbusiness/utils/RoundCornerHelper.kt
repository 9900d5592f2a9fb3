/*
 * Clips a host view's canvas to a rounded rectangle or circle and strokes an outline along the
 * same shape, set up from RoundLayout attributes. The host is expected to call clipCanvas before
 * drawing its content and drawStroke afterwards, because clipCanvas saves the canvas and
 * drawStroke restores it before stroking. Both build their shape through buildRoundPath, which
 * reuses a single Path field, so each call overwrites the previous shape.
 */
package com.dorvinia.cylavik.commonbusiness.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.R

import java.util.Arrays

import kotlin.math.max

class RoundCornerHelper(
    private val view: View,
    attrs: AttributeSet?
) {
    private var strokeWidth = 0f
    private var strokeColor = 0
    /**
     * Eight values in Path.addRoundRect order: x and y radius pairs for top-left, top-right,
     * bottom-right and bottom-left.
     */
    private var radii = FloatArray(8)
    private val path = Path()
    private var roundEnabled = false

    /**
     * Built before init runs, so it starts with colour 0; setStrokeColor in init then assigns the
     * attribute value.
     */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = strokeColor
    }

    init {
        val typedArray = view.context.obtainStyledAttributes(attrs, R.styleable.RoundLayout)
        val topLeftRadius = typedArray.getDimension(R.styleable.RoundLayout_round_top_left_radius, 0f)
        val topRightRadius = typedArray.getDimension(R.styleable.RoundLayout_round_top_right_radius, 0f)
        val bottomRightRadius = typedArray.getDimension(R.styleable.RoundLayout_round_bottom_right_radius, 0f)
        val bottomLeftRadius = typedArray.getDimension(R.styleable.RoundLayout_round_bottom_left_radius, 0f)
        val radius = typedArray.getDimension(R.styleable.RoundLayout_round_radius, 0f)
        setStrokeWidth(typedArray.getDimension(R.styleable.RoundLayout_round_stroke_width, 0f))
        setStrokeColor(typedArray.getColor(R.styleable.RoundLayout_round_stroke_color, Color.TRANSPARENT))
        roundEnabled = typedArray.getBoolean(R.styleable.RoundLayout_round_enable, false)
        typedArray.recycle()

        // Clears the will-not-draw flag so the host's own draw callbacks run even when it has no
        // background.
        view.setWillNotDraw(false)

        // A uniform radius is used only when all four corner attributes are 0; round_radius 8 with
        // no corner set fills all eight slots with 8, while any single nonzero corner makes
        // round_radius ignored.
        if (topLeftRadius == 0f && topRightRadius == 0f && bottomRightRadius == 0f && bottomLeftRadius == 0f) {
            Arrays.fill(radii, radius)
        } else {
            radii[0] = topLeftRadius
            radii[1] = topLeftRadius
            radii[2] = topRightRadius
            radii[3] = topRightRadius
            radii[4] = bottomRightRadius
            radii[5] = bottomRightRadius
            radii[6] = bottomLeftRadius
            radii[7] = bottomLeftRadius
        }
    }

    private fun buildRoundPath(offset: Float): Path {
        BlockTracer2.enter(54164)
        path.reset()
        path.apply {
            reset()
            if (roundEnabled) {
                // In round mode the shape is a circle of radius height/2 centred horizontally; a
                // 200x100 view gives centre (100, 50) and radius 50, and offset is ignored here.
                val roundedRadius = view.height / 2f
                addCircle(view.width / 2f, roundedRadius, roundedRadius, Path.Direction.CW)
            } else {
                // Works on a copy so the stored radii are not reduced by repeated stroke passes.
                val newRadii = radii.clone()
                // A stroke straddles its path, so the stroke pass insets the rect by half the
                // width and shrinks each radius by the same amount, floored at 0; width 4 and
                // radius 10 give offset 2 and radius 8.
                if (offset > 0) {
                    for (i in newRadii.indices) {
                        newRadii[i] = max(0f, newRadii[i] - offset)
                    }
                }
                addRoundRect(
                    RectF(offset, offset, view.width - offset, view.height - offset),
                    newRadii,
                    Path.Direction.CW
                )
            }
        }
        BlockTracer2.exit(54164)
        return path
    }

    fun drawStroke(canvas: Canvas?) {
        BlockTracer2.enter(54163)
        canvas?.let {
            // Balances the save made in clipCanvas, so the outline is drawn without the clip.
            it.restore()
            if (strokeWidth > 0) {
                val strokePath = buildRoundPath(strokeWidth / 2)
                it.drawPath(strokePath, strokePaint)
            }
        }
        BlockTracer2.exit(54163)
    }

    fun clipCanvas(canvas: Canvas?) {
        BlockTracer2.enter(54162)
        canvas?.let {
            it.save()
            val clipPath = buildRoundPath(0f)
            it.clipPath(clipPath)
        }
        BlockTracer2.exit(54162)
    }

    fun setStrokeColor(value: Int) {
        BlockTracer2.enter(54161)
        strokeColor = value
        strokePaint.color = value
        view.setWillNotDraw(false)
        view.invalidate()
        view.requestLayout()
        BlockTracer2.exit(54161)
    }

    fun getStrokeColor(): Int = strokeColor

    fun setStrokeWidth(value: Float) {
        BlockTracer2.enter(54160)
        strokeWidth = value
        strokePaint.strokeWidth = value
        view.setWillNotDraw(false)
        view.invalidate()
        view.requestLayout()
        BlockTracer2.exit(54160)
    }

    fun getStrokeWidth(): Float = strokeWidth

    fun getView(): View = view
}
