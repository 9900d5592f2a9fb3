/*
 * Struct with no fields whose equality, hash and text are hand-written in the style of a data
 * class.
 */
package com.tortevan.protocol.live.request

import androidx.annotation.Keep
import com.zentezo.quasafen.lthrift.Struct

@Keep
class ResponseUnBanUser : Struct {
    /**
     * Every instance returns the class object's hash, which agrees with equals treating all
     * instances as equal.
     */
    override fun hashCode(): Int {
        return ResponseUnBanUser::class.java.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is ResponseUnBanUser
    }

    override fun toString(): String {
        return "ResponseUnBanUser()"
    }
}
