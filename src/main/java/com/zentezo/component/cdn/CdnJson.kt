/*
 * Converts CDN test results to and from JSON arrays, and parses the test configuration into a map
 * keyed by type. toJson and parseCdnResults use the same three keys, so a list written by one
 * reads back through the other. Both parsers swallow any exception: result parsing yields null,
 * and config parsing yields an empty map.
 */
package com.zentezo.component.cdn

import com.zentezo.component.cdn.bean.CdnResult
import org.json.JSONArray
import org.json.JSONObject

object CdnJson {

/**
 * 辅助方法区
 */
fun toJson(cdnList: List<CdnResult>): String {
    // Each result becomes an object with the keys cdn, speedKbps and success, in list order; an
    // empty list gives "[]".
    val results = JSONArray()
    for (c in cdnList) {
        results.put(JSONObject().apply {
            put("cdn", c.cdn)
            put("speedKbps", c.speedKbps)
            put("success", c.success)
        })
    }
    return results.toString()
}

fun parseCdnResults(cdnArray: JSONArray?): List<CdnResult>? {
    return runCatching<List<CdnResult>?> {
        cdnArray ?: return@runCatching null
        val cdnList = mutableListOf<CdnResult>()
        for (i in 0 until cdnArray.length()) {
            // getJSONObject throws on an element that is not an object, which makes the whole
            // result null; missing fields default to "", 0 and false.
            val cdnObj = cdnArray.getJSONObject(i)
            val cdn = cdnObj.optString("cdn")
            val speedKbps = cdnObj.optInt("speedKbps")
            val success = cdnObj.optBoolean("success")
            cdnList.add(CdnResult(cdn, speedKbps, success))
        }
        return@runCatching cdnList
    }.getOrNull()
}

/**
 * json解析
 *
 *    配置格式：{
        "cdn": [
        {
        "type": 0,
        "testUrl": "url",
        "testMd5": "md5",
        "testCdn": ["cdn1","cdn2"]
        },
        {
        "type": 1,
        "testUrl": "url",
        "testMd5": "md5",
        "testCdn": ["cdn1","cdn2"]
        }
        ]
 *   }
 *
 **/
fun parseTestConfig(json: String): Map<Int, Triple<List<String>, String, String>> {
    return runCatching {
        HashMap<Int, Triple<List<String>, String, String>>().apply {
            val jsonCdn = JSONObject(json)
            // A missing "cdn" key throws here, so the whole config falls back to an empty map.
            val cdnArray = jsonCdn.getJSONArray("cdn")
            val cdnOjectList = (0 until cdnArray.length()).mapNotNull { index ->
                cdnArray.optJSONObject(index)
            }
            val cdnConfigList = cdnOjectList.mapNotNull { jsonObject ->
                val type = jsonObject.optInt("type")
                val testUrl = jsonObject.optString("testUrl")
                val testMd5 = jsonObject.optString("testMd5")
                val jsonArray = jsonObject.optJSONArray("testCdn")
                var testCdn: MutableList<String>? = null
                if (jsonArray != null) {
                    testCdn = mutableListOf()
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.optString(i)
                        if (jsonObject != null) {
                            testCdn.add(jsonObject)
                        }
                    }
                }
                // Entries lacking testUrl, testMd5 or a testCdn array are dropped; an empty
                // testCdn array still passes.
                if (testUrl.isNotEmpty() && testMd5.isNotEmpty() && testCdn != null)
                    CdnConfig(type, testUrl, testMd5, testCdn)
                else
                    null
            }
            cdnConfigList.forEach {
                // The triple is ordered as CDN list, md5, url; a repeated type keeps the last
                // entry.
                this[it.type] = Triple(it.testCdnList, it.testMd5, it.testUrl)
            }
        }
    }.getOrElse { emptyMap() }
}
}
