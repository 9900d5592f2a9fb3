package com.dorvinia.cylavik.login.login.bean.platform

/**
 * Platform ids passed to authorize. Only Facebook, Google and Huawei have their own network type
 * and report name, and the rest report as phone.
 */
object Platform {
    /**
     * 未设置授权的平台
     */
    const val AUTH_PLATFORM_TYPE_NONE = -1

    const val AUTH_PLATFORM_TYPE_QQ = 0

    /**
     *微信平台
     */
    const val AUTH_PLATFORM_TYPE_WEIXIN = 1

    /**
     * 新浪微博平台
     */
    const val AUTH_PLATFORM_TYPE_SINAWEIBO = 2

    /**
     * facebook 平台
     */
    const val AUTH_PLATFORM_TYPE_FACEBOOK = 3

    /**
     * google 平台
     */
    const val AUTH_PLATFORM_TYPE_GOOGLE = 4

    /**
     * SMS phone 平台
     */
    const val AUTH_PLATFORM_TYPE_PHONE = 5

    /**
     * twitter 平台
     */
    const val AUTH_PLATFORM_TYPE_TWITTER = 6

    /**
     * huawei 平台
     */
    const val AUTH_PLATFORM_TYPE_HUAWEI = 10
}
