/*
 * Polls the server for group messages. Each sync sends every known group's cursor in one
 * SYNC_GROUP_MSG request, saves the cursors the answer returns, then hands the whole answer to
 * MessageReceiver. A PollTimer repeats syncMessage, and resetTimer and cancelTimer control it.
 */
package com.zentezo.im5.sdk.response

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.netadapter.base.IM5Cmd
import com.zentezo.im5.sdk.db.storage.GroupStorage
import com.zentezo.im5.sdk.db.storage.StorageProvider
import com.zentezo.im5.sdk.message.MessageReceiver
import com.zentezo.im5.sdk.service.IM5ServiceProvider
import com.zentezo.im5.sdk.utils.AppUtils
import com.zentezo.im5.sdk.utils.PollTimer
import com.zentezo.im5.sdk.utils.Requests
import org.json.JSONObject

/**
 * Fetches group messages past each group's cursor, unless the configuration disables group sync.
 * The answer is {"messages":[...],"cursors":{"<groupId>":n}}.
 */
class GroupMessageSyncService {
    private val timer = PollTimer("IM5GroupSync") { syncMessage() }

    fun syncMessage() {
        if (AppUtils.configure?.isDisableGroupSync == true) return
        val storage = StorageProvider.getStorage(GroupStorage::class.java)
        val cursors = JSONObject()
        // Each group id maps to its stored cursor. With no groups, the request carries an empty
        // cursors object.
        storage.groupIds().forEach { cursors.put(it, storage.getCursor(it)) }
        Requests.send(IM5Cmd.SYNC_GROUP_MSG, JSONObject().put("cursors", cursors)) { result ->
            val json = result.json
            // A failed request, or one with no JSON body, leaves every cursor as it was, so the
            // next sync asks again from the same point.
            if (!result.ok || json == null) {
                Logs.w(TAG, "syncMessage() errType=${result.errType} ${result.errMsg}")
                return@send
            }
            // Only the groups named in the answer move their cursor, and they move before the
            // receiver sees the messages.
            json.optJSONObject("cursors")?.let { answered ->
                answered.keys().forEach { storage.setCursor(it, answered.optLong(it)) }
            }
            IM5ServiceProvider.getService(MessageReceiver::class.java).receive(json)
        }
    }

    fun resetTimer(periodMs: Int) {
        // While group sync is disabled, the timer is not restarted.
        if (AppUtils.configure?.isDisableGroupSync != true) timer.reset(periodMs.toLong())
    }

    fun cancelTimer() = timer.cancel()

    fun release() = timer.cancel()

    companion object {
        private const val TAG = "im5.GroupMsgSync"
    }
}
