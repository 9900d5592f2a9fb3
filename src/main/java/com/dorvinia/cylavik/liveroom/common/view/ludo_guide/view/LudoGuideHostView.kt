/*
 * A sliding, fading panel that hosts a pluggable content view and hides itself when a countdown
 * runs out. setChildHolder installs a ChildHolder, whose view goes into content_layout and which
 * also becomes the countdown's progress listener. show binds data to it and plays the animator
 * forward. When that animation ends, AnimationStateListener starts the countdown. When the
 * countdown ends, or the close icon is tapped, hide plays the animator in reverse, and the end
 * listener then calls onHide and sets the view GONE. The shared state field decides which branch
 * the end listener takes.
 */
package com.dorvinia.cylavik.liveroom.common.view.ludo_guide.view

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.tortevan.protocol.user.bean.SimpleUser
import com.dorvinia.cylavik.commonbusiness.event.UserInteractiveInfo
import com.dorvinia.cylavik.liveroom.R
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LudoGuideHostView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    companion object {
        private const val TAG = "LudoGuideHostView"
        const val STATE_IDLE = 0
        const val STATE_HIDING = 2
        const val STATE_SHOWING = 1
        private const val TRANSLATE_KEY = "translate"
        private const val ALPHA_KEY = "alpha"
    }

    abstract class ChildHolder : CountDownExecutor.Holder {
        /**
         * Holders can override isVisibleInHost; show uses it to decide whether the close icon is
         * visible.
         */
        private val visibleInHost = true
        /**
         * A weak reference, so a holder does not keep the host alive. hideHost and getHostContext
         * do nothing before attachHost is called or after the host is collected.
         */
        private var hostRef = WeakReference<LudoGuideHostView>(null)
        var user: SimpleUser? = null
        var title: String? = null

        @Throws(Exception::class)
        abstract fun bindData(dataJson: String?)

        abstract fun createView(parent: ViewGroup, inflater: LayoutInflater): View

        open fun isVisibleInHost(): Boolean = visibleInHost

        fun hideHost() {
            hostRef.get()?.hide()
        }

        open fun onHide() {
        }

        open fun onShow() {
        }

        fun attachHost(host: LudoGuideHostView) {
            hostRef = WeakReference(host)
        }

        protected fun getHostContext(): Context? {
            return hostRef.get()?.context
        }

        override fun onProgressUpdate(progress: Float) {
        }

        override fun onLeftTimeUpdate(timeLeft: Long) {
        }
    }

    private val scope: CoroutineScope = MainScope()
    private val animator: ValueAnimator
    private var state = STATE_IDLE
    var data: UserInteractiveInfo? = null
        set(v) {
            field = v
            if (v != null) {
                // Falls back to 5 seconds when no countdown time is given
                _countdownExecutor.duration = if (v.time == 0) 5 else v.time
            }
        }
    private var _childHolder: ChildHolder? = null
        set(v) {
            // Keeping the executor's holder in step here means progress callbacks always go to the
            // current child.
            field = v
            _countdownExecutor.holder = v
        }
    private val _countdownExecutor = CountDownExecutor(
        scope = scope,
        endCallback = ::onCountdownEnd,
    )

    private fun onCountdownEnd() {
        hide()
    }

    /**
     * The apply block runs only when a child is set. Because state ends as IDLE, the end listener
     * takes its hide branch once the reversed animation finishes.
     */
    fun hide() {
        _childHolder?.apply {
            state = STATE_HIDING
            _countdownExecutor.cancel()
            animator.reverse()
        }
        state = STATE_IDLE
    }

    fun show() {
        _childHolder?.apply {
            findViewById<ImageView>(R.id.ic_close).isVisible = isVisibleInHost()
            // The view must be visible before the animation starts, since the animator only moves
            // and fades it.
            setVisibility(View.VISIBLE)
            // If bindData throws, the view is made GONE again, the state stays as it was and no
            // animation or countdown starts.
            try {
                this.user = data?.userInfo
                this.title = data?.id
                bindData(data?.data)
                state = STATE_SHOWING
                animator.start()
            } catch (e: Exception) {
                e.printStackTrace()
                setVisibility(View.GONE)
            }
        }
    }

    inner class AnimationStateListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Only a forward run leaves state as SHOWING. Any other ending is treated as a hide,
            // which calls onHide and removes the view from layout.
            if (state == STATE_SHOWING) {
                _childHolder?.onShow()
                _countdownExecutor.start()
            } else {
                _childHolder?.onHide()
                visibility = GONE
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    inner class AnimatorUpdateHandler : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            this@LudoGuideHostView.run {
                // TRANSLATE runs from 1 to 0, so with a width of 400 px the panel starts 400 px to
                // the right and slides to 0 while alpha rises from 0.5 to 1. reverse plays the
                // same path backwards.
                translationX = width * (animation.getAnimatedValue(TRANSLATE_KEY) as Float)
                alpha = animation.getAnimatedValue(ALPHA_KEY) as Float
            }
        }
    }

    private class CountDownExecutor(
        private val scope: CoroutineScope,
        private val endCallback: (() -> Unit)? = null,
    ) {
        interface Holder {
            fun onProgressUpdate(progress: Float)
            fun onLeftTimeUpdate(timeLeft: Long)
        }

        var duration: Int = 0
            set(v) {
                field = v
                // The setter converts seconds to milliseconds, for example 5 to 5000. It is the
                // only place where totalMillis is set.
                totalMillis = TimeUnit.SECONDS.toMillis(v.toLong())
            }

        private var totalMillis: Long = 0
        private var elapsedMillis: Long = 0
        private val intervalMillis: Long = 50
        private var job: Job? = null
        var holder: Holder? = null

        private fun notifyProgress() {
            val holder = holder ?: return
            holder.onProgressUpdate(getProgressRatio())

            val leftTimeInMs = totalMillis - elapsedMillis
            // The remaining time is reported on whole-second boundaries and on the last tick. With
            // a total of 5000 ms, the values 5, 4, 3, 2, 1 and 0 are reported when elapsed time
            // reaches 0, 1000, 2000, 3000, 4000 and 5000.
            if (leftTimeInMs % 1000L == 0L || leftTimeInMs <= intervalMillis) {
                val leftTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(leftTimeInMs)
                holder.onLeftTimeUpdate(leftTimeInSeconds)
            }
        }

        fun start() {
            // Elapsed time is reset so that each show starts a full countdown.
            elapsedMillis = 0
            job = scope.launch {
                // If totalMillis is 0, the loop is skipped and endCallback fires at once.
                while (elapsedMillis < totalMillis && isActive) {
                    notifyProgress()
                    delay(intervalMillis)
                    elapsedMillis += intervalMillis
                }

                // After cancellation the final update and endCallback are skipped, so a manual
                // hide does not trigger a second hide.
                if (isActive) {
                    notifyProgress()
                    endCallback?.invoke()
                }
            }
        }

        fun cancel() {
            job?.apply {
                if (!isCancelled) {
                    cancel()
                }
            }
        }

        private fun getProgressRatio(): Float {
            // For example, 2500 ms elapsed of 5000 gives 0.5.
            return elapsedMillis.toFloat() / totalMillis
        }
    }

    init {
        animator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat(TRANSLATE_KEY, 1F, 0F),
            PropertyValuesHolder.ofFloat(ALPHA_KEY, 0.5F, 1F)
        ).apply {
            addUpdateListener(AnimatorUpdateHandler())
            addListener(AnimationStateListener())
        }
        inflate(context, R.layout.view_ludo_guide, this)
        // The close icon hides the panel early and cancels the countdown through hide.
        findViewById<View>(R.id.ic_close)?.setOnClickListener {
            hide()
        }
        visibility = GONE
    }

    fun getState(): Int {
        return state
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the main scope stops any countdown coroutine that is still running when the
        // view leaves the window.
        scope.cancel()
    }

    fun setChildHolder(holder: ChildHolder) {
        holder.attachHost(this)
        _childHolder = holder
        // Only the newest holder's view stays in the content area; any earlier view is removed
        // first.
        findViewById<FrameLayout>(R.id.content_layout).run {
            removeAllViews()
            addView(
                holder.createView(
                    findViewById<FrameLayout>(R.id.content_layout),
                    LayoutInflater.from(context)
                )
            )
        }
    }
}
