/*
 * Carries one third-party authorization's type and credentials as a Struct.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * Every field is nullable and mutable, so any credential may be absent.
 */
data class AuthInfo(
    @JvmField var authType: Int?, // 授权方式
    @JvmField var token: String?, // 第三方认证token
    @JvmField var unionId: String?, // 第三方认证unionId
    @JvmField var openId: String? // 第三方认证openId
) : Struct
