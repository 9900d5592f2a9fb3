/*
 * A request struct with no fields, so any two instances compare equal.
 */
package com.tortevan.protocol.explore.request

import com.zentezo.quasafen.lthrift.Struct

class RequestMyExploreLive : Struct {
    override fun equals(other: Any?): Boolean {
        return if (other is RequestMyExploreLive) true else false
    }

    override fun hashCode(): Int {
        // Hashing the class object gives all instances one hash, matching equals.
        return RequestMyExploreLive::class.java.hashCode()
    }

    override fun toString(): String {
        return "RequestMyExploreLive()"
    }
}
