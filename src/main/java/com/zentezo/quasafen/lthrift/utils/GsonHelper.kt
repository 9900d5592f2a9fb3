/*
 * Builds one shared Gson that writes byte arrays as Base64 strings and reads JSON into plain
 * Kotlin values when the target type is Map<String, Any> or Map<String, *>. ObjectTypeAdapter
 * walks the reader recursively, turning arrays into lists, objects into insertion-ordered maps and
 * numbers into Int, Long or Double according to their text.
 */
package com.zentezo.quasafen.lthrift.utils

import android.util.Base64
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

object GsonHelper {
    /** 反序列化每个值对应的对象是对应 JSON 值的原始类型。 */
    private class ObjectTypeAdapter : TypeAdapter<Any?>() {
        override fun read(reader: JsonReader): Any? {
            // Recurses on itself for each nested array element and object value, so the result is
            // a tree of List, Map, String, Number, Boolean and null.
            return when (reader.peek()) {
                JsonToken.BEGIN_ARRAY -> {
                    val list: MutableList<Any?> = ArrayList()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        list.add(read(reader))
                    }
                    reader.endArray()
                    list
                }

                JsonToken.BEGIN_OBJECT -> {
                    // LinkedTreeMap keeps keys in the order they appear in the JSON, and a
                    // repeated key overwrites the earlier value.
                    val map: MutableMap<String, Any?> = LinkedTreeMap()
                    reader.beginObject()
                    while (reader.hasNext()) {
                        map[reader.nextName()] = read(reader)
                    }
                    reader.endObject()
                    map
                }

                JsonToken.STRING -> reader.nextString()
                JsonToken.NUMBER -> {
                    // 返回值类型取决于值类型。
                    reader.nextString()
                        .run {
                            // A decimal point or exponent makes a Double, so 1.5 gives 1.5 and 1e3
                            // gives 1000.0. Otherwise the text is parsed as a Long and narrowed to
                            // an Int when it fits, so 42 gives Int 42 while 3000000000 stays a
                            // Long. A whole number beyond Long range makes toLong throw
                            // NumberFormatException.
                            if (contains(".") || contains("e") || contains("E")) {
                                toDouble()
                            } else {
                                if (toLong() > Int.MAX_VALUE || toLong() < Int.MIN_VALUE) toLong()
                                else toInt()
                            }
                        }
                }

                JsonToken.BOOLEAN -> reader.nextBoolean()
                JsonToken.NULL -> {
                    reader.nextNull()
                    null
                }

                else -> throw IllegalStateException()
            }
        }

        override fun write(writer: JsonWriter, value: Any?) {}
    }


    private class ByteArrayToBase64TypeAdapter :
        JsonSerializer<ByteArray>,
        JsonDeserializer<ByteArray> {
        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            type: Type,
            context: JsonDeserializationContext
        ): ByteArray {
            // Takes the element's string form and decodes it with no line breaks expected;
            // malformed Base64 makes Base64.decode throw IllegalArgumentException.
            return Base64.decode(json.asString, Base64.NO_WRAP)
        }

        override fun serialize(
            src: ByteArray?,
            type: Type,
            context: JsonSerializationContext
        ): JsonElement {
            // NO_WRAP keeps the encoded text on one line, which matches the flag deserialize
            // decodes with.
            return JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))
        }
    }

    /** 通用的 Gson 实例 */
    val customGson =
        GsonBuilder()
            .registerTypeHierarchyAdapter(
                ByteArray::class.java,
                ByteArrayToBase64TypeAdapter()
            )
            .registerTypeAdapter(
                object : TypeToken<Map<String, Any>>() {}.type,
                ObjectTypeAdapter()
            )
            .registerTypeAdapter(
                object : TypeToken<Map<String, *>>() {}.type,
                ObjectTypeAdapter()
            )
            .create()

}
