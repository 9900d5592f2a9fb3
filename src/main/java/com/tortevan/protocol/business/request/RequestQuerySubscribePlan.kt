/*
 * A stateless Struct request whose instances all compare equal and print alike.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 查询可订阅的活动
 ***/
class RequestQuerySubscribePlan: Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestQuerySubscribePlan
    }

    /**
     * Class-based hash matches the type-only equality.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "RequestQuerySubscribePlan()"
    }
}
