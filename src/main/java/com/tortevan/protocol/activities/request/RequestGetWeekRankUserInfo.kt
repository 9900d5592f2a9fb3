/*
 * Represents a request without fields, and equality holds between any two instances of this class.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetWeekRankUserInfo : Struct {

    override fun equals(other: Any?): Boolean {
        if (other !is RequestGetWeekRankUserInfo) return false
        return true
    }

    /**
     * One shared hash matches that equality.
     */
    override fun hashCode() = RequestGetWeekRankUserInfo::class.java.hashCode()

    override fun toString() = "RequestGetWeekRankUserInfo()"
}
