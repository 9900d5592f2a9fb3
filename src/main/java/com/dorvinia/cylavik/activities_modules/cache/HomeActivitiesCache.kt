/*
 * Keeps one activities tab list in memory and in a cache file, doing all file work in GlobalScope
 * coroutines on the IO dispatcher. read uses the cache file when it exists and a bundled raw
 * resource otherwise, parses the JSON and stores the result in cachedList before calling back.
 * update compares the incoming MD5 field with cachedList and rewrites the file only when they
 * differ. clear drops both the memory copy and the file.
 */
package com.dorvinia.cylavik.activities_modules.cache

import com.tortevan.protocol.activities.response.ResponseActivitiesTabList
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.common.base.models.file.AppFileManager
import com.dorvinia.cylavik.ext.toJsonObject
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.utils.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.InputStream
import java.io.InputStreamReader

class HomeActivitiesCache {
    /**
     * Only a successful read sets this and clear nulls it; update never sets it, so update's skip
     * check compares against the last list read, not the last one written.
     */
    private var cachedList: ResponseActivitiesTabList? = null
    private fun getCacheFile(): File {
        return File(AppFileManager.getInstance().getCachePath() + CACHE_FILE_NAME)
    }

    /**
     * 清空缓存
     */
    fun clear() {
        cachedList = null
        if (getCacheFile().exists()) {
            getCacheFile().delete()
        }
    }

    /**
     * 读取本地文件
     * 顺序：本地缓存的文件 -> raw里缓存的版本
     */
    fun read(action: (ResponseActivitiesTabList) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // An existing but empty or malformed cache file is still chosen over the raw resource.
            val stream: InputStream = if (getCacheFile().exists()) {
                Logz.tag(TAG).d("read from file")
                FileInputStream(getCacheFile())
            } else {
                Logz.tag(TAG).d("read from raw")
                AppContext.getContext().resources.openRawResource(R.raw.cache_activities)
            }
            val content = StringBuilder()
            // readLine drops line terminators, so content is the lines joined with nothing between
            // them; use closes the stream.
            BufferedReader(InputStreamReader(stream)).use { reader ->
                var line = reader.readLine()
                while (line != null) {
                    content.append(line)
                    line = reader.readLine()
                }
            }
            Logz.tag(TAG).d("read result: $content")
            val r: ResponseActivitiesTabList? = JsonUtils.parseSafe(content.toString().toJsonObject(), ResponseActivitiesTabList::class.java) { e: Exception ->
                Logz.tag(TAG).e("read ResponseActivitiesTabList error ,message:  " + e.message)
            }
            // When parseSafe gives null, action is never called.
            if (r != null) {
                cachedList = r
                // action runs on an IO dispatcher thread, not on the caller's thread.
                action.invoke(r)
            }
        }
    }

    /**
     * 更新本地缓存
     */
    fun update(raw: ResponseActivitiesTabList) {
        val rawMD5 = raw.activeitesListMd5
        val lastCache = cachedList
        Logz.tag(TAG).d("updateFile call with: rawMD5 = ${raw.activeitesListMd5} lastCache is Empty ${lastCache == null} lastCacheMD5 = ${lastCache?.activeitesListMd5}")
        // Both MD5s must match and the cached one must be non-empty: cached "a" with raw "a"
        // returns early, while a null or empty cached MD5 always rewrites.
        if (lastCache != null && !lastCache.activeitesListMd5.isNullOrEmpty() && lastCache.activeitesListMd5 == rawMD5) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (!getCacheFile().exists()) {
                    Logz.tag(TAG).d("updateFile: not exists")
                    getCacheFile().createNewFile()
                }
                val content = raw.toJsonString()
                Logz.tag(TAG).d("updateFile: content = $content")
                // FileWriter without append truncates the file, so it holds only the newest JSON;
                // any error is printed and dropped.
                BufferedWriter(FileWriter(getCacheFile())).use { writer -> writer.write(content) }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val TAG = "HomeActivitiesCache"
        private const val CACHE_FILE_NAME = "c_activities"
    }
}
