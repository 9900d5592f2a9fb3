package com.zentezo.component.quasafen.diagnosis.entity

/** One network interface of the device: its name, addresses and MTU (-1 when unknown). */
class ConnectorInfo(val name: String, ipv4Address: String, ipv6Address: String, val mtu: Int) {
    val ipv4: String = ipv4Address
    val ipv6: String = ipv6Address

    override fun toString(): String = "ConnectorInfo(name=$name, ipv4=$ipv4, ipv6=$ipv6, mtu=$mtu)"
}
