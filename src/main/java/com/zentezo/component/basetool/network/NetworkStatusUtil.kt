package com.zentezo.component.basetool.network

import android.content.Context

/** The kind of network the device is on, as a status whose name starts with "NETWORK_". */
object NetworkStatusUtil {

    enum class NetworkStatus { NETWORK_NONE, NETWORK_WIFI, NETWORK_ETHERNET, NETWORK_2G, NETWORK_3G, NETWORK_4G, NETWORK_5G, NETWORK_MOBILE }

    @JvmStatic
    fun getNetworkStatus(context: Context): NetworkStatus =
        when (ConnectivityUtils.getNetworkType(context)) {
            "wifi" -> NetworkStatus.NETWORK_WIFI
            "ethernet" -> NetworkStatus.NETWORK_ETHERNET
            "2g" -> NetworkStatus.NETWORK_2G
            "3g" -> NetworkStatus.NETWORK_3G
            "4g" -> NetworkStatus.NETWORK_4G
            "5g" -> NetworkStatus.NETWORK_5G
            "mobile" -> NetworkStatus.NETWORK_MOBILE
            else -> NetworkStatus.NETWORK_NONE
        }
}
