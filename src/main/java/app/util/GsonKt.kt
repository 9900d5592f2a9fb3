/*
 * Helpers around one shared Gson instance. Each reified parser builds a TypeToken, so generic
 * targets such as List<Foo> keep their element type. The OrNull parsers return null for null
 * input, and log a warning and return null for malformed JSON. The serializers render a null
 * receiver as "{}".
 */
package app.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import quasafen.report.QuasafenLogger

val gson: Gson = Gson()

inline fun <reified T : Any> Gson.fromJsonString(json: String): T {
    // The anonymous TypeToken subclass keeps the full generic type, which T::class.java would
    // lose.
    val type = object : TypeToken<T>() {}.type
    return fromJson(json, type)
}

inline fun <reified T : Any> Gson.fromJsonElement(jsonElement: JsonElement?): T {
    val type = object : TypeToken<T>() {}.type
    return fromJson(jsonElement, type)
}

inline fun <reified T : Any> Gson.fromJsonStringOrNull(json: String?): T? = try {
    if (json != null) {
        val type = object : TypeToken<T>() {}.type
        fromJson(json, type)
    } else {
        null
    }
} catch (e: JsonSyntaxException) {
    // Only JsonSyntaxException is caught, so other exceptions from Gson still reach the caller.
    QuasafenLogger.logWarnDetail("Gson.fromJsonOrNull", "fail to parse json", e)
    null
}

inline fun <reified T : Any> Gson.fromJsonElementOrNull(jsonElement: JsonElement?): T? = try {
    if (jsonElement != null) {
        val type = object : TypeToken<T>() {}.type
        fromJson(jsonElement, type)
    } else {
        null
    }
} catch (e: JsonSyntaxException) {
    QuasafenLogger.logWarnDetail("Gson.fromJsonOrNull", "fail to parse json", e)
    null
}

/**
 * Any exception thrown during serialization propagates to the caller.
 */
fun Any?.toJsonOrEmptyUnguarded(): String =
    if (this != null) gson.toJson(this) else "{}"

// Like toJsonOrEmptyUnguarded, but falls back to "{}" when serialization fails.
fun Any?.toJsonOrEmpty(): String = try {
    if (this == null) "{}" else gson.toJson(this)
} catch (e: Throwable) {
    QuasafenLogger.logWarnDetail("Any?.toJsonOrEmpty", "fail to parse json", e)
    "{}"
}
