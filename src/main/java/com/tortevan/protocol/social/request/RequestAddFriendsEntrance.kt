/*
 * Request with no fields, so equals and hashCode treat every instance as the same value.
 */
package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

class RequestAddFriendsEntrance : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestAddFriendsEntrance
    }

    /**
     * Each instance hashes to the class's own hash, which keeps equal instances hashing alike as
     * equals requires.
     */
    override fun hashCode(): Int {
        return RequestAddFriendsEntrance::class.java.hashCode()
    }

    override fun toString(): String {
        return "RequestAddFriendsEntrance()"
    }
}
