/*
 * Field-less Struct: every instance equals every other, so hashCode uses the class object to stay
 * consistent with equals.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetPlatformInfo : Struct {
    override fun equals(other: Any?): Boolean {
        if (other is RequestGetPlatformInfo) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return this::class.java.hashCode()
    }

    override fun toString(): String {
        return "RequestGetPlatformInfo()"
    }
}
