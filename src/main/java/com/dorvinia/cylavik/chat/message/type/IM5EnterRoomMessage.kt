/*
 * Holds a type-10006 message body as text, extra and digest strings, registered with the SDK by
 * MessageTag. decode takes the fields from incoming JSON and encode produces JSON with the same
 * keys, so a change to a key must be made in both.
 */
package com.dorvinia.cylavik.chat.message.type

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.MessageTag
import org.json.JSONException
import org.json.JSONObject

@MessageTag(flag = 3, type = IM5EnterRoomMessage.TYPE)
class IM5EnterRoomMessage : IM5MsgContent() {
    private var digest: String? = null
    var text: String? = null
    private var extra: String? = null

    fun setDigest(digest: String) {
        this.digest = digest
    }

    /**
     * Null or empty content keeps the current fields, and missing keys are read as empty strings.
     * Content that fails to parse is stored unchanged as text. false is returned in every case.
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
            // If digest is null or empty, text is used instead, so text "joined" with no digest
            // writes "digest":"joined". If text is empty too, the key is omitted. getDigest keeps
            // returning the raw field.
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
        const val TAG = "IM5EnterRoomMessage"
        const val TYPE = 10006
    }
}
