/*
 * Carries a noble-refund chat message for the IM5 SDK as JSON with a text, an optional extra
 * string and a digest. decode reads all three fields, and encode writes them back.
 */
package com.dorvinia.cylavik.chat.message.type

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.MessageTag
import org.json.JSONException
import org.json.JSONObject

/**
 * 贵族退款	"{text:"aaa", extra:，digest}"
 */
@MessageTag(flag = 3, type = IM5NobleRefundMessage.TYPE)
class IM5NobleRefundMessage() : IM5MsgContent() {
    var text: String? = null
    private var extraContent: String? = null
    private var digestContent: String? = null

    fun setDigest(digest: String) {
        digestContent = digest
    }

    override fun decode(contentStr: String?): Boolean {
        try {
            if (contentStr.isNullOrEmpty()) return false
            val json = JSONObject(contentStr)
            text = json.optString("text")
            // A missing key becomes "" through optString, so extraContent and digestContent are
            // non-null after a successful parse.
            extraContent = json.optString("extra")
            digestContent = json.optString("digest")
        } catch (e: JSONException) {
            Logs.e(TAG, e.message)
            // When the content is not valid JSON, the raw string becomes the text, and extra and
            // digest keep their earlier values.
            text = contentStr
        }
        return false
    }

    override fun encode(): String? {
        try {
            val json = JSONObject()
            json.put("text", text)
            if (!extraContent.isNullOrEmpty()) json.put("extra", extraContent)
            // Without a digest of its own the text is sent as digest
            val tempDigest = if (digestContent.isNullOrEmpty()) text else digestContent
            // An empty text together with no digest leaves the digest key out of the JSON.
            if (!tempDigest.isNullOrEmpty()) {
                json.put("digest", tempDigest)
            }
            return json.toString()
        } catch (e: JSONException) {
            Logs.e(TAG, e.message)
        }
        return null
    }

    override fun getDigest(): String? = digestContent

    override fun getExtra(): String? = extraContent

    override fun setExtra(extra: String?) {
        extraContent = extra
    }

    companion object {
        const val TYPE = 10016
        const val TAG = "IM5NobleRefundMessage"
    }
}
