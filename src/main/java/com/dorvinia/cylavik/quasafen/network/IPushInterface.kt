package com.dorvinia.cylavik.quasafen.network

/**
 * An op message the server pushes over the socket layer: the header op it is sent under, and
 * whether its body parsed.
 */
interface IPushInterface {
    fun isValid(): Boolean

    fun getHeaderOp(): Int
}
