/*
 * Holds the account and bound-platform data built from an AuthUserInfoBean after authorization.
 * All instances share a companion map from platform type to account (network) type, but the
 * instance init block fills it, so it stays empty until the first AuthorizeInfoBean is
 * constructed. createFromAuthUserInfoBean constructs one before looking up the network.
 * mapNetWorkTypeToPlatform returns -1 for every input if it runs before any construction. The
 * nested BindPlatform carries the third-party profile fields.
 */
package com.zentezo.component.auth.authsdk.sdk.bean

import androidx.annotation.Keep
import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import kotlin.jvm.JvmField

/**
 * 授权登录成功后返回的用户的基础信息
 */
@Keep
class AuthorizeInfoBean {
    companion object{
       private var mapPlatformType = HashMap<Int,Int>()
        /**
         * Reverse lookup by a linear scan of the map: it returns the platform key whose account
         * type equals the argument, e.g. 45 gives 3, while null or an unmapped value gives -1.
         */
        fun mapNetWorkTypeToPlatform(platformNetworkType: Int?): Int {
            for (entry in mapPlatformType.entries) {
                val value = entry.value
                if (platformNetworkType != null && value == platformNetworkType) {
                    return entry.key
                }
            }

            // 未找到对应平台
            return -1
        }
        /**
         * 根据认证信息创建授权后的用户信息 非登录。
         *
         */
        fun createFromAuthUserInfoBean(platformType: Int, bean: AuthUserInfoBean): AuthorizeInfoBean {
            // Must be created before the network lookup below, because its init block is what
            // fills the shared map.
            val authorizeInfoBean = AuthorizeInfoBean()
            val bindPlatform = BindPlatform()
            authorizeInfoBean.account = bean.openId
            authorizeInfoBean.password = bean.token
            authorizeInfoBean.network = mapPlatformTypeToNetwork(platformType)
            authorizeInfoBean.callbackUrl = bean.callbackUrl
            bindPlatform.openId = bean.openId
            bindPlatform.unionId = bean.unionId
            bindPlatform.bindTime = System.currentTimeMillis()
            bindPlatform.portrait = bean.headimgurl
            bindPlatform.nickname = bean.nickname
            bindPlatform.gender = bean.gender
            // Only the else branch calls toInt: an expires_in above Int.MAX_VALUE becomes the
            // constant 2147483, while a value such as 7200 stays 7200.
            bindPlatform.expiresTime =
                if (bean.expires_in > Integer.MAX_VALUE.toLong()) 2147483 else bean.expires_in
                    .toInt()
            authorizeInfoBean.bindPlatform = bindPlatform
            return authorizeInfoBean
        }

        /**
         * Throws UnsupportedOperationException for a platform type with no entry, e.g. 9, so
         * creation fails rather than leaving network at 0.
         */
        private fun mapPlatformTypeToNetwork(platformType: Int): Int {
            return mapPlatformType[platformType]?:
            throw UnsupportedOperationException("auth not support platformType $platformType")
        }
    }

    // 平台类型 -> 账号类型
    init {
        // Each construction puts the same twelve pairs again, so later instances leave the map
        // unchanged.
        mapPlatformType[4] = 44
        mapPlatformType[3] = 45
        mapPlatformType[0] = 24
        mapPlatformType[1] = 51
        mapPlatformType[2] = 1
        mapPlatformType[5] = 20
        mapPlatformType[7] = 29
        mapPlatformType[10] = 30
        mapPlatformType[11] = 48
        mapPlatformType[8] = 47
        mapPlatformType[6] = 49
        mapPlatformType[12] = 50
    }

    /**
     * 账号类型
     */
    @JvmField
    var network = 0
    /**
     * 账号
     */
    @JvmField
    var account:String? = null
    /**
     * 密码
     */
    @JvmField
    var password:String? = null
    /**
     * 回调url
     */
    @JvmField
    var callbackUrl:String? = null
    /**
     * 授权码
     */
    var authCode:String? = null
    /**
     * 绑定平台对象
     */
    @JvmField
    var bindPlatform:BindPlatform? = null
    @Keep
    class BindPlatform {
        /**
         * 实际性别
         */
        @JvmField
        var gender = 0
        /**
         * 过期时间
         */
        @JvmField
        var expiresTime = 0
        /**
         * 绑定时间
         */
        @JvmField
        var bindTime:Long = 0
        /**
         * unionId
         */
        var unionId:String? = null
        /**
         * 开放id
         */
        @JvmField
        var openId:String? = null
        /**
         * 昵称
         */
        @JvmField
        var nickname:String? = null
        /**
         * 头像
         */
        @JvmField
        var portrait:String? = null
    }
}
