/*
 * Parses JSON into any reified type through one shared Gson instance, returning null for null,
 * blank or unparsable input and logging each failure through WebViewLog.
 */
package com.dorvinia.cylavik.sdk.webview.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

object GsonUtils {
    val gson = Gson()

    inline fun <reified T> fromJson(jsonString: String?): T? {
        if (jsonString.isNullOrBlank()) return null

        return try {
            // The anonymous TypeToken subclass keeps generic arguments such as List<String> at
            // runtime.
            val typeToken = object : TypeToken<T>() {}
            gson.fromJson(jsonString, typeToken.type)
        } catch (e: JsonSyntaxException) {
            WebViewLog.errorThrowable(e)
            null
        } catch (e: Exception) {
            WebViewLog.errorThrowable(e)
            null
        }
    }

}
