/*
 * Inverts getToNetWorkType: 45 gives Facebook, 44 Google, 47 Huawei; anything else, including 20,
 * gives phone.
 */
@file:JvmName("OtherPlatformLoginKt")

package com.dorvinia.cylavik.login.login.bean.platform

/**
 * 将协议类型转换为登陆类型
 */
fun Int.toOtherPlatformType(): Int = when (this) {
    45 -> Platform.AUTH_PLATFORM_TYPE_FACEBOOK
    44 -> Platform.AUTH_PLATFORM_TYPE_GOOGLE
    47 -> Platform.AUTH_PLATFORM_TYPE_HUAWEI
    else -> Platform.AUTH_PLATFORM_TYPE_PHONE
}
