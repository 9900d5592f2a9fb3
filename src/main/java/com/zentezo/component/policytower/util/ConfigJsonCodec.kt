/*
 * Converts config results, configurations, configuration maps and request bodies between JSON text
 * and the data classes using org.json. Each public parser takes a nullable string, wraps all work
 * in runCatching, and returns null on null input or on any parse exception. Nested entries are
 * built by the private JSONObject.toConfiguration, which turns its "configs" object into a HashMap
 * through jsonToConfigMap. Any?.toJsonString dispatches on the runtime type to the private
 * writers, and map contents are written through mapToJsonObject.
 */
package com.zentezo.component.policytower.util

import com.zentezo.component.policytower.data.ConfigRequestBody
import com.zentezo.component.policytower.data.ConfigResult
import com.zentezo.component.policytower.data.Configuration
import org.json.JSONObject

private fun ConfigResult.toJsonString(): String {
    val result = this
    val jsonObject = JSONObject()
    data?.forEach {
        // Entries with a null key or value are left out of "data" instead of being written as
        // empty objects.
        if (it.key != null && it.value != null) {
            val value = JSONObject().apply {
                put("version", it.value?.version)
                put("code", it.value?.code)
                put(
                    "configs",
                    it.value?.configs.mapToJsonObject()
                )
            }
            jsonObject.put(it.key, value)
        }
    }
    return JSONObject().apply {
        put("rcode", result.rcode)
        put("msg", result.msg)
        put("data", jsonObject)
    }.toString()
}


public fun String?.toConfigResult(): ConfigResult? {
    return runCatching {
        if (this == null) return@runCatching null
        val configResult = ConfigResult()
        val jsonObject = JSONObject(this)
        // A missing or non-numeric "rcode" becomes -1, and a missing "msg" becomes null. Example:
        // {"rcode":0,"data":{"a":{"version":2}}} yields rcode 0, msg null, and entry a with
        // version 2, code -1 and configs null.
        configResult.rcode = jsonObject.optInt("rcode", -1)
        configResult.msg = jsonObject.optString("msg", null)
        val dataMap = HashMap<String, Configuration?>()
        val dataJsonObject = jsonObject.optJSONObject("data")
        dataJsonObject?.keys()?.forEach {
            if (it != null) {
                // getJSONObject throws if any entry is not an object, so a single bad entry makes
                // the whole parse return null.
                dataMap[it] = dataJsonObject.getJSONObject(it).toConfiguration()
            }
        }
        configResult.data = dataMap
        configResult
    }.getOrNull()
}

public fun String?.toConfiguration(): Configuration? {
    return runCatching {
        if (this == null) return@runCatching null
        else {
            JSONObject(this).toConfiguration()
        }
    }.getOrNull()
}

public fun String?.toConfigurationMap(): Map<String, Configuration?>? {
    return runCatching {
        if (this == null) return@runCatching null
        else {
            val jsonObject = JSONObject(this)
            val dataMap = HashMap<String, Configuration?>()
            jsonObject.keys()?.forEach {
                if (it != null) {
                    // The same rule applies here: one non-object value discards the whole map.
                    dataMap[it] = jsonObject.getJSONObject(it).toConfiguration()
                }
            }
            dataMap
        }
    }.getOrNull()
}

private fun JSONObject?.jsonToConfigMap(): HashMap<String, Any?>? {
    return runCatching {
        this?.let { jsonObj ->
            val configHashMap = HashMap<String, Any?>()
            jsonObj.keys().asSequence().filterNotNull().forEach {
                // Values are stored exactly as get returns them, so nested objects and arrays stay
                // org.json types.
                configHashMap[it] = jsonObj[it]
            }
            configHashMap
        }
    }.getOrNull()
}

private fun Map<*, *>?.mapToJsonObject(): JSONObject {
    if (this == null) return JSONObject()
    return JSONObject().also {
        val configs = this
        for ((key, value) in configs) {
            if (key != null && value != null) {
                // Keys are stringified with toString, and entries with a null key or value are
                // skipped.
                it.put(key.toString(), value)
            }
        }
    }
}

private fun JSONObject?.toConfiguration(): Configuration? {
    return runCatching {
        this?.let {
            Configuration().apply {
                // A missing "code" or "version" becomes -1, and a missing "configs" object leaves
                // configs null.
                code = it.optInt("code", -1)
                version = it.optInt("version", -1)
                configs = it.optJSONObject("configs").jsonToConfigMap()
            }
        }
    }.getOrNull()
}

private fun ConfigRequestBody.toJsonString(): String {
    return JSONObject().apply {
        put("configKeys", this@toJsonString.configKeys.mapToJsonObject())
    }.toString()
}

public fun Any?.toJsonString(): String? {
    return runCatching {
        if (this == null) return@runCatching null
        return if (this is Map<*, *>) {
            mapToJsonString()
        } else if (this is ConfigResult) {
            // The smart cast makes this call resolve to the more specific private ConfigResult
            // writer rather than recursing into Any?.toJsonString.
            toJsonString()
        } else if (this is ConfigRequestBody) {
            toJsonString()
        } else {
            // Any other type yields null, as does null input.
            null
        }
    }.getOrNull()
}

public fun Map<*, *>.mapToJsonString(): String {
    return this.mapToJsonObject().toString()
}
