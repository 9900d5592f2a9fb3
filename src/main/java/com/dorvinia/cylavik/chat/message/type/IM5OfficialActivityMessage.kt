/*
 * Carries a message whose content is a JSON object with text, extra and digest strings, registered
 * under type 10017, which matches MESSAGE_TYPE. decode fills the three fields from incoming JSON
 * and encode writes them back out. The extra string is parsed lazily into a StructExtra holding a
 * title, detail, background image, button type, action and task ID. The parsed StructExtra is
 * cached on first read, so extra must be set before getStructExtra is called.
 */
package com.dorvinia.cylavik.chat.message.type

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.MessageTag
import org.json.JSONException
import org.json.JSONObject

@MessageTag(type = 10017, flag = 3)
class IM5OfficialActivityMessage : IM5MsgContent {
    constructor() : super() {}


    private var text: String? = null
    private var extra // json 扩展数据
            : String? = null
    private var digest: String? = null

    /**
     * Computed on the first call to getStructExtra and then kept, so later changes to extra
     * through decode or setExtra are not reparsed. A JSONException from an extra that is not a
     * JSON object yields null.
     */
    private val lazyStructExtra: StructExtra? by lazy {
        extra?.let { extraJson ->
            try { StructExtra.fromJsonStr(extraJson) } catch (e: JSONException) { null }
        }
    }

    fun setDigest(digest: String) {
        this.digest = digest
    }

    /**
     * Null or empty input leaves all fields untouched. Keys absent from the JSON come back from
     * optString as empty strings rather than null.
     */
    override fun decode(contentStr: String?): Boolean {
        try {
            if (!contentStr.isNullOrEmpty()) {
                val jsonObject = JSONObject(contentStr)
                text = jsonObject.optString("text")
                extra = jsonObject.optString("extra")
                digest = jsonObject.optString("digest")
            }
        } catch (e: JSONException) {
            Logs.e(MESSAGE_NAME, e.message)
            // Input that is not valid JSON is kept whole as the text, while extra and digest keep
            // their earlier values.
            text = contentStr
        }
        return false
    }

    override fun encode(): String? {
        try {
            val content = JSONObject()
            content.put("text", text)
            if (!extra.isNullOrEmpty()) {
                content.put("extra", extra)
            }
            // When no digest was set, the text stands in: text "Hi" with a null digest writes
            // "digest":"Hi". The key is left out only when both are empty.
            val digest = if (digest.isNullOrEmpty()) text else digest
            if (!digest.isNullOrEmpty()) {
                content.put("digest", digest)
            }
            return content.toString()
        } catch (e: JSONException) {
            Logs.e(MESSAGE_NAME, e.message)
        }
        // Reached only after a JSONException while building the object, so callers get null
        // instead of a partial string.
        return null
    }

    fun getStructExtra(): StructExtra? {
        return lazyStructExtra
    }

    fun getText(): String? {
        return text
    }

    fun setText(text: String?) {
        this.text = text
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

    /**
     * 解析出来的extra数据类
     */
    class StructExtra(

        /**
         * 标题
         */
        private val title: String = "",

        /**
         * 说明
         */
        private val detail: String = "",

        /**
         * 背景图
         */
        private val bgImage: String = "",

        /**
         * 按钮样式
         */
        private val btnType: Int = 0,

        /**
         * 事件路由
         */
        private val action: String = "",

        /**
         * 任务ID
         */
        private val taskId: Long = 0
    ) {

        companion object {

            /**
             * Values for comparison with getBtnType. BTN_TYPE_NONE equals the default of 0 used
             * when btnType is missing.
             */
            const val BTN_TYPE_NONE = 0

            const val BTN_TYPE_FIRST = 1

            const val BTN_TYPE_SECOND = 2

            @JvmStatic
            fun fromJsonStr(json: String): StructExtra {

                // Built outside the try below, so a string that is not a JSON object throws
                // JSONException to the caller, where the lazy property catches it.
                val jsonObject = JSONObject(json)

                var structExtra: StructExtra? = try {
                    // Each key falls back to its default when absent. For example,
                    // {"title":"A","btnType":2} gives title "A", empty detail, bgImage and action,
                    // btnType BTN_TYPE_SECOND and taskId 0.
                    val mTitle = if (jsonObject.has("title")) jsonObject.optString("title") else ""
                    val mDetail = if (jsonObject.has("detail")) jsonObject.optString("detail") else ""
                    val mBgImage = if (jsonObject.has("bgImage")) jsonObject.optString("bgImage") else ""
                    val mBtnType = if (jsonObject.has("btnType")) jsonObject.optInt("btnType") else 0
                    val mAction = if (jsonObject.has("action")) jsonObject.optString("action") else ""
                    val mTaskId = if (jsonObject.has("taskId")) jsonObject.optLong("taskId") else 0L;

                    StructExtra(mTitle, mDetail, mBgImage, mBtnType, mAction, mTaskId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // A failure while reading the fields still returns an all-default instance rather
                // than null.
                return structExtra ?: StructExtra()
            }
        }

        /**
         * ----------------------------getter start ------------------------------------------
         */

        fun getTitle(): String {
            return title
        }

        fun getDetail(): String {
            return detail
        }

        fun getBgImage(): String {
            return bgImage
        }

        fun getBtnType(): Int {
            return btnType
        }

        fun getAction(): String {
            return action
        }

        fun getTaskId(): Long {
            return taskId
        }

        /**
         * ---------------------------getter end -------------------------------------------
         */
    }

    companion object {
        const val MESSAGE_TYPE = 10017
        /**
         * Tag passed to Logs.e when decode or encode hits a JSONException.
         */
        const val MESSAGE_NAME = "IM5OfficialMessage"
    }
}
