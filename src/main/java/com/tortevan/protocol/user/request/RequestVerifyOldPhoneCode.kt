package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 验证旧手机号验证码
 * @property phone String?
 * @property code String?
 * @constructor
 */
data class RequestVerifyOldPhoneCode(
    @JvmField
    var phone: String?,
    @JvmField
    var code: String?
) : Struct {
}
