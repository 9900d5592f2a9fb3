/*
 * Stands for a request with no fields, so every instance equals every other.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetVipRedotShow : Struct {

    override fun equals(other: Any?): Boolean {
        if (other !is RequestGetVipRedotShow) return false
        return true
    }

    /**
     * A hash taken from the class keeps equal instances hashing alike.
     */
    override fun hashCode() = RequestGetVipRedotShow::class.java.hashCode()

    override fun toString() = "RequestGetVipRedotShow()"
}
