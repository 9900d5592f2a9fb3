/*
 * Turns a BaseActivity into a sliding subpage. On ON_CREATE, selfInit makes the window transparent
 * and sets a shared frame layout. It inflates the caller's layout into that frame's content
 * container, sizes the container with constraints, and slides it in (optionally dimming the
 * backdrop) after the first global layout. A tap on the backdrop runs the close action, or dismiss
 * if there is none. Dismiss plays the same animator in reverse and finishes the activity when it
 * ends. Builder gathers the settings, copies them into a delegate and registers it as a lifecycle
 * observer, which is how selfInit gets called.
 */
package com.dorvinia.cylavik.common.base.views.activitys

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.dorvinia.cylavik.common.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

import java.lang.ref.SoftReference

class SubpageDelegate private constructor(ref: BaseActivity, private val contentLayoutRes: Int) :
    LifecycleObserver {

    /**
     * Callers read the activity through get() and skip their work when it returns null.
     */
    private val activityRef = SoftReference(ref)
    /**
     * Each lookup runs on first access and is then cached, so none of these may be touched before
     * selfInit has called setContentView with the subpage frame.
     */
    private val contentLayout = lazy { ref.findViewById<ViewGroup>(R.id.layout_content) }
    private val backgroundLayout = lazy { ref.findViewById<ConstraintLayout>(R.id.layout_background) }
    private val topBannerLayout = lazy { ref.findViewById<ViewGroup>(R.id.layout_top_banner) }
    private val middleGuideline = lazy { ref.findViewById<Guideline>(R.id.gl_middle) }

    /**
     * Invoked once in selfInit, after the animator exists and before the layout listeners are
     * attached.
     */
    private var readyCallback: (() -> Unit)? = null

    /**
     * When set, applyConstraints puts it on the content container; otherwise backgroundColor is
     * applied to the container's own background if that is a GradientDrawable.
     */
    private var background: Drawable? = null
    private var customView: View? = null
    /**
     * Created in selfInit and shared by the enter and exit animations; while it is null, dismiss
     * does nothing and animateIn/animateOut return at once.
     */
    private var animator: ValueAnimator? = null

    private var dimBackground = false
    private var onCloseAction: (() -> Unit)? = null

    /**
     * Fractions of the background layout's height; any value above zero switches applyConstraints
     * to the percentage mode.
     */
    private var topRatio = 0.0f
    private var bottomRatio = 0.0f
    /**
     * Fixed content height in pixels when above zero; zero selects the guideline mode unless a
     * ratio is set.
     */
    private var offsetY: Int = 0
    /**
     * ORIENTATION_VERTICAL slides the content along Y; any other value slides it along X.
     */
    private var orientation: Int = 0

    /**
     * Kept current by onLayoutChanged and read once when an animation starts, to set how far the
     * content travels.
     */
    private var contentHeight = 0
    private var contentWidth = 0
    private var backgroundColor = Color.WHITE

    /**
     * 缺省为Content的约束布局比例
     */
    private var contentRatio = 0.375f

    /**
     * 默认自动展示出自己
     */
    private var showOnLayout = true

    fun getCustomView() = customView

    /**
     * The animator starts at translate 1.0, so the first frame already places the content a full
     * height or width away before it slides in.
     */
    private fun revealContent() {
        contentLayout.value.visibility = View.VISIBLE
        animateIn()
    }

    /**
     * Reversing runs translate 0 to 1 and alpha 0.5 to 0. FinishAnimatorListener then finishes the
     * activity, and its update listener is the only one left, because CleanupAnimatorListener
     * cleared the enter listeners.
     */
    private fun animateOut() {
        val activity = activityRef.get() ?: return
        animator?.apply {
            val height = contentHeight
            val width = contentWidth
            addUpdateListener {
                onAnimateOutUpdate(height, width, activity, it)
            }
            addListener(FinishAnimatorListener(this@apply, activity))
            reverse()
        }
    }

    private fun onAnimateOutUpdate(
        height: Int,
        width: Int,
        activity: BaseActivity,
        it: ValueAnimator
    ) {
        // During the reverse run the value climbs from 0 back to 1, so the content leaves by its
        // full captured height or width.
        val value = it.getAnimatedValue(TRANSLATE_PROPERTY) as Float
        if (orientation == Builder.ORIENTATION_VERTICAL) {
            contentLayout.value.translationY = height * value
        } else {
            contentLayout.value.translationX = width * value
        }
        // Alpha 0.5 gives 255 * 0.5 = 127.5, truncated to 127, so the backdrop is half-transparent
        // black at most and fades to clear.
        if (dimBackground) {
            backgroundLayout.value.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(activity, R.color.black),
                    (255 * (it.getAnimatedValue(ALPHA_PROPERTY) as Float)).toInt()
                )
            )
        }
    }

    /**
     * The size is captured once here, so a layout change during the slide does not alter the
     * travel distance.
     */
    private fun animateIn() {
        val activity = activityRef.get() ?: return
        animator?.apply {
            val height = contentHeight
            val width = contentWidth
            addUpdateListener {
                onAnimateInUpdate(height, width, activity, it)
            }
            addListener(CleanupAnimatorListener(this@apply))
            start()
        }
    }

    private fun onAnimateInUpdate(
        height: Int,
        width: Int,
        activity: BaseActivity,
        it: ValueAnimator
    ) {
        // Example: width 1080 and value 0.25 give translationX 270; at value 0 the content sits at
        // its laid-out place.
        val value = it.getAnimatedValue(TRANSLATE_PROPERTY) as Float
        if (orientation == Builder.ORIENTATION_VERTICAL) {
            contentLayout.value.translationY = height * value
        } else {
            contentLayout.value.translationX = width * value
        }
        if (dimBackground) {
            backgroundLayout.value.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                    ContextCompat.getColor(activity, R.color.black),
                    (255 * (it.getAnimatedValue(ALPHA_PROPERTY) as Float)).toInt()
                )
            )
        }
    }

    /**
     * A non-null action returns Unit, so dismiss runs only when no close action was supplied.
     */
    private fun onCloseClicked(view: View) {
        onCloseAction?.invoke() ?: dismiss()
    }

    /**
     * Only the size is recorded; the position arguments are ignored.
     */
    private fun onLayoutChanged(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val height = bottom - top
        if (height != contentHeight) {
            contentHeight = height
        }
        val width = right - left
        if (width != contentWidth) {
            contentWidth = width
        }
    }

    /**
     * The translucent flags are cleared first because the bar colors set below take effect only
     * with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and without those flags.
     */
    private fun makeWindowTransparent(window: Window) {
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        // 内容延伸到状态栏和导航栏下方
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 状态栏与导航栏透明
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    /**
     * Example: background height 2000 and topRatio 0.6 give 1200. Before layout the height is 0,
     * which is why the percentage path is posted.
     */
    private fun getTopOffsetPx() =
        (backgroundLayout.value.height * topRatio).toInt().let { if (it <= 0) 0 else it }

    private fun getBottomOffsetPx() =
        (backgroundLayout.value.height * bottomRatio).toInt().let { if (it <= 0) 0 else it }

    /**
     * Picks one of three sizing modes: percentage ratios, a fixed height, or a guideline at
     * contentRatio. It then applies the content background.
     */
    private fun applyConstraints() {
        ConstraintSet().apply {
            clone(backgroundLayout.value)
            // Ratios need the background's measured height, so the set cloned now is handed to a
            // posted runnable that runs after layout.
            if (hasPercentage()) {
                backgroundLayout.value.post {
                    applyConstraintsAfterLayout(this)
                }
            } else {
                // 重置相关约束
                val idContent = contentLayout.value.id
                // 如果偏移量直接生效，则生效绝对量
                if (offsetY > 0) {
                    clear(idContent, ConstraintSet.TOP)
                } else {
                    // 如果没有绝对量，也没有比例，那么使用Guideline做引导线
                    setGuidelinePercent(middleGuideline.value.id, contentRatio)
                    connect(
                        idContent,
                        ConstraintSet.TOP,
                        middleGuideline.value.id,
                        ConstraintSet.BOTTOM
                    )
                }
                // In guideline mode offsetY is 0, which ConstraintSet treats as MATCH_CONSTRAINT,
                // so the content stretches between its vertical constraints.
                constrainHeight(contentLayout.value.id, offsetY)
                applyTo(backgroundLayout.value)
            }

            background?.apply {
                contentLayout.value.background = this
            } ?: contentLayout.value.background?.apply {
                if (this is GradientDrawable) {
                    setColor(backgroundColor)
                }
            }
        }
    }

    /**
     * The top ratio caps the height and the bottom ratio sets its floor, with wrap_content in
     * between. Example: height 2000, top 0.6, bottom 0.2 give max 1200 and min 400.
     */
    private fun applyConstraintsAfterLayout(layout: ConstraintSet) {
        layout.apply {
            val idContent = contentLayout.value.id
            clear(idContent, ConstraintSet.TOP)
            constrainMaxHeight(idContent, getTopOffsetPx())
            constrainMinHeight(idContent, getBottomOffsetPx())
            constrainHeight(contentLayout.value.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            applyTo(backgroundLayout.value)
        }
    }

    fun hideCustomView() {
        customView?.visibility = View.GONE
    }

    fun close() {
        dismiss()
    }

    /**
     * The custom view is hidden at once. The exit animation is skipped while the animator is
     * running, and when the activity is already finishing.
     */
    fun dismiss() {
        animator?.also {
            customView?.visibility = View.GONE
            if (!it.isRunning) {
                val activity = activityRef.get()
                if (activity == null || !activity.isFinishing) animateOut()
            }
        }
    }

    /**
     * Posting lets the current layout pass finish first, so onLayoutChanged has recorded the
     * content size before the animation reads it.
     */
    fun showContent() {
        contentLayout.value.post {
            revealContent()
        }
    }

    /**
     * Adds the view to the top banner, so it must be called after selfInit.
     */
    fun setCustomView(value: View?) {
        this.customView = value
        value?.let {
            topBannerLayout.value.addView(it)
        }
    }

    fun showCustomView() {
        customView?.visibility = View.VISIBLE
    }

    fun setContentBackground(drawable: Drawable?) {
        contentLayout.value.background = drawable
    }

    /**
     * Reapplies constraints at once. The ratio only shows in guideline mode, that is with no ratio
     * and no fixed height set.
     */
    fun setContentRatio(percent: Float) {
        this.contentRatio = percent
        applyConstraints()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        val activity = activityRef.get() ?: return
    }

    /**
     * The window is prepared before setContentView. The caller's layout is then inflated into the
     * content container and constraints are applied, and only after that are the listeners and the
     * animator set up.
     */
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun selfInit() {
        activityRef.get()?.let { activity ->
            activity.overridePendingTransition(R.anim.no_anim, R.anim.no_anim)

            val window = activity.window
            makeWindowTransparent(window)

            activity.setContentView(R.layout.activity_subpage)
            View.inflate(activity, contentLayoutRes, contentLayout.value)
            applyConstraints()

            // A clickable content container consumes its own taps, so only taps on the surrounding
            // backdrop reach the close handler.
            contentLayout.value.isClickable = true
        }
        ReplaceMethodProcessor.onClick(backgroundLayout.value) {
            onCloseClicked(it)
        }

        // Both values run together: translate 1 to 0 moves the content in, and alpha 0 to 0.5 dims
        // the backdrop when dimBackground is set.
        animator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat(
                TRANSLATE_PROPERTY,
                1.0f,
                0.0f
            ),
            PropertyValuesHolder.ofFloat(ALPHA_PROPERTY, 0.0f, 0.5f)
        )

        readyCallback?.invoke()

        contentLayout.value.addOnLayoutChangeListener(::onLayoutChanged)

        if (showOnLayout) {
            contentLayout.value.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed on the first callback so the content is revealed once, not on every
                    // later layout.
                    contentLayout.value.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    showContent()
                }
            })
        }
    }

    /**
     * Clears every listener, itself included, once the enter animation ends, so animateOut starts
     * from an empty listener list.
     */
    private class CleanupAnimatorListener(
        private val animator: ValueAnimator
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
        }
    }

    /**
     * Clears the listeners, then finishes the activity with no transition, so only the slide is
     * visible.
     */
    private class FinishAnimatorListener(
        private val animator: ValueAnimator,
        private val activity: BaseActivity
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
            activity.overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
            activity.finish()
        }
    }

    private fun hasPercentage() = topRatio > 0 || bottomRatio > 0

    /**
     * The four sizing setters reset each other's fields, so the last one wins, except that top and
     * bottom ratios combine. Example: setFixedHeight(600) then setTopRatio(0.5) leaves offsetY 0,
     * topRatio 0.5 and bottomRatio 0, which is the percentage mode.
     */
    class Builder(
        private val activity: BaseActivity
    ) {

        private var fade: Boolean = false
        private var contentRatio: Float = 0.375f
        private var layoutRes: Int = 0
        private var closeAction: (() -> Unit)? = null
        private var topRatio: Float = Builder.DEFAULT_RATIO
        private var backgroundColor = Color.WHITE
        private var background: Drawable? = null
        private var bottomRatio: Float = Builder.DEFAULT_RATIO
        private var readyAction: (() -> Unit)? = null
        private var offsetY: Int = Builder.DEFAULT_OFFSET
        private var orientation: Int = Builder.ORIENTATION_VERTICAL
        private var autoShow: Boolean = true

        fun setTopRatio(percent: Float): Builder {
            this.topRatio = percent
            this.offsetY = DEFAULT_OFFSET
            this.contentRatio = Builder.DEFAULT_RATIO
            return this
        }

        fun setBottomRatio(percent: Float): Builder {
            this.bottomRatio = percent
            this.offsetY = DEFAULT_OFFSET
            this.contentRatio = Builder.DEFAULT_RATIO
            return this
        }

        fun setFixedHeight(height: Int): Builder {
            this.offsetY = height
            this.contentRatio = Builder.DEFAULT_RATIO
            this.topRatio = Builder.DEFAULT_RATIO
            this.bottomRatio = Builder.DEFAULT_RATIO
            return this
        }

        fun setContentRatio(percent: Float): Builder {
            this.contentRatio = percent
            this.topRatio = Builder.DEFAULT_RATIO
            this.bottomRatio = Builder.DEFAULT_RATIO
            this.offsetY = DEFAULT_OFFSET
            return this
        }

        fun setAutoShow(isAuto: Boolean): Builder {
            this.autoShow = isAuto
            return this
        }

        fun setFade(isFade: Boolean): Builder {
            this.fade = isFade
            return this
        }

        fun setBackgroundColor(color: Int): Builder {
            this.backgroundColor = color
            return this
        }

        fun setBackground(drawable: Drawable): Builder {
            this.background = drawable
            return this
        }

        fun setLayoutRes(layoutRes: Int): Builder {
            this.layoutRes = layoutRes
            return this
        }

        fun getActivity(): BaseActivity = activity

        fun setReadyAction(action: () -> Unit): Builder {
            this.readyAction = action
            return this
        }

        fun setHorizontal(): Builder {
            this.orientation = ORIENTATION_HORIZONTAL
            return this
        }

        fun setCloseAction(action: () -> Unit): Builder {
            this.closeAction = action
            return this
        }

        fun setVertical(): Builder {
            this.orientation = ORIENTATION_VERTICAL
            return this
        }

        /**
         * Adding the observer makes the lifecycle deliver ON_CREATE to selfInit, right away if the
         * activity is already created.
         */
        fun build(): SubpageDelegate {
            val delegate = SubpageDelegate(activity, layoutRes)
            delegate.dimBackground = fade
            delegate.contentRatio = contentRatio
            delegate.readyCallback = closeAction
            delegate.topRatio = topRatio
            delegate.background = background ?: run {
                delegate.backgroundColor = backgroundColor
                delegate.background
            }
            delegate.bottomRatio = bottomRatio
            delegate.onCloseAction = readyAction
            delegate.offsetY = offsetY
            delegate.orientation = orientation
            delegate.showOnLayout = autoShow
            activity.lifecycle.addObserver(delegate)
            return delegate
        }

        companion object {
            /**
             * A ratio of 0 counts as unset, because only values above zero enable the percentage
             * mode.
             */
            const val DEFAULT_RATIO = 0.0f
            const val DEFAULT_OFFSET = 0
            const val ORIENTATION_VERTICAL = 0
            const val ORIENTATION_HORIZONTAL = 1
        }
    }

    companion object {
        private const val TAG = "BaseSubpage"

        /**
         * These names tie each PropertyValuesHolder to its getAnimatedValue lookup, so the two
         * must match exactly.
         */
        private const val TRANSLATE_PROPERTY = "translate"
        private const val ALPHA_PROPERTY = "alpha"
    }
}
