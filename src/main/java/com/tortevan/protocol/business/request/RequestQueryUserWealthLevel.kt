/*
 * A stateless Struct request; equality depends only on type, so all instances are equal.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 查询用户当前财富等级
 ***/
class RequestQueryUserWealthLevel : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestQueryUserWealthLevel
    }

    /**
     * Class hash agrees with type-only equality.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "RequestQueryUserWealthLevel()"
    }
}
