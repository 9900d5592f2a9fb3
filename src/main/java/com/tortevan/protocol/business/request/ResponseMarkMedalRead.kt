/*
 * Models a response with no fields, so every instance equals every other one.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

class ResponseMarkMedalRead:Struct {
    override fun equals(other: Any?): Boolean {
        return other is ResponseMarkMedalRead
    }

    override fun hashCode(): Int {
        // Every instance shares one hash, which keeps it consistent with equals.
        return ResponseMarkMedalRead::class.java.hashCode()
    }

    override fun toString(): String {
        return "ResponseMarkMedalRead()"
    }


}
