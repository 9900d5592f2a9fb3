/*
 * Carries a party-member notice as an IM message body: Arabic text, English text and a JSON string
 * called extra, whose fields also include a status string. decode reads these fields from JSON and
 * picks the digest once by layout direction, and encode rebuilds the JSON, writing extra and
 * digest only when they are non-empty. structExtra parses extra into StructExtra on its first read
 * and keeps that result, so it reflects extra only as it stood at that moment. The RTL check runs
 * in both decode and encode, so a layout change between the calls can give different languages.
 */
package com.dorvinia.cylavik.chat.message.type

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.MessageTag
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * example:
 * {
 *   "digest": "You can subscribe to receive the latest data",
 *   "extra": "{\"arTitle\":\"张三正在等你\", \"enTitle\":\"Tom is waiting for you\", \"liveId\":\"zh\",\"liveName\":\"_\",\"inviteUserId\":\"xx\",\"invitedUserId\":\"xx\",\"liveCover\":\"xx.png\",\"inviteTime\":\"2024-02-29 14:55:50\",\"expireTime\":\"2024-03-01 04:37:21\", \"status\":"0"}",
 *   "enText": "You can subscribe to receive the latest data",
 *   "arText": "يمكنك الاشتراك لتلقي أحدث البيانات",
 * }
 */
@MessageTag(flag = 3, type = IM5PartyMemberMessage.MESSAGE_TYPE)
class IM5PartyMemberMessage : IM5MsgContent() {
    var arText: String? = null
    var enText: String? = null
    private var extra: String? = null
    private var digest: String? = null

    /**
     * This is evaluated once and cached. It is null only if extra is still null when first read;
     * any non-null extra, even an empty one, gives a StructExtra object.
     */
    val structExtra: StructExtra? by lazy {
        extra?.let { StructExtra.fromJsonStr(it) }
    }

    override fun decode(content: String?): Boolean {
        try {
            // Null or empty content skips parsing, and the fields keep whatever values they had
            // before.
            if (!content.isNullOrEmpty()) {
                val jsonObject = JSONObject(content)
                Logz.tag(TAG).d("json: ${content.toJsonString()}")
                arText = jsonObject.optString("arText")
                enText = jsonObject.optString("enText")
                // A payload without an extra key stores "" here, not null, because optString
                // returns an empty string for a missing key.
                extra = jsonObject.optString("extra")
                // With an RTL layout the digest is arText; otherwise it is enText, even when that
                // string is empty.
                digest = if (LayoutDirectionUtils.isRtl()) arText else enText
            }
        } catch (e: JSONException) {
            Logs.e(TAG, e.message)
        }
        return false
    }

    override fun encode(): String? {
        try {
            val jsonObject = JSONObject()
            // A null arText or enText makes put drop that key, so the encoded JSON may lack either
            // text field.
            jsonObject.put("arText", arText)
            jsonObject.put("enText", enText)
            if (!extra.isNullOrEmpty()) {
                jsonObject.put("extra", extra)
            }
            // This is worked out again from the current direction and kept in a local variable, so
            // the digest field set by decode stays as it was.
            val digest = if (LayoutDirectionUtils.isRtl()) arText else enText
            if (!digest.isNullOrEmpty()) {
                jsonObject.put("digest", digest)
            }
            return jsonObject.toString()
        } catch (e: JSONException) {
            Logs.e(TAG, e.message)
        }
        return null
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

    class StructExtra(
        var arTitle: String = "",
        var enTitle: String = "",
        var liveId: String = "",
        var liveName: String = "",
        var inviteUserId: String = "",
        var invitedUserId: String = "",
        var liveCover: String = "",
        var inviteTime: String = "", // yyyy-MM-dd HH:mm:ss
        var expireTime: String = "", // yyyy-MM-dd HH:mm:ss
        var status: String = "" // 邀请状态
    ) {

        companion object {

            /**
             * Whatever the input, this returns a non-null object; if the JSON does not parse,
             * every field keeps its empty default.
             */
            fun fromJsonStr(json: String): StructExtra {
                var res: StructExtra? = null
                try {
                    val jsonObj = JSONObject(json)
                    // Each field is read only when its key is present, so absent keys leave that
                    // field as an empty string. status is kept as a raw string, just as it appears
                    // in the JSON.
                    res = StructExtra(
                        arTitle = if (jsonObj.has("arTitle")) jsonObj.optString("arTitle") else "",
                        enTitle = if (jsonObj.has("enTitle")) jsonObj.optString("enTitle") else "",
                        liveId = if (jsonObj.has("liveId")) jsonObj.optString("liveId") else "",
                        liveName = if (jsonObj.has("liveName")) jsonObj.optString("liveName") else "",
                        inviteUserId = if (jsonObj.has("inviteUserId")) jsonObj.optString("inviteUserId") else "",
                        invitedUserId = if (jsonObj.has("invitedUserId")) jsonObj.optString("invitedUserId") else "",
                        liveCover = if (jsonObj.has("liveCover")) jsonObj.optString("liveCover") else "",
                        inviteTime = if (jsonObj.has("inviteTime")) jsonObj.optString("inviteTime") else "",
                        expireTime = if (jsonObj.has("expireTime")) jsonObj.optString("expireTime") else "",
                        status = if (jsonObj.has("status")) jsonObj.optString("status") else "",
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return res ?: StructExtra()
            }
        }
    }

    companion object {
        const val TAG = "IM5PartyMemberMessage"
        /**
         * This is the message type declared for this class in the MessageTag annotation.
         */
        const val MESSAGE_TYPE = 10020
    }
}
