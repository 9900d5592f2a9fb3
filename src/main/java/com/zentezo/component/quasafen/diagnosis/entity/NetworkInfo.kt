package com.zentezo.component.quasafen.diagnosis.entity

/**
 * The device's network at diagnosis time: addresses, operator, connection type (WIFI/Mobile),
 * network type (4G, WIFI ...), signal level, proxy host and the interfaces.
 */
data class NetworkInfo(
    val ipv4Address: String,
    val ipv6Address: String,
    val operator: String,
    val connectType: String,
    val netType: String,
    val signalStrength: String,
    val proxy: String,
    val connectors: List<ConnectorInfo>
)
