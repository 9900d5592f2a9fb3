/*
 * Picks the first raw attribution value whose key is listed in the global config and whose second
 * dash-separated segment is non-empty. It then splits that segment into a campaign suffix and a
 * map from tag group to value list. parseRawAttributes fills campaign, attributeString and tagMap;
 * getCampaign, attributeString and getTagValues read whatever the last call left.
 */
package com.dorvinia.cylavik.commonbusiness.sdk.appsflyer

import android.text.TextUtils
import com.google.gson.Gson
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.lzlogan.Logz
import java.net.URLDecoder

class AppsFlyerAttributeParser {

    companion object {
        private const val TAG = "AppsFlyerAttributeParser"
        //属性分组
        const val GAME = "game"
        const val AMONG_US = "amongus"
        const val LOL = "lol"
        const val BUSINESS = "business"
        const val ORDER = "order"
        const val SOCIAL = "social"
        const val ONLINE = "online"
        const val PHCALL = "phcall"
    }

    private var campaign = ""

    /**
     * Keys are tag group names such as the constants above, and values are the comma-split lists.
     * The map is cleared just before parsing, so a parse that throws midway leaves it empty.
     */
    private val tagMap = HashMap<String, List<String>>()

    /**
     * 去除 $1($DO_DO)类似的多余信息
     */
    private fun stripDollarSuffix(value: String): String {
        val result = value
        val index = result.indexOf("$")
        // The check is index > 0 rather than >= 0, so a string that starts with "$" is returned
        // whole.
        return if (index > 0) result.substring(0, index) else result
    }

    /**
     * 譬如  cpu-cpc-f666888c-7dfd-426e-8eeb-0b402a7d0b12$1(lol)
     */
    private fun extractSecondSegment(value: String): String {
        val result = value
        val list = result.split("-")
        return if (list.size > 1) list[1] else ""
    }

    /**
     * 从 $ 开始截取后缀，譬如 $1(DOT_ME)
     */
    private fun extractDollarSuffix(value: String): String {
        val result = value
        val index = result.indexOf("$")
        return if (index > 0) result.substring(index, result.length) else ""
    }

    private fun parseTagValues(value: String): List<String> {
        return value.split(",")
    }

    /**
     * A piece without ":" makes list[1] throw; the catch in parseRawAttributes then ends the whole
     * parse.
     */
    private fun parseTagPair(value: String): Pair<String, List<String>> {
        val list = value.split(":")
        Logz.tag(TAG).d("obtainTagKV key = ${list[0]} value = ${list[1]}")
        return Pair(list[0], parseTagValues(list[1]))
    }

    private fun parseTagList(value: String): List<Pair<String, List<String>>> {
        return stripDollarSuffix(value).split("_").map {
            Logz.tag("TAG").i("obtainTagList：$it")
            parseTagPair(it)
        }
    }

    fun parseRawAttributes(rawMaps: Map<String, Any>) {
        try {
            val globalConfig = GlobalConfigManager.getInstance().globalConfig
            val af_adkeys = globalConfig?.af_adkeys

            // af_adkeys must be a JSON array of strings; when it is empty or absent, the manager's
            // tracking keys are used instead.
            val fieldIds = if (!TextUtils.isEmpty(af_adkeys)) {
                val tmpIds = Gson().fromJson(af_adkeys, Array<String>::class.java)
                tmpIds.toList()
            } else {
                GlobalConfigManager.getInstance().trackingKeys
            }

            for (key in fieldIds) {
                if (rawMaps.containsKey(key) && rawMaps[key] != null && rawMaps[key].toString().isNotEmpty()) {
                    val itemStr = rawMaps[key].toString()
                    // Example: "x-game:ludo,uno_social:phcall$1(lol)-y" gives the segment
                    // "game:ludo,uno_social:phcall$1(lol)" and the campaign "$1(lol)". Its tags
                    // are game to [ludo, uno] and social to [phcall].
                    attributeString = extractSecondSegment(itemStr)
                    if (attributeString.isNotEmpty()) {
                        // campaign is cut from the still-encoded segment, before URLDecoder runs,
                        // while attributeString keeps its "$" suffix after decoding.
                        campaign = extractDollarSuffix(attributeString)
                        //清空之前的标签
                        tagMap.clear()
                        attributeString = URLDecoder.decode(attributeString, "utf-8")
                        tagMap.putAll(parseTagList(attributeString))
                        break
                    }
                }
            }
        } catch (e: Exception) {
            Logz.tag(TAG).i("AppsFlyerAttributeParser 解析异常：${e.message}")
        }
    }

    var attributeString: String = ""

    fun getCampaign() = campaign

    /**
     * @param tagKey 上面定义的固定标签常量
     * @return 返回该标签下的服务列表，譬如调用 getTagValues(SOCIAL) 怎么返回  [phcall, online]
     */
    fun getTagValues(tagKey: String): List<String>? {
        return tagMap[tagKey]
    }
}
