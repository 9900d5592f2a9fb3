/*
 * Field-less report that the activity red dot was shown, so its instances are interchangeable.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 任务中心-上报活动红点已显示
 */
class RequestActivitiesTabRedotShow : Struct {

    /**
     * The class hash keeps hashCode consistent with the type-only equals.
     */
    override fun hashCode(): Int = this::class.java.hashCode()


    override fun equals(other: Any?): Boolean = other is RequestActivitiesTabRedotShow

    override fun toString(): String = "RequestActivitiesTabRedotShow()"

}
