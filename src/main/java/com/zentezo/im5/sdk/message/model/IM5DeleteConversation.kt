/*
 * Encodes and decodes the control message for a deleted conversation as JSON holding only
 * targetId. Its flag of 0 keeps it out of storage and unread counts.
 */
package com.zentezo.im5.sdk.message.model

import org.json.JSONObject

/**
 * Control message: the sender's other device deleted the conversation with targetId.
 */
@MessageTag(type = 102, flag = 0)
class IM5DeleteConversation : IM5MsgContent() {
    var targetId: String? = null

    override fun encode(): String? {
        val json = JSONObject()
        // A null targetId encodes as the empty object "{}".
        targetId?.let { json.put("targetId", it) }
        return json.toString()
    }

    override fun decode(content: String?): Boolean {
        if (content.isNullOrEmpty()) return false
        return try {
            val json = JSONObject(content)
            // A missing or empty targetId decodes to null.
            targetId = json.optString("targetId").ifEmpty { null }
            true
        } catch (e: org.json.JSONException) {
            false
        }
    }
}
