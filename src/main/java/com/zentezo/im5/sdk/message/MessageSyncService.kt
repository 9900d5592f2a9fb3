/*
 * Pulls private messages from the server past the cursor kept in SessionStorage and hands the
 * reply JSON to MessageReceiver. The same syncMessage runs when called directly, on each tick of
 * the poll timer, and once after a requested delay. A failed reply is only logged.
 */
package com.zentezo.im5.sdk.message

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.netadapter.base.IM5Cmd
import com.zentezo.im5.sdk.db.storage.SessionStorage
import com.zentezo.im5.sdk.db.storage.StorageProvider
import com.zentezo.im5.sdk.service.IM5ServiceProvider
import com.zentezo.im5.sdk.utils.PollTimer
import com.zentezo.im5.sdk.utils.Requests
import org.json.JSONObject

/**
 * Fetches the private messages the server holds past the sync cursor: on demand, on the poll
 * timer, and once after the delay a notify push asks for.
 */
class MessageSyncService {
    /**
     * Each periodic tick and each one-shot delay calls syncMessage.
     */
    private val timer = PollTimer("IM5MsgSync") { syncMessage() }

    fun syncMessage() {
        // The cursor is read at call time, so each sync asks from wherever the stored cursor
        // stands then.
        val cursor = StorageProvider.getStorage(SessionStorage::class.java).syncCursor
        Requests.send(IM5Cmd.SYNC_MSG, JSONObject().put("cursor", cursor)) { result ->
            val json = result.json
            if (result.ok && json != null) {
                IM5ServiceProvider.getService(MessageReceiver::class.java).receive(json)
            } else {
                Logs.w(TAG, "syncMessage() errType=${result.errType} errCode=${result.errCode} ${result.errMsg}")
            }
        }
    }

    /**
     * Restarts polling at the new period, given in milliseconds.
     */
    fun resetTimer(periodMs: Int) = timer.reset(periodMs.toLong())

    fun cancelTimer() = timer.cancel()

    /**
     * Schedules one syncMessage after delayMs.
     */
    fun setDelayDisposable(delayMs: Long) = timer.once(delayMs)

    fun reportNotification(report: String) {
        // The report is not retried; a failure is only logged.
        Requests.send(IM5Cmd.REPORT_NOTIFY, JSONObject().put("report", report)) { result ->
            if (!result.ok) Logs.w(TAG, "reportNotification() failed: ${result.errMsg}")
        }
    }

    companion object {
        private const val TAG = "im5.MessageSyncService"
    }
}
