/*
 * Resolves report names for platform ids from a SparseArray filled at object init; only Facebook,
 * Google and Huawei have entries, and every other id gives "phone".
 */
package com.dorvinia.cylavik.login.login.bean.platform

import android.util.SparseArray

object ThirdPlatformStringName {
    private val sNameArray = SparseArray<String>()

    init {
        sNameArray.append(Platform.AUTH_PLATFORM_TYPE_FACEBOOK, "facebook")
        sNameArray.append(Platform.AUTH_PLATFORM_TYPE_GOOGLE, "google")
        sNameArray.append(Platform.AUTH_PLATFORM_TYPE_HUAWEI, "huawei")
    }

    fun getWith(platformID: Int): String {
        return if (sNameArray.indexOfKey(platformID) >= 0) {
            sNameArray[platformID]
        } else "phone"
    }

    /**
     * 根据网络authorizeId获取平台名
     * authorizeId 参考 PlatformType
     */
    fun getWithNetworkType(networkType: Int): String {
        // The network type is converted first: 45 becomes 3, then "facebook"; 20 becomes 5, then
        // "phone".
        return getWith(networkType.toOtherPlatformType())
    }
}
