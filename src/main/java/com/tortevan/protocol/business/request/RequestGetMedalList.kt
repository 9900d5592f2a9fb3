/*
 * Field-less Struct; all instances are interchangeable as values.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetMedalList() : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestGetMedalList
    }

    /**
     * Every instance gets the same hash, matching an equals that ignores state.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "RequestGetMedalList()"
    }
}
