/*
 * Base for game tip blocks: subclasses report availability and may react to guide nodes, while the
 * base supplies a calendar-day comparison, a 0-to-1 float animation and a coroutine countdown that
 * reports progress. Set the countdown's duration before calling start; it ticks every 50 ms and
 * reports the elapsed fraction, then reports 0 when it finishes while still active or when it is
 * cancelled.
 */
package com.dorvinia.cylavik.game.game.widget.tip

import android.animation.ValueAnimator
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class BaseGameTipsBlock {

    private val animator = ValueAnimator.ofFloat(0f, 1f)

    open fun onGuideNode(node: AppUserGuide.Guide) {
    }

    abstract fun isAvailable(): Boolean

    protected fun isDifferentDay(time1: Long, time2: Long): Boolean {
        val cal1 = Calendar.getInstance().apply { time = Date(time1) }
        val cal2 = Calendar.getInstance().apply { time = Date(time2) }
        // Compares year and day of year, in the default time zone.
        return cal1[Calendar.YEAR] != cal2[Calendar.YEAR] ||
            cal1[Calendar.DAY_OF_YEAR] != cal2[Calendar.DAY_OF_YEAR]
    }

    protected fun startAnimation(animatorUpdateCall: (Float) -> Unit) {
        // While an animation is running, a new callback is ignored rather than queued.
        if (animator.isStarted) {
            return
        }
        // Replacing the listeners means only the latest callback receives values.
        animator.removeAllUpdateListeners()
        animator.addUpdateListener { animatorUpdateCall(it.animatedValue as Float) }
        animator.start()
    }

    protected inner class CountDownExecutor(
        val scope: CoroutineScope,
        val progressCall: (Float) -> Unit
    ) {

        var seconds = 0
            private set
        private var totalMillis = 0L
        private var elapsedMillis = 0L
        private val intervalMillis = 50L

        private var job: Job? = null

        fun setDurationSeconds(value: Int) {
            seconds = value
            totalMillis = TimeUnit.SECONDS.toMillis(value.toLong())
        }

        fun start() {
            elapsedMillis = 0L
            job = scope.launch {
                // With zero seconds the loop never runs, so 0 is reported at once.
                while (elapsedMillis < totalMillis && isActive) {
                    delay(intervalMillis)
                    // For 2 seconds, 40 ticks of 50 ms reach 1.0, and the first tick reports
                    // 0.025.
                    elapsedMillis += intervalMillis
                    progressCall(computeProgress())
                }
                if (isActive) {
                    progressCall(0f)
                }
            }
        }

        fun cancel() {
            // A job that finished normally also passes this check, so 0 is reported again.
            job?.takeIf { !it.isCancelled }?.apply {
                cancel()
                progressCall(0f)
            }
        }

        private fun computeProgress(): Float {
            return (elapsedMillis / totalMillis.toFloat())
        }

        fun isRunning(): Boolean {
            return job?.isActive == true
        }
    }
}
