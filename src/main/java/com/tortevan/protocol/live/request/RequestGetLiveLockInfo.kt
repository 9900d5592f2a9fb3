/*
 * Request with no fields, written so that its instances behave as interchangeable values.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取直播间锁信息
 */
class RequestGetLiveLockInfo :Struct{
    /**
     * Equality goes by type alone because there is no state, and hashCode stays consistent with
     * it.
     */
    override fun equals(other: Any?): Boolean =
        other is RequestGetLiveLockInfo

    override fun hashCode(): Int =
        RequestGetLiveLockInfo::class.java.hashCode()

    override fun toString(): String =
        "RequestGetLiveLockInfo()"
}
