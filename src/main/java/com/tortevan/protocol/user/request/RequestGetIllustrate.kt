/*
 * A Struct request with no fields whose instances all compare equal.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetIllustrate : Struct{
    /**
     * True for any RequestGetIllustrate, because the class holds no fields.
     */
    override fun equals(other: Any?): Boolean = other is RequestGetIllustrate

    /**
     * Every instance gets the same hash, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = RequestGetIllustrate::class.java.hashCode()

    override fun toString(): String = "RequestGetIllustrate()"
}
