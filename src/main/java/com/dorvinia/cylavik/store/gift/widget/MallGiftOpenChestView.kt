/*
 * Shows a chest-opening effect with a title, subtitle and open button that fade in over it. show()
 * makes the views visible, plays a sound and posts playChestAnimation(), which loads the effect
 * and, once the effect starts, runs a ValueAnimator that drives the alpha of all three views
 * together. A delayed check in show() forces full alpha if the title is still transparent after
 * three seconds. hide() goes through resetState(), which clears the effect, zeroes the alphas,
 * hides the views and cancels the animator. Taps on the open frame call openButtonClick and then
 * play a sound.
 */
package com.dorvinia.cylavik.store.gift.widget

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToLong

/**
 * 商城礼物宝箱开宝箱视图
 */
class MallGiftOpenChestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "MallGiftOpenChestView"

        // 属性动画相关
        const val ALPHA_PROPERTY_NAME = "PROPERTY_ALPHA"
        /**
         * The delay is counted from the show() call. If the title alpha is still 0 by then, all
         * three views are set to full alpha so they do not stay invisible when the fade never ran.
         */
        const val ALPHA_CHECK_DELAY_MS = 3000L // 3秒后检查alpha值

    }

    /**
     * This asset is loaded again on every playChestAnimation() call.
     */
    private val pagPath = "pag/receive_system_back.pag"

    // 属性动画相关
    private var alphaAnimator: ValueAnimator? = null


    /**
     * This is called with the tapped view before the "A1" sound plays. When it is null, only the
     * sound plays.
     */
    var openButtonClick: ((View) -> Unit)? = null


    init {
        // The layout's children must exist before setupClickListener() and every findViewById
        // lookup below.
        inflate(context, R.layout.mall_gift_chest_view, this)
        setupClickListener()
    }

    // viewer
    private fun setViewVisible(isVisible: Boolean) {
        // This only switches between VISIBLE and GONE. Alpha is handled elsewhere, so a visible
        // view can still be fully transparent.
        findViewById<StrokeStyleTextView>(R.id.tv_gift_chest_title).setVisibleOrGone(
            isVisible
        )
        findViewById<StrokeStyleTextView>(R.id.tv_gift_chest_sub_title).setVisibleOrGone(
            isVisible
        )
        findViewById<FrameLayout>(R.id.fl_mall_gift_chest_open).setVisibleOrGone(
            isVisible
        )
    }


    // hide
    fun hide() {
        // The state is reset before the view is hidden.
        resetState()
        // resetState() runs first, so the views are already gone and at alpha 0 when the container
        // hides.
        visibility = View.GONE
    }


    fun setupClickListener() {
        findViewById<FrameLayout>(R.id.fl_mall_gift_chest_open).apply {
            ReplaceMethodProcessor.onClick(this) { view ->
                openButtonClick?.let { it(view) }
                PcAudioManager.playSoundEffect("A1")
            }
        }
    }


    // 重置状态
    fun resetState() {
        // The alphas are set to 0 so the next fade starts from transparent.
        findViewById<EffectPlayerView>(R.id.mall_gift_chest_logo).clear()
        findViewById<StrokeStyleTextView>(R.id.tv_gift_chest_title).alpha = 0f
        findViewById<StrokeStyleTextView>(R.id.tv_gift_chest_sub_title).alpha = 0f
        findViewById<FrameLayout>(R.id.fl_mall_gift_chest_open).alpha = 0f
        setViewVisible(false)
        // After a cancel, no further update calls reach the views, so they keep the alpha 0 set
        // above.
        alphaAnimator?.cancel()
    }


    // 显示视图
    fun show() {
        // Any effect frame left from an earlier showing is cleared before the views appear.
        findViewById<EffectPlayerView>(R.id.mall_gift_chest_logo).clear()
        setViewVisible(true)
        visibility = View.VISIBLE
        PcAudioManager.playSoundEffect("A4")
        // Posting defers the load and play to a later message on the view's queue.
        post {
            playChestAnimation()
        }

        // 添加延时检查alpha值的逻辑
        postDelayed({
            Logz.tag(TAG).d("check alpha")
            // Only the title is checked, but all three views are restored together.
            if (findViewById<StrokeStyleTextView>(R.id.tv_gift_chest_title).alpha == 0f) {
                Logz.tag(TAG).d("reset alpha to 1f")
                findViewById<StrokeStyleTextView>(R.id.tv_gift_chest_title).alpha = 1f
                findViewById<StrokeStyleTextView>(R.id.tv_gift_chest_sub_title).alpha = 1f
                findViewById<FrameLayout>(R.id.fl_mall_gift_chest_open).alpha = 1f
            }
        }, ALPHA_CHECK_DELAY_MS)
    }


    // 播放开宝箱动画
    fun playChestAnimation() {
        findViewById<EffectPlayerView>(R.id.mall_gift_chest_logo).apply {
            loadFile(pagPath)
            setRepeatCount(1)
            clearAfterFinish(false)
            addListener(object : EffectAnimationListener {
                override fun onAnimationCancel(player: IEffectPlayer) {
                    Logz.tag(TAG).d("animation cancel")
                }

                override fun onAnimationEnd(player: IEffectPlayer) {
                    Logz.tag(TAG).d("animation end")
                }

                override fun onAnimationRepeat(player: IEffectPlayer) {
                    Logz.tag(TAG).d("animation repeat")
                }

                override fun onAnimationStart(player: IEffectPlayer) {
                    Logz.tag(TAG).d("animation start")
                    // There are two keyframes: alpha 0 at fraction 0.85106384 and alpha 1 at
                    // fraction 1.0. With the 2350 ms duration, 0.85106384 × 2350 ≈ 2000 ms, so the
                    // fade to 1 happens over roughly the final 350 ms.
                    alphaAnimator = ValueAnimator.ofPropertyValuesHolder(
                        PropertyValuesHolder.ofKeyframe(
                            ALPHA_PROPERTY_NAME,
                            Keyframe.ofFloat(
                                0.85106384f,
                                0.0f
                            ),
                            Keyframe.ofFloat(1.0f, 1.0f)
                        )
                    ).apply {
                        // 2350f.roundToLong() gives 2350 ms.
                        setDuration(
                            2350f.roundToLong()
                        )
                    }
                    // The animator is created inside onAnimationStart, so the fade begins only
                    // once the effect reports that it has started.
                    alphaAnimator?.let { animator ->
                        animator.addUpdateListener { animation ->
                            val value = animation.getAnimatedValue(ALPHA_PROPERTY_NAME) as Float
                            this@MallGiftOpenChestView.findViewById<StrokeStyleTextView>(R.id.tv_gift_chest_title).alpha = value
                            this@MallGiftOpenChestView.findViewById<StrokeStyleTextView>(R.id.tv_gift_chest_sub_title).alpha =
                                value
                            this@MallGiftOpenChestView.findViewById<FrameLayout>(R.id.fl_mall_gift_chest_open).alpha = value
                            // When the fraction reaches 1, the listener removes itself, which
                            // leaves the views at the final alpha of 1.
                            if (animation.animatedFraction >= 1.0f) {
                                animation.removeAllUpdateListeners()
                            }
                        }
                        animator.start()
                        Logz.tag(TAG).d("animation alpha start")
                    }
                }

                override fun onAnimationPause(player: IEffectPlayer) {
                }

                override fun onAnimationResume(player: IEffectPlayer) {
                }
            })
        }.play()
    }
}
