/*
 * Helpers for CDN detection that label the current network (Wi-Fi SSID, or another network name or
 * type), log under one tag, and rewrite URLs to a CDN host or to https; getNetworkType hands off
 * to getWifiSsid when the label is "WIFI".
 */
package com.zentezo.component.cdn

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import com.zentezo.component.basetool.common.Logger
import com.zentezo.component.basetool.network.NetworkUtils
import java.net.URI

object CdnNetworkUtils {

/**
 * 根据不同的系统版本提供不同的wifi获取ssid的方案
 */
fun getNetworkType(context: Context): String {
    // Tries the network name, then the type, then "unknow"; only the exact value "WIFI" triggers
    // the SSID lookup.
    val networkType =
        NetworkUtils.getNetworkName(context) ?: NetworkUtils.getNetworkType(context) ?: "unknow"
    return if (networkType == "WIFI") getWifiSsid(context) else networkType
}

fun getWifiSsid(context: Context): String {
    // On API 27 exactly, the SSID comes from the active network's extraInfo; other versions read
    // WifiManager's connectionInfo, and both strip quotes.
    return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
        val manager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return "WIFI"
        val networkInfo = manager.activeNetworkInfo
        if (networkInfo?.isConnected == true && networkInfo.extraInfo != null) {
            networkInfo.extraInfo.replace("\"", "")
        } else {
            "WIFI"
        }
    } else {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                ?: return "WIFI"
        wifiManager.connectionInfo.ssid.replace("\"", "")
    }
}

/**
 * 打印
 */
fun logDebug(message: String) {
    // Logger's DEBUG, INFO and WARN (3, 4 and 5) match the android.util.Log priorities.
    Logger.out.log(Logger.DEBUG, "CdnDetectManager", message)
}

fun logInfo(message: String) {
    Logger.out.log(Logger.INFO, "CdnDetectManager", message)
}

fun logWarn(message: String) {
    Logger.out.log(Logger.WARN, "CdnDetectManager", message)
}

/**
 * 将原有的url替换成CDN的请求地址
 */
fun String?.replaceCdnHost(cdn: String): String {
    if (this.isNullOrEmpty()) return ""
    if (cdn.isEmpty()) return this

    val netCdn = if (!cdn.startsWith("http")) "http://$cdn" else cdn
    val purgeCdn = if (!netCdn.endsWith("/")) "$netCdn/" else netCdn
    val uri = URI.create(this)
    val uriHead =
        "${uri.scheme.toString()}://${uri.host}${if (uri.port > 0) ":" + uri.port else ""}" + "/"

    return Regex(uriHead).replaceFirst(this, purgeCdn)
}

fun String?.toHttpsUrl(): String {
    if (this.isNullOrEmpty()) return ""
    val url = URI.create(this)
    // Uses the raw path, query and fragment so their existing percent-encoding is kept; a port of
    // -1 is omitted.
    return if ("https" != url.scheme) {
        "https://" +
                url.host +
                (url.port.takeIf { it != -1 }?.let { ":$it" } ?: "") +
                url.rawPath +
                (url.rawQuery?.let { "?$it" } ?: "") +
                (url.rawFragment?.let { "#$it" } ?: "")
    } else {
        this
    }
}

fun String?.isIpCdn(): Boolean {
    // Matches only http URLs whose host is four dotted 1-3 digit groups, with an optional port,
    // followed by a slash; null gives false.
    return this?.matches(Regex("http://(\\d{1,3}\\.){3}(\\d{1,3})(:\\d{1,5})?/.*")) ?: false
}
}
