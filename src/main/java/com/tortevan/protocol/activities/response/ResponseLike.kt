/*
 * Models a reply with no fields: every instance equals every other, and hashCode uses the class
 * hash so equal objects agree.
 */
package com.tortevan.protocol.activities.response

import com.zentezo.quasafen.lthrift.Struct

class ResponseLike : Struct {
    override fun equals(other: Any?): Boolean {
        return other is ResponseLike
    }

    override fun hashCode(): Int {
        return ResponseLike::class.java.hashCode()
    }

    override fun toString(): String {
        return "ResponseLike()"
    }

}
