/*
 * Reads the device's network state from ConnectivityManager and NetworkInterface and returns it as
 * plain values. These are one ConnectorInfo per network, the active connection kind, a
 * non-loopback IP address, the active network's DNS servers and the default proxy host. Each
 * function queries the system afresh and keeps no state. Missing data comes back as placeholders
 * such as "none", -1, an empty list or null.
 */
package app.netinfo

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkInfo
import android.os.Build
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.diagnosis.entity.ConnectorInfo
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.ArrayList
import java.util.Locale

object NetworkInfoHelper {
    fun getConnectorInfos(context: Context): List<ConnectorInfo> {
        val mConnManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var mLinkProperties: LinkProperties?
        var mLinkAddresses: List<LinkAddress>?
        val connectorInfos: MutableList<ConnectorInfo> = ArrayList()
        // One entry is added per network, in the order allNetworks gives them, even when its link
        // properties are null.
        for (network in mConnManager.allNetworks) {
            // These are reset per network. When a network has several addresses of one family, the
            // last one seen wins.
            var ipv4Address = ""
            var ipv6Address = ""
            mLinkProperties = mConnManager.getLinkProperties(network)
            mLinkAddresses = mLinkProperties?.linkAddresses
            if (mLinkProperties != null && mLinkAddresses != null) {
                mLinkAddresses.forEach { linkAddress ->
                    val currentAddress = linkAddress?.address
                    if (currentAddress is Inet4Address) {
                        ipv4Address = currentAddress.toString().replace("/", "")
                    } else if (currentAddress is Inet6Address) {
                        ipv6Address = currentAddress.hostAddress
                    }
                }
            }
            // MTU stays -1 below Android Q, since LinkProperties has no MTU there, and also when
            // the link properties are missing.
            var mtu = -1
            val interfaceName = mConnManager.getLinkProperties(network)?.interfaceName ?: "none"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mtu = mConnManager.getLinkProperties(network)?.mtu ?: -1
            }
            connectorInfos.add(
                ConnectorInfo(
                    name = interfaceName,
                    ipv4Address = ipv4Address,
                    ipv6Address = ipv6Address,
                    mtu = mtu
                )
            )
        }
        return connectorInfos
    }

    fun getNetworkType(): String {
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        
        // Gives "none" when there is no active network or it is not connected. Otherwise Wi-Fi
        // maps to "WIFI", cellular to "Mobile" and any other type to "other".
        return if (activeNetwork != null && activeNetwork.isConnected) {
            when (activeNetwork.type) {
                ConnectivityManager.TYPE_WIFI -> "WIFI"
                ConnectivityManager.TYPE_MOBILE -> "Mobile"
                else -> "other"
            }
        } else {
            "none"
        }
    }

    /**
     * Returns the first address, in enumeration order, of the requested family from an interface
     * that is up and not loopback. Returns null when nothing matches or SocketException is thrown.
     */
    fun getIpAddress(useIPv4: Boolean): String? {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                if (!networkInterface.isUp) continue
                val addresses = networkInterface.inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    if (!address.isLoopbackAddress) {
                        val sAddr = address.hostAddress
                        // The family is decided by the text alone: only IPv6 text contains a
                        // colon.
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr
                            }
                        } else {
                            if (!isIPv4) {
                                // For example, "fe80::1%wlan0" becomes "FE80::1".
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else
                                    sAddr.substring(0, delim).uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return null
    }

    fun getDnsServers(context: Context): List<String> {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        
        // DNS servers are read only from API 23 on. Older versions, a missing active network or
        // missing link properties all give an empty list.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (cm.activeNetwork == null) {
                return emptyList()
            }
            val linkProperties = cm.getLinkProperties(cm.activeNetwork) ?: return emptyList()
            val result = mutableListOf<String>()
            linkProperties.dnsServers.forEach { dnsServer ->
                result.add(dnsServer?.hostAddress ?: "")
            }
            return result
        }
        return ArrayList()
    }

    fun getProxyHost(): String? {
        var host: String? = null
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Below API 23 the result is null. From 23 on it is the default proxy's host, or "none"
        // when no proxy is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            host = cm.defaultProxy?.host ?: "none"
        }
        return host
    }
}
