/*
 * Marks a request that carries no fields, so all instances count as equal.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetUserLevelAwardInfo : Struct {

    override fun equals(other: Any?): Boolean {
        if (other !is RequestGetUserLevelAwardInfo) return false
        return true
    }

    /**
     * Constant per class, so equal instances share one hash.
     */
    override fun hashCode() = RequestGetUserLevelAwardInfo::class.java.hashCode()

    override fun toString() = "RequestGetUserLevelAwardInfo()"
}
