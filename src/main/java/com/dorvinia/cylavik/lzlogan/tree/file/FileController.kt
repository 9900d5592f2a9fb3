package com.dorvinia.cylavik.lzlogan.tree.file

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.TimeUnit

/**
 * The log files on disk: one folder a day under the save directory ("yyyy-MM-dd"), in it one file
 * per writing session, named by the time it was opened (ms). Lines are buffered and appended to the
 * open file; reOpen closes it so it can be sent; arrange also drops folders older than the
 * keep time (aliveTime in aliveTimeUnit). Writing is done here in Kotlin, so the native api handed
 * in is kept but not called. All calls come from the one Logan thread.
 */
class FileController(
    context: Context,
    private val compact: Boolean,
    aliveTimeUnit: Int,
    private val bufferSize: Long,
    aliveTime: Long,
    cachePath: String,
    cacheDir: String,
    aliveInterval: Long,
    private val filesLock: String?,
    private val config: Config,
    private val api: Any?
) {
    /** Where the log folders live and what the app's context is. */
    class Config(val context: Context, val saveDir: String)

    /** The files of one day. */
    class FileRecord {
        /** One log file: its uri and its name (the ms it was opened). */
        class Entry(val uri: Uri, val name: String) : Comparable<Entry> {
            override fun compareTo(other: Entry): Int = name.compareTo(other.name)

            override fun equals(other: Any?): Boolean = other is Entry && other.uri == uri

            override fun hashCode(): Int = uri.hashCode()
        }
    }

    private val root = File(config.saveDir.ifEmpty { cacheDir })
    private val keepMs: Long = unitToMs(aliveTimeUnit, if (aliveTime > 0) aliveTime else 7)
    private val buffer = StringBuilder()
    private var current: File? = null

    init {
        root.mkdirs()
    }

    fun write(content: String) {
        buffer.append(content).append('\n')
        if (buffer.length >= bufferSize) flush()
    }

    fun flush() {
        if (buffer.isEmpty()) return
        val file = current ?: newFile().also { current = it }
        FileOutputStream(file, true).use { it.write(buffer.toString().toByteArray()) }
        buffer.setLength(0)
    }

    /** Ends the open file, so everything written so far can be sent; the next write starts a new one. */
    fun reOpen(): Boolean {
        flush()
        current = null
        return true
    }

    /** Writes out what is buffered and removes the day folders past the keep time. */
    fun arrange() {
        flush()
        val oldest = System.currentTimeMillis() - keepMs
        root.listFiles()?.forEach { dir ->
            val day = parseDay(dir.name)
            if (dir.isDirectory && day in 1 until oldest) dir.deleteRecursively()
        }
    }

    /** The day folders' names, oldest first. */
    fun getFilePaths(): Array<String> =
        root.listFiles()?.filter { it.isDirectory && parseDay(it.name) > 0 }?.map { it.name }?.sorted()
            ?.toTypedArray() ?: emptyArray()

    /** The files of the day that starts at dayTime (ms). */
    fun getFileRecords(dayTime: Long): TreeSet<FileRecord.Entry> {
        val result = TreeSet<FileRecord.Entry>()
        File(root, dayFormat().format(Date(dayTime))).listFiles()?.forEach {
            if (it.isFile && it.length() > 0) result.add(FileRecord.Entry(Uri.fromFile(it), it.name))
        }
        return result
    }

    private fun newFile(): File {
        val now = System.currentTimeMillis()
        val dir = File(root, dayFormat().format(Date(now)))
        dir.mkdirs()
        return File(dir, now.toString())
    }

    private fun dayFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private fun parseDay(name: String): Long = try {
        dayFormat().parse(name)?.time ?: 0L
    } catch (e: Exception) {
        0L
    }

    private fun unitToMs(unit: Int, amount: Long): Long = when (unit) {
        0 -> TimeUnit.MILLISECONDS.toMillis(amount)
        1 -> TimeUnit.SECONDS.toMillis(amount)
        2 -> TimeUnit.MINUTES.toMillis(amount)
        3 -> TimeUnit.HOURS.toMillis(amount)
        else -> TimeUnit.DAYS.toMillis(amount)
    }
}
