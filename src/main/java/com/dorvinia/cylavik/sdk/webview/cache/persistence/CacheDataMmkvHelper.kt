/*
 * Keeps one cache record per URL in an MMKV store, and keeps sync state (a last-modified stamp and
 * sets of resources to delete and to download) in shared preferences. add writes a new record with
 * its priority and the current time. get raises the access count and time on every hit and writes
 * the record back, so a read also changes state. The resource sets are Java-serialized, turned
 * into a Latin-1 string, URL-encoded and stored as one preference string. deserialize reverses
 * these steps. Any failure is logged and ends as an empty string or null, so the set getters then
 * return an empty set.
 */
package com.dorvinia.cylavik.sdk.webview.cache.persistence

import android.content.Context
import com.tencent.mmkv.MMKV
import com.dorvinia.cylavik.sdk.webview.cache.persistence.bean.CacheInfo
import com.dorvinia.cylavik.sdk.webview.cache.request.ResponseCacheInfoBean
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog
import preference.getSharedPreferences
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset

class CacheDataMmkvHelper(private val appContext: Context) : CacheDataInfoService {
    /**
     * The store is opened on first use, so MMKV must be initialized before any method of this
     * class runs.
     */
    private val mmkvLazy = lazy {
        MMKV.mmkvWithID("webviewcache_preferences")
    }

    private val mmkv: MMKV
        get() = mmkvLazy.value

    override fun add(url: String?, localFilePath: String?, priority: Int): Boolean {
        // Writing a new record replaces any earlier one for the same URL, so its earlier access
        // count is not carried over.
        val cacheInfo = CacheInfo()
        cacheInfo.localFilePath = localFilePath
        cacheInfo.priority = priority
        cacheInfo.lastAccessTime = System.currentTimeMillis()
        return mmkv.encode(url, cacheInfo)
    }

    override fun clear() {
        mmkv.clear()
        // Removing these keys makes the next config request send an empty lastModified and starts
        // with no pending downloads.
        appContext.getSharedPreferences().removeValueForKey("lzRush_lastModified")
        appContext.getSharedPreferences().removeValueForKey("lzRush_downloadList")
    }

    override fun delete(url: String?) {
        mmkv.remove(url)
    }

    override fun get(url: String?): CacheInfo? {
        // A missing URL gives null and writes nothing. A hit is re-encoded with a count one higher
        // and a new access time, which the least-recently-used ordering in CacheDataKeyValue
        // depends on.
        val cacheInfo = mmkv.decodeParcelable(url, CacheInfo::class.java)
        cacheInfo?.let {
            it.accessCount = it.accessCount + 1
            it.lastAccessTime = System.currentTimeMillis()
            mmkv.encode(url, it)
        }
        return cacheInfo
    }

    override fun getAllKeys(): Array<String>? {
        return mmkv.allKeys()
    }

    override fun isExist(url: String?): Boolean {
        return mmkv.contains(url)
    }

    /**
     * When nothing is stored, the result is an empty string, never null.
     */
    override var lastModified: String
        get() = appContext.getSharedPreferences().getString("lzRush_lastModified", "")
            ?: ""
        set(value) {
            appContext.getSharedPreferences().edit().putString("lzRush_lastModified", value).apply()
        }

    override var deleteSet: Set<ResponseCacheInfoBean.CacheResource>
        get() = deserialize<Set<ResponseCacheInfoBean.CacheResource>>(
            appContext.getSharedPreferences().getString("lzRush_deleteList", "")
        )
            ?: emptySet()
        set(value) {
            appContext.getSharedPreferences().edit().putString("lzRush_deleteList", serialize(value)).apply()
        }

    override var downloadSet: Set<ResponseCacheInfoBean.CacheResource>
        get() = deserialize<Set<ResponseCacheInfoBean.CacheResource>>(
            appContext.getSharedPreferences().getString("lzRush_downloadList", "")
        )
            ?: emptySet()
        set(value) {
            appContext.getSharedPreferences().edit().putString("lzRush_downloadList", serialize(value)).apply()
        }

    /**
     * Java serialization, then ISO-8859-1, then URL encoding as UTF-8. deserialize must undo these
     * steps in reverse order with the same charsets.
     */
    private fun <T> serialize(obj: T): String {
        return try {
            val baos = ByteArrayOutputStream()
            val oos = ObjectOutputStream(baos)
            oos.writeObject(obj)
            val result = baos.toString("ISO-8859-1") // ISO-8859-1 maps every byte to one char, so no byte is lost
            // URL encoding keeps the raw byte characters in a plain text form inside the
            // preference string.
            val encodedResult = URLEncoder.encode(result, "UTF-8")
            oos.close()
            baos.close()
            encodedResult
        } catch (e: Exception) {
            // An empty result is what deserialize treats as no value.
            WebViewLog.errorWithTagAndThrowable("LZRushWeb", e)
            ""
        }
    }

    private fun <T> deserialize(serialized: String?): T? {
        if (serialized.isNullOrEmpty()) {
            return null
        }
        val decodedStr = URLDecoder.decode(serialized, "UTF-8")
        // Each stage logs and returns null on failure, so the caller falls back to its default.
        val bais = try {
            ByteArrayInputStream(decodedStr.toByteArray(charset = Charset.forName("ISO-8859-1")))
        } catch (e: Exception) {
            WebViewLog.errorWithTagAndThrowable("LZRushWeb", e)
            return null
        }
        val ois = try {
            ObjectInputStream(bais)
        } catch (e: Exception) {
            WebViewLog.errorWithTagAndThrowable("LZRushWeb", e)
            return null
        }
        return try {
            ois.readObject() as? T
        } catch (e: Exception) {
            WebViewLog.errorWithTagAndThrowable("LZRushWeb", e)
            null
        } finally {
            // Errors while closing are ignored so they cannot replace the result already chosen.
            try {
                ois.close()
            } catch (e: Exception) {

            }

            try {
                bais.close()
            } catch (e: Exception) {

            }
        }
    }
}
