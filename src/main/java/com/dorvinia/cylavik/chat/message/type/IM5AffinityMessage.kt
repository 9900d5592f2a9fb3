/*
 * Holds a type-10005 message body in text, extra and digest strings, registered with the SDK by
 * MessageTag. decode reads the strings from a JSON object and encode builds the same shape again,
 * so both must use matching key names.
 */
package com.dorvinia.cylavik.chat.message.type

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.MessageTag
import org.json.JSONException
import org.json.JSONObject

@MessageTag(flag = 3, type = IM5AffinityMessage.TYPE)
class IM5AffinityMessage : IM5MsgContent() {
    private var digest: String? = null
    var text: String? = null
    private var extra: String? = null

    /**
     * Nothing changes for null or empty input, and absent keys become empty strings. When parsing
     * fails, the raw string becomes text and the other fields keep their old values. The result is
     * false either way.
     */
    override fun decode(contentStr: String?): Boolean {
        try {
            if (!contentStr.isNullOrEmpty()) {
                val jsonObject = JSONObject(contentStr)
                text = jsonObject.optString("text")
                extra = jsonObject.optString("extra")
                digest = jsonObject.optString("digest")
            }
            return false
        } catch (jsonException: JSONException) {
            Logs.e(TAG, jsonException.message)

            text = contentStr
            return false
        }
    }

    override fun encode(): String? {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("text", text)

            if (!extra.isNullOrEmpty()) {
                jsonObject.put("extra", extra)
            }

            // 未设置摘要时使用文本内容
            val digest = if (digest.isNullOrEmpty()) text else digest
            // An empty digest is replaced by text, so digest "" with text "ok" writes
            // "digest":"ok". With both empty, no digest key is written.
            if (!digest.isNullOrEmpty()) {
                jsonObject.put("digest", digest)
            }

            return jsonObject.toString()
        } catch (jsonException: JSONException) {
            Logs.e(TAG, jsonException.message)

            return null
        }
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
        const val TAG = "IM5AffinityMessage"
        const val TYPE = 10005
    }
}
