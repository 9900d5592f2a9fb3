/*
 * Mutable holder for one authorization result: token, identifiers, profile fields and expiry
 * values, with a toString that prints nearly all of them.
 */
package com.zentezo.component.auth.base.bean

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class AuthUserInfoBean {
    var token: String? =
        null // 用于第三方应用或网站访问资源或调用API的一串标识性的密钥，相当于用户在此应用上的一个临时登录凭证。

    var callbackUrl: String? = null

    var openId: String? = null

    var nickname: String? = null

    /**
     * Starts at -1 until a gender value is assigned.
     */
    var gender = -1
    var expiresTime: Long = 0 // 值描述：token失效时间

    var expires_in: Long = 0 // 值描述：token失效时间

    var unionId: String? = null // 值描述：unionId

    var headimgurl: String? = null // 值描述：头像

    var city: String? = null // 值描述：城市

    var province: String? = null // 值描述：省份

    var authInfoDetail: AuthInfoDetail? = null

    /**
     * Prints every field except callbackUrl, and the token is printed too.
     */
    override fun toString(): String {
        BlockTracer2.enter(1824)
        return run {
            BlockTracer2.exit(1824)
            "AuthUserInfoBean(token=$token, openId=$openId, nickname=$nickname, gender=$gender, expiresTime=$expiresTime, expires_in=$expires_in, unionId=$unionId, headimgurl=$headimgurl, city=$city, authInfoDetail=$authInfoDetail, province=$province)"
        }

    }

}
