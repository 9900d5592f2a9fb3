/*
 * Process-wide slots for the shared network objects, exposed as static members to Java. Nothing
 * here assigns them, so callers must null-check each one.
 */
package com.dorvinia.cylavik.quasafen.network

import kotlin.jvm.JvmStatic

object NetworkRegistry {
    @JvmStatic
    var networkEvent: NetworkEvent? = null
    @JvmStatic
    var netWorkState: NetWorkState? = null
    @JvmStatic
    var connectionFlag: ConnectionFlag? = null
    @JvmStatic
    var netStatWatch: NetStatWatch? = null
    @JvmStatic
    var dnsValidateListener: IDNSValidateListener? = null

    @JvmStatic
    fun init() {
        
    }

    @JvmStatic
    fun releaseResources() {
        
    }

    @JvmStatic
    fun resetListeners() {

    }

    @JvmStatic
    fun startMonitor() {
        
    }

    @JvmStatic
    fun stopMonitor() {
        
    }

}
