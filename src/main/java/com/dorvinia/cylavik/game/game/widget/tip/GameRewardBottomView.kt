/*
 * A ConstraintLayout that inflates the bottom reward panel and runs two independent animations on
 * it. runWhenLaidOut shrinks and moves the box image onto the bounds of the v_box_start view, then
 * animates it back to its own size and place over one second; when that ends, a light SVGA plays
 * once. Tapping the box fades in the tips group, then starts a five-second countdown that drains
 * the close progress view and hides the group. Tapping the close view hides it early, and
 * detaching cancels any running countdown.
 */
package com.dorvinia.cylavik.game.game.widget.tip

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.opensource.svgaplayer.SVGAImageView
import com.dorvinia.cylavik.commonbusiness.guide.GuideReportHelper
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.widget.ludo_guide.GameGuideTipsProgressView
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class GameRewardBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Shared fade-in driver for the tips, running from 0 to 1 over ValueAnimator's default
     * duration because none is set here.
     */
    private val progressAnimator = ValueAnimator.ofFloat(0f, 1f)

    init {
        inflate(context, R.layout.view_game_bottom_reward, this)
    }

    private var countDownExecutor: CountDownExecutor? = null

    /**
     * Written by prepareBoxTransition and read on every frame by BoxUpdateListener, so the
     * transition must be prepared before the animator starts.
     */
    private var scaleXRatio = 0f
    private var scaleYRatio = 0f
    private var translationXDistance = 0f
    private var translationYDistance = 0f

    private val boxTransitionAnimator by lazy {
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener(BoxUpdateListener())
            addListener(RewardLightAnimatorListener())
            duration = 1000
        }
    }

    private fun showMicTips() {
        // Only a hidden group starts the fade and countdown, so repeated taps while tips show do
        // nothing but report the click below.
        if (findViewById<Group>(R.id.group_mic_tips).visibility != View.VISIBLE) {
            findViewById<Group>(R.id.group_mic_tips).visibility = View.VISIBLE
            // 盲盒右上角tip 图标展示
            startCountDown { progress ->
                findViewById<LinearLayout>(R.id.bubble_tips_content)?.alpha = progress
                findViewById<GameGuideTipsProgressView>(R.id.progress_close)?.alpha = progress
                findViewById<ImageView>(R.id.reward_tips_vector)?.alpha = progress
                if (progress >= 1.0f) {
                    // The countdown is built when the fade reaches its end value of 1f; from then
                    // on its ticks drive the close progress view.
                    countDownExecutor = CountDownExecutor { progress ->
                        findViewById<GameGuideTipsProgressView>(R.id.progress_close).setProgress(1 - progress)
                        // Countdown ticks are always above 0, so this branch runs only on the
                        // closing 0.0f call, from a finished run or from stop().
                        if (progress <= 0.0f) {
                            // 移除
                            findViewById<Group>(R.id.group_mic_tips).visibility = View.GONE
                            countDownExecutor = null
                        }
                    }.apply {
                        seconds = 5
                        start()
                    }
                }
            }
        }
        GuideReportHelper.reportGiftIconClick()
    }

    private fun hideMicTips() {
        // If a countdown is running, stop() already hides the group and clears the reference; the
        // line below also covers taps during the fade-in, before any countdown exists.
        countDownExecutor?.stop()
        // todo 展示释放动画
        findViewById<Group>(R.id.group_mic_tips).visibility = View.GONE
    }

    private fun prepareBoxTransition() {
        //计算出缩放比例
        val tvBox = findViewById<ImageView>(R.id.iv_box)
        val boxWidth = tvBox.width
        val boxHeight = tvBox.height
        val vBoxStart = findViewById<View>(R.id.v_box_start)
        val vStartWidth = vBoxStart.width
        val vStartHeight = vBoxStart.height

        // With pivots at the top-left corner, scaling and then shifting by the x and y difference
        // lines up both views' top-left corners. Example: a 60-wide start view over a 120-wide box
        // gives scaleX 0.5.
        scaleXRatio = vStartWidth.toFloat() / boxWidth
        tvBox.pivotX = 0f
        tvBox.pivotY = 0f
        tvBox.scaleX = scaleXRatio

        scaleYRatio = vStartHeight.toFloat() / boxHeight
        tvBox.scaleY = scaleYRatio

        //计算出坐标的距离
        translationXDistance = vBoxStart.x - tvBox.x
        tvBox.translationX = translationXDistance
        translationYDistance = vBoxStart.y - tvBox.y
        tvBox.translationY = translationYDistance

        boxTransitionAnimator.start()
        //隐藏透明框
        vBoxStart.visibility = View.GONE
    }

    private fun startCountDown(animatorUpdateCall: (progress: Float) -> Unit) {
        // A running fade ignores new calls; otherwise old listeners are removed first so only the
        // latest callback receives progress.
        if (progressAnimator.isStarted.not()) {
            progressAnimator.removeAllUpdateListeners()
            progressAnimator.addUpdateListener {
                dispatchProgressUpdate(animatorUpdateCall, it)
            }
            progressAnimator.start()
        }
    }

    private fun dispatchProgressUpdate(
        animatorUpdateCall: (progress: Float) -> Unit,
        it: ValueAnimator
    ) {
        val progress = it.animatedValue as Float
        animatorUpdateCall(progress)
    }

    fun runWhenLaidOut() {
        // A width of 0 means the box has not been measured, and the scale ratio would divide by
        // zero, so the transition waits for the next global layout.
        if (findViewById<ImageView>(R.id.iv_box).width == 0) {
            findViewById<ImageView>(R.id.iv_box).viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        prepareBoxTransition()
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
        } else {
            prepareBoxTransition()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.iv_box)) {
            showMicTips()
        }
        ReplaceMethodProcessor.onClick(findViewById<GameGuideTipsProgressView>(R.id.progress_close)) {
            hideMicTips()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancel() does not send the closing 0.0f call, so the group's visibility is left
        // unchanged here.
        countDownExecutor?.cancel()
    }

    inner class BoxUpdateListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Float
            with(findViewById<ImageView>(R.id.iv_box)) {
                // The animator runs from 1 to 0. At 0.5 with a ratio of 0.5, scale is 1 + (0.5 -
                // 1) * 0.5 = 0.75 and the offset is halved; at 0 the box is back at full size in
                // its own place.
                scaleX = 1 + (scaleXRatio - 1) * animatedValue
                scaleY = 1 + (scaleYRatio - 1) * animatedValue
                translationX = translationXDistance * animatedValue
                translationY = translationYDistance * animatedValue
            }
        }
    }

    inner class RewardLightAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            //第二个动态背景
            findViewById<SVGAImageView>(R.id.v_light).apply {
                loops = 1
            }.also {
                SVGACacheLoader.getInstance().loadIntoView(
                    "svga/game_reward_light_small.svga",
                    it
                )
            }

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    }

    inner class CountDownExecutor(val progressCall: (progress: Float) -> Unit) {
        /**
         * MainScope runs the ticks on the main thread, which lets progressCall touch views
         * directly.
         */
        private val scope = MainScope()

        private var totalMillis: Long = 0
        /**
         * totalMillis is set only here, so seconds must be assigned before start() or no ticks are
         * sent.
         */
        var seconds: Int = 0
            set(value) {
                field = value
                totalMillis = TimeUnit.SECONDS.toMillis(value.toLong())
            }
        private val intervalMillis: Long = 50L
        private var elapsedMillis: Long = 0
        private var countDownJob: Job? = null

        fun cancel() {
            countDownJob?.cancel()
        }

        fun start() {
            elapsedMillis = 0
            countDownJob = scope.launch {
                // Each 50 ms tick adds to the elapsed time. With 5 seconds that is 100 ticks, and
                // progress at 2500 ms is 2500 / 5000 = 0.5.
                while (elapsedMillis < totalMillis && isActive) {
                    delay(intervalMillis)
                    elapsedMillis += intervalMillis
                    val progress = getProgress()
                    progressCall(progress)
                }
                if (isActive) {
                    progressCall(0.0f)  // 确保 progress 一定为 0
                }
            }
        }

        fun stop() {
            // A job that has already been cancelled is skipped, so the closing 0.0f call is not
            // sent twice.
            countDownJob?.takeIf {
                it.isCancelled.not()
            }?.let {
                it.cancel()
                progressCall(0.0f)  // 确保 progress 一定为 0
            }
        }

        private fun getProgress() = elapsedMillis.toFloat() / totalMillis
    }

}
