/*
 * Encodes and decodes an edit control message as JSON with the original server id and the
 * replacement content text. Its flag of 0 keeps it out of storage and unread counts.
 */
package com.zentezo.im5.sdk.message.model

import org.json.JSONObject

/**
 * Control message: the message with server id orgSvrMsgId now has newContent (its encoded content).
 */
@MessageTag(type = 107, flag = 0)
class IM5EditContentMessage : IM5MsgContent() {
    var orgSvrMsgId: String? = null
    var newContent: String? = null

    override fun encode(): String? {
        val json = JSONObject()
        orgSvrMsgId?.let { json.put("orgSvrMsgId", it) }
        // Each field is written only when it is set.
        newContent?.let { json.put("newContent", it) }
        return json.toString()
    }

    override fun decode(content: String?): Boolean {
        if (content.isNullOrEmpty()) return false
        return try {
            val json = JSONObject(content)
            orgSvrMsgId = json.optString("orgSvrMsgId").ifEmpty { null }
            // An empty newContent decodes to null, the same as a missing one.
            newContent = json.optString("newContent").ifEmpty { null }
            true
        } catch (e: org.json.JSONException) {
            // Invalid JSON leaves both fields unchanged.
            false
        }
    }
}
