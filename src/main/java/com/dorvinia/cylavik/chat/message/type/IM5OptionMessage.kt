/*
 * Carries a chat message with a list of options, stored as the same text, extra and digest JSON
 * and decoded and encoded for the messaging SDK. The extra string is parsed on first access, and
 * only then, into a StructExtra holding an option type, a list of IMOptionBean items and optional
 * transferData. getStructExtra returns that cached result. It returns null when extra is empty or
 * lacks the required keys.
 */
package com.dorvinia.cylavik.chat.message.type

import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.message.model.IM5MsgContent
import com.zentezo.im5.sdk.message.model.MessageTag
import org.json.JSONException
import org.json.JSONObject

@MessageTag(type = 10004, flag = 3)
class IM5OptionMessage : IM5MsgContent {
    constructor() : super() {}

    private var text: String? = null
    private var extra // json 扩展数据
            : String? = null
    private var digest: String? = null

    /**
     * Renames the JVM getter of this delegated property so it does not clash with getStructExtra()
     * below.
     */
    @get:JvmName("lazyStructExtra")
    private val structExtra: StructExtra? by lazy {
        // Computed on first read and then kept; a null or empty extra, including the empty string
        // decode stores for a missing key, gives null.
        if (extra.isNullOrEmpty()) null else StructExtra.parseFromJsonStr(extra!!)
    }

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
            // Invalid JSON is kept whole as the text; the method returns false on every path.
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
            // digest falls back to text when unset, so content with only "text":"Hi" gains
            // "digest":"Hi".
            val digest = if (digest.isNullOrEmpty()) text else digest
            if (!digest.isNullOrEmpty()) {
                content.put("digest", digest)
            }
            return content.toString()
        } catch (e: JSONException) {
            Logs.e(MESSAGE_NAME, e.message)
        }
        return null
    }

    fun getStructExtra(): StructExtra? {
        return structExtra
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
    class StructExtra {
        // 卡片类型
        private var optionType = 0

        // 拓展选项的列表
        private var options: MutableList<IMOptionBean?>? = null

        // 透传参数
        private var transferData: String? = null
        fun getOptions(): MutableList<IMOptionBean?>? {
            return options
        }

        fun getOptionType(): Int {
            return optionType
        }

        fun getTransferData(): String? {
            return transferData
        }

        companion object {
            fun parseFromJsonStr(jsonStr: String): StructExtra? {
                var result: StructExtra? = null
                val jsonObject = JSONObject(jsonStr)

                try {
                    // Both keys are required; if either is missing, no StructExtra is built and
                    // null is returned.
                    if (jsonObject.has("optionType") && jsonObject.has("option")) {
                        result = StructExtra()
                        result.optionType = jsonObject.optInt("optionType")
                        val optionBeans: MutableList<IMOptionBean?> = ArrayList()
                        // A missing or non-array option value leaves options as an empty list
                        // rather than null.
                        val jsonArray = jsonObject.optJSONArray("option")
                        if (jsonArray != null) {
                            for (index in 0 until jsonArray.length()) {
                                val itemObject = jsonArray.getJSONObject(index)
                                // Items for which createFromJsonObject returns null are skipped,
                                // so the list can be shorter than the array.
                                val option = IMOptionBean.createFromJsonObject(itemObject)
                                if (option != null) {
                                    optionBeans.add(option)
                                }
                            }
                        }
                        // Assigned only after the loop, so if an element is not a JSON object and
                        // getJSONObject throws, the returned result keeps its optionType but
                        // options and transferData stay null.
                        result.options = optionBeans
                        if (jsonObject.has("transferData")) {
                            result.transferData = jsonObject.optString("transferData")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return result
            }
        }

    }

    companion object {
        const val MESSAGE_TYPE = 10004
        const val MESSAGE_NAME = "IM5OptionMessage"
    }
}
