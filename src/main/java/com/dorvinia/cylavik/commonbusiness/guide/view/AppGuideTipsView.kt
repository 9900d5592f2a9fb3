/*
 * Shows a guide tip with a mascot image, a text bubble, an optional action button and an SVGA "tap
 * to continue" clip, and plays an entrance animation for them. The constructor inflates the
 * layout, loads the SVGA asset chosen by layout direction and sets autoShow, so attaching to a
 * window posts playGuideAnimation. One ValueAnimator drives five keyframed values, and each frame
 * writes them to the image and text views. All child lookups go through findCachedView, which
 * keeps found views in viewCache by id.
 */
package com.dorvinia.cylavik.commonbusiness.guide.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class AppGuideTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Views already found, keyed by resource id and filled lazily by findCachedView.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * One-shot flag: once the animation passes the reveal point it shows the SVGA container and
     * clears this, so it must be set again before each play to reveal it again.
     */
    var showTapToContinue = false
    /**
     * init sets this to true, so a caller must set it false after construction and before attach
     * to stop the animation starting on its own.
     */
    var autoShow = false

    val clickSVGA: ConstraintLayout

    /**
     * Keyframe fractions are of the animator's progress. 24/39 reduces to 8/13 (about 0.615), so
     * the image and the text reach full alpha at the same point, and the text stays invisible
     * until 2/13. The image scale overshoots to 1.05 at 4/13 and dips to 0.95 at 8/13 before
     * settling at 1.
     */
    private val animator: ValueAnimator =
        ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofKeyframe(
                FOX_ALPHA_KEY,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(24f / 39f, 1f),
            ),
            PropertyValuesHolder.ofKeyframe(
                FOX_SCALE_KEY,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(4f / 13f, 1.05f),
                Keyframe.ofFloat(8f / 13f, 0.95f),
                Keyframe.ofFloat(1f, 1f)
            ),
            PropertyValuesHolder.ofKeyframe(
                CONTENT_ALPHA_KEY,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(2f / 13f, 0f),
                Keyframe.ofFloat(8f / 13f, 1f),
            ),
            PropertyValuesHolder.ofKeyframe(
                CONTENT_SCALE_X_KEY,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(2f / 13f, 1.05f),
                Keyframe.ofFloat(5f / 13f, 1f),
                Keyframe.ofFloat(8f / 13f, 1.05f),
                Keyframe.ofFloat(1f, 1f)
            ),
            PropertyValuesHolder.ofKeyframe(
                CONTENT_SCALE_Y_KEY,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(2f / 13f, 1.05f),
                Keyframe.ofFloat(5f / 13f, 0.7f),
                Keyframe.ofFloat(8f / 13f, 0.9f),
                Keyframe.ofFloat(1f, 1f)
            ),
        ).apply {
            duration = 650f.roundToLong()
        }

    init {
        inflate(context, R.layout.view_guide_tips, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val svgaName = if (LayoutDirectionUtils.isRtl()) "svga/guide_tap_to_continue_ar.svga" else "svga/guide_tap_to_continue_en.svga"
        //本地SVGA
        SVGACacheLoader.getInstance().loadIntoView(svgaName, findCachedView<SVGAImageView>(R.id.svga)!!)
        autoShow = true

        clickSVGA = findViewById<ConstraintLayout>(R.id.cl_svga)
    }

    fun showActionButton(textStr: String, onClickListener: OnClickListener) {
        val btn = findCachedView<TextView>(R.id.btn) ?: return
        btn.visibility = View.VISIBLE
        btn.text = textStr
        ReplaceMethodProcessor.onClick(btn, onClickListener)


        // Adds 18 dp to the text's current bottom padding to leave room for the button; each call
        // adds it again.
        findCachedView<StrokeStyleTextView>(R.id.tv_content)?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + 18f.dpToPx().roundToInt())
        }
    }

    fun playGuideAnimation() {
        // Both views start transparent so they don't show at full opacity before the first frame.
        findCachedView<ImageView>(R.id.iv_ip)!!.alpha = 0f
        findCachedView<StrokeStyleTextView>(R.id.tv_content)!!.alpha = 0f

        val rtl = LayoutDirectionUtils.isRtl()
        animator.addUpdateListener {
            val foxAlpha = it.getAnimatedValue(FOX_ALPHA_KEY) as Float
            val foxScale = it.getAnimatedValue(FOX_SCALE_KEY) as Float
            val contentAlpha = it.getAnimatedValue(CONTENT_ALPHA_KEY) as Float
            val contentScaleX = it.getAnimatedValue(CONTENT_SCALE_X_KEY) as Float
            val contentScaleY = it.getAnimatedValue(CONTENT_SCALE_Y_KEY) as Float

            findCachedView<ImageView>(R.id.iv_ip)!!.apply {
                alpha = foxAlpha
                // A negative scaleX mirrors the image horizontally in right-to-left layouts while
                // keeping the animated size.
                scaleX = if (rtl) -1 * foxScale else foxScale
                scaleY = foxScale
            }

            findCachedView<StrokeStyleTextView>(R.id.tv_content)!!.apply {
                alpha = contentAlpha
                scaleX = contentScaleX
                scaleY = contentScaleY
            }

            // 400 / 650 is about 0.615, the same point where both alphas reach 1; animatedFraction
            // is interpolated progress, so this follows the keyframe timeline rather than elapsed
            // time.
            if (showTapToContinue && it.animatedFraction >= 400f / animator.duration) {
                showTapToContinue = false
                findCachedView<ConstraintLayout>(R.id.cl_svga)!!.visibility = View.VISIBLE
            }

            if (it.animatedFraction >= 1f) {
                findCachedView<TextView>(R.id.btn)?.alpha = 1f
            }

        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Each call to playGuideAnimation adds fresh listeners, so clearing both lists at
                // the end keeps a later play from stacking them.
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
            }
        })
        animator.start()
    }

    fun setButtonVisible(visible: Boolean) {
        findCachedView<TextView>(R.id.btn)?.run {
            setVisibleOrGone(this, visible)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        findCachedView<TextView>(R.id.btn)?.run {
            background = AppStyleBackground.Factory.primaryStyle(2f)
        }

        if (autoShow) {
            // post runs the start in a later main-thread message instead of inside the attach
            // callback.
            post {
                playGuideAnimation()
            }
        }
    }

    fun setContentString(contentStr: String) {
        findCachedView<StrokeStyleTextView>(R.id.tv_content)!!.text = contentStr
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    // Looks the view up once and caches it by id
    private fun <T : View> findCachedView(id: Int): T? {
        // The return inside the getOrPut lambda exits with null and stores nothing, so a missing
        // id is searched again next time; the as? cast gives null if the stored view is not a T.
        return viewCache.getOrPut(id) {
            findViewById<T>(id) ?: return null
        } as? T
    }

    companion object {
        private const val FOX_ALPHA_KEY = "fox_alpha"
        private const val FOX_SCALE_KEY = "fox_scale"
        private const val CONTENT_ALPHA_KEY = "content_alpha"
        private const val CONTENT_SCALE_X_KEY = "content_scale_x"
        private const val CONTENT_SCALE_Y_KEY = "content_scale_y"
    }
}
