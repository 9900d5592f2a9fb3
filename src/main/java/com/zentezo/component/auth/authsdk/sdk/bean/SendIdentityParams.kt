package com.zentezo.component.auth.authsdk.sdk.bean

/**
 * 获取OTP的请求参数
 */
data class SendIdentityParams(
    var deviceId: String,
    var sendTo: String,
    var sendType: String,
    var smsTemplateId: String,
    var lang: String? = null,
    var timeOut: Int = 60000,
    val gtCaptcha4: String? = null,
    var smId: String? = null
)
