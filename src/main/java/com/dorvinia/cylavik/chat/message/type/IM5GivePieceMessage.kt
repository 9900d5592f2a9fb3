/*
 * Represents a chat message announcing a gift of a piece, carrying an Arabic text, an English text
 * and a raw JSON string of extra details. decode reads the wire JSON into these fields and picks a
 * digest by layout direction. encode writes them back, adding the extra only when non-empty and a
 * digest only when the text for the current direction is non-empty. The extra string is parsed
 * lazily into StructExtra, which fills every missing field with an empty string or a default
 * nested object.
 */
package com.dorvinia.cylavik.chat.message.type

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.MessageTag
import com.dorvinia.cylavik.chat.message.models.bean.PlatformBack
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialDrawResultData
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialPieceBaseInfoData
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * 赠送碎片	"{
arText:"aaa",
enText:"aaa",
extra: "{
enTitle: "aaa",
arTitle:"aaa",
pieceSocialPieceBaseInfo:{}
}"
}"
 */

@MessageTag(flag = 3, type = IM5GivePieceMessage.TYPE)
class IM5GivePieceMessage() : IM5MsgContent() {
    companion object {
        /**
         * Message type id registered through the MessageTag annotation, so incoming messages of
         * this type are built as this class.
         */
        const val TYPE = 10019
        const val TAG = "IM5GivePieceMessage"
    }

    /**
     * Both language texts travel in the payload; the reader's layout direction decides which one
     * becomes the digest, so neither can be dropped.
     */
    var arText: String? = null
    var enText: String? = null

    /**
     * Raw JSON kept for getExtra and setExtra and as the source that structExtra parses;
     * digestContent is only what getDigest reports.
     */
    private var extraContent: String? = null
    private var digestContent: String? = null

    /**
     * Parsed once, on first read: a later setExtra or decode does not refresh it. It is null only
     * if extraContent is null at that first read; otherwise fromJsonStr always yields an object.
     */
    val structExtra by lazy {
        extraContent?.let { StructExtra.fromJsonStr(it) }
    }

    override fun getExtra(): String? = extraContent

    override fun setExtra(extra: String?) {
        extraContent = extra
    }

    override fun getDigest(): String? = digestContent

    /**
     * Sets the digest reported until the next decode; encode ignores this value and recomputes the
     * digest from the texts.
     */
    fun setDigest(digest: String) {
        digestContent = digest
    }

    /**
     * Null or empty input returns before any parsing. optString gives "" for absent keys, so a
     * payload without "extra" leaves extraContent as "" rather than null, and structExtra then
     * holds a default StructExtra.
     */
    override fun decode(contentStr: String?): Boolean {
        try {
            if (contentStr.isNullOrEmpty()) return false
            val json = JSONObject(contentStr)
            Logz.tag("GivePiece").d("json: ${contentStr.toJsonString()}")

            arText = json.optString("arText")
            enText = json.optString("enText")
            extraContent = json.optString("extra")
            // Example: {"arText":"a","enText":"b"} decoded with a left-to-right layout gives
            // digest "b"; with a right-to-left layout it gives "a".
            digestContent = if (LayoutDirectionUtils.isRtl()) arText else enText
        } catch (e: JSONException) {
            Logs.e(TAG, e.message)
            // On malformed JSON the raw input is stored as arText, while enText, extra and digest
            // keep whatever they held before.
            arText = contentStr
            return false
        }
        return false
    }

    /**
     * Builds the payload from the current fields; org.json's put with a null value removes the
     * key, so null texts are simply absent from the output.
     */
    override fun encode(): String? {
        try {
            val json = JSONObject()
            json.put("arText", arText)
            json.put("enText", enText)
            // An empty or null extra is left out entirely, so decode on the other side reads it
            // back as "".
            if (!extraContent.isNullOrEmpty()) json.put("extra", extraContent)
            // The digest follows the layout direction: Arabic text for RTL, English otherwise
            val tempDigest = if (LayoutDirectionUtils.isRtl()) arText else enText
            if (!tempDigest.isNullOrEmpty()) {
                json.put("digest", tempDigest)
            }
            // Returns the JSON text; null is returned only when a JSONException is thrown while
            // building it.
            return json.toString()
        } catch (e: JSONException) {
            Logs.e(TAG, e.message)
        }
        return null
    }

    /**
     * Details of one gift. Every scalar is kept as a string with "" meaning absent, and the nested
     * objects default to freshly constructed instances instead of null.
     */
    class StructExtra(
        var enTitle: String = "",
        var arTitle: String = "",
        var sendUserId: String = "",
        var receiveUserId: String = "",
        var giveRecordId: String = "",
        var pieceSocialPieceBaseInfo: PieceSocialPieceBaseInfoData? = PieceSocialPieceBaseInfoData(),
        var giveTime: String = "",
        var expireTime: String = "",
        var status: String = "",
        var platformBack: PlatformBack? = PlatformBack(),
        /** "1" once the friend's piece was claimed from this message. */
        var friendBack: String = ""
    ) {
        companion object {
            /**
             * Each key is read only when present, otherwise "". Example: {"enTitle":"Gift"} yields
             * enTitle "Gift", every other string "", and default nested objects.
             */
            fun fromJsonStr(json: String): StructExtra {
                return try {
                    val jsonObject = JSONObject(json)
                    StructExtra(
                        enTitle = if (jsonObject.has("enTitle")) {
                            jsonObject.optString("enTitle")
                        } else "",
                        arTitle = if (jsonObject.has("arTitle")) {
                            jsonObject.optString("arTitle")
                        } else "",
                        sendUserId = if (jsonObject.has("sendUserId")) {
                            jsonObject.optString("sendUserId")
                        } else "",
                        receiveUserId = if (jsonObject.has("receiveUserId")) {
                            jsonObject.optString("receiveUserId")
                        } else "",
                        giveRecordId = if (jsonObject.has("giveRecordId")) {
                            jsonObject.optString("giveRecordId")
                        } else "",
                        pieceSocialPieceBaseInfo = if (jsonObject.has("pieceSocialPieceBaseInfo")) {
                            // If the key exists but its value is not a JSON object, optJSONObject
                            // returns null and the elvis falls back to a default instance; the
                            // same fallback applies to platformBack and pieceSocialDrawResult.
                            val srcPieceSocialPieceBaseInfo = jsonObject.optJSONObject("pieceSocialPieceBaseInfo")
                            srcPieceSocialPieceBaseInfo?.let {
                                PieceSocialPieceBaseInfoData(
                                    propId = if (it.has("propId")) it.optString("propId") else "",
                                    propGoodsId = if (it.has("propGoodsId")) it.optString("propGoodsId") else "",
                                    quality = if (it.has("quality")) it.optString("quality") else "",
                                    propGoodsPhoto = if (it.has("propGoodsPhoto")) it.optString("propGoodsPhoto") else "",
                                    propGoodsEnName = if (it.has("propGoodsEnName")) it.optString("propGoodsEnName") else "",
                                    propGoodsArName = if (it.has("propGoodsArName")) it.optString("propGoodsArName") else "",
                                    propGoodsType = if (it.has("propGoodsType")) it.optString("propGoodsType") else "",
                                    number = if (it.has("number")) it.optString("number") else ""
                                )
                            } ?: PieceSocialPieceBaseInfoData()
                        } else {
                            PieceSocialPieceBaseInfoData()
                        },
                        giveTime = if (jsonObject.has("giveTime")) {
                            jsonObject.optString("giveTime")
                        } else "",
                        expireTime = if (jsonObject.has("expireTime")) {
                            jsonObject.optString("expireTime")
                        } else "",
                        status = if (jsonObject.has("status")) {
                            jsonObject.optString("status")
                        } else "",
                        platformBack = if (jsonObject.has("platformBack")) {
                            val srcPlatformBack = jsonObject.optJSONObject("platformBack")
                            srcPlatformBack?.let {
                                PlatformBack(
                                    enMsg = if (it.has("enMsg")) it.optString("enMsg") else "",
                                    arMsg = if (it.has("arMsg")) it.optString("arMsg") else "",
                                    pieceSocialDrawResult = if (it.has("pieceSocialDrawResult")) {
                                        val srcPieceSocialDrawResult = it.optJSONObject("pieceSocialDrawResult")
                                        srcPieceSocialDrawResult?.let { pieceSocialDrawResult ->
                                            PieceSocialDrawResultData(
                                                drawRecordId = if (pieceSocialDrawResult.has("drawRecordId")) pieceSocialDrawResult.optString("drawRecordId") else "",
                                                propId = if (pieceSocialDrawResult.has("propId")) pieceSocialDrawResult.optString("propId") else "",
                                                propType = if (pieceSocialDrawResult.has("propType")) pieceSocialDrawResult.optString("propType") else "",
                                                quality = if (pieceSocialDrawResult.has("quality")) pieceSocialDrawResult.optString("quality") else "",
                                                awardNum = if (pieceSocialDrawResult.has("awardNum")) pieceSocialDrawResult.optString("awardNum") else "",
                                                propEnName = if (pieceSocialDrawResult.has("propEnName")) pieceSocialDrawResult.optString("propEnName") else "",
                                                propArName = if (pieceSocialDrawResult.has("propArName")) pieceSocialDrawResult.optString("propArName") else "",
                                                propPhoto = if (pieceSocialDrawResult.has("propPhoto")) pieceSocialDrawResult.optString("propPhoto") else "",
                                                validTime = if (pieceSocialDrawResult.has("validTime")) pieceSocialDrawResult.optString("validTime") else ""
                                            )
                                        } ?: PieceSocialDrawResultData()
                                    } else {
                                        PieceSocialDrawResultData()
                                    }
                                )
                            } ?: PlatformBack()
                        } else {
                            PlatformBack()
                        },
                        friendBack = if (jsonObject.has("friendBack")) {
                            jsonObject.optString("friendBack")
                        } else ""
                    )
                } catch (e: Exception) {
                    // Any exception, including malformed or empty input, is printed and turned
                    // into null, which the elvis below replaces with an all-default StructExtra,
                    // so this method never returns null.
                    e.printStackTrace()
                    null
                } ?: StructExtra()
            }
        }
    }
}
