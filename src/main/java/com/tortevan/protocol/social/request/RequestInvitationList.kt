/*
 * Request with no fields, so equals accepts any instance of this class and the hash matches.
 */
package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

class RequestInvitationList : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestInvitationList
    }

    override fun hashCode(): Int {
        return RequestInvitationList::class.java.hashCode()
    }

    /**
     * The constant text copies data-class style output for a class with no properties.
     */
    override fun toString(): String {
        return "RequestInvitationList()"
    }
}
