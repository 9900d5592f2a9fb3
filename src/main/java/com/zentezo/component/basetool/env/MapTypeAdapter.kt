/*
 * Reads any JSON value into plain Kotlin values by recursing over the stream: arrays become
 * mutable lists, objects become HashMaps, numbers become Int, Long or Double depending on their
 * text, and JSON null stays null.
 */
package com.zentezo.component.basetool.env

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

internal class MapTypeAdapter : TypeAdapter<Any?>() {

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Any? {
        val token = `in`.peek()
        val result = when (token) {
            JsonToken.BEGIN_ARRAY -> {
                val list = mutableListOf<Any?>()
                `in`.beginArray()
                while (`in`.hasNext()) {
                    // Each element is read by a recursive call, so nested arrays and objects are
                    // converted at every depth.
                    list.add(read(`in`))
                }
                `in`.endArray()
                return list
            }
            JsonToken.BEGIN_OBJECT -> {
                val map = HashMap<String, Any?>()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    // A repeated key keeps the value read last.
                    map[`in`.nextName()] = read(`in`)
                }
                `in`.endObject()
                return map
            }
            JsonToken.STRING -> `in`.nextString()
            JsonToken.NUMBER -> {
                val dbl = `in`.nextString()
                when {
                    // A decimal point or an exponent gives a Double, so "1.5" and "1e3" both
                    // become Doubles; otherwise "42" fits Int and becomes an Int, while
                    // "3000000000" becomes a Long. Integers beyond Long range make toLong throw a
                    // NumberFormatException.
                    dbl.contains(".") || dbl.contains("e") || dbl.contains("E") ->
                        dbl.toDouble()
                    dbl.toLong() in Integer.MIN_VALUE..Integer.MAX_VALUE -> dbl.toInt()
                    else -> dbl.toLong()
                }
            }

            JsonToken.BOOLEAN -> `in`.nextBoolean()
            JsonToken.NULL -> {
                `in`.nextNull()
                null
            }
            else -> throw IllegalStateException()
        }
        return result
    }

    // Writing is not supported; this adapter is only used to read configs.
    override fun write(out: JsonWriter, value: Any?) {
    }
}
