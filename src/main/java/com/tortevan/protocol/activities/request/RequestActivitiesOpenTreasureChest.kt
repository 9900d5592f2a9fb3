/*
 * Field-less request to open the treasure chest, so every instance is interchangeable with any
 * other.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 开启宝箱
 */
class RequestActivitiesOpenTreasureChest : Struct {

    /**
     * All instances share the class hash, which matches the type-only equals below.
     */
    override fun hashCode(): Int = this::class.java.hashCode()


    override fun equals(other: Any?): Boolean = other is RequestActivitiesOpenTreasureChest

    override fun toString(): String = "RequestActivitiesOpenTreasureChest()"
}
