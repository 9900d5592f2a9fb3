/*
 * Encodes and decodes the read-receipt control message as JSON with one comma-separated string of
 * server ids, which sendReadReceipt builds. Its flag of 0 keeps it out of storage and unread
 * counts.
 */
package com.zentezo.im5.sdk.message.model

import org.json.JSONObject

/**
 * Control message: the reader has read the listed server ids (comma separated).
 */
@MessageTag(type = 105, flag = 0)
class IM5ReadReceiptMessage : IM5MsgContent() {
    var svrMsgIds: String? = null

    override fun encode(): String? {
        val json = JSONObject()
        // A null list of ids is left out of the JSON.
        svrMsgIds?.let { json.put("svrMsgIds", it) }
        return json.toString()
    }

    override fun decode(content: String?): Boolean {
        if (content.isNullOrEmpty()) return false
        return try {
            val json = JSONObject(content)
            // An empty string decodes to null.
            svrMsgIds = json.optString("svrMsgIds").ifEmpty { null }
            true
        } catch (e: org.json.JSONException) {
            false
        }
    }
}
