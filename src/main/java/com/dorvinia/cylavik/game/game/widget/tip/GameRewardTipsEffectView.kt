/*
 * Shows a reward popup over a half-transparent black backdrop. A one-second animation slides a box
 * down from above while fading it in, and the title and OK button fade in over the last 40%. A
 * light SVGA plays once at 600 ms. When the animation ends, the OK button is enabled and a
 * five-second countdown on the main thread writes the remaining seconds into a text view; reaching
 * zero notifies effectListener, and tapping OK or detaching stops the countdown early, which also
 * reports zero.
 */
package com.dorvinia.cylavik.game.game.widget.tip

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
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
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * 游戏奖励特效
 */
class GameRewardTipsEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Called when the countdown reports zero, whether time ran out or stop() cut it short.
     */
    interface EffectListener{
        fun onEffectEnd()
    }
    var effectListener: EffectListener? = null

    /**
     * Keyed by view id; only found views are stored, so an id that is not in the layout is
     * searched again on every call.
     */
    val viewCache = mutableMapOf<Int, View>()
    /**
     * Replaced with a new executor each time the entry animation ends.
     */
    private var countDownExecutor: CountDownExecutor? = null

    /**
     * 计时器
     */
    inner class CountDownExecutor(
        val progressCall: (currentTimeSeconds: Int) -> Unit
    ) {
        /**
         * Only setDurationSeconds writes this; it keeps the configured length and is not lowered
         * as time passes.
         */
        var seconds = 0
            private set
        private var totalMillis: Long = 0
        private var currentMillis: Long = 0
        /**
         * 50 divides 1000, so currentMillis lands exactly on each whole second, which the modulo
         * check in tick relies on.
         */
        private val intervalMillis: Long = 50

        private var job: Job? = null

        /**
         * MainScope runs on the main dispatcher, so progressCall may update views directly.
         */
        private val scope: CoroutineScope = MainScope()

        fun setDurationSeconds(durationSeconds: Int) {
            this.seconds = durationSeconds
            this.totalMillis = TimeUnit.SECONDS.toMillis(durationSeconds.toLong())
        }

        fun start() {
            this.currentMillis = 0L
            job = scope.launch {
                // The first tick reports the full duration at once, e.g. 5 for five seconds.
                tick()

                while (currentMillis < totalMillis) {
                    // 如果协程不活跃的时候则直接跳出
                    if (!isActive) {
                        break
                    }

                    // delay is a cancellation point: cancelling here ends the coroutine, so the
                    // final progressCall(0) below is skipped.
                    delay(intervalMillis)

                    currentMillis += intervalMillis

                    tick()
                }

                // Reached only after a normal finish; clearing job makes a later stop() do
                // nothing, so 0 is reported once.
                if (isActive) {
                    job = null
                    progressCall(0)
                }
            }
        }

        /**
         * Acts only on a running job and reports 0 itself, because the cancelled coroutine no
         * longer reaches its own final report.
         */
        fun stop() {
            job?.let {
                if (it.isActive) {
                    it.cancel()
                    progressCall(0)
                }
            }
        }

        /**
         * 执行回调
         */
        private fun tick() {
            val remainedMillis = totalMillis - currentMillis
            // Reports only on whole seconds above zero. With 5 s, 5000 ms remaining
            // gives 5, 4000 gives 4, and so on. 0 is reported once, after the loop ends.
            if (remainedMillis > 0 && remainedMillis % 1000 == 0L) {
                progressCall(
                    TimeUnit.MILLISECONDS.toSeconds(remainedMillis).toInt()
                )
            }
        }

        /**
         * Cancels without reporting 0, so the end listener is not notified.
         */
        fun cancelJob() {
            job?.cancel()
        }
    }

    init {
        // 加载布局
        inflate(context, R.layout.view_tips_game_reward_effect, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.black_50))
        // A clickable root absorbs taps so they do not reach views behind the backdrop.
        isClickable = true
    }

     private val animator: ValueAnimator by lazy {
        // One animator is created on first use and reused; its value runs from 0 to 1 over 1000
        // ms.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            addUpdateListener(EffectUpdateListener())
            addListener(EffectAnimatorListener())
        }
    }


    /**
     * 开始特效播放
     */
    fun startEffect(){
        animator.start()
        // 600 ms is also the point at which the text starts to fade in.
        scheduleLightEffect()
    }

    /**
     * 延迟光效
     */
    private fun scheduleLightEffect() {
        // 延迟光效
        postDelayed({
            playLightSvg(this@GameRewardTipsEffectView)
        }, 600)
    }

    /**
     * 播放光效svg
     */
    private fun playLightSvg(view: GameRewardTipsEffectView) {
        (view.findCachedView(R.id.v_light) as SVGAImageView).loops = 1
        SVGACacheLoader.getInstance()
            .loadIntoView("svga/game_reward_light_large.svga", view.findCachedView(R.id.v_light) as SVGAImageView)
    }

    /**
     * 启用确定按钮并开始倒数，倒数结束时回调结束监听
     */
    private fun startCountDown() {
        (findCachedView(R.id.btn_ok) as LinearLayout).isEnabled = true
        // Receives 5, 4, 3, 2 and 1, then 0; a 0 from either a normal end or stop() fires
        // onEffectEnd.
        countDownExecutor = CountDownExecutor {
            (findCachedView(R.id.tv_count_down) as TextView).apply {
                text = getFormattedString(
                    R.string.ludo_game_reward_box_countdown,
                    it
                )
                if (it == 0){
                    effectListener?.onEffectEnd()
                }
            }
        }
        countDownExecutor?.setDurationSeconds(5)
        countDownExecutor?.start()
    }

    /**
     * 禁用确定按钮
     */
    private fun disableOkButton() {
        (findCachedView(R.id.btn_ok) as LinearLayout).isEnabled = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        //确定按钮
        (findCachedView(R.id.btn_ok) as LinearLayout?)?.let { view->
            view.background = AppStyleBackground.Builder()
                .withState(AppStyleBackground.State.Enable) {
                    setCornerRadius(24f)
                    setShadowColor(AppStyleColor(0xfffffa99.toInt(), 0xfffaee32.toInt(), 0xffffb710.toInt()))
                    setFillColor(AppStyleColor(0xfff08117.toInt()))
                    setShadowHeight(4f)
                }.build()
            // Stopping reports 0, so tapping OK ends the effect at once.
            ReplaceMethodProcessor.onClick(view) {
                countDownExecutor?.stop()
            }
        }
    }

    /**
     * Stopping here also reports 0, so the listener is notified when the view leaves the window
     * mid-countdown.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 中止倒计时任务
        countDownExecutor?.stop()
    }

    /**
     * 清除view缓存
     */
    fun clearViewCache(){
        viewCache.clear()
    }

    /**
     * 查找view并缓存
     */
    fun findCachedView(id: Int): View? {
        // Returns null when the id is not found; cached entries stay until clearViewCache.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }


    // 动画更新监听器
     private inner class EffectUpdateListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val value = animation.animatedValue as Float

            // 箱子动画 - 从中央上方滑到居中
            val circleStartY = - getScreenHeight() * 0.10f  // 箱子从屏幕上方开始
            // Example: value 0 puts the box at -10% of screen height, 0.5 at -5%, and 1 at rest.
            val circleY = circleStartY * (1 - value)
            (findCachedView(R.id.img_box) as ImageView).translationY = circleY
            (findCachedView(R.id.img_box) as ImageView).alpha = value

            // 文字区域动画 - 在聚光灯出现时开始淡入
            var textAlpha = (value - 0.6f) / 0.4f // 在动画后期淡入
            // Example: value 0.6 gives 0, 0.8 gives 0.5 and 1.0 gives 1; the clamp keeps earlier
            // frames at 0.
            if (textAlpha < 0f) textAlpha = 0f
            if (textAlpha >= 1.0f) textAlpha = 1f

            // 应用文字区域透明度
            (findCachedView(R.id.tv_title) as StrokeStyleTextView).alpha = textAlpha
            (findCachedView(R.id.btn_ok) as LinearLayout).alpha = textAlpha
        }
    }

    // 动画监听器
    private inner class EffectAnimatorListener : Animator.AnimatorListener {
        /**
         * The button stays disabled while animating and is enabled again in startCountDown.
         */
        override fun onAnimationStart(animation: Animator) {
            // 禁用确定按钮
            disableOkButton()
        }

        /**
         * Android also calls onAnimationEnd after a cancel, so the countdown starts either way.
         */
        override fun onAnimationEnd(animation: Animator) {
            startCountDown()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
}
