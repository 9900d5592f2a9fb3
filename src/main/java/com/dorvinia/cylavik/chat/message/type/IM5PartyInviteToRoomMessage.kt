/*
 * Carries a party invitation to a room as an IM message body: Arabic text, English text and a JSON
 * string called extra. decode fills these fields from a JSON payload and fixes the digest by
 * layout direction, and encode writes them back into a new JSON object. structExtra parses extra
 * into StructExtra on first read, so read it only after decode or setExtra has set extra. The RTL
 * check happens separately in decode and in encode, so the two can choose different languages if
 * the layout direction changes between the calls.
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
 *   "digest": "Your live session starts in 10:00. Tap to join",
 *   "extra": "{\"liveId\":\"zh\",\"liveName\":\"_\",\"inviteUserId\":\"xx\",\"invitedUserId\":\"xx\",\"liveCover\":\"xx.png\",\"inviteTime\":\"2024-02-29 14:55:50\",\"expireTime\":\"2024-03-01 04:37:21\"}",
 *   "enText": "Your live session starts in 10:00. Tap to join",
 *   "arText": "جلستك الحيّة تبدأ خلال10:00 دقيقة. اضغط للانضمام",
 * }
 */
@MessageTag(flag = 3, type = IM5PartyInviteToRoomMessage.MESSAGE_TYPE)
class IM5PartyInviteToRoomMessage : IM5MsgContent() {
    var arText: String? = null
    var enText: String? = null
    private var extra: String? = null
    private var digest: String? = null

    /**
     * The lazy delegate runs once, so a later decode or setExtra does not refresh this value. It
     * is null only when extra is null, because fromJsonStr never returns null.
     */
    val structExtra: StructExtra? by lazy {
        extra?.let { StructExtra.fromJsonStr(it) }
    }

    override fun decode(content: String?): Boolean {
        try {
            // Null or empty content returns without touching any field, so earlier values stay in
            // place.
            if (!content.isNullOrEmpty()) {
                val jsonObject = JSONObject(content)
                Logz.tag(TAG).d("json: ${content.toJsonString()}")
                arText = jsonObject.optString("arText")
                enText = jsonObject.optString("enText")
                // optString gives an empty string for a missing key, so extra becomes "" rather
                // than null; structExtra then fails to parse it and falls back to an all-empty
                // StructExtra.
                extra = jsonObject.optString("extra")
                // The digest is fixed here: an RTL layout keeps arText, and any other layout keeps
                // enText.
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
            // JSONObject.put with a null value removes the key, so a null arText or enText is left
            // out of the output instead of being written as null.
            jsonObject.put("arText", arText)
            jsonObject.put("enText", enText)
            if (!extra.isNullOrEmpty()) {
                jsonObject.put("extra", extra)
            }
            // This local hides the digest field, so encode picks by the current layout direction
            // and leaves the stored digest unchanged.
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
        var liveId: String = "",
        var liveName: String = "",
        var inviteUserId: String = "",
        var invitedUserId: String = "",
        var liveCover: String = "",
        var inviteTime: String = "", // yyyy-MM-dd HH:mm:ss
        var expireTime: String = "", // yyyy-MM-dd HH:mm:ss
        var arTitle: String = "",
        var enTitle: String = "",
        var dynamicCover: String = "",
    ) {

        companion object {

            /**
             * Any exception, such as the one JSONObject throws on an empty string, is caught, and
             * the method returns an instance whose fields are all empty strings.
             */
            fun fromJsonStr(json: String): StructExtra {
                var res: StructExtra? = null
                try {
                    val jsonObj = JSONObject(json)
                    // Missing keys become empty strings. dynamicCover is read from the key
                    // liveDynamicCover, not from dynamicCover.
                    res = StructExtra(
                        liveId = jsonObj.optString("liveId", ""),
                        liveName = jsonObj.optString("liveName", ""),
                        inviteUserId = jsonObj.optString("inviteUserId", ""),
                        invitedUserId = jsonObj.optString("invitedUserId", ""),
                        liveCover = jsonObj.optString("liveCover", ""),
                        inviteTime = jsonObj.optString("inviteTime", ""),
                        expireTime = jsonObj.optString("expireTime", ""),
                        arTitle = jsonObj.optString("arTitle", ""),
                        enTitle = jsonObj.optString("enTitle", ""),
                        dynamicCover = jsonObj.optString("liveDynamicCover", ""),
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return res ?: StructExtra()
            }
        }
    }

    companion object {
        const val TAG = "IM5PartyInviteToRoomMessage"
        /**
         * The MessageTag annotation on the class uses this constant, which ties this content class
         * to that message type.
         */
        const val MESSAGE_TYPE = 10021
    }
}
