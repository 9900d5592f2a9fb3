/*
 * Field-less request to open the small coin box, so all of its instances are equal.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 小宝箱打开接口
 */
class RequestCoinBoxOpen : Struct {

    /**
     * The shared class hash matches the type-only equals.
     */
    override fun hashCode(): Int = this::class.java.hashCode()


    override fun equals(other: Any?): Boolean = other is RequestCoinBoxOpen

    override fun toString(): String = "RequestCoinBoxOpen()"
}
