/*
 * Empty Struct; equality, hash and text depend only on its class.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetPieceDescription() : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestGetPieceDescription
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    /**
     * Fixed text, matching the data class format with no properties.
     */
    override fun toString(): String {
        return "RequestGetPieceDescription()"
    }
}
