/*
 * Callback contract for receiving an InAddress. NoOpContext implements it by ignoring every
 * address passed in.
 */
package com.dorvinia.cylavik.quasafen.network

import com.dorvinia.cylavik.quasafen.services.coreservices.connpool.InAddress

/**
 * 网络连接上下文信息，包括地址信息.
 *
 */
interface Context {


    fun onAddress(address: InAddress)

    class NoOpContext : Context {
        override fun onAddress(address: InAddress) {
        }
    }
}
