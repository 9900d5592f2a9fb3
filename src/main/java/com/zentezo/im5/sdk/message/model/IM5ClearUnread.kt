/*
 * Encodes and decodes the read-up-to control message for a single conversation as JSON with
 * targetId and time. Its flag of 0 means it is neither stored nor counted.
 */
package com.zentezo.im5.sdk.message.model

import org.json.JSONObject

/**
 * Control message: the sender's other device read the conversation with targetId up to time.
 */
@MessageTag(type = 101, flag = 0)
class IM5ClearUnread : IM5MsgContent() {
    var targetId: String? = null
    var time: Long = 0

    override fun encode(): String? {
        val json = JSONObject()
        // A null targetId is left out of the JSON, while time is always written.
        targetId?.let { json.put("targetId", it) }
        json.put("time", time)
        return json.toString()
    }

    override fun decode(content: String?): Boolean {
        // Returns false for null, empty or non-JSON text without touching the fields.
        if (content.isNullOrEmpty()) return false
        return try {
            val json = JSONObject(content)
            targetId = json.optString("targetId").ifEmpty { null }
            time = json.optLong("time")
            true
        } catch (e: org.json.JSONException) {
            false
        }
    }
}
