/*
 * Holds an image message's local file, its uploaded and thumbnail URLs and its resize settings,
 * and turns them to and from JSON. sendMediaMessage uploads localPath when remoteUrl is null and
 * then writes the returned URL back here before encoding. Flag 3 means it is stored and counted as
 * unread.
 */
package com.zentezo.im5.sdk.message.model

import org.json.JSONException
import org.json.JSONObject

/**
 * An image message: the local file it was sent from, the uploaded and thumbnail URLs, and how it
 * is to be resized and compressed before upload.
 */
@MessageTag(type = 2, flag = 3)
class IM5ImageMessage : IM5MsgContent() {
    var localPath: String? = null
    var remoteUrl: String? = null
    var thumbUrl: String? = null
    var resizeWidth: Int = 0
    var resizeHeight: Int = 0
    /**
     * compressionQuality is never encoded, so it only exists on this client.
     */
    var compressionQuality: Int = 100

    companion object {
        @JvmStatic
        fun obtain(localPath: String?): IM5ImageMessage = IM5ImageMessage().also { it.localPath = localPath }
    }

    override fun getDigest(): String = "[Image]"

    /**
     * localPath is not encoded, so a receiver sees only the URLs. width and height are written
     * only when above 0.
     */
    override fun encode(): String? {
        val json = JSONObject()
        remoteUrl?.let { json.put("remoteUrl", it) }
        thumbUrl?.let { json.put("thumbUrl", it) }
        if (resizeWidth > 0) json.put("width", resizeWidth)
        if (resizeHeight > 0) json.put("height", resizeHeight)
        extra?.let { json.put("extra", it) }
        return json.toString()
    }

    override fun decode(content: String?): Boolean {
        if (content.isNullOrEmpty()) return false
        return try {
            val json = JSONObject(content)
            // Missing keys decode to null URLs, 0 sizes and a null extra; localPath is left
            // untouched.
            remoteUrl = json.optString("remoteUrl").ifEmpty { null }
            thumbUrl = json.optString("thumbUrl").ifEmpty { null }
            resizeWidth = json.optInt("width")
            resizeHeight = json.optInt("height")
            extra = json.optString("extra").ifEmpty { null }
            true
        } catch (e: JSONException) {
            false
        }
    }
}
