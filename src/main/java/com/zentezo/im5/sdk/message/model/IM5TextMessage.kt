/*
 * Encodes and decodes a text message as JSON with its text and optional extra, and its digest is
 * the text itself. Flag 3 means it is stored and counted as unread.
 */
package com.zentezo.im5.sdk.message.model

import org.json.JSONException
import org.json.JSONObject

/**
 * A text message: {"text":..., "extra":...}.
 */
@MessageTag(type = 1, flag = 3)
open class IM5TextMessage : IM5MsgContent() {
    private var text: String? = null

    fun getText(): String? = text

    fun setText(text: String?) {
        this.text = text
    }

    override fun getDigest(): String? = text

    override fun encode(): String? {
        val json = JSONObject()
        // A null text is written as an empty string, so the "text" key is always present.
        json.put("text", text ?: "")
        extra?.let { json.put("extra", it) }
        return json.toString()
    }

    override fun decode(content: String?): Boolean {
        if (content.isNullOrEmpty()) return false
        return try {
            val json = JSONObject(content)
            // A missing "text" key decodes to an empty string, not null.
            text = json.optString("text")
            extra = json.optString("extra").ifEmpty { null }
            true
        } catch (e: JSONException) {
            // Non-JSON content is kept as the text itself but still returns false; for example,
            // content hello gives text "hello" and false.
            text = content
            false
        }
    }
}
