/*
 * Field-less check of whether the user's red dot may pop up.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 检查用户是否可以弹出红点
 */
class RequestDailyActivitiesAlert : Struct {
    override fun hashCode(): Int {
        // Every instance gets the same class hash, which matches the type-only equals.
        return this::class.java.hashCode()
    }

    override fun equals(other: Any?): Boolean = other is RequestDailyActivitiesAlert

    override fun toString(): String = "RequestDailyActivitiesAlert()"
}
