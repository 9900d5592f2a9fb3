package com.zentezo.component.quasafen.myip.data.source

import com.zentezo.component.quasafen.myip.data.LocationBean

/** Gives the location that the IP server at a url reports, or null. */
internal interface DataSource {
    fun getIp(url: String, callBack: (LocationBean?) -> Unit)
}
