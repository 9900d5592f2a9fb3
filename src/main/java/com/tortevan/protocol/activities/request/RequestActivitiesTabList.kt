/*
 * Field-less request for the activities list, so all of its instances compare equal.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 活动列表接口
 */
class RequestActivitiesTabList : Struct {

    override fun hashCode(): Int = this::class.java.hashCode()

    /**
     * A type check is enough because there is no state to compare.
     */
    override fun equals(other: Any?): Boolean = other is RequestActivitiesTabList

    override fun toString(): String = "RequestActivitiesTabList()"
}
