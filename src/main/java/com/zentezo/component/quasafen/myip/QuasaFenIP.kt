package com.zentezo.component.quasafen.myip

import com.zentezo.component.quasafen.myip.data.LocationBean
import com.zentezo.component.quasafen.myip.data.source.Repository

/**
 * The device's public ip and location, asked once per init from the IP server ([url]); until an
 * answer comes [location] is null.
 */
object QuasaFenIP {
    var url: String = "https://myip.service.example/myip"

    @Volatile
    var location: LocationBean? = null
        private set

    private val repository by lazy { Repository() }

    @JvmStatic
    fun init() {
        repository.fetchIp(url) { bean -> if (bean != null) location = bean }
    }
}
