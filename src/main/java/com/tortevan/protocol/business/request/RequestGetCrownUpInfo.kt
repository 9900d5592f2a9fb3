/*
 * Request struct with no fields, so any two instances are interchangeable.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetCrownUpInfo : Struct {
    /**
     * Equality is by type alone, and hashCode uses the class hash so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other is RequestGetCrownUpInfo

    override fun hashCode(): Int = RequestGetCrownUpInfo::class.java.hashCode()

    override fun toString(): String = "RequestGetCrownUpInfo()"
}
