/*
 * Turns login, register, authorization, SMS-code and device-info steps into analytics events. Each
 * report function builds an ordered map of string fields and posts it through RDSAgent.postEvent
 * under one shared event name. The integer platform and state arguments become lowercase labels
 * inside each function, and unknown values fall back to a default label. Optional arguments add a
 * key only when they are non-null. The mapStatusCode extension turns a numeric code into a
 * platform constant that the report functions accept.
 */
package com.dorvinia.cylavik.login.common.report

import com.dorvinia.cylavik.rds.RDSAgent

object RegisterFlowReport {

/**
 * 平台类型
 */
const val PLATFORM_PHONE = 0
const val PLATFORM_FACEBOOK = 1
const val PLATFORM_GOOGLE = 2
const val PLATFORM_GUEST = 3

/**
 * 状态
 */
const val STATE_REQUEST = 0
const val STATE_CANCEL = 1
const val STATE_FAIL = 2
const val STATE_SUCCESS = 3
const val STATE_RESPONSE = 4

/**
 * Every report posts under this single name, so the "type" field is what tells authorize, login,
 * register, getSmsCode and getDeviceInfo events apart.
 */
private const val EVENT_NAME = "EVENT_PIWAN_LOGIN_REGISTER_FLOW"

/**
 * 上报 授权 流程
 * @param platform 平台（Facebook/Google）
 * @param state 响应状态
 * @param certificate 凭证
 * @param errCode 报错时错误码
 * @param errorMsg 报错时文案
 */
fun reportAuthorize(
    platform: Int,
    state: Int,
    certificate: String? = null,
    errCode: Int? = null,
    errorMsg: String? = null
) {
    // linkedMapOf keeps insertion order, so type, platform and state come first and the optional
    // keys follow in the order they are added.
    val params = linkedMapOf<String, Any?>(
        "type" to "authorize",
        "platform" to when (platform) {
            3 -> "facebook"
            else -> "google"
        },
        "state" to when (state) {
            STATE_REQUEST -> "request"
            STATE_CANCEL -> "cancel"
            STATE_FAIL -> "fail"
            STATE_SUCCESS -> "success"
            STATE_RESPONSE -> "response"
            else -> "request"
        }
    )
    // Null optional arguments add no key at all instead of a null value. For example, a call with
    // only errCode = 5 adds just "errCode" to 5 after the three fixed keys.
    certificate?.let { params["certificate"] = it }
    errCode?.let { params["errCode"] = it }
    errorMsg?.let { params["errorMsg"] = it }
    
    RDSAgent.postEvent(EVENT_NAME, params)
}

/**
 * 上报 登录 流程
 * @param platform 平台（手机号/Facebook/Google/游客）
 * @param state 响应状态
 * @param certificate 凭证
 * @param errCode 报错时错误码
 * @param errorMsg 报错时文案
 */
fun reportLoginFlow(
    platform: Int,
    state: Int,
    certificate: String? = null,
    errCode: Int? = null,
    errorMsg: String? = null
) {
    val params = linkedMapOf<String, Any?>(
        "type" to "login",
        "platform" to when (platform) {
            // Any platform value outside 0..3 is reported as "phone".
            PLATFORM_PHONE -> "phone"
            PLATFORM_FACEBOOK -> "facebook"
            PLATFORM_GOOGLE -> "google"
            PLATFORM_GUEST -> "guest"
            else -> "phone" // 默认值
        },
        "state" to when (state) {
            STATE_REQUEST -> "request"
            STATE_CANCEL -> "cancel"
            STATE_FAIL -> "fail"
            STATE_SUCCESS -> "success"
            STATE_RESPONSE -> "response"
            else -> "request"
        }
    )
    certificate?.let { params["certificate"] = it }
    errCode?.let { params["errCode"] = it }
    errorMsg?.let { params["errorMsg"] = it }
    
    RDSAgent.postEvent(EVENT_NAME, params)
}

/**
 * 上报 注册 流程
 * @param platform 平台（手机号/Facebook/Google）
 * @param state 响应状态
 * @param certificate 凭证
 * @param errCode 报错时错误码
 * @param errorMsg 报错时文案
 */
fun reportRegister(
    platform: Int,
    state: Int,
    certificate: String? = null,
    errCode: Int? = null,
    errorMsg: String? = null
) {
    val params = linkedMapOf<String, Any?>(
        "type" to "register",
        "platform" to when (platform) {
            // This mapping has no guest case, so PLATFORM_GUEST (3) is sent as "phone" through the
            // else branch.
            PLATFORM_PHONE -> "phone"
            PLATFORM_FACEBOOK -> "facebook"
            PLATFORM_GOOGLE -> "google"
            else -> "phone" // 默认值
        },
        "state" to when (state) {
            STATE_REQUEST -> "request"
            STATE_CANCEL -> "cancel"
            STATE_FAIL -> "fail"
            STATE_SUCCESS -> "success"
            STATE_RESPONSE -> "response"
            else -> "request"
        }
    )
    certificate?.let { params["certificate"] = it }
    errCode?.let { params["errCode"] = it }
    errorMsg?.let { params["errorMsg"] = it }
    
    RDSAgent.postEvent(EVENT_NAME, params)
}

/**
 * 上报 获取短信验证码 流程
 * @param state 响应状态
 * @param certificate 凭证
 * @param errCode 报错时错误码
 * @param errorMsg 报错时文案
 */
fun reportPhoneSmsCode(
    state: Int,
    certificate: String? = null,
    errCode: Int? = null,
    errorMsg: String? = null
) {
    // SMS codes are phone-only, so the platform label is fixed rather than taken from an argument.
    val params = linkedMapOf<String, Any?>(
        "type" to "getSmsCode",
        "platform" to "phone",
        "state" to when (state) {
            STATE_REQUEST -> "request"
            STATE_CANCEL -> "cancel"
            STATE_FAIL -> "fail"
            STATE_SUCCESS -> "success"
            STATE_RESPONSE -> "response"
            else -> "request"
        }
    )
    certificate?.let { params["certificate"] = it }
    errCode?.let { params["errCode"] = it }
    errorMsg?.let { params["errorMsg"] = it }
    
    RDSAgent.postEvent(EVENT_NAME, params)
}

/**
 * 上报 获取设备信息 流程
 * @param state 响应状态
 * @param errCode 报错时错误码
 * @param isBind 已绑定标识
 * @param onlyBindGuest 仅绑定游客标识
 * @param isReview 是否审核标识
 * @param isGuest 是否游客
 */
fun reportDeviceInfo(
    state: Int,
    errCode: Int? = null,
    isBind: Int? = null,
    onlyBindGuest: Int? = null,
    isReview: Int? = null,
    isGuest: Boolean? = null
) {
    // Device-info events carry no "platform" key, only type, state and the optional flags below.
    val params = linkedMapOf<String, Any?>(
        "type" to "getDeviceInfo",
        "state" to when (state) {
            STATE_REQUEST -> "request"
            STATE_CANCEL -> "cancel"
            STATE_FAIL -> "fail"
            STATE_SUCCESS -> "success"
            STATE_RESPONSE -> "response"
            else -> "request"
        }
    )
    errCode?.let { params["errCode"] = it }
    isBind?.let { params["isBind"] = it }
    onlyBindGuest?.let { params["onlyBindGuest"] = it }
    isReview?.let { params["isReview"] = it }
    // isGuest is a Boolean, while the other flags are Ints and go into the map as they are.
    isGuest?.let { params["isGuest"] = it }
    
    RDSAgent.postEvent(EVENT_NAME, params)
}

/**
 * 编号映射：20 -> 0，45 -> 1，44 -> 2，其余 -> 0
 * @return 映射后的值
 */
fun Int.mapStatusCode(): Int {
    // Codes 20, 44 and 45 map to phone (0), google (2) and facebook (1); any other code maps to
    // phone. For example, 44.mapStatusCode() returns 2, which reportLoginFlow then sends as
    // "google".
    return when (this) {
        20 -> PLATFORM_PHONE
        44 -> PLATFORM_GOOGLE
        45 -> PLATFORM_FACEBOOK
        else -> PLATFORM_PHONE
    }
}
}
