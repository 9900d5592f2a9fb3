/*
 * Field-less Struct whose instances all compare equal.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetDressMallUserInfoAndGoods() : Struct {
    /**
     * Any instance matches; the class is final, so no subclass can.
     */
    override fun equals(other: Any?): Boolean {
        return other is RequestGetDressMallUserInfoAndGoods
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "RequestGetDressMallUserInfoAndGoods()"
    }
}
