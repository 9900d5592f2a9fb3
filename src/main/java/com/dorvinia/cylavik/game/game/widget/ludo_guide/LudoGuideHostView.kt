/*
 * Hosts a guide panel that slides in from the right while fading in, then hides itself after a
 * countdown or a close tap. A ChildHolder supplies the inner view and binds the current
 * UserInteractiveInfo; the host passes it to the CountDownExecutor, which reports progress to it.
 * Call setChildHolder before show, which is a no-op otherwise. A show starts the animator, and its
 * end listener starts the countdown; when the countdown ends it calls hide, which reverses the
 * animator, and at that end the view is set to GONE.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide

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
import com.tortevan.protocol.user.bean.SimpleUser
import com.dorvinia.cylavik.commonbusiness.event.UserInteractiveInfo
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.jvm.Throws
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LudoGuideHostView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both values run forward on show and backward on hide: translate 1 to 0 becomes translationX
     * from one full width to zero, and alpha goes from 0.5 to 1.
     */
    private val animator = ValueAnimator.ofPropertyValuesHolder(
        PropertyValuesHolder.ofFloat(TRANSLATE_KEY, 1f, 0f),
        PropertyValuesHolder.ofFloat(ALPHA_KEY, 0.5f, 1f)
    ).also {
        it.addUpdateListener(GuideAnimatorUpdateListener())
        it.addListener(GuideAnimatorListener())
    }

    private val scope = MainScope()

    private val countdown = CountDownExecutor(scope, ::onCountdownEnd)

    /**
     *当前数据对应的宿主
     */
    private var _childHolder: ChildHolder? = null
        set(value) {
            // Keeping countdown.holder in step means progress ticks always reach the holder whose
            // view is on screen.
            field = value
            countdown.holder = value
        }

    /**
     * 当前状态
     */
    var state: Int = STATE_IDLE
        private set

    var data: UserInteractiveInfo? = null
        set(value) {
            field = value
            // A time of 0 becomes a 5 second default; a null value leaves the previous duration in
            // place.
            value?.let { countdown.setDurationSeconds(if (it.time == 0) 5 else it.time) }
        }


    init {
        inflate(context, R.layout.view_ludo_guide, this)
        findViewById<View>(R.id.ic_close)?.let { ReplaceMethodProcessor.onClick(it) { view -> onCloseClick(view) } }
        visibility = View.GONE
    }


    fun hide() {
        if (_childHolder != null) {
            // State is IDLE again by the time the reversed animation ends, so the end listener
            // takes its hide branch, calls onHidden and sets the view to GONE.
            state = STATE_HIDING
            countdown.cancel()
            animator.reverse()
        }

        state = STATE_IDLE
    }

    fun show() {
        _childHolder ?: return
        // If bindData throws, the exception is printed and visibility, state and the animation are
        // left untouched.
        val childHolder = _childHolder!!
        findViewById<ImageView>(R.id.ic_close).visibility =
            if (childHolder.isEnabled()) View.VISIBLE else View.GONE;
        try {
            childHolder.user = data?.userInfo
            childHolder.tag = data?.id
            childHolder.bindData(data?.data);
            visibility = View.VISIBLE;
            state = STATE_SHOWING;
            animator.start();
        } catch (ex: Exception) {
            ex.printStackTrace();
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running countdown; the scope stays usable for later shows.
        countdown.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only restarts when the slide-in has finished, because otherwise onAnimationEnd starts
        // the countdown itself; the restart begins again from zero.
        if (state == STATE_SHOWING && !animator.isRunning) countdown.start()
    }

    fun setChildHolder(holder: ChildHolder) {
        // The holder keeps only a weak reference back, so it does not keep this view alive.
        holder.attachHost(this);
        _childHolder = holder;
        // Replaces any previous holder's view, so only one child view is shown at a time.
        findViewById<FrameLayout>(R.id.content_layout).removeAllViews();
        findViewById<FrameLayout>(R.id.content_layout).addView(
            holder.createView(findViewById(R.id.content_layout),
                LayoutInflater.from(context))
        );
    }

    private fun onCountdownEnd() {
        hide()
    }

    private fun onCloseClick(view: View) {
        hide()
    }

    abstract class ChildHolder : CountDownExecutor.Holder {
        var user: SimpleUser? = null;
        var tag: String? = null;
        private val enabled = true;
        private var hostRef = WeakReference<LudoGuideHostView>(null);
        abstract fun createView(parent: ViewGroup, inflater: LayoutInflater): View;
        open fun onShown() {};
        open fun onHidden() {};

        override fun onLeftTimeUpdate(secondsLeft: Long) {

        }

        override fun onProgressUpdate(progress: Float) {

        }

        @Throws(Exception::class)
        abstract fun bindData(data: String?);
        /**
         * Does nothing if no host was attached or the host has been collected.
         */
        fun dismiss() {
            val view = hostRef.get();
            view?.hide();
        }

        fun attachHost(host: LudoGuideHostView) {
            hostRef = WeakReference(host);
        }

        open fun isEnabled(): Boolean = enabled;

        protected fun getHostContext(): Context? {
            return hostRef.get()?.context;
        }
    }

    /**
     * Counts down on the given scope in 50 ms steps and calls endCall once when the full duration
     * passes without being cancelled.
     */
    class CountDownExecutor(private val scope: CoroutineScope,
                            private val endCall: (() -> Unit)? = null,) {

        private var job: Job? = null;
        var duration: Int = 0
            private set

        private val tickInterval = 50L;
        private var total = 0L;
        private var elapsed = 0L;

        var holder: Holder? = null

        /**
         * Fraction from 0 to 1 of elapsed time over total, for example 2500 of 5000 ms gives 0.5.
         */
        private val progress: Float
            get() = (elapsed.toFloat() / total)

        fun setDurationSeconds(value: Int) {
            duration = value;
            total = TimeUnit.SECONDS.toMillis(value.toLong());
        }

        fun start() {
            // Restarting stops any earlier job first, so two loops never advance elapsed together.
            cancel();
            elapsed = 0L;
            job = scope.launch {
                while (elapsed < total && isActive) {
                    notifyProgress()
                    delay(tickInterval)
                    elapsed += tickInterval
                }
                // A cancelled job skips the final update and endCall, so hiding or detaching never
                // fires a second hide.
                if (isActive) {
                    notifyProgress()
                    endCall?.invoke()
                }
            }
        }


        fun cancel() {
            job?.apply {
                if (!isCancelled) cancel()
            }
        }

        private fun notifyProgress() {
            val holder = holder ?: return
            holder.onProgressUpdate(progress)
            val leftTimeMs = total - elapsed;
            // Reports whole seconds only on exact second boundaries and near the end. With 5000 ms
            // it fires at 5000, 4000, 3000, 2000 and 1000 ms left, at 50 ms (rounded down to 0
            // seconds) and at 0 after the loop.
            if (leftTimeMs % 1000 == 0L || leftTimeMs <= tickInterval)
                holder.onLeftTimeUpdate(TimeUnit.MILLISECONDS.toSeconds(leftTimeMs))
        }

        interface Holder {
            fun onLeftTimeUpdate(secondsLeft: Long);
            fun onProgressUpdate(progress: Float);
        }
    }


    inner class GuideAnimatorUpdateListener : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            translationX = width * (animation.getAnimatedValue(TRANSLATE_KEY) as Float);
            alpha = animation.getAnimatedValue(ALPHA_KEY) as Float;
        }
    }

    inner class GuideAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit

        /**
         * The same listener handles both directions and tells them apart only by state.
         */
        override fun onAnimationEnd(animation: Animator) {
            if (state == STATE_SHOWING) {
                _childHolder?.onShown()
                countdown.start()
            } else {
                _childHolder?.onHidden()
                visibility = View.GONE
            }
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    companion object {
        private const val TRANSLATE_KEY = "translate"

        private const val ALPHA_KEY = "alpha"

        private const val TAG = "LudoGuideHostView"

        const val STATE_IDLE = 0;

        const val STATE_SHOWING = 1;

        const val STATE_HIDING = 2;
    }
}
