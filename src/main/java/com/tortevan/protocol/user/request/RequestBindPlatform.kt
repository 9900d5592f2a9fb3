package com.tortevan.protocol.user.request

import com.tortevan.protocol.user.bean.ThirdPart
import com.zentezo.quasafen.lthrift.Struct

/**
 * 请求绑定第三方信息
 */
data class RequestBindPlatform(
    /**
     * 第三方类型
     */
    @JvmField
    var platform: Int?,
    /**
     * 手机号
     */
    @JvmField
    var phone: String?,
    /**
     * 验证码
     */
    @JvmField
    var code: String?,
    @JvmField
    var token: String?,
    @JvmField
    var unionId: String?,
    /**
     * 第三方信息
     */
    @JvmField
    var thirdPartInfo: ThirdPart?,
    @JvmField
    var openId: String?
) : Struct
