/*
 * A field-less Struct whose equality, hash and string form ignore which instance it is.
 */
package com.tortevan.protocol.homepage.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取最近游戏状态
 */
class RequestGetLastGameStatus : Struct {
    override fun equals(other: Any?): Boolean = other is RequestGetLastGameStatus

    /**
     * One shared hash value keeps it consistent with equals.
     */
    override fun hashCode(): Int = RequestGetLastGameStatus::class.java.hashCode()

    override fun toString(): String = "RequestGetLastGameStatus()"
}
