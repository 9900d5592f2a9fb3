/*
 * A field-less Struct, so every instance acts as the same value.
 */
package com.tortevan.protocol.homepage.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取活动数据
 */
class RequestGetActivityData : Struct {
    override fun equals(other: Any?): Boolean = other is RequestGetActivityData

    /**
     * The hash comes from the class, so equal instances hash alike.
     */
    override fun hashCode(): Int = RequestGetActivityData::class.java.hashCode()

    override fun toString(): String = "RequestGetActivityData()"
}
