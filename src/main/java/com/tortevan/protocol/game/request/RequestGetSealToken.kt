/*
 * A field-free Struct where every instance equals every other and shares one hash.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetSealToken : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestGetSealToken
    }

    /**
     * A class-based hash keeps equal instances hashing alike.
     */
    override fun hashCode(): Int {
        return RequestGetSealToken::class.java.hashCode()
    }

    override fun toString(): String {
        return "RequestGetSealToken()"
    }

}
