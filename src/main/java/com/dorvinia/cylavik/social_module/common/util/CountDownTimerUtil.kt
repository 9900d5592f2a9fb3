/*
 * Keeps one shared countdown timer, cancelling any running one before a replacement starts inside
 * the given coroutine scope.
 */
package com.dorvinia.cylavik.social_module.common.util

import android.os.CountDownTimer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object CountDownTimerUtil {

    const val TAG = "CountDownTimerUtil"
    // 1分钟调用一次
    const val DEFAULT_INTERVAL = 60 * 1000L

    var timer: CountDownTimer? = null

    fun showDownTimer(scope: CoroutineScope, millisUntilFinished: Long, interval: Long = DEFAULT_INTERVAL) {
        timer?.cancel()
        scope.launch {
            // Cancelled again here because another call may have stored a new timer before this
            // coroutine ran.
            timer?.cancel()
            timer = CountDownTimerTicker(millisUntilFinished, interval)
            timer!!.start()
        }
    }
}
