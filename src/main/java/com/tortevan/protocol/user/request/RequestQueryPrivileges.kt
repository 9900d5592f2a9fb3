/*
 * Field-less Struct: every instance equals every other, hashes through its class object and prints
 * as a constant string.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

class RequestQueryPrivileges : Struct {
    override fun equals(other: Any?): Boolean {
        if (other is RequestQueryPrivileges) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return this::class.java.hashCode()
    }

    override fun toString(): String {
        return "RequestQueryPrivileges()"
    }
}
