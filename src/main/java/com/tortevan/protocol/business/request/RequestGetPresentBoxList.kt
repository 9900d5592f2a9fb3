/*
 * Empty Struct; any two instances are equal.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetPresentBoxList() : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestGetPresentBoxList
    }

    /**
     * All instances share this hash, as equals requires for equal objects.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "RequestGetPresentBoxList()"
    }
}
