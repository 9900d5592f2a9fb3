/*
 * A Struct without fields, so instances differ in nothing but identity.
 */
package com.tortevan.protocol.homepage.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取用户最后重入直播间信息
 */
class RequestGetUserLastReEntryLive : Struct {
    override fun equals(other: Any?): Boolean = other is RequestGetUserLastReEntryLive

    /**
     * A constant per-class hash agrees with equals.
     */
    override fun hashCode(): Int = RequestGetUserLastReEntryLive::class.java.hashCode()

    override fun toString(): String = "RequestGetUserLastReEntryLive()"
}
