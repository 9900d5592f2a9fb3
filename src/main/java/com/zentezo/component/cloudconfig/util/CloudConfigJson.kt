/*
 * Wraps one shared Gson so that null, blank or malformed input gives null instead of an exception.
 */
package com.zentezo.component.cloudconfig.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zentezo.component.cloudconfig.data.ConfigResult

/**
 * JSON of the config component; null for what cannot be written or read.
 */
object CloudConfigJson {
    private val gson = Gson()

    @JvmStatic
    fun toJsonString(any: Any?): String? = try {
        // Null maps to null, not to Gson's "null" text.
        if (any == null) null else gson.toJson(any)
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun parseConfigResult(json: String?): ConfigResult? = try {
        if (json.isNullOrBlank()) null else gson.fromJson(json, ConfigResult::class.java)
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun parseConfigs(json: String?): Map<String, Any?>? = try {
        // The TypeToken keeps the map's generic type. Gson then reads JSON numbers under Any as
        // Double.
        if (json.isNullOrBlank()) null else gson.fromJson<Map<String, Any?>>(json, object : TypeToken<Map<String, Any?>>() {}.type)
    } catch (e: Exception) {
        null
    }
}
