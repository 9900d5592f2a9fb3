/*
 * A field-free Struct whose equals accepts any instance of the class, so all instances are
 * interchangeable.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetUserLastTeamMatchInfo : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestGetUserLastTeamMatchInfo
    }

    /**
     * The hash comes from the class, which matches equals.
     */
    override fun hashCode(): Int {
        return RequestGetUserLastTeamMatchInfo::class.java.hashCode()
    }

    override fun toString(): String {
        return "RequestGetUserLastTeamMatchInfo()"
    }

}
