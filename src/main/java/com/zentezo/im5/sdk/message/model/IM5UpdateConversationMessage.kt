/*
 * Encodes and decodes the control message for changed conversation data as JSON with targetId and
 * the inherited extra. Its flag of 0 keeps it out of storage and unread counts.
 */
package com.zentezo.im5.sdk.message.model

import org.json.JSONObject

/**
 * Control message: the conversation with targetId got a new extra.
 */
@MessageTag(type = 106, flag = 0)
class IM5UpdateConversationMessage : IM5MsgContent() {
    var targetId: String? = null

    override fun encode(): String? {
        val json = JSONObject()
        targetId?.let { json.put("targetId", it) }
        // extra comes from IM5MsgContent and is written only when set.
        extra?.let { json.put("extra", it) }
        return json.toString()
    }

    override fun decode(content: String?): Boolean {
        if (content.isNullOrEmpty()) return false
        return try {
            val json = JSONObject(content)
            targetId = json.optString("targetId").ifEmpty { null }
            // Empty strings for targetId or extra decode to null.
            extra = json.optString("extra").ifEmpty { null }
            true
        } catch (e: org.json.JSONException) {
            false
        }
    }
}
