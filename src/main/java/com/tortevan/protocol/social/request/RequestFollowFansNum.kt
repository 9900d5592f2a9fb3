/*
 * Request with no fields, so any two instances compare equal and share one hash.
 */
package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

class RequestFollowFansNum : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestFollowFansNum
    }

    override fun hashCode(): Int {
        return RequestFollowFansNum::class.java.hashCode()
    }

    /**
     * The text is fixed because there are no fields to print.
     */
    override fun toString(): String {
        return "RequestFollowFansNum()"
    }
}
