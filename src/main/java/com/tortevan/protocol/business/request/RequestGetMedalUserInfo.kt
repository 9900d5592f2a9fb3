/*
 * Empty Struct carrying no data; its instances compare equal.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetMedalUserInfo() : Struct {
    /**
     * The type check alone decides equality, since there are no fields.
     */
    override fun equals(other: Any?): Boolean {
        return other is RequestGetMedalUserInfo
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "RequestGetMedalUserInfo()"
    }
}
