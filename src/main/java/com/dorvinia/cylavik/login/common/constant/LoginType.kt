/*
 * Enumerates the ways a user can log in and converts them to and from two integer codes: the
 * network type (44, 45, 47, 48, 20) and the Platform auth constants. Any code or value without its
 * own branch falls back to PhoneNum or to the phone code.
 */
package com.dorvinia.cylavik.login.common.constant

import com.dorvinia.cylavik.login.login.bean.platform.Platform

/**
 * 用户登录类型枚举
 */
enum class LoginType {

    /**
     * 手机验证码登录
     */
    PhoneNum,

    /**
     * google三方登录
     */
    Google,

    /**
     * facebook三方登录
     */
    Facebook,

    /**
     * 华为三方登录
     */
    Huawei,

    /**
     * 游客登录
     */
    Visitor,

    /**
     * 游客登录
     */
    Guest;

    /**
     * Visitor, Guest and PhoneNum all become 20, so Visitor.toNetworkType() gives 20, which
     * fromNetWorkType turns back into PhoneNum rather than Visitor.
     */
    fun toNetworkType(): Int {
        return when (this) {
            Google -> 44
            Facebook -> 45
            Huawei -> 47
            else -> 20
        }
    }

    fun toOtherPlatform(): Int {
        return when (this) {
            Google -> Platform.AUTH_PLATFORM_TYPE_GOOGLE
            Facebook -> Platform.AUTH_PLATFORM_TYPE_FACEBOOK
            Huawei -> Platform.AUTH_PLATFORM_TYPE_HUAWEI
            else -> Platform.AUTH_PLATFORM_TYPE_PHONE
        }
    }

    companion object {
        /**
         * 网络登录类型转换为 [LoginType]
         */
        fun fromNetWorkType(networkType: Int): LoginType {
            // Only 48 yields Visitor and Guest is never returned; unknown codes such as 0 give
            // PhoneNum, the same as 20.
            return when (networkType) {
                44 -> Google
                45 -> Facebook
                47 -> Huawei
                48 -> Visitor
                else -> PhoneNum
            }
        }

        fun fromOtherPlatform(platform: Int): LoginType {
            return when (platform) {
                Platform.AUTH_PLATFORM_TYPE_GOOGLE -> Google
                Platform.AUTH_PLATFORM_TYPE_FACEBOOK -> Facebook
                Platform.AUTH_PLATFORM_TYPE_HUAWEI -> Huawei
                else -> PhoneNum
            }
        }
    }
}
