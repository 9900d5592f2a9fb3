/*
 * Shows a tip bar for the live room comment area that moves among three states: hidden, a static
 * bottom tip and a blinking new-message tip. Callers drive it through showBottomTip,
 * showNewMessageTip and hideTip. Each returns early when its state already holds, and otherwise
 * sets the state, the visibility and the text, then starts or stops the animation. The new-message
 * state loops a fade through the shared animateSet and the playAnimate flag. resetAnimation stops
 * that loop, and window detach and attach pause and resume it.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.lzlogan.Logz

class LiveBottomTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "LiveBottomTipView"
        const val ANIMATION_DURATION = 1000L
    }


    /**
     * 底部提示的当前状态
     */
    var state: ScrollTipState = ScrollTipState.HIDE

    init {
        View.inflate(context, R.layout.live_room_bottom_tips_view, this)
        // Stays hidden until one of the show methods runs.
        this.visibility = View.GONE
    }

    var animateSet: AnimatorSet = AnimatorSet()

    /**
     * While true, the end listener restarts the set; resetAnimation clears it.
     */
    var playAnimate = false

    /**
     * 开始闪烁动画
     */
    private fun startBlinkAnimation() {
        animateSet.apply {
            // Fades the view out, then back in, at 1000 ms each, so one blink cycle lasts 2000 ms.
            playSequentially(
                ObjectAnimator.ofFloat(this@LiveBottomTipView, "alpha", 1f, 0f).apply {
                    setDuration(ANIMATION_DURATION)
                },
                ObjectAnimator.ofFloat(this@LiveBottomTipView, "alpha", 0f, 1f).apply {
                    setDuration(ANIMATION_DURATION)
                }
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Restarting here makes the blink loop with no limit until playAnimate is
                    // cleared.
                    if (playAnimate) {
                        animation?.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
            start()
        }
    }

    /**
     * 重置动画
     */
    private fun resetAnimation() {
        animateSet.apply {
            // Listeners are removed before cancel and end, so the end callback cannot restart the
            // loop.
            removeAllListeners()
            cancel()
            end()
            playAnimate = false
            // AnimatorSet has no alpha, so this sets the view's alpha, restoring full opacity if
            // the fade stopped midway.
            alpha = 1f
        }
    }

    /**
     * 显示在底部的提示
     */
    fun showBottomTip() {

        // A pending new-message tip takes precedence, so only hideTip can leave the MESSAGE state.
        if (state == ScrollTipState.MESSAGE || state == ScrollTipState.BOTTOM) return
        Logz.tag(TAG).d("语聊房底部提示处于显示的状态")
        this.state = ScrollTipState.BOTTOM
        this.visibility = View.VISIBLE
        findViewById<FBTextView>(R.id.tv_bottomtip_content).text =
            getLocalizedString(R.string.live_room_comment_bottom)
        resetAnimation()
    }

    /**
     * 显示新评论的提示
     */
    fun showNewMessageTip() {

        if (state == ScrollTipState.MESSAGE) return
        Logz.tag(TAG).d("语聊房底部提示处于拥有新消息闪烁的状态")
        this.state = ScrollTipState.MESSAGE
        this.visibility = View.VISIBLE
        // Set before starting so the end listener keeps the blink looping.
        this.playAnimate = true
        findViewById<FBTextView>(R.id.tv_bottomtip_content).text =
            getLocalizedString(R.string.live_room_comment_new)
        startBlinkAnimation()
    }

    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        if (animateSet.isRunning()) {
            animateSet.cancel()
            animateSet.end()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching cleared playAnimate, so a view reattached while still in MESSAGE resumes
        // blinking.
        if (state == ScrollTipState.MESSAGE && !playAnimate) {
            playAnimate = true
            startBlinkAnimation()
        }
    }

    /**
     * 隐藏提示语
     */
    fun hideTip() {

        if (state == ScrollTipState.HIDE) return
        Logz.tag(TAG).d("语聊房底部提示处于隐藏的状态")
        this.state = ScrollTipState.HIDE
        this.visibility = View.GONE
        resetAnimation()
    }

    /**
     * True in both the BOTTOM and MESSAGE states.
     */
    fun isShowing() = visibility == View.VISIBLE

}
