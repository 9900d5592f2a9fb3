/*
 * Stateless Struct: equals, hashCode and toString ignore identity.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetMyWalletInfo() : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestGetMyWalletInfo
    }

    /**
     * The class hash is constant, so equal instances hash alike in sets.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "RequestGetMyWalletInfo()"
    }
}
