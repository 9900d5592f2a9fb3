/*
 * Field-less Struct: equals accepts any instance of this class, and hashCode uses the class object
 * so all instances share one hash.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetUserPunishs : Struct {
    override fun equals(other: Any?): Boolean {
        if (other is RequestGetUserPunishs) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return this::class.java.hashCode()
    }

    override fun toString(): String {
        return "RequestGetUserPunishs()"
    }
}
