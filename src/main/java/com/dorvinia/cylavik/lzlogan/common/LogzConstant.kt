package com.dorvinia.cylavik.lzlogan.common

/**
 * Constants of the log format and of the file writer.
 */
object LogzConstant {
    @JvmField
    val LINE_SEPARATOR: String = System.getProperty("line.separator") ?: "\n"

    /** The writer's argument mode: 0 formats the arguments into the message. */
    @JvmStatic
    fun getArgMode(): Int = 0

    /** Whether the file writer logs its own work. */
    @JvmStatic
    fun getLogDebug(): Boolean = false
}
