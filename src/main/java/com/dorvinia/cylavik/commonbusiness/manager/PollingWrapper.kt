/*
 * Polls a callback on the main looper: schedulePoll calls onPolling and then reposts itself after
 * pollingInterval seconds, looping until cancel. Nothing starts on construction; pollNow polls at
 * once, while restart first waits one interval.
 */
package com.dorvinia.cylavik.commonbusiness.manager

import android.os.Handler
import android.os.Looper
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.Job

class PollingWrapper(private val polling: OnPollingCallback, private val key: String = "") {
    companion object {
        const val TAG = "PollingWrapper"
    }

    private var pollingJob: Job? = null
    private var pollingInterval = 30
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private val _pollingTask = Runnable {
        schedulePoll()
    }
    private var pollingTag: String = ""

    private fun schedulePoll() {
        polling.onPolling()
        Logz.tag(TAG).d("delayPost key = $key pollingInterval = $pollingInterval")
        // Reposting the same Runnable lets removeCallbacks(_pollingTask) in pollNow stop the
        // pending cycle. With the default of 30, the next poll comes 30,000 ms later.
        handler?.postDelayed(_pollingTask, pollingInterval * 1000L)
    }

    fun cancel() {
        Logz.tag("TestPolling").d("cancel polling $key pollingInterval = $pollingInterval")
        handler?.removeCallbacksAndMessages(null)
        // Once the handler is null, every later post is a no-op, so a cancelled wrapper cannot
        // start polling again.
        handler = null
        pollingJob?.cancel()
    }

    fun restart() {
        pollingJob?.cancel()
        handler?.removeCallbacksAndMessages(null)
        handler?.postDelayed(
            {
                pollNow()
            },
            pollingInterval * 1000L
        )
    }

    fun pollNow() {
        pollingJob?.cancel()
        handler?.removeCallbacks(_pollingTask)
        schedulePoll()
    }

    fun setPollingInterval(interval: Int) {
        // Zero or negative input falls back to 30 seconds. The new value only affects the next
        // post, not one already pending.
        pollingInterval = if (interval > 0) interval else 30
    }

    fun setPollingTag(tag: String) {
        pollingTag = tag
    }

    fun getKey(): String {
        return key
    }

    fun getCallback(): OnPollingCallback {
        return polling
    }

    fun getPollingInterval(): Int {
        return pollingInterval
    }

    fun getPollingTag(): String {
        return pollingTag
    }
}
