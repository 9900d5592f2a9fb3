/*
 * Fieldless request struct whose instances all compare equal, hash alike via the class object, and
 * print identically.
 */
package com.tortevan.protocol.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetMyWalletInfoList:Struct {
    override fun equals(other: Any?): Boolean = other is RequestGetMyWalletInfoList

    override fun hashCode(): Int = RequestGetMyWalletInfoList::class.java.hashCode()

    override fun toString(): String = "RequestGetMyWalletInfoList()"
}
