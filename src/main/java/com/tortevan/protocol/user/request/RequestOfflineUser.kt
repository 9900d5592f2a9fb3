/*
 * Field-less Struct: with no state, equals is only a type check and hashCode derives from the
 * class object.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

class RequestOfflineUser : Struct {
    override fun equals(other: Any?): Boolean {
        if (other is RequestOfflineUser) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return this::class.java.hashCode()
    }

    override fun toString(): String {
        return "RequestOfflineUser()"
    }
}
