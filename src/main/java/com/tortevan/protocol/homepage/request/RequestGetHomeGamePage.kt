/*
 * Carries no data, so equality, hash and text depend only on the type.
 */
package com.tortevan.protocol.homepage.request

import com.zentezo.quasafen.lthrift.Struct

/**
 *首页游戏页数据
 */
class RequestGetHomeGamePage : Struct {
    /**
     * Every instance equals every other.
     */
    override fun equals(other: Any?): Boolean = other is RequestGetHomeGamePage

    override fun hashCode(): Int = RequestGetHomeGamePage::class.java.hashCode()

    override fun toString(): String = "RequestGetHomeGamePage()"
}
