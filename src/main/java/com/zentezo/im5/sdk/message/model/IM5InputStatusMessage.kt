/*
 * Encodes and decodes the typing-state control message as JSON holding a single numeric status.
 * sendInputStatus fills status from an InputStatus value. Flag 0 means it is neither stored nor
 * counted.
 */
package com.zentezo.im5.sdk.message.model

import org.json.JSONObject

/**
 * Control message: the sender's typing state (an InputStatus value).
 */
@MessageTag(type = 104, flag = 0)
class IM5InputStatusMessage : IM5MsgContent() {
    var status: Long = 0

    override fun encode(): String? {
        val json = JSONObject()
        // status is always written, and it is 0 when unset.
        json.put("status", status)
        return json.toString()
    }

    override fun decode(content: String?): Boolean {
        if (content.isNullOrEmpty()) return false
        return try {
            val json = JSONObject(content)
            // A missing status decodes to 0.
            status = json.optLong("status")
            true
        } catch (e: org.json.JSONException) {
            false
        }
    }
}
