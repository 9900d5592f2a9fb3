package com.zentezo.component.tekiapm.crash

import com.zentezo.component.tekiapm.utils.TekiApmThreads
import java.io.File
import java.io.RandomAccessFile
import logging2.TekiLogger

/**
 * The crash log directory: keeps the newest tombstones of each kind up to their limits, and a few
 * zero-filled placeholder files that a crash log takes over, so that one can be written when the
 * disk is full (the readers stop at the first NUL).
 */
class FileManager {

    companion object {
        private const val TAG = "FileManager"
        private const val PLACEHOLDER_PREFIX = "placeholder_"
        private const val PLACEHOLDER_SUFFIX = ".clean"
        private const val TOMBSTONE_SUFFIX = ".tkcrash"

        val instance: FileManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileManager() }
    }

    private var logDir: String? = null
    private var javaLogCountMax = 0
    private var nativeLogCountMax = 0
    private var placeholderCountMax = 0
    private var placeholderSizeKb = 0
    private var delayMs = 0L

    fun initialize(
        logDir: String?,
        javaLogCountMax: Int,
        nativeLogCountMax: Int,
        placeholderCountMax: Int,
        placeholderSizeKb: Int,
        delayMs: Int
    ) {
        this.logDir = logDir
        this.javaLogCountMax = javaLogCountMax
        this.nativeLogCountMax = nativeLogCountMax
        this.placeholderCountMax = placeholderCountMax
        this.placeholderSizeKb = placeholderSizeKb
        this.delayMs = delayMs.toLong()
        logDir?.let { File(it).mkdirs() }
    }

    private fun placeholders(dir: File): List<File> =
        dir.listFiles { f -> f.isFile && f.name.startsWith(PLACEHOLDER_PREFIX) && f.name.endsWith(PLACEHOLDER_SUFFIX) }
            .orEmpty().sortedBy { it.name }

    /** The file at [path], made from a placeholder when one is left, else created empty; null on failure. */
    @Synchronized
    fun createFile(path: String): File? {
        val file = File(path)
        file.parentFile?.mkdirs()
        val dir = logDir?.let { File(it) }
        if (dir != null && !file.exists()) {
            for (placeholder in placeholders(dir)) {
                if (placeholder.renameTo(file)) {
                    return file
                }
            }
        }
        return try {
            if (file.exists() || file.createNewFile()) file else null
        } catch (e: Exception) {
            TekiLogger.warnWithThrowable(TAG, "create file failed: $path", e)
            null
        }
    }

    /** After the set delay: drops the oldest tombstones past the limits, and refills the placeholders. */
    fun maintainLogFiles() {
        TekiApmThreads.getHandler().postDelayed({ maintain() }, delayMs)
    }

    @Synchronized
    private fun maintain() {
        val dir = logDir?.let { File(it) } ?: return
        if (!dir.isDirectory) {
            return
        }
        trim(dir, ".java$TOMBSTONE_SUFFIX", javaLogCountMax)
        trim(dir, ".native$TOMBSTONE_SUFFIX", nativeLogCountMax)
        var count = placeholders(dir).size
        var index = 0
        while (count < placeholderCountMax) {
            val placeholder = File(dir, "$PLACEHOLDER_PREFIX${System.currentTimeMillis()}_${index++}$PLACEHOLDER_SUFFIX")
            try {
                RandomAccessFile(placeholder, "rw").use { it.setLength(placeholderSizeKb * 1024L) }
                count++
            } catch (e: Exception) {
                TekiLogger.warnWithThrowable(TAG, "create placeholder failed", e)
                break
            }
        }
    }

    /** Tombstone names start with the time, so the oldest sort first. */
    private fun trim(dir: File, suffix: String, max: Int) {
        val tombstones = dir.listFiles { f -> f.isFile && f.name.endsWith(suffix) }.orEmpty().sortedBy { it.name }
        tombstones.take((tombstones.size - max).coerceAtLeast(0)).forEach {
            it.delete()
            File("${it.absolutePath}_info").delete()
        }
    }
}
