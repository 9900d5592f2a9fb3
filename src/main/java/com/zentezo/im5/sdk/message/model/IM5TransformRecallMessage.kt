package com.zentezo.im5.sdk.message.model

import org.json.JSONObject

/**
 * Control message: a recall that keeps the original content, which the client then shows as recalled.
 */
@MessageTag(type = 109, flag = 0)
class IM5TransformRecallMessage : IM5MsgContent() {
    var orgSvrMsgId: String? = null

    override fun encode(): String? {
        val json = JSONObject()
        orgSvrMsgId?.let { json.put("orgSvrMsgId", it) }
        return json.toString()
    }

    override fun decode(content: String?): Boolean {
        if (content.isNullOrEmpty()) return false
        return try {
            val json = JSONObject(content)
            orgSvrMsgId = json.optString("orgSvrMsgId").ifEmpty { null }
            true
        } catch (e: org.json.JSONException) {
            false
        }
    }
}
