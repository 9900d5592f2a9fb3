/*
 * Request with no fields, so all instances are equal and share one class-derived hash.
 */
package com.tortevan.protocol.social.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetChatLiveMode : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestGetChatLiveMode
    }

    /**
     * Each instance hashes to the class's hash, which stays consistent with equals.
     */
    override fun hashCode(): Int {
        return RequestGetChatLiveMode::class.java.hashCode()
    }

    override fun toString(): String {
        return "RequestGetChatLiveMode()"
    }
}
