package com.zentezo.component.quasafen.myip.data

/** Where the IP server sees this device: its public ip, city and country (the server's "data" object). */
data class LocationBean(
    var ip: String? = null,
    var city: String? = null,
    var country: String? = null
)
