/*
 * Wraps one view in a soft reference and builds hollow units that cut a hole in a mask at that
 * view's position, converting the view's bounds into mask coordinates before drawing. The rect,
 * rounded-rect and circle units report the view's bounds as their hollow rect and differ only in
 * the shape drawn. The custom unit draws a rect the caller computes from the view's mask position.
 * Once the view has been collected, getHollowRect returns an empty rect.
 */
package com.dorvinia.cylavik.common.base.views.widget.hollow

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import java.lang.ref.SoftReference

/**
 *
 * 封装HollowMask的子View和关联HollowUnit生成规则
 *
 *
 * @fileName_CN HollowSimple.kt
 */
class HollowSimple private constructor(view: View) {

    /**
     * Shared by every unit built here; the garbage collector may clear a SoftReference, after
     * which units fall back to an empty rect or skip drawing.
     */
    val viewRef = SoftReference(view)

    companion object {
        @JvmStatic
        fun with(v: View): HollowSimple {
            return HollowSimple(v)
        }
    }

    /**
     * 生成圆形的Unit
     *
     */
    @JvmOverloads
    fun createCircleUnit(radius: Float, clickAction: (() -> Unit)? = null): HollowMask.IHollowUnit {
        return CircleUnit(clickAction, radius)
    }

    /**
     * 生成矩形的Unit
     *
     */
    fun createRectUnit(clickAction: (() -> Unit)? = null): HollowMask.IHollowUnit {
        return RectUnit(clickAction)
    }

    /**
     * 生成圆矩形的Unit
     *
     */
    fun createRoundRectUnit(radius: Float, clickAction: (() -> Unit)? = null): HollowMask.IHollowUnit {
        return RoundRectUnit(clickAction, radius)
    }

    /**
     * 生成自定义HollowUnit
     *
     * @param radius 遮罩空洞的圆角大小
     * @param drawRect 传入view在mask上的位置[IntArray]([0]left, [1]top)，返回需要绘制的空洞[RectF]
     */
    fun createCustomUnit(
        radius: Float,
        drawRect: (IntArray) -> RectF
    ): HollowMask.IHollowUnit {
        // The custom unit reports the view's bounds as its hollow rect but draws whatever rect
        // drawRect returns, so the two can differ; it defines no onClick of its own.
        return object : HollowMask.IHollowUnit {
            override fun getHollowRect(mask: View): RectF {
                return viewRef.get()?.let {
                    val loc = getViewLocationOnMask(mask, it)
                    RectF(
                        loc[0].toFloat(),
                        loc[1].toFloat(),
                        (loc[0] + it.width).toFloat(),
                        (loc[1] + it.height).toFloat()
                    )
                } ?: RectF(0f, 0f, 0f, 0f)
            }

            override fun onCanvasDraw(canvas: Canvas, paint: Paint, mask: View) {
                viewRef.get()?.also {
                    // drawRect receives the view's [left, top] on the mask, and the result is
                    // drawn with the same radius on both axes.
                    canvas.drawRoundRect(drawRect(getViewLocationOnMask(mask, it)), radius, radius, paint)
                }
            }
        }
    }

    /**
     * [HollowMask.IHollowUnit]的矩形实现 在Canvas.drawRect中实现
     */
    internal inner class RectUnit(private val clickAction: (() -> Unit)?) : HollowMask.IHollowUnit {
        /**
         * Example: the view at (40, 60) on the mask and sized 100 by 50 gives RectF(40, 60, 140,
         * 110).
         */
        override fun getHollowRect(mask: View): RectF {
            return viewRef.get()?.let {
                val loc = getViewLocationOnMask(mask, it)
                RectF(
                    loc[0].toFloat(),
                    loc[1].toFloat(),
                    (loc[0] + it.width).toFloat(),
                    (loc[1] + it.height).toFloat()
                )
            } ?: RectF(0f, 0f, 0f, 0f)
        }

        override fun onCanvasDraw(canvas: Canvas, paint: Paint, mask: View) {
            // Draws exactly the rect reported by getHollowRect.
            canvas.drawRect(getHollowRect(mask), paint)
        }

        override fun onClick() {
            clickAction?.invoke()
        }
    }

    /**
     * [HollowMask.IHollowUnit]的圆角矩形实现 在Canvas.drawRoundRect中实现
     */
    internal inner class RoundRectUnit(private val clickAction: (() -> Unit)?, private val radius: Float) : HollowMask.IHollowUnit {
        override fun getHollowRect(mask: View): RectF {
            return viewRef.get()?.let {
                val loc = getViewLocationOnMask(mask, it)
                RectF(
                    loc[0].toFloat(),
                    loc[1].toFloat(),
                    (loc[0] + it.width).toFloat(),
                    (loc[1] + it.height).toFloat()
                )
            } ?: RectF(0f, 0f, 0f, 0f)
        }

        override fun onCanvasDraw(canvas: Canvas, paint: Paint, mask: View) {
            // Same bounds as RectUnit, with corners rounded by radius on both axes.
            canvas.drawRoundRect(getHollowRect(mask), radius, radius, paint)
        }

        override fun onClick() {
            clickAction?.invoke()
        }
    }

    /**
     * [HollowMask.IHollowUnit]的圆形实现 在Canvas.drawCircle中实现
     */
    internal inner class CircleUnit(private val clickAction: (() -> Unit)?, private val radius: Float) : HollowMask.IHollowUnit {

        override fun getHollowRect(mask: View): RectF {
            return viewRef.get()?.let {
                val loc = getViewLocationOnMask(mask, it)
                RectF(
                    loc[0].toFloat(),
                    loc[1].toFloat(),
                    (loc[0] + it.width).toFloat(),
                    (loc[1] + it.height).toFloat()
                )
            } ?: RectF(0f, 0f, 0f, 0f)
        }

        override fun onCanvasDraw(canvas: Canvas, paint: Paint, mask: View) {
            // Nothing is drawn once the view is gone, unlike the rect units, which still draw
            // their empty fallback rect.
            viewRef.get()?.also {
                val loc = getViewLocationOnMask(mask, it)
                // Centred on the view, with a radius independent of its size; a 100 by 50 view at
                // (40, 60) gives centre (90, 85).
                canvas.drawCircle(loc[0] + it.width / 2F, loc[1] + it.height / 2F, radius, paint)
            }
        }

        override fun onClick() {
            clickAction?.invoke()
        }
    }

}
