/*
 * A stateless Struct request: it carries no fields, so every instance equals every other and
 * prints the same.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 重置骰子礼盒
 ***/
class RequestResetDicePresentBox : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestResetDicePresentBox
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "RequestResetDicePresentBox()"
    }
}
