package com.zentezo.component.push.lzpushsdk.utils

import com.google.gson.Gson
import com.zentezo.component.push.lzpushsdk.config.PushAppConfig

/** Reads the client push config (default channel, spare channels) that the server hands out as JSON. */
object PushConfigParser {

    /** Null for empty or malformed JSON. */
    @JvmStatic
    fun getConfigFromJson(json: String?): PushAppConfig? {
        if (json.isNullOrBlank()) return null
        return try {
            Gson().fromJson(json, PushAppConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun parseConfigJson(json: String?): PushAppConfig? = getConfigFromJson(json)

    /** The default channel, -1 without a config. */
    @JvmStatic
    fun getPushType(config: PushAppConfig?): Int = config?.defaultChanel ?: -1

    @JvmStatic
    fun getSpareTypes(config: PushAppConfig?): IntArray? = config?.spareChanel?.toIntArray()

    /** The default channel followed by the spare ones, without repeats; null without a config. */
    @JvmStatic
    fun getPushTypeArray(config: PushAppConfig?): IntArray? {
        config ?: return null
        return (listOf(config.defaultChanel) + config.spareChanel.orEmpty()).distinct().toIntArray()
    }
}
