/*
 * Holds a type-10018 big-emoji message body: text, extra and digest strings plus an isPlayed flag,
 * all read by decode and written by encode as JSON. The extra string is itself JSON and becomes a
 * StructExtra on the first call to getStructExtra. That call must come after decode or setExtra to
 * see any value.
 */
package com.dorvinia.cylavik.chat.message.type

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.MessageTag
import org.json.JSONException
import org.json.JSONObject

@MessageTag(flag = 3, type = IM5BigEmoJiMessage.TYPE)
class IM5BigEmoJiMessage : IM5MsgContent() {
    private var digest: String? = null
    var text: String? = null
    private var extra: String? = null
    var isPlayed: Boolean = false
    /**
     * decode does not read this flag and encode does not write it, so it lives only on this
     * instance.
     */
    var isEnabled: Boolean = false

    /**
     * extra 的结构体
     */
    class StructExtra(
        var emotionId: String = "",
        var svgaPackageId: String = "",
        var repeatStopImageIndex: Int = 0
    ) {
        companion object {

            @JvmStatic
            fun fromJsonStr(json: String): StructExtra {
                val structExtra = try {
                    val jsonObject = JSONObject(json)
                    StructExtra(
                        emotionId = if (jsonObject.has("emotionId")) jsonObject.optString("emotionId") else "",
                        svgaPackageId = if (jsonObject.has("svgaPackageId")) jsonObject.optString("svgaPackageId") else "",
                        repeatStopImageIndex = if (jsonObject.has("repeatStopImageIndex")) jsonObject.optInt("repeatStopImageIndex") else 0
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                return structExtra ?: StructExtra()
            }
        }
    }

    fun getStructExtra(): StructExtra? {
        return structExtraLazy
    }

    // 首次访问时由 extra 解析，之后不再更新
    private val structExtraLazy: StructExtra? by lazy {
        extra?.let { StructExtra.fromJsonStr(it) }
    }

    override fun decode(contentStr: String?): Boolean {
        try {
            if (!contentStr.isNullOrEmpty()) {
                val jsonObject = JSONObject(contentStr)
                text = jsonObject.optString("text")
                extra = jsonObject.optString("extra")
                digest = jsonObject.optString("digest")
                // A body without isPlayed decodes as false. Input that is not JSON leaves isPlayed
                // unchanged, since parsing fails before this line.
                isPlayed = jsonObject.optBoolean("isPlayed", false)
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
            // Falls back to text when digest is empty; no digest key is written when both are
            // empty.
            if (!digest.isNullOrEmpty()) {
                jsonObject.put("digest", digest)
            }
            // isPlayed is always written, so decoding this output restores the same flag.
            jsonObject.put("isPlayed", isPlayed)
            return jsonObject.toString()
        } catch (jsonException: JSONException) {
            Logs.e(TAG, jsonException.message)
            return null
        }
    }

    fun setDigest(digest: String) {
        this.digest = digest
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
        const val TAG = "IM5BigEmoJiMessage"
        const val TYPE = 10018
    }
}
