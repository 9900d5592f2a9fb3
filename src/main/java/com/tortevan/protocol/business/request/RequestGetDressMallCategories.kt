/*
 * Request struct with no fields, written as a plain class with hand-written equality.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetDressMallCategories : Struct {
    /**
     * Any two instances are equal, and hashCode takes the class object's hash, so equal instances
     * always share one hash code.
     */
    override fun equals(other: Any?): Boolean = other is RequestGetDressMallCategories

    override fun hashCode(): Int = RequestGetDressMallCategories::class.java.hashCode()

    override fun toString(): String = "RequestGetDressMallCategories()"
}
