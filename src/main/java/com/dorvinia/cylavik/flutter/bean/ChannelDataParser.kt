/*
 * Reads the "data" argument of a Flutter method call as a JSON string and converts it to the
 * requested type.
 */
package com.dorvinia.cylavik.flutter.bean

import io.flutter.plugin.common.MethodCall
import app.util2.JsonUtils2

object ChannelDataParser {
    inline fun <reified T> parse(call: MethodCall): T {
        // The cast throws if the argument is missing.
        val result = call.argument<String>("data") as String
        return JsonUtils2.fromJson(result, T::class.java) as T
    }
}
