/*
 * Creates URLConnections for a URL and wraps them for metric collection only when the URL's host
 * passes UrlWhitelist. Each call builds a fresh NetWorkMetric for that URL and hands it to the
 * wrapper, so each wrapped connection owns its own metric. The two entry points differ only in
 * whether a Proxy is passed to URL.openConnection.
 */
package com.zentezo.component.tekiapm.http.urlconnection

import com.zentezo.component.tekiapm.http.NetWorkMetric
import com.zentezo.component.tekiapm.http.UrlWhitelist
import logging2.TekiLogger
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import javax.net.ssl.HttpsURLConnection

object UrlConnectionFactory {

    private const val TAG = "TekiUrlConnection"

    private fun wrapConnection(con: URLConnection, metric: NetWorkMetric): URLConnection {
        // HttpsURLConnection is checked first because it is a subclass of HttpURLConnection; with
        // the branches swapped, an HTTPS connection would never get the HTTPS wrapper.
        return if (con is HttpsURLConnection) {
            HttpsUrlConnectionWrapper(con, metric)
        } else if (con is HttpURLConnection) {
            MonitoredHttpURLConnection(con, metric)
        } else {
            // Connections that are not HTTP, such as file or jar URLs, are returned unwrapped.
            con
        }
    }

    @JvmStatic
    fun openConnection(url: URL): URLConnection {
        val metric = NetWorkMetric()
        metric.setUrl(url)

        // A host that is not allowed gets the plain connection, and the metric built above is not
        // attached to it.
        return if (UrlWhitelist.isAllowed(url.host)) {
            TekiLogger.debug(TAG, "TekiUrlConnection.openConnection($url)")
            val con = url.openConnection()
            wrapConnection(con, metric)
        } else {
            // 非白名单域名，直接走原生实现
            url.openConnection()
        }
    }

    @JvmStatic
    fun openConnectionWithProxy(url: URL, proxy: Proxy): URLConnection {
        val metric = NetWorkMetric()
        metric.setUrl(url)

        return if (UrlWhitelist.isAllowed(url.host)) {
            TekiLogger.debug(TAG, "TekiUrlConnection.openConnection($url, $proxy)")
            val con = url.openConnection(proxy)
            wrapConnection(con, metric)
        } else {
            // 非白名单域名，直接走原生实现
            url.openConnection(proxy)
        }
    }
}
