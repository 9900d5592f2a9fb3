/*
 * Field-less Struct; instances are equal by type alone.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetRechargeNotice() : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestGetRechargeNotice
    }

    /**
     * A constant per-class hash means a HashSet holds at most one instance.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "RequestGetRechargeNotice()"
    }
}
