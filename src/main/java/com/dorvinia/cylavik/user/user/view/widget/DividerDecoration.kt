/*
 * Paints a horizontal bar of a fixed height, colour and side margin above every visible
 * RecyclerView row except the one at adapter position 0. Builder gathers the height, margin and
 * colour, and build() passes the Builder to the secondary constructor. That constructor copies the
 * values and prepares the Paint that onDraw reuses on each pass.
 */
package com.dorvinia.cylavik.user.user.view.widget

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.user.R

/**
 * 重写RecyclerView 的ItemDecoration 继承此类，用于重写分割线的样式
 */
class DividerDecoration private constructor() : RecyclerView.ItemDecoration() {
    var dividerHeight: Float = 0f
        private set

    var dividerMargin: Float = 0f
        private set

    var dividerColor: Int = R.color.black_10.getColorRes()
        private set

    /**
     * Set only in the Builder constructor; the private no-arg constructor leaves it uninitialized,
     * so instances must come from Builder.build().
     */
    lateinit var mPaint: Paint

    constructor(build: Builder) : this() {
        this.dividerHeight = build.dividerHeight
        this.dividerMargin = build.getMargin()
        this.dividerColor = build.color
        mPaint = Paint()
        mPaint.color = this.dividerColor
        mPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val childCount = parent.childCount
        if (childCount == 0) {
            return
        }
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Skipping position 0 keeps a bar off the top of the first item, so bars appear only
            // between rows.
            if (null!=child && parent.getChildAdapterPosition(child)!=0) {
                // Example: child.top 100 and dividerHeight 2 give a bar from y 98 to 100; parent
                // width 1080, padding 16 on each side and margin 24 give x 40 to 1040.
                val top = child.top - dividerHeight
                val left = parent.paddingLeft + dividerMargin
                val bottom = child.top.toFloat()
                val right = parent.width - parent.paddingRight - dividerMargin
                canvas.drawRect(left, top, right, bottom, mPaint)
            }
        }
    }

    class Builder {

        var dividerHeight: Float = 0f
            private set

        private var margin: Float = 0f

        var color: Int = R.color.black_10.getColorRes()
            private set

        fun withDividerHeight(dividerHeight: Float):Builder {
            return this.apply {
                this.dividerHeight = dividerHeight
            }

        }

        fun withMargin(margin: Float): Builder {
            return this.apply {
                this.margin = margin
            }

        }

        fun getMargin(): Float {
            return margin
        }

        fun setMargin(margin: Float) {
            this.margin = margin
        }

        fun withColor(@ColorInt color: Int): Builder {
            return this.apply {
                this.color = color
            }

        }

        fun build(): DividerDecoration {
            return DividerDecoration(this)
        }

    }

}
