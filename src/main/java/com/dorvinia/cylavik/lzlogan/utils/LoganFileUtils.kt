/*
 * Shared file and preference helpers for the logging code. They cover directory paths for the
 * logan_main logs and the ZipDepot archives, packing log files into a zip, free-space and size
 * checks, and crash and sync timestamps kept in the "logz" shared preferences. In upload lists,
 * zip items are told apart by ".zip" in each pair's second value, and zip paths whose files are
 * gone have their LogDbManager record removed during filtering. Most I/O failures are logged and
 * turned into false or null instead of being thrown.
 */
package com.dorvinia.cylavik.lzlogan.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.util.Pair
import com.dorvinia.cylavik.lzlogan.Logz
import logdb.LogDbManager
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object LoganFileUtils {

    /**
     * Chunk size in bytes for copying each file into a zip entry.
     */
    private const val BUFFER_SIZE = 1024

    /**
     * 删除文件
     */
    @JvmStatic
    fun deleteFile(zipFilePath: String?) {
        // A null, empty or absent path does nothing, and the delete result is not reported.
        if (!zipFilePath.isNullOrEmpty()) {
            val zipFile = File(zipFilePath)
            if (zipFile.exists()) {
                zipFile.delete()
            }
        }
    }

    /**
     * 判断存储空间是否充足
     */
    @JvmStatic
    fun hasEnoughSpace(path: String?, threshold: Long): Boolean {
        try {
            val stat = StatFs(path)
            val blockSize = stat.blockSize.toLong()
            // blockSize is widened to Long first, so the product cannot overflow Int; e.g. 1000
            // blocks of 4096 bytes is 4,096,000, enough for a threshold of 4,000,000 because the
            // test is strict.
            val availableSize = stat.availableBlocks * blockSize
            if (availableSize > threshold) {
                return true
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 判断是否是文件夹
     */
    @JvmStatic
    fun isDirectory(path: String?): Boolean {
        return File(path).isDirectory
    }

    /**
     * 文件是否存在
     */
    @JvmStatic
    fun fileExists(path: String?): Boolean {
        return File(path).exists()
    }

    /**
     * 检测压缩文件是否存在
     */
    private fun checkZipFileExists(context: Context?, zipFile: String): Boolean {
        // Besides checking, this removes the database record for a zip path whose file no longer
        // exists.
        val fileExist = fileExists(zipFile)
        if (!fileExist) {
            LogDbManager.getInstance(context).removeRecord(zipFile)
        }
        return fileExist
    }

    /**
     * 判断文件大小是否比预期的数目大
     */
    @JvmStatic
    fun isFileLargerThan(path: String?, maxSize: Long): Boolean {
        val file = File(path)
        // File.length() is 0 for a missing file, so a missing file never counts as larger than a
        // non-negative maxSize.
        return file.length() > maxSize
    }

    @SuppressLint("ApplySharedPref")
    @JvmStatic
    fun saveCrashTime(context: Context, timeStamp: Long) {
        // commit() is synchronous, so the value is stored when this returns; saveSyncTime below
        // uses the asynchronous apply() instead.
        context.getSharedPreferences("logz", Context.MODE_PRIVATE).edit()
            .putLong("crash_time", timeStamp).commit()
    }

    fun saveSyncTime(context: Context, timeStamp: Long) {
        context.getSharedPreferences("logz", Context.MODE_PRIVATE).edit()
            .putLong("sync_time", timeStamp).apply()
    }

    /**
     * Each existing path becomes one entry named by its base file name, and absent paths are
     * skipped. The first IOException, including the ZipException for two files with the same name,
     * stops the loop and returns false.
     */
    private fun writeFilesToZip(out: ZipOutputStream, bo: BufferedOutputStream, mutiplyPaths: List<String>): Boolean {
        try {
            for (path in mutiplyPaths) {
                val file = File(path)
                if (!file.exists()) {
                    continue
                }
                out.putNextEntry(ZipEntry(file.name))
                FileInputStream(file).use { inputStream ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var count: Int = -1
                    // read returns the byte count, or -1 at end of stream, and only that count is
                    // written, so a short last chunk adds no stale bytes.
                    while (inputStream.read(buffer).also {
                            count = it
                        } != -1) {
                        out.write(buffer, 0, count)
                    }
                    out.closeEntry()
                }
            }
        } catch (e: IOException) {
            Logz.tag("LoganTask").e(e.toString())
            return false
        }
        return true
    }

    @JvmStatic
    fun zipFiles(zipFilePath: String?, mutiplyPaths: List<String>?): Boolean {
        // Null or empty input returns false without creating the zip file.
        if (mutiplyPaths == null || mutiplyPaths.isEmpty()) {
            return false
        }
        var result = false
        try {
            val zipFile = File(zipFilePath)
            if (!zipFile.exists()) {
                zipFile.createNewFile()
            }
            // FileOutputStream truncates an existing file, so an old archive at this path is
            // replaced.
            val out = ZipOutputStream(FileOutputStream(zipFilePath))
            val bo = BufferedOutputStream(out)
            result = writeFilesToZip(out, bo, mutiplyPaths)
            // Closing bo also closes out, which writes the zip's central directory; the archive is
            // complete only after this.
            bo.close()
            out.close()
            return result
        } catch (e: Exception) {
            Logz.tag("LoganTask").e(e.toString())
            // result stays false unless writeFilesToZip had already finished, for example when
            // closing fails.
            return result
        }
    }

    /**
     * Each path is tried separately, so one failure is logged and the remaining directories are
     * still created.
     */
    fun createDirs(vararg paths: String) {
        for (path in paths) {
            try {
                val dir = File(path)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
            } catch (e: Exception) {
                Logz.e(e.toString())
            }
        }
    }

    fun filterNonZipItems(context: Context?, needReUpload: List<Pair<String, String>>?): List<Pair<String, String>>? {
        // Null input gives null, and an empty list gives an empty list.
        needReUpload?:return null
        val list = arrayListOf<Pair<String,String>>()
        needReUpload.forEach {
            // Keeps, in order, the pairs whose second value does not contain ".zip" anywhere.
            if (!it.second.contains(".zip")){
                list.add(it)
            }
        }
        return list
    }

    fun filterExistingZipItems(context: Context?, needReUpload: List<Pair<String, String>>?): List<Pair<String, String>>? {
        needReUpload?:return null
        val list = arrayListOf<Pair<String,String>>()
        needReUpload.forEach {
            // The existence check runs only after the ".zip" test and treats the first value as
            // the file path.
            if (it.second.contains(".zip") && checkZipFileExists(context, it.first)){
                list.add(it)
            }
        }
        return list
    }

    fun getLogDir(context: Context): String {
        // With emulated external storage, the app's external "log" files dir is used, or the
        // internal files dir if that is unavailable; otherwise the cache dir is used.
        return if (Environment.isExternalStorageEmulated()) {
            (context.getExternalFilesDir("log")
                ?: context.filesDir).toString() + File.separator + "logan_main"
        } else {
            context.cacheDir.path + File.separator + "logan_main"
        }
    }

    fun getZipDepotDir(context: Context): String {
        return if (Environment.isExternalStorageEmulated()) {
            (context.getExternalFilesDir("log")
                ?: context.filesDir).toString() + File.separator + "ZipDepot"
        } else {
            context.cacheDir.path + File.separator + "ZipDepot"
        }
    }

    fun getCrashTime(context: Context): Long? {
        val timeStamp = context.getSharedPreferences("logz", Context.MODE_PRIVATE)
            .getLong("crash_time", -1)
        // -1 marks "no crash stored" and becomes null, while the sync time below defaults to 0
        // instead.
        return if (timeStamp == -1L) null else timeStamp
    }

    fun getSyncTime(context: Context): Long {
        return context.getSharedPreferences("logz", Context.MODE_PRIVATE)
            .getLong("sync_time", 0L)
    }

    fun getFileNameWithoutExtension(zipAbsPath: String?): String? {
        try {
            if (!zipAbsPath.isNullOrEmpty()) {
                // Takes the part after the last '/' and cuts it at the first '.', e.g.
                // "/a/b/log.2.zip" gives "log", and ".hidden" gives an empty string.
                val nameSegments = zipAbsPath.split("/".toRegex())
                if (!nameSegments.isNullOrEmpty()) {
                    val fileNameWithoutExtension =  nameSegments[nameSegments.size - 1]
                    val absFileName = fileNameWithoutExtension.split("\\.".toRegex())
                    if (!absFileName.isNullOrEmpty()){
                       return  absFileName[0]
                    }
                }
            }
        } catch (e: Exception) {
            Logz.tag("LoganTask").e(e.toString())
        }
        return null
    }

    fun clearCrashTime(context: Context) {
        // Removing the key makes getCrashTime return null again.
        context.getSharedPreferences("logz", Context.MODE_PRIVATE).edit()
            .remove("crash_time").apply()
    }

}
