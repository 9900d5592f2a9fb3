/*
 * Represents a request with no fields, whose instances are all equal to one another.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

class RequestMysterCoinBoxOpen : Struct {

    override fun equals(other: Any?): Boolean {
        if (other !is RequestMysterCoinBoxOpen) return false
        return true
    }

    /**
     * The hash comes from the class, which matches that equality.
     */
    override fun hashCode() = RequestMysterCoinBoxOpen::class.java.hashCode()

    override fun toString() = "RequestMysterCoinBoxOpen()"
}
