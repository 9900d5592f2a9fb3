/*
 * Carries no fields, so all instances compare equal.
 */
package com.tortevan.protocol.explore.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetTags : Struct {
    override fun equals(other: Any?): Boolean {
        return if (other is RequestGetTags) true else false
    }

    override fun hashCode(): Int {
        // Hashing the class object keeps every instance's hash consistent with that equality.
        return RequestGetTags::class.java.hashCode()
    }

    override fun toString(): String {
        return "RequestGetTags()"
    }
}
