/*
 * Holds a voice message's local file, uploaded URL, length in seconds and played flag, and turns
 * them to and from JSON. sendMediaMessage uploads localPath when remoteUrl is null and stores the
 * URL here before encoding. Flag 3 means it is stored and counted.
 */
package com.zentezo.im5.sdk.message.model

import org.json.JSONException
import org.json.JSONObject

/**
 * A voice message: its URL, its length in seconds, and whether this client has played it.
 */
@MessageTag(type = 3, flag = 3)
class IM5VoiceMessage : IM5MsgContent() {
    var localPath: String? = null
    var remoteUrl: String? = null
    var duration: Int = 0
    var isPlayed: Boolean = false

    override fun getDigest(): String = "[Voice]"

    /**
     * localPath and isPlayed are never encoded and stay on this client. duration is always
     * written, and it is 0 when unset.
     */
    override fun encode(): String? {
        val json = JSONObject()
        remoteUrl?.let { json.put("remoteUrl", it) }
        json.put("duration", duration)
        extra?.let { json.put("extra", it) }
        return json.toString()
    }

    override fun decode(content: String?): Boolean {
        if (content.isNullOrEmpty()) return false
        return try {
            val json = JSONObject(content)
            remoteUrl = json.optString("remoteUrl").ifEmpty { null }
            // A missing duration decodes to 0, and localPath and isPlayed are left as they were.
            duration = json.optInt("duration")
            extra = json.optString("extra").ifEmpty { null }
            true
        } catch (e: JSONException) {
            false
        }
    }
}
