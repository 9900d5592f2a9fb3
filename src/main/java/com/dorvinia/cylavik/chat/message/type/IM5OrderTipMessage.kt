/*
 * Carries a chat message registered as type 10009, stored as a JSON object with text, extra and
 * digest strings. decode copies the three keys, or keeps content that does not parse whole as
 * text. encode writes text, adds extra when it is non-empty and writes a digest that falls back to
 * text.
 */
package com.dorvinia.cylavik.chat.message.type

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.MessageTag
import org.json.JSONException
import org.json.JSONObject

/**
 * The tag takes its type from MESSAGE_TYPE, so changing that constant changes the registered type.
 */
@MessageTag(type = IM5OrderTipMessage.MESSAGE_TYPE, flag = 3)
class IM5OrderTipMessage : IM5MsgContent {
    constructor() : super() {}


    private var text: String? = null
    private var extra // json 扩展数据
            : String? = null
    private var digest: String? = null

    fun setDigest(digest: String) {
        this.digest = digest
    }

    /**
     * Returns false on every path; null or empty content leaves all fields unchanged.
     */
    override fun decode(contentStr: String?): Boolean {
        try {
            if (!contentStr.isNullOrEmpty()) {
                val jsonObject = JSONObject(contentStr)
                text = jsonObject.optString("text")
                extra = jsonObject.optString("extra")
                digest = jsonObject.optString("digest")
            }
        } catch (e: JSONException) {
            Logs.e(MESSAGE_NAME, e.message)
            text = contentStr
        }
        return false
    }

    override fun encode(): String? {
        try {
            val content = JSONObject()
            content.put("text", text)
            if (!extra.isNullOrEmpty()) {
                content.put("extra", extra)
            }
            // With no digest set, text is written as the digest too.
            val digest = if (digest.isNullOrEmpty()) text else digest
            if (!digest.isNullOrEmpty()) {
                content.put("digest", digest)
            }
            return content.toString()
        } catch (e: JSONException) {
            Logs.e(MESSAGE_NAME, e.message)
        }
        // Null means building the JSON failed and the error was logged.
        return null
    }

    fun getText(): String? {
        return text
    }

    fun setText(text: String?) {
        this.text = text
    }

    override fun getDigest(): String? {
        return digest
    }

    override fun getExtra(): String? {
        return extra
    }

    override fun setExtra(extra: String?) {
        this.extra = extra
    }

    companion object {
        const val MESSAGE_TYPE = 10009
        const val MESSAGE_NAME = "IM5OrderTipMessage"
    }
}
