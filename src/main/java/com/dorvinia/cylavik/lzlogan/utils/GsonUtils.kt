package com.dorvinia.cylavik.lzlogan.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * One shared Gson. fromJson gives null for null, blank or unparsable text instead of throwing.
 */
object GsonUtils {
    @JvmStatic
    val gson: Gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrBlank()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrBlank()) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * This JSON text as an object of the given class, or null.
 */
fun <T> String?.toJsonToObject(clazz: Class<T>): T? = GsonUtils.fromJson(this, clazz)
