/*
 * A sliding gift-effect banner. setEffectData must run before enterScreen: it stores the gift,
 * picks the count step, and chooses the info view whose text the count animation reads.
 * enterScreen works out the slide offsets from the layout direction, slides the banner in, counts
 * the number up with scale pulses, waits one second, then slides out and hides. Each step suspends
 * until its animator finishes, so the steps run strictly in order. Views found by id are kept in a
 * map until clearCache.
 */
package com.dorvinia.cylavik.liveroom.common.view.effect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.ScreenUtils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlinx.coroutines.delay
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min
import kotlin.math.pow

class LiveWelvaLioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var welvaLio: LiveWelvaLio? = null
    /**
     * startPoint and endPoint are translationX offsets that enterScreen recomputes on each play.
     */
    var startPoint = 0F
    var endPoint = 0F
    /**
     * The count increment per step. Gift counts that setEffectData does not match keep the
     * previous value, which starts at 7.
     */
    var beatSpeed: Int = 7

    /**
     * Reading countTv before setEffectData assigns this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iLiveGiftInfoView: ILiveGiftInfoView
    private val countTv: TextView
        get() = iLiveGiftInfoView.getCountTextView()

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.live_room_gift_effects, this, true)
        view.translationX = width * -1f
    }

    /**
     * Slides from startPoint to the laid-out position using ease-out, then resumes when the
     * animation ends or is cancelled.
     */
    private suspend fun animateIn(): Boolean = suspendCoroutine { cont ->
        ObjectAnimator.ofFloat(this, "translationX", startPoint, 0f).apply {
            setInterpolator(easeOutInterpolator())
            setDuration(TRANSLATE_DURATION)
            addListener(AnimationResumeListener(cont))
        }.start()
    }

    private suspend fun animateOut(): Boolean = suspendCoroutine { cont ->
        ObjectAnimator.ofFloat(this, "translationX", 0f, endPoint).apply {
            setInterpolator(easeInInterpolator())
            setDuration(TRANSLATE_DURATION)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // The view is hidden only on a normal end; a cancel resumes without hiding.
                    visibility = View.INVISIBLE
                    cont.resumeWith(Result.success(true))
                }

                override fun onAnimationCancel(animation: Animator?) {
                    cont.resumeWith(Result.success(true))
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

            })
        }.start()
    }

    /**
     * Scales the count on both axes together over 150 ms. Up goes from 1 to SCALE_FACTOR and down
     * goes back from SCALE_FACTOR to 1.
     */
    private suspend fun animateCountScale(up: Boolean): Boolean = suspendCoroutine { cont ->
        AnimatorSet().apply {
            addListener(AnimationResumeListener(cont))
            playTogether(
                ObjectAnimator.ofFloat(
                    countTv, "scaleX", if (up) 1f else SCALE_FACTOR, if (up) SCALE_FACTOR else 1f
                ).setDuration(150L),
                ObjectAnimator.ofFloat(
                    countTv, "scaleY", if (up) 1f else SCALE_FACTOR, if (up) SCALE_FACTOR else 1f
                ).setDuration(150L)
            )
        }.start()
    }

    private suspend fun playTextAnimation() {
        val giftCount = welvaLio?.giftCount ?: return
        // The current text must parse as an Int, otherwise this throws NumberFormatException.
        val currentCount = countTv.text.toString().toInt()

        // Count up in steps of beatSpeed, pulsing the count before each step
        for (i in currentCount until giftCount - 1 step beatSpeed) {
            animateCountScale(true)
            animateCountScale(false)
            // Clamped to giftCount. For example, with 77, a step of 7 and text "1", i runs 1, 8,
            // …, 71 and the last write is min(77, 78) = 77.
            countTv.text = min(giftCount, i + beatSpeed).toString()
        }
        // When the loop is empty the text may still differ. For example, giftCount 1 with text "0"
        // takes the else branch, which sets "1" exactly.
        if (giftCount == countTv.text.toString().toInt()) {
            animateCountScale(true)
        } else {
            animateCountScale(true)
            animateCountScale(false)
            countTv.text = giftCount.toString()
            animateCountScale(true)
        }
        // Both branches end scaled up, so this returns the count to normal size.
        animateCountScale(false)
    }


    suspend fun enterScreen() {
        Logz.d("私聊房礼物特效播放")
        visibility = View.VISIBLE
        // The banner starts one view width off its leading edge and exits a full screen width
        // toward the trailing side.
        startPoint = if (LayoutDirectionUtils.isRtl()) {
            width.toFloat()
        } else {
            width * -1f
        }
        endPoint = if (LayoutDirectionUtils.isRtl()) {
             ScreenUtils.getScreenWidth(context) * -1f
        } else {
            ScreenUtils.getScreenWidth(context).toFloat()
        }

        animateIn()
        playTextAnimation()
        // Holds the final count on screen for one second before leaving.
        delay(1000)
        animateOut()

    }


    fun setEffectData(effect: LiveWelvaLio) {
        visibility = View.VISIBLE
        this.welvaLio = effect
        // Maps 1 and 7 to a step of 1, 17 to 2, 77 to 7 and 777 to 77, so most counts finish in
        // about ten steps.
        beatSpeed = when (effect.giftCount) {
            1, 7 -> 1
            17 -> 2
            77 -> 7
            777 -> 77
            else -> beatSpeed
        }
        val trajectoryResource = effect.trajectoryResource
        // A non-empty medal icon selects the wealth info view, otherwise the normal one; the
        // unused view is hidden.
        if (trajectoryResource?.trajectoryMedalIcon?.isNotEmpty() == true) {
            iLiveGiftInfoView =
                findCachedView(R.id.view_wealth_gift_info) as LiveWealthGiftInfoView
            (findCachedView(R.id.view_normal_gift_info) as LiveNormalGiftInfoView).visibility = View.GONE
        } else {
            iLiveGiftInfoView =
                findCachedView(R.id.view_normal_gift_info) as LiveNormalGiftInfoView
            (findCachedView(R.id.view_wealth_gift_info) as LiveWealthGiftInfoView).visibility = View.GONE
        }
        // The chosen view supplies the count text that playTextAnimation animates.
        iLiveGiftInfoView.setEffectData(effect)
    }


    private fun easeInInterpolator(): Interpolator {
        return Interpolator { x -> easeInExpo(x) }
    }

    private fun easeOutInterpolator(): Interpolator {
        return Interpolator { x -> easeOutExpo(x) }
    }

    fun clearCache() {
        viewCache.clear()
    }

    /**
     * Only non-null lookups are cached, so a missing id is searched again on the next call.
     */
    fun findCachedView(resId: Int): View? {
        return viewCache[resId] ?: findViewById<View>(resId)?.also {
            viewCache[resId] = it
        }
    }

    // A map to cache found views
    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        private fun easeOutExpo(x: Float): Float {
            // Computes 1 − 2^(−10x), so x = 0.5 gives about 0.969. Because the formula gives only
            // about 0.999 at x = 1, that point is forced to exactly 1.
            return if (x != 1f) (1 - 2.0.pow(-10 * x.toDouble())).toFloat() else 1f
        }

        private fun easeInExpo(x: Float): Float {
            // Computes 2^(10(x−1)), so x = 0.5 gives 0.03125. Because the formula gives about
            // 0.001 at x = 0, that point is forced to exactly 0.
            return if (x != 0f) 2.0.pow(10 * (x.toDouble() - 1)).toFloat() else 0f
        }

        const val TRANSLATE_DURATION = 1000L // 动画时长 ms
        const val HIDE_DURATION = 1000L
        const val SHOW_DURATION = 1000L
        const val SCALE_FACTOR = 1.8f // 闪现时放大因子
    }
}
