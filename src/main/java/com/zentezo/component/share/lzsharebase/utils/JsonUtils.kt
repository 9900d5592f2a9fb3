/*
 * Wraps one lazily created Gson instance for serializing and parsing, logging any exception
 * instead of throwing it.
 */
package com.zentezo.component.share.lzsharebase.utils

import android.text.TextUtils
import com.google.gson.Gson

/**
 * 封装gson解析，内部会捕获异常
 */
object JsonUtils {
    val gson: Gson by lazy {
        Gson()
    }

    fun toJson(obj: Any?): String? {
        if (obj == null) {
            // Null input, failed serialization and an empty result all return "{}", so the value
            // is never null despite the nullable type.
            return "{}"
        }
        var json = ""
        try {
            json = gson.toJson(obj)
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return if (!TextUtils.isEmpty(json)) json else "{}"
    }

    /**
     * Reified T allows T::class.java here; null or empty input, or a parse failure, returns null.
     */
    inline fun <reified T> fromJson(objJson: String?): T? {
        var obj: T? = null
        try {
            if (!objJson.isNullOrEmpty()) {
                obj = gson.fromJson(objJson, T::class.java)
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        return obj
    }
}
