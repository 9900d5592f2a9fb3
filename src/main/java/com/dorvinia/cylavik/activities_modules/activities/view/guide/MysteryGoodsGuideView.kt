/*
 * Shows a guide bubble made of a fox image, a background and a tip text, and plays a 650 ms
 * entrance animation on them. One ValueAnimator with five named keyframe holders drives all three
 * views through updateAnimatedViews. startGuideAnimation adds the animator's listeners on each
 * run, and they are removed when the run ends. When autoShow is on, attaching to a window posts a
 * delayed start that detaching cancels. showAnim and startPending together decide whether a later
 * attach posts the start again.
 */
package com.dorvinia.cylavik.activities_modules.activities.view.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class MysteryGoodsGuideView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val FOX_ALPHA_KEY = "fox_alpha"
        private const val FOX_SCALE_KEY = "fox_scale"
        private const val CONTENT_ALPHA_KEY = "content_alpha"
        private const val CONTENT_SCALE_X_KEY = "content_scale_x"
        private const val CONTENT_SCALE_Y_KEY = "content_scale_y"
    }

    var autoShow: Boolean = true
    /**
     * A null or empty argument falls back to the localized default string. runnable calls this
     * with no argument, so every auto-start shows the default text.
     */
    fun setGuideTips(guideTips: String? = null) {
        if (!StringUtils.isNullOrEmpty(guideTips)) {
            findViewById<StrokeStyleTextView>(R.id.stv_guide_tips).text = guideTips
        } else {
            findViewById<StrokeStyleTextView>(R.id.stv_guide_tips).text =
                getLocalizedString(R.string.home_event_mystery_store_guide)
        }
    }

    /**
     * Marks the guide as shown, resets the text to the default and plays the animation; it can
     * also be invoked directly, without posting.
     */
    val runnable: () -> Unit = {
        showAnim = true
        setGuideTips()
        startGuideAnimation()
    }

    // Same Runnable instance is posted and removed, so removeCallbacks can find it
    private val postedRunnable = Runnable { startPending = false; runnable() }
    /**
     * True only between the post in onAttachedToWindow and either the runnable running or a detach
     * cancelling it.
     */
    private var startPending: Boolean = false
    var showAnim: Boolean = false

    /**
     * Keyframe fractions are milliseconds divided by the 650 ms duration; e.g. 400f / 650f ≈ 0.615
     * is where fox and content alpha reach 1. Content alpha holds at 0 until 100 ms, so the bubble
     * fades in after the fox has started.
     */
    private val animator = ValueAnimator.ofPropertyValuesHolder(
        PropertyValuesHolder.ofKeyframe(
            FOX_ALPHA_KEY,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(400f / 650f, 1f)
        ),
        PropertyValuesHolder.ofKeyframe(
            FOX_SCALE_KEY,
            Keyframe.ofFloat(0f, 0f),  // 0
            Keyframe.ofFloat(200f / 650f, 1.05f),  // 200
            Keyframe.ofFloat(400f / 650f, 0.95f),  // 400
            Keyframe.ofFloat(1f, 1f) // 650
        ),
        PropertyValuesHolder.ofKeyframe(
            CONTENT_ALPHA_KEY,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(100f / 650f, 0f),
            Keyframe.ofFloat(400f / 650f, 1f)
        ),
        PropertyValuesHolder.ofKeyframe(
            CONTENT_SCALE_X_KEY,
            Keyframe.ofFloat(0f, 0f),  // 0
            Keyframe.ofFloat(100f / 650f, 1.05f),  // 100

            Keyframe.ofFloat(250f / 650f, 1f),

            Keyframe.ofFloat(400f / 650f, 1.05f),
            Keyframe.ofFloat(1f, 1f)
        ),
        PropertyValuesHolder.ofKeyframe(
            CONTENT_SCALE_Y_KEY,
            Keyframe.ofFloat(0f, 0f),  // 0
            Keyframe.ofFloat(100f / 650f, 1.05f),  // 100

            Keyframe.ofFloat(250f / 650f, 0.7f),

            Keyframe.ofFloat(400f / 650f, 0.9f),
            Keyframe.ofFloat(1f, 1f)
        )
    ).apply {
        duration = 650f.roundToLong()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mystery_store_guide, this)
        // Only when the tip text has margin layout params does it get a 16 dp start margin in RTL,
        // or 6 dp otherwise.
        val isRTL = LayoutDirectionUtils.isRtl()

        findViewById<StrokeStyleTextView>(R.id.stv_guide_tips).layoutParams.let {
            when (it) {
                is MarginLayoutParams -> {
                    if (isRTL) it.marginStart = 16f.dpToPx.roundToInt()
                    else it.marginStart = 6f.dpToPx.roundToInt()
                }
            }
        }
    }

    /**
     * Alphas are zeroed first so the views stay hidden until the first animation frame. The end
     * listener clears both listener lists, so each call adds its pair afresh.
     */
    fun startGuideAnimation() {
        findViewById<ImageView>(R.id.iv_fox).alpha = 0f
        findViewById<View>(R.id.v_guide_bg).alpha = 0f
        findViewById<StrokeStyleTextView>(R.id.stv_guide_tips).alpha = 0f
        val isRTL = LayoutDirectionUtils.isRtl()
        // isRTL is read once per run and captured in the update listener.
        animator.addUpdateListener { updateAnimatedViews(animator, isRTL) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
            }
        })
        animator.start()
    }


    /**
     * Each getAnimatedValue reads the current value of one named holder. The Float casts match
     * holders built only from Keyframe.ofFloat.
     */
    private fun updateAnimatedViews(animator: ValueAnimator, isRTL: Boolean) {
        val foxAlpha = animator.getAnimatedValue(FOX_ALPHA_KEY) as Float
        val foxScale = animator.getAnimatedValue(FOX_SCALE_KEY) as Float

        val contentAlpha = animator.getAnimatedValue(CONTENT_ALPHA_KEY) as Float
        val contentScaleX = animator.getAnimatedValue(CONTENT_SCALE_X_KEY) as Float
        val contentScaleY = animator.getAnimatedValue(CONTENT_SCALE_Y_KEY) as Float

        findViewById<ImageView>(R.id.iv_fox).apply {
            alpha = foxAlpha
            // A negative scaleX mirrors the fox horizontally in RTL; e.g. at 200 ms foxScale is
            // 1.05, giving scaleX -1.05.
            scaleX = if (isRTL) -foxScale else foxScale
            scaleY = foxScale
        }

        findViewById<View>(R.id.v_guide_bg).apply {
            alpha = contentAlpha
            // The background is mirrored the same way as the fox.
            scaleX = if (isRTL) -contentScaleX else contentScaleX
            scaleY = contentScaleY
        }

        findViewById<StrokeStyleTextView>(R.id.stv_guide_tips).apply {
            alpha = contentAlpha
            // The text keeps a positive scaleX, so it is never mirrored and stays readable.
            scaleX = contentScaleX
            scaleY = contentScaleY
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // showAnim is set before posting, so a later reattach doesn't post the guide again once it has run.
        if (autoShow && !showAnim) {
            showAnim = true
            startPending = true
            // Starts the guide after 100 ms, using the same postedRunnable instance that
            // onDetachedFromWindow removes.
            handler?.postDelayed(postedRunnable, 100)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a start that hasn't run yet. In that case startPending resets showAnim, so the
        // next attach posts again; a start that already ran leaves showAnim true.
        handler?.removeCallbacks(postedRunnable)
        if (startPending) {
            startPending = false
            showAnim = false
        }
    }
}
