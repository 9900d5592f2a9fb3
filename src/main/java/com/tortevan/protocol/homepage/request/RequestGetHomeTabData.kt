/*
 * An empty Struct with no fields, so all instances compare equal.
 */
package com.tortevan.protocol.homepage.request

import com.zentezo.quasafen.lthrift.Struct

/**
 *首页tab数据
 */
class RequestGetHomeTabData : Struct {
    override fun equals(other: Any?): Boolean = other is RequestGetHomeTabData

    /**
     * The hash from the class object is the same for every instance.
     */
    override fun hashCode(): Int = RequestGetHomeTabData::class.java.hashCode()

    override fun toString(): String = "RequestGetHomeTabData()"
}
