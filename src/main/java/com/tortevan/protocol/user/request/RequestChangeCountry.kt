/*
 * A Struct request with no fields, so every instance equals every other.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * des :修改国别
 */
class RequestChangeCountry : Struct{
    /**
     * Any RequestChangeCountry matches, because there is no state to compare.
     */
    override fun equals(other: Any?): Boolean = other is RequestChangeCountry

    /**
     * The hash comes from the class object, so all instances share it.
     */
    override fun hashCode(): Int = RequestChangeCountry::class.java.hashCode()

    override fun toString(): String = "RequestChangeCountry()"
}
