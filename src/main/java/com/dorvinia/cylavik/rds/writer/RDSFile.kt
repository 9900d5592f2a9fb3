package com.dorvinia.cylavik.rds.writer

import java.io.File

/**
 * One archive file of events, one JSON record a line, with its header (the RDSInfo sent along)
 * in a file of the same name plus ".h".
 */
class RDSFile(val logFile: File) {

    val headerFile: File
        get() = File(logFile.path + HEADER_SUFFIX)

    val headerContent: String?
        get() = if (headerFile.exists()) headerFile.readText() else null

    override fun toString(): String = logFile.path

    companion object {
        const val HEADER_SUFFIX = ".h"
        const val LOG_SUFFIX = ".log"
    }
}
