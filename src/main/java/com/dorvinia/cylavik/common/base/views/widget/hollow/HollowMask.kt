/*
 * Builds and drives a dimmed overlay with cut-out areas that fades in and out over a parent view.
 * A Builder creates or reuses a HollowMaskLayout, sets its colour, click listener and hollow
 * units, and hands its list of child entries to a HollowMask controller. The controller holds the
 * layout only through a soft reference and runs one shared 0→1 animator that drives the layout's
 * alpha. show() fades in and attaches the child views, and hide() plays the same animator
 * backwards and then detaches the layout from its parent.
 */
package com.dorvinia.cylavik.common.base.views.widget.hollow

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.dorvinia.cylavik.common.base.views.widget.HollowMaskLayout
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import java.lang.ref.SoftReference

/**
 * 镂空mask
 * <li>1.添加view[IHMChild]
 * <li>2.展示mask[show]：在显示过程中添加view
 * <li>3.隐藏mask[hide]：隐藏后将mask从父布局中移除
 */
@Suppress("MemberVisibilityCanBePrivate")
class HollowMask private constructor(mask: HollowMaskLayout, child: MutableList<IHMChild>) {

    /**
     * The same list object is cleared and refilled by Builder.build, so the entries shown are
     * always those of the last build.
     */
    private val children: MutableList<IHMChild>

    /**
     * If the layout has been reclaimed, show and hide do nothing at all.
     */
    private val maskRef: SoftReference<HollowMaskLayout>

    /**
     * One animator serves both show and hide; each run clears all its listeners on end, so the
     * next call starts with only its own listeners.
     */
    private val animator: ValueAnimator

    init {
        children = child
        maskRef = SoftReference(mask)
        animator = ValueAnimator.ofFloat(0f, 1f)
    }

    /**
     * Each view is first detached from any ViewGroup it belongs to, because addView would fail on
     * a view that already has a parent; a null view is skipped.
     */
    private fun addChildViews(dst: HollowMaskLayout, child: List<IHMChild>) {
        child.forEach { tmp ->
            tmp.getView(dst)?.apply {
                if (parent != null && parent is ViewGroup) {
                    (parent as ViewGroup).removeView(this)
                }
                dst.addView(this)
            }
        }
    }

    /**
     * @param animateEndCall 隐藏动画结束后的回调函数，参数为当前[HollowMask]
     */
    fun hide(animateEndCall: ((HollowMask) -> Unit)? = null) {
        // reverse() plays the animator back toward 0, so after a finished show the alpha goes 1 →
        // 0.
        maskRef.get()?.also { layout ->
            animator.addUpdateListener { animator ->
                layout.alpha = animator.animatedValue as Float
                // The fraction reaches 0 only on the last reversed frame; the callback is posted
                // so it runs after this frame's work, including the removal below.
                if (animator.animatedFraction <= 0f) {
                    animateEndCall?.also { layout.post { it.invoke(this) } }
                    layout.visibility = View.GONE
                    layout.parent?.apply { (this as ViewGroup).removeView(layout) }
                }
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@HollowMask.animator.removeAllUpdateListeners()
                    this@HollowMask.animator.removeAllListeners()
                }
            })
            animator.reverse()
        }
    }

    /**
     * @param animateWithChild 是否和子View一起使用动画
     * @param animateEndCall 显示动画结束后的回调函数，参数为当前[HollowMask]
     */
    fun show(animateWithChild: Boolean = false, animateEndCall: ((HollowMask) -> Unit)? = null) {
        // The layout is made visible first, because setupMask left it GONE.
        maskRef.get()?.also { layout ->
            layout.visibility = View.VISIBLE
            // When true, the children are added on the first layout pass, so they fade in along
            // with the mask's alpha; the listener removes itself so they are added only once.
            if (animateWithChild) {
                layout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        addChildViews(layout, children)
                        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
            animator.addUpdateListener { animator ->
                layout.alpha = animator.animatedValue as Float
                // Reached on the final frame; without animateWithChild the children appear only
                // after the fade-in has finished.
                if (animator.animatedFraction >= 1) {
                    if (!animateWithChild) addChildViews(layout, this.children)
                    animateEndCall?.also { layout.post { it.invoke(this) } }
                }
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@HollowMask.animator.removeAllUpdateListeners()
                    this@HollowMask.animator.removeAllListeners()
                }
            })
            animator.start()
        }
    }


    /**
     * The new builder starts with no units, no children and the default colour, and build()
     * replaces the controller's children with the builder's list, so building right away leaves
     * the mask empty.
     */
    fun toBuilder(): Builder {
        return Builder(this)
    }

    companion object {
        const val TAG = "HollowMask"

        @JvmStatic
        fun obtain(vg: ViewGroup): Builder {
            return Builder(vg)
        }

        @JvmStatic
        fun erase(mask: HollowMaskLayout): Builder {
            return Builder(mask)
        }

    }

    private fun ignore(function: () -> Unit) {}

    /**
     * Each constructor sets both maskLayout and controller; build() sets up the layout and then
     * copies the collected children into the controller.
     */
    class Builder {
        private var maskLayout: HollowMaskLayout? = null

        //use existing mask layout
        constructor(mask: HollowMaskLayout) {
            this.maskLayout = mask
            this.controller = HollowMask(mask, mutableListOf())
        }

        //use existing mask controller
        constructor(maskController: HollowMask) {
            // The soft reference may already be empty, in which case build() skips setting up the
            // layout.
            this.maskLayout = maskController.maskRef.get()
            this.controller = maskController
        }

        //new mask with controller
        constructor(vg: ViewGroup) {
            // The mask is added as the last child so it draws above its siblings.
            vg.clipChildren = false
            val context = vg.context
            val tmpMask = HollowMaskLayout(context)
            this@Builder.maskLayout = tmpMask
            this.controller = HollowMask(tmpMask, mutableListOf())
            vg.addView(tmpMask)
        }

        private val controller: HollowMask

        private var clickListener: View.OnClickListener? = null

        /**
         * 255 * 8 / 10 = 204 in integer maths, giving black at about 80% opacity.
         */
        private var maskColor = ColorUtils.setAlphaComponent(Color.BLACK, 255 * 8 / 10)
        private val units: MutableList<IHollowUnit> = mutableListOf()
        private val children: MutableList<IHMChild> = mutableListOf()

        private fun setupMask(mask: HollowMaskLayout): HollowMaskLayout {
            return mask.apply {
                // Requires the mask to already have layout params, which it has once it has been
                // added to a parent.
                with(layoutParams) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                removeAllViews()
                resetHollowUnits()
                setMaskColor(maskColor)
                // Hidden until show() runs; clickable so that touches on the mask do not reach the
                // views underneath.
                visibility = View.GONE
                isClickable = true
                // The listener is passed on only when one was set.
                clickListener?.also { ReplaceMethodProcessor.onClick(this@apply, it) }
                addHollowUnits(units)
            }
        }

        fun setMaskColor(color: Int): Builder {
            this.maskColor = color
            return this
        }

        fun build(): HollowMask {
            maskLayout?.apply {
                setupMask(this)
            }
            controller.children.clear()
            controller.children.addAll(children)
            return controller
        }


        fun setClickListener(impl: View.OnClickListener): Builder {
            this.clickListener = impl
            return this
        }

        fun addUnit(unit: IHollowUnit): Builder {
            this.units.add(unit)
            return this
        }

        fun addUnits(units: List<IHollowUnit>): Builder {
            this.units.addAll(units)
            return this
        }

        fun addView(v: View): Builder {
            this.children.add(ViewChild(v))
            return this
        }

        fun addLayoutUnit(
            v: View,
            related: IHollowUnit,
            layoutAction: (FrameLayout.LayoutParams, RectF) -> RectF
        ): Builder {
            this.children.add(LayoutChild(v, related, layoutAction))
            return this
        }

        fun addLocation(v: View, location: IntArray): Builder {
            this.children.add(FixedLocationChild(v, location))
            return this
        }

    }

    /**
     * * 镂空单元接口
     * *  1.位置获取方法,即镂空位置确定是必要条件
     */
    interface IHollowUnit : IHMLocationAdapter {

        fun getHollowRect(mask: View): RectF

        /**
         * The default gives an empty rect at the origin, so implementers need not override it.
         */
        fun getHollowRect2(mask: View): RectF {
            return RectF(0f, 0f, 0f, 0f)
        }

        fun onClick() {
        }

        /**
         * Implementers must do their own drawing with the given canvas and paint.
         */
        fun onCanvasDraw(canvas: Canvas, paint: Paint, mask: View)

        fun onClick2() {

        }

    }

}
