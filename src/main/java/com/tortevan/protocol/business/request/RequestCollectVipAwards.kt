/*
 * Request struct with no fields, so every instance is interchangeable.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

class RequestCollectVipAwards : Struct {
    override fun equals(other: Any?): Boolean = other is RequestCollectVipAwards

    /**
     * Every instance equals every other, so the hash comes from the class object and stays
     * consistent with equals.
     */
    override fun hashCode(): Int = RequestCollectVipAwards::class.java.hashCode()

    override fun toString(): String = "RequestCollectVipAwards()"
}
