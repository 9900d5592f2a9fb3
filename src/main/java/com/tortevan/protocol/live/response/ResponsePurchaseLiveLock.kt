/*
 * Fieldless response struct whose instances all behave as one value.
 */
package com.tortevan.protocol.live.response

import com.zentezo.quasafen.lthrift.Struct

/**
 * 响应，购买直播锁
 * 无返回参数
 */
class ResponsePurchaseLiveLock : Struct {
    override fun equals(other: Any?): Boolean = other is ResponsePurchaseLiveLock

    /**
     * Hash comes from the class, matching equals so every instance shares one hash code.
     */
    override fun hashCode(): Int = ResponsePurchaseLiveLock::class.java.hashCode()

    override fun toString(): String = "ResponsePurchaseLiveLock()"
}
