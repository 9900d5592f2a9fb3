/*
 * Shows a dimmed overlay that takes taps, animates a reward box into place, plays a light effect
 * once, then counts down five seconds before telling a listener the effect has ended. startEffect
 * runs a one-second animator. Its update listener slides and fades in the box, then fades in the
 * title and OK button late in the run. Its start disables the button, and its end starts the
 * countdown. CountDownExecutor ticks every 50 ms on the main thread and hands remaining seconds to
 * a callback that updates a label and calls onEffectEnd on 0. Pressing OK or detaching stops a
 * running countdown, which reports that 0 at once.
 */
package com.dorvinia.cylavik.liveroom.common.view.tips

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.opensource.svgaplayer.SVGAImageView
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getScreenHeight
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.view.struct.AppStyleColor

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class GameRewardTipsEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the executor made by the latest startCountDown so OK and detach can stop it; it stays
     * null until the animation first ends.
     */
    private var countDownExecutor: CountDownExecutor? = null

    var effectListener: EffectListener? = null

    init {
        inflate(context, com.dorvinia.cylavik.liveroom.R.layout.view_tips_game_reward_effect, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.black_50))
        // Being clickable makes the overlay take touches, so views beneath it get no taps while it
        // shows.
        isClickable = true
    }

    /**
     * Built once, on first use; a later startEffect restarts this same animator.
     */
    private val _animateCode: ValueAnimator by lazy { createAnimator() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val okBtn = findViewById<LinearLayout>(R.id.btn_ok)
        // Runs on every attach, so the button background is rebuilt each time the view returns to
        // a window.
        okBtn?.background = AppStyleBackground.Builder()
            .withState(AppStyleBackground.State.Enable) {
                setCornerRadius(24f)
                setShadowColor(AppStyleColor(0xFFFFFA99.toInt(), 0xFFFAEE32.toInt(), 0xFFFFB710.toInt()))
                setFillColor(AppStyleColor(0xFFF08117.toInt()))
                setShadowHeight(4f)
            }
            .build()
        okBtn?.setOnClickListener {
            countDownExecutor?.stop()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownExecutor?.stop()
    }

    private fun createAnimator() = android.animation.ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000
        addUpdateListener(AnimatorUpdateListener())
        addListener(AnimatorListener())
    }

    private inner class AnimatorUpdateListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val progress = animation.animatedValue as Float
            // The box starts a tenth of the screen height above its rest place. With a 2000 px
            // screen it starts at -200 px, is at -100 px at progress 0.5 and reaches 0 at the end.
            val translationY = getScreenHeight() * 0.1f
            findViewById<ImageView>(R.id.img_box).translationY = -translationY * (1 - progress)

            findViewById<ImageView>(R.id.img_box).alpha = progress
            // Title and button fade in during the last 40% of the animation
            val alpha = ((progress - 0.6f) / 0.4f).let {
                // Clamps to 0..1. Progress 0.3 gives -0.75, so 0; progress 0.8 gives 0.5; progress
                // 1 gives 1.
                if (it < 0) {
                    0f
                } else if (it >= 1) {
                    1f
                } else {
                    it
                }
            }
            findViewById<StrokeStyleTextView>(R.id.tv_title).alpha = alpha
            findViewById<LinearLayout>(R.id.btn_ok).alpha = alpha
        }
    }

    private inner class AnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            disableOkButton()
        }

        override fun onAnimationEnd(animation: Animator) {
            startCountDown()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    fun startEffect() {
        _animateCode.start()
        // The 600 ms delay starts the one-loop light at the animation's 60% point, when the title
        // and button begin to fade in.
        postDelayed({
            findViewById<SVGAImageView>(R.id.v_light).loops = 1
            SVGACacheLoader.getInstance().loadIntoView("svga/game_reward_light_large.svga", findViewById(R.id.v_light))
        }, 300 * 2L)
    }

    private fun disableOkButton() {
        val btn = findViewById<LinearLayout>(R.id.btn_ok)
        btn.isEnabled = false
    }

    private fun startCountDown() {
        val btn = findViewById<LinearLayout>(R.id.btn_ok)
        btn.isEnabled = true
        // The callback formats each reported second into the countdown text. Any 0, from the
        // normal finish or from stop(), calls onEffectEnd.
        val countDownExecutor = CountDownExecutor {
            findViewById<TextView>(R.id.tv_count_down)
                .text =
                getFormattedString(
                    R.string.ludo_game_reward_box_countdown,
                    it
                )
            if (it == 0) {
                effectListener?.onEffectEnd()
            }
        }
        // Must be set before start(), because the setter is what fills totalMillis.
        countDownExecutor.seconds = 5
        countDownExecutor.start()
        this.countDownExecutor = countDownExecutor
    }

    @Suppress("MagicNumber")
    class CountDownExecutor(
        val progressCall: (Int) -> Unit
    ) {
        private var job: Job? = null
        private val intervalMillis = 50L

        private val scope = MainScope()

        private var elapsedMillis = 0L
        /**
         * Set only through the seconds setter. If it stays 0, start() skips the loop and reports 0
         * right away.
         */
        private var totalMillis = 0L
        var seconds: Int = 0
            set(value) {
                field = value
                totalMillis = TimeUnit.SECONDS.toMillis(value.toLong())
            }

        fun start() {
            elapsedMillis = 0L
            // MainScope runs progressCall on the main thread, so the callback may touch views
            // directly. With 5 seconds, the first tick reports 5. After 100 steps elapsed is 5000,
            // the loop stops, and that last tick reports nothing.
            job = scope.launch {
                tick()
                while (elapsedMillis < totalMillis && isActive) {
                    delay(intervalMillis)
                    elapsedMillis += intervalMillis
                    tick()
                }
                // Skips the final 0 once the job is cancelled; stop() sends its own 0 instead.
                if (isActive) {
                    progressCall(0)
                }
            }
        }

        // Reports the remaining whole seconds on each second boundary above zero
        private fun tick() {
            val remainMills = (totalMillis - elapsedMillis)
            // With 5 seconds and a 50 ms step, this reports 5, 4, 3, 2 and 1 at each whole second.
            // The final 0 is reported once, after the loop in start().
            if (remainMills % 1000 == 0L && remainMills > 0) {
                progressCall(TimeUnit.MILLISECONDS.toSeconds(remainMills).toInt())
            }
        }

        fun stop() {
            job?.let {
                // The isActive check lets stop() on a finished or already stopped job skip its 0 report.
                // The 0 reaches onEffectEnd through the callback from startCountDown, so the OK
                // button ends the effect early.
                if (it.isActive) {
                    it.cancel()
                    progressCall(0)
                }
            }
        }

        /**
         * Unlike stop(), this cancels with no 0 report, so onEffectEnd is not called.
         */
        fun cancelJob() {
            job?.cancel()
        }
    }

    interface EffectListener {
        fun onEffectEnd()
    }
}
