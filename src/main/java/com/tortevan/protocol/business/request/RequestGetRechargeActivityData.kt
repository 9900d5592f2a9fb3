/*
 * Stateless Struct whose every instance equals every other one.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetRechargeActivityData() : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestGetRechargeActivityData
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    /**
     * The string is constant, since there is no state to print.
     */
    override fun toString(): String {
        return "RequestGetRechargeActivityData()"
    }
}
