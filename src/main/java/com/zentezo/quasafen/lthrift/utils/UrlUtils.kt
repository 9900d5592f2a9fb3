/*
 * Normalizes lists of server address strings by URI scheme, either into WebSocket form or by
 * keeping only HTTP(S) or WS(S) entries. Each method parses every entry with java.net.URI and
 * prefixes scheme-less entries with a secure default scheme. Entries that match are kept as they
 * are, and entries with other schemes are dropped. Entries that fail to parse are logged and
 * skipped, so one bad address never aborts the list.
 */
package com.zentezo.quasafen.lthrift.utils

import android.text.TextUtils
import app.idl.IdlConfig
import java.net.URI
import quasafen.report.QuasafenLogger

class UrlUtils {
    companion object {
        private val TAG: String = "${IdlConfig.getName()}.UrlUtils"


        /**
         * 转换域名抓换为Websocket 连接
         * @param httpsOrWsUrls List<String>?
         * @return List<String>?
         */
        @JvmStatic
        fun changeScheme_ws(httpsOrWsUrls: List<String>?): List<String>? {
            // Null or empty input yields null here, unlike the two filter methods, which return an
            // empty list.
            if (httpsOrWsUrls.isNullOrEmpty()) {
                return null
            }
            val urls = arrayListOf<String>()

            httpsOrWsUrls.forEach {
                try {
                    val uri = URI.create(it)
                    // Entries with any other scheme, such as "ftp", are dropped without logging.
                    if (uri.scheme == "wss" || uri.scheme == "ws") {
                        urls.add(it)
                    } else if (TextUtils.isEmpty(uri.scheme)) {
                        urls.add("wss://" + it)
                    } else if (uri.scheme == "https") {
                        urls.add(it.replaceFirst("https", "wss"))
                    } else if (uri.scheme == "http") {
                        urls.add(it.replaceFirst("http", "ws"))
                    }
                } catch (e: Exception) {
                    QuasafenLogger.logThrowable(TAG, e)
                }
            }

            return urls
        }


        @JvmStatic
        fun filterHttpsUrl(urls: List<String>?): List<String> {
            if (urls.isNullOrEmpty()) {
                return arrayListOf()
            }
            val httpsUrls: MutableList<String> = ArrayList()
            for (url in urls) {
                try {
                    if (TextUtils.isEmpty(url)) {
                        continue
                    }
                    val uri = URI.create(url)
                    if (TextUtils.isEmpty(uri.scheme)) {
                        httpsUrls.add("https://" + url)
                    } else if (uri.scheme == "https" || uri.scheme == "http") {
                        httpsUrls.add(url)
                    }
                } catch (e: Exception) {
                    QuasafenLogger.logErrorDetail(TAG, "filterHttpsUrl() url:$url", e)
                }
            }
            return httpsUrls
        }

        @JvmStatic
        fun filterWSUrl(urls: List<String>?): List<String> {
            if (urls.isNullOrEmpty()) {
                return arrayListOf()
            }
            val httpsUrls: MutableList<String> = ArrayList()
            for (url in urls) {
                try {
                    if (TextUtils.isEmpty(url)) {
                        continue
                    }
                    val uri = URI.create(url)
                    if (TextUtils.isEmpty(uri.scheme)) {
                        httpsUrls.add("wss://" + url)
                    } else if (uri.scheme == "wss" || uri.scheme == "ws") {
                        httpsUrls.add(url)
                    }
                } catch (e: Exception) {
                    QuasafenLogger.logErrorDetail(TAG, "filterHttpsUrl() url:$url", e)
                }
            }
            return httpsUrls
        }
    }
}
