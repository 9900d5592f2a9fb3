/*
 * Field-less Struct whose instances are all equal; toString returns fixed text and hashCode comes
 * from the class object.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetReasonList : Struct {
    override fun equals(other: Any?): Boolean {
        if (other is RequestGetReasonList) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return this::class.java.hashCode()
    }

    override fun toString(): String {
        return "RequestGetReasonList()"
    }
}
