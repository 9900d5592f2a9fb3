package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * Field-less Struct; every instance is equal and prints the same text.
 */
class RequestGetEffectList() : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestGetEffectList
    }

    /**
     * A shared per-class hash keeps hashing consistent with equals.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "RequestGetEffectList()"
    }
}
