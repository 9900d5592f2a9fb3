/*
 * Finds this device's outbound IPv4/IPv6 address and tells callers whether it changed since the
 * last check.
 */
package com.dorvinia.cylavik.quasafen.network

import java.io.IOException
import java.net.DatagramSocket
import java.net.InetAddress

object LocalIpHelper {
    private var lastIp = ""

    val localIp: String
        get() {
            val socket: DatagramSocket
            try {
                socket = DatagramSocket()
                // Connecting a UDP socket sends no packet; it only makes the system choose the
                // outbound interface, whose address is then read.
                socket.connect(InetAddress.getByName("114.114.114.114"), 53)
            } catch (e: IOException) {
                return ""
            }

            val address = socket.localAddress
            socket.close()
            return address.getHostAddress()
        }

    /**
     * Synchronized so the compare and store of lastIp happen as one step; returns true only when
     * the address differs from the previous call's.
     */
    @Synchronized
    fun updateIp(): Boolean {
        val ip = localIp
        if (ip == lastIp) {
            return false
        }
        lastIp = ip
        return true
    }
}
