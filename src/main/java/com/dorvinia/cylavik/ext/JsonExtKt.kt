/*
 * Converts between JSON text, org.json JSONObject values and Gson-mapped objects. The reading
 * functions catch parse errors, log a fixed message under the JsonExtKit tag and return null.
 * toJsonObject and getJsonObject also return null, without logging, for a null receiver. The
 * JvmName makes Java see the class as JsonExtKt rather than the default JsonExtKtKt.
 */
@file:JvmName("JsonExtKt")

package com.dorvinia.cylavik.ext

import com.google.gson.Gson
import com.dorvinia.cylavik.lzlogan.Logz
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import org.json.JSONObject

/**
 * Json 转 JsonObject
 */
fun String?.toJsonObject(): JSONObject? {
    BlockTracer2.enter(20155)
    try {
        if (this != null) {
            // JSONObject(text) throws for text that is not a JSON object, e.g. "[1]", and that
            // case ends in the catch below.
            val jsonObject = JSONObject(this)
            BlockTracer2.exit(20155)
            return jsonObject
        }
    } catch (e: Exception) {
        Logz.tag("JsonExtKit").e("Json Object Create Fail")
    }
    BlockTracer2.exit(20155)
    return null
}

/**
 * 对象 转 Json
 */
fun Any?.toJsonString(): String {
    BlockTracer2.enter(20154)
    val result = if (this == null) "null" else Gson().toJson(this)
    BlockTracer2.exit(20154)
    return result
}

/** The same, for callers that pass the value: toJsonString(value), toJsonObject(text). */
@JvmName("toJsonStringOf")
fun toJsonString(value: Any?): String = value.toJsonString()

/**
 * Renamed on the JVM, as toJsonStringOf is, because a top-level function and an extension on the
 * same type compile to the same static signature.
 */
@JvmName("toJsonObjectOf")
fun toJsonObject(text: String?): JSONObject? = text.toJsonObject()

/**
 * 从 JsonObject Get 对应的 JsonObject
 */
fun JSONObject?.getJsonObject(string: String): JSONObject? {
    BlockTracer2.enter(20156)
    try {
        if (this != null) {
            // Throws when the key is absent or its value is not an object. Both cases end in the
            // catch and give null.
            val jsonObject = this.getJSONObject(string)
            BlockTracer2.exit(20156)
            return jsonObject
        }
    } catch (e: Exception) {
        Logz.tag("JsonExtKit").e("Json Object GetJSONObject Fail")
    }
    BlockTracer2.exit(20156)
    return null
}

/**
 * json String 转 对象
 */
inline fun <reified T> String.fromJson(): T? {
    BlockTracer2.enter(20157)
    try {
        // T is reified, so its class is known at the call site, but its type arguments are not. A
        // List<Foo> target comes back with Gson's default map elements.
        val result = Gson().fromJson(this, T::class.java)
        BlockTracer2.exit(20157)
        return result
    } catch (e: Exception) {
        Logz.tag("JsonExtKit").e("Json toObject Fail")
    }
    BlockTracer2.exit(20157)
    return null
}

fun Any?.toJson(): String = toJsonString()
