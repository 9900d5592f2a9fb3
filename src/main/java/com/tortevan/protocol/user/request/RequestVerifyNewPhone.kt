package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 请求验证码-绑定新手机号
 * @property phone String?
 * @constructor
 */
data class RequestVerifyNewPhone(
    @JvmField
    var phone: String?) : Struct {
}
