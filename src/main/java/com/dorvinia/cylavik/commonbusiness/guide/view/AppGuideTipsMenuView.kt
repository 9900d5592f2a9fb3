/*
 * Shows a guide tip panel with a fox image, a content text and two optional buttons, and plays a
 * 650 ms entrance animation on them. Child views are looked up through fCV, which keeps each found
 * view by id in cachedViews until clearCachedViews empties it. One ValueAnimator drives five
 * keyframed properties, and its update listener copies them onto the image and the content on each
 * frame. When autoShow is true, attaching to a window posts playEntranceAnimation. Callers fill in
 * the text and buttons through setContentString and showButtons.
 */
package com.dorvinia.cylavik.commonbusiness.guide.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToLong

internal class AppGuideTipsMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val FOX_ALPHA = "fox_alpha"
        private const val FOX_SCALE = "fox_scale"

        private const val CONTENT_ALPHA = "content_alpha"
        private const val CONTENT_SCALE_X = "content_scale_x"
        private const val CONTENT_SCALE_Y = "content_scale_y"
    }

    /**
     * Holds views already found by id. Entries stay until clearCachedViews is called, so the cache
     * must be cleared if the inflated children are replaced.
     */
    private val cachedViews: MutableMap<Int, View> = mutableMapOf()
    var autoShow: Boolean = true

    init {
        inflate(context, R.layout.view_guide_tips_menu, this)
    }

    /**
     * fCV = find cached view
     */
    private fun fCV(id: Int): View? {
        // A null lookup is not stored, so an id that is missing now is searched for again on the
        // next call.
        var v = cachedViews[id]
        return if (v == null) {
            v = findViewById(id)
            v?.let { cachedViews[id] = it }
            v
        } else {
            v
        }
    }

    fun showButtons(
        textPositiveStr: String,
        onPositiveClickListener: OnClickListener,
        textNegativeStr: String,
        onNegativeClickListener: OnClickListener,
    ) {
        // Both buttons are resolved before either is changed, so if one is absent, neither is
        // shown or given text.
        val positive = fCV(R.id.positive_button) as StrokeStyleTextView? ?: return
        val negative = fCV(R.id.negative_button) as StrokeStyleTextView? ?: return
        negative.apply {
            visibility = View.VISIBLE
            text = textNegativeStr
            ReplaceMethodProcessor.onClick(this, onNegativeClickListener)
        }

        positive.apply {
            visibility = View.VISIBLE
            text = textPositiveStr
            ReplaceMethodProcessor.onClick(this, onPositiveClickListener)
        }
    }

    /**
     * The non-null cast throws if tv_content cannot be found.
     */
    fun setContentString(contentStr: String) {
        (fCV(R.id.tv_content) as StrokeStyleTextView).text = contentStr
    }

    fun clearCachedViews() {
        cachedViews.clear()
    }

    /**
     * Keyframe times are fractions of the 650 ms run, so 400f / 650f marks 400 ms. By then the fox
     * has faded in, while its scale overshoots to 1.05 at 200 ms, dips to 0.95 at 400 ms and
     * settles at 1.
     */
    private val animator = ValueAnimator.ofPropertyValuesHolder(
        PropertyValuesHolder.ofKeyframe(
            FOX_ALPHA,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(400f / 650f, 1f)
        ),
        PropertyValuesHolder.ofKeyframe(
            FOX_SCALE,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(200f / 650f, 1.05f),
            Keyframe.ofFloat(400f / 650f, 0.95f),
            Keyframe.ofFloat(1f, 1f)
        ),
        PropertyValuesHolder.ofKeyframe(
            CONTENT_ALPHA,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(100f / 650f, 0f),
            Keyframe.ofFloat(400f / 650f, 1f)
        ),
        PropertyValuesHolder.ofKeyframe(
            CONTENT_SCALE_X,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(100f / 650f, 1.05f),
            Keyframe.ofFloat(250f / 650f, 1f),
            Keyframe.ofFloat(400f / 650f, 1.05f),
            Keyframe.ofFloat(1f, 1f)
        ),
        PropertyValuesHolder.ofKeyframe(
            CONTENT_SCALE_Y,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(100f / 650f, 1.05f),
            Keyframe.ofFloat(250f / 650f, 0.7f),
            Keyframe.ofFloat(400f / 650f, 0.9f),
            Keyframe.ofFloat(1f, 1f)
        )
    ).apply {
        // This matches the 650 denominator of every keyframe. With it, the content stays invisible
        // for the first 100 ms, and its height squashes to 0.7 at 250 ms before ending at full
        // size at 650 ms.
        duration = (650f).roundToLong()
    }

    @SuppressLint("Recycle")
    fun playEntranceAnimation() {
        (fCV(R.id.iv_ip) as ImageView).run {
            // Both views start hidden, so neither shows at full opacity before the first animation
            // frame.
            alpha = 0f
        }

        (fCV(R.id.tv_content) as StrokeStyleTextView).run {
            alpha = 0f
        }

        // The direction is read once per play, so a direction change during the animation is not
        // picked up.
        val rtl = LayoutDirectionUtils.isRtl()
        animator.apply {
            // Each call adds a new update listener, and the end listener below removes it again.
            addUpdateListener { valueAnimator ->
                val foxAlpha = valueAnimator.getAnimatedValue(FOX_ALPHA) as Float
                val foxScale = valueAnimator.getAnimatedValue(FOX_SCALE) as Float
                val contentAlpha = valueAnimator.getAnimatedValue(CONTENT_ALPHA) as Float
                val contentScaleX = valueAnimator.getAnimatedValue(CONTENT_SCALE_X) as Float
                val contentScaleY = valueAnimator.getAnimatedValue(CONTENT_SCALE_Y) as Float

                (fCV(R.id.iv_ip) as ImageView).run {
                    alpha = foxAlpha
                    // 从右到左布局时水平翻转
                    scaleX = foxScale * if (rtl) -1 else 1
                    scaleY = foxScale
                }

                (fCV(R.id.tv_content) as StrokeStyleTextView).run {
                    alpha = contentAlpha
                    scaleX = contentScaleX
                    scaleY = contentScaleY
                }

                // The buttons are made opaque only on the final frame, at fraction 1, after the
                // fox and the content have settled. The safe casts skip any button that is
                // missing.
                if (valueAnimator.animatedFraction >= 1.0f) {
                    (fCV(R.id.positive_button) as StrokeStyleTextView?)?.alpha = 1.0f
                    (fCV(R.id.negative_button) as StrokeStyleTextView?)?.alpha = 1.0f
                }
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Clearing both kinds of listener means the next playEntranceAnimation call
                    // starts without this run's listeners.
                    animator.removeAllUpdateListeners()
                    animator.removeAllListeners()
                }
            })
        }
        animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoShow) {
            // post defers the animation to the view's message queue, so it runs after the attach
            // call returns.
            post {
                playEntranceAnimation()
            }
        }
    }
}
