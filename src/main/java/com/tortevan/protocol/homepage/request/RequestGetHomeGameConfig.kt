/*
 * A stateless Struct with no fields, so any instance can stand in for another.
 */
package com.tortevan.protocol.homepage.request

import com.zentezo.quasafen.lthrift.Struct

/**
 *游戏配置
 */
class RequestGetHomeGameConfig : Struct {
    override fun equals(other: Any?): Boolean = other is RequestGetHomeGameConfig

    /**
     * Every instance gets the same hash, which matches equals.
     */
    override fun hashCode(): Int = RequestGetHomeGameConfig::class.java.hashCode()

    override fun toString(): String = "RequestGetHomeGameConfig()"
}
