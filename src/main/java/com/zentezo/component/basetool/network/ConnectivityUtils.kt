/*
 * Sorts the active network by its transport. Wi-Fi is checked before ethernet and ethernet before
 * cellular, so a network with several transports reports the first match. A cellular network is
 * sorted further by TelephonyManager's data network type. NetworkStatusUtil turns the returned
 * strings into its enum.
 */
package com.zentezo.component.basetool.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/** The kind of network the device is on now. */
object ConnectivityUtils {

    /** "wifi", "ethernet", "2g", "3g", "4g", "5g", "mobile" for another cellular kind, or "none". */
    @JvmStatic
    fun getNetworkType(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "none"
        // No active network, or no capabilities for it, gives "none". A transport other than the
        // three checked also gives "none".
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> cellularType(context)
            else -> "none"
        }
    }

    @Suppress("DEPRECATION", "MissingPermission")
    private fun cellularType(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return "mobile"
        val type = try {
            // Reading this may throw SecurityException without the phone-state permission. That
            // case, like a missing TelephonyManager, gives "mobile".
            telephony.dataNetworkType
        } catch (e: SecurityException) {
            return "mobile"
        }
        // Types are grouped by radio generation. For example, NETWORK_TYPE_HSPAP gives "3g" and
        // NETWORK_TYPE_LTE gives "4g". Unknown or unlisted types fall to "mobile".
        return when (type) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> "2g"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> "3g"
            TelephonyManager.NETWORK_TYPE_LTE -> "4g"
            TelephonyManager.NETWORK_TYPE_NR -> "5g"
            else -> "mobile"
        }
    }
}
