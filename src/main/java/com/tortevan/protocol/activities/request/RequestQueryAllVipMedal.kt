/*
 * Defines an empty request, where the type check alone decides equality.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

class RequestQueryAllVipMedal : Struct {

    override fun equals(other: Any?): Boolean {
        if (other !is RequestQueryAllVipMedal) return false
        return true
    }

    override fun hashCode() = RequestQueryAllVipMedal::class.java.hashCode()

    /**
     * Fixed text, since there are no fields to print.
     */
    override fun toString() = "RequestQueryAllVipMedal()"
}
