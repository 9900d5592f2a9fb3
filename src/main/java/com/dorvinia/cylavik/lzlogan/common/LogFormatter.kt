package com.dorvinia.cylavik.lzlogan.common

import android.util.Log
import com.dorvinia.cylavik.lzlogan.parser.ArrayParser
import com.dorvinia.cylavik.lzlogan.parser.CollectionParser
import com.dorvinia.cylavik.lzlogan.parser.IParser
import com.dorvinia.cylavik.lzlogan.parser.ParserRegistry

/**
 * Turns logged objects into text. With a parser level above 0, arrays, collections, maps and the
 * other registered types are spelled out by their parsers; otherwise toString is used.
 */
object LogFormatter {
    private val arrayParser = ArrayParser.getInstance()
    private val collectionParser = CollectionParser()

    @JvmStatic
    fun format(data: Any?, parserLevel: Int): String {
        if (data == null) return "null"
        if (data is CharSequence) return data.toString()
        if (data is Throwable) return Log.getStackTraceString(data)
        if (parserLevel <= 0) return data.toString()
        if (data.javaClass.isArray) return (arrayParser as IParser<Any>).parseString(data)
        if (data is Collection<*>) return collectionParser.parseString(data)
        for ((type, parser) in ParserRegistry.parsers) {
            if (type.isInstance(data)) {
                @Suppress("UNCHECKED_CAST")
                return (parser as IParser<Any>).parseString(data)
            }
        }
        return data.toString()
    }

    @JvmStatic
    fun objectToString(data: Any?, parserLevel: Int): String = format(data, parserLevel)

    /**
     * The message (formatted with its arguments when there are any), then the stack trace.
     */
    @JvmStatic
    fun formatThrowable(t: Throwable?, message: String?, vararg args: Any?): String {
        var text = message ?: ""
        if (message != null && args.isNotEmpty()) {
            text = try {
                String.format(message, *args)
            } catch (e: Exception) {
                message + args.joinToString(" ", " ")
            }
        }
        if (t == null) return text
        val trace = Log.getStackTraceString(t)
        return if (text.isEmpty()) trace else text + LogzConstant.LINE_SEPARATOR + trace
    }
}
