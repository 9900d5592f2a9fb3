/*
 * Carries a call-stopped chat message as JSON with text, extra and digest keys. It is registered
 * through MessageTag with TYPE. decode reads the keys into fields and encode writes them back. The
 * digest falls back to the text and an empty extra is skipped.
 */
package com.dorvinia.cylavik.chat.message.type

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.MessageTag
import org.json.JSONException
import org.json.JSONObject

@MessageTag(flag = 3, type = Im5CallStoppedInSoundMatchMessage.TYPE)
class Im5CallStoppedInSoundMatchMessage : IM5MsgContent() {
    var text: String? = null
    private var extra: String? = null
    /**
     * Set by decode or setDigest and read by getDigest. encode substitutes the text when it is
     * null or empty.
     */
    private var digest: String? = null

    fun setDigest(digest: String) {
        BlockTracer2.begin(79653)
        this.digest = digest
        BlockTracer2.end(79653)
    }

    /**
     * Null or empty input leaves the fields untouched. Bad JSON stores the raw input in text and
     * logs the error. Absent keys decode to empty strings. false is returned on every path.
     */
    override fun decode(contentStr: String?): Boolean {
        BlockTracer2.begin(79655)
        try {
            if (!contentStr.isNullOrEmpty()) {
                val jSONObject = JSONObject(contentStr)
                text = jSONObject.optString("text")
                extra = jSONObject.optString("extra")
                digest = jSONObject.optString("digest")
            }
        } catch (e: JSONException) {
            Logs.e("Im5CallStoppedInSoundMatchMessage", e.message)
            text = contentStr
        }
        BlockTracer2.end(79655)
        return false
    }

    override fun encode(): String? {
        BlockTracer2.begin(79654)
        try {
            val jSONObject = JSONObject()
            jSONObject.put("text", text)
            if (!extra.isNullOrEmpty()) {
                jSONObject.put("extra", extra)
            }
            // falls back to the text when no digest is set
            val digestStr =
                if (digest.isNullOrEmpty()) { text } else { digest }
            if (!digestStr.isNullOrEmpty()) {
                jSONObject.put("digest", digestStr)
            }
            val result = jSONObject.toString()
            BlockTracer2.end(79654)
            return result
        } catch (e: JSONException) {
            Logs.e("Im5CallStoppedInSoundMatchMessage", e.message)
            BlockTracer2.end(79654)
            return null
        }
    }

    override fun getDigest(): String? = digest

    override fun getExtra(): String? = extra

    override fun setExtra(extra: String?) {
        this.extra = extra
    }

    companion object {
        /**
         * Passed to MessageTag above as this message's type value.
         */
        const val TYPE = 10015
        const val TAG = "Im5CallStoppedInSoundMatchMessage"
    }
}
