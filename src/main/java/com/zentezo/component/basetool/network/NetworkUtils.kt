package com.zentezo.component.basetool.network

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

/** The network checks that the components ask for; the kind of network comes from ConnectivityUtils. */
object NetworkUtils {
    /** "wifi", "4g" ... as ConnectivityUtils names it; null without a context. */
    @JvmStatic
    fun getNetworkType(context: Context?): String? = context?.let { ConnectivityUtils.getNetworkType(it) }

    /** The mobile operator's name on a cellular network, else null. */
    @JvmStatic
    fun getNetworkName(context: Context?): String? {
        val type = getNetworkType(context) ?: return null
        if (type == "none" || type == "wifi" || type == "ethernet") return null
        val telephony = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        return telephony.networkOperatorName?.takeIf { it.isNotEmpty() }
    }

    /**
     * The network's class by speed: -1 none, 1 2G, 2 3G, 3 4G, 4 5G, 0 another cellular kind,
     * 10 wifi or ethernet.
     */
    @JvmStatic
    fun getNetworkClass(context: Context?): Int = when (getNetworkType(context)) {
        null, "none" -> -1
        "2g" -> 1
        "3g" -> 2
        "4g" -> 3
        "5g" -> 4
        "wifi", "ethernet" -> 10
        else -> 0
    }

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetwork != null
    }
}
