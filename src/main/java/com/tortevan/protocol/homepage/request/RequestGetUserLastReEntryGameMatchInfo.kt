/*
 * Has no fields, so every instance is an equal, interchangeable value.
 */
package com.tortevan.protocol.homepage.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取用户最后重入游戏匹配信息
 */
class RequestGetUserLastReEntryGameMatchInfo : Struct {
    /**
     * The type check alone decides equality, since there is no state.
     */
    override fun equals(other: Any?): Boolean = other is RequestGetUserLastReEntryGameMatchInfo

    override fun hashCode(): Int = RequestGetUserLastReEntryGameMatchInfo::class.java.hashCode()

    override fun toString(): String = "RequestGetUserLastReEntryGameMatchInfo()"
}
