/*
 * Contract for a request dispatcher. send takes an IReqResp.Request and returns an Int, and cancel
 * takes a netid. It also exposes activation, net type, DNS expiry and reset controls, plus account
 * info whose LZAccInfo holds a mutable uid and session with its own reset.
 */
package com.dorvinia.cylavik.quasafen.network

import com.dorvinia.cylavik.base.services.coreservices.INetworkEvent
import com.dorvinia.cylavik.base.services.coreservices.IReqResp

/**
 * 发包\取消.
 */
interface Dispatcher {
    val accInfo: LZAccInfo
    fun setActivated(activated: Boolean)
    fun send(rr: IReqResp.Request): Int
    fun cancel(netid: Int)
    fun enableNetTypes(netTypes: String)
    fun dnsExpired()
    fun reset()
    val networkEvent: INetworkEvent

    interface LZAccInfo {
        var uid: Long

        var session: String

        fun reset()
    }
}
