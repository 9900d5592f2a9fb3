/*
 * Empty Struct with class-based equality, hashing and a fixed string.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetUserSubsribeInfo() : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestGetUserSubsribeInfo
    }

    /**
     * The javaClass hash is identical for every instance, matching equals.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "RequestGetUserSubsribeInfo()"
    }
}
