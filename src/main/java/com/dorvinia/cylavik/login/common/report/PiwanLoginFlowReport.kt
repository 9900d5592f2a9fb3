package com.dorvinia.cylavik.login.common.report

import com.dorvinia.cylavik.login.login.bean.platform.ThirdPlatformStringName
import com.dorvinia.cylavik.rds.RDSAgent

/**
 * PIWAN登录流程上报统计事件
 * 
 * 用于上报登录流程中各个步骤的状态和错误信息
 */
object PiwanLoginFlowReport {
    
    /**
     * Every report in this object posts under this one name. Events are told apart by their "type"
     * and "step" keys.
     */
    private const val EVENT_NAME = "EVENT_PIWAN_LOGIN_FLOW"
    
    /**
     * 上报登录首页事件
     */
    fun reportLoginHome() {
        val params = linkedMapOf<String, Any?>(
            "step" to "login_home"
        )
        RDSAgent.postEvent(EVENT_NAME, params)
    }
    
    /**
     * 上报登录流程事件
     * @param platform 登录平台
     * @param state 状态
     * @param code 错误码
     * @param errMsg 错误信息
     * @param step 步骤
     */
    fun reportLogin(
        platform: Int,
        state: String,
        code: Int? = null,
        errMsg: String? = null,
        step: String? = null
    ) {
        // linkedMapOf keeps insertion order, so type, platform and state come first and the
        // optional keys follow in the order they are added.
        val params = linkedMapOf<String, Any?>(
            "type" to "login",
            "platform" to ThirdPlatformStringName.getWith(platform),
            "state" to state
        )
        // Null arguments are left out of the map entirely rather than posted as null values.
        code?.let { params["code"] = it }
        errMsg?.let { params["errMsg"] = it }
        step?.let { params["step"] = it }
        
        RDSAgent.postEvent(EVENT_NAME, params)
    }
    
    /**
     * 上报登录状态信息
     * @param platform 登录平台
     * @param state 状态
     * @param code 错误码
     * @param errMsg 错误信息
     * @param step 步骤
     * @param isSuccess 是否成功
     */
    fun reportLoginResult(
        platform: Int,
        state: String,
        code: Int? = null,
        errMsg: String? = null,
        step: String? = null,
        isSuccess: Boolean = false
    ) {
        val params = linkedMapOf<String, Any?>(
            "type" to "login",
            "platform" to ThirdPlatformStringName.getWith(platform),
            "state" to state
        )
        code?.let { params["code"] = it }
        errMsg?.let { params["errMsg"] = it }
        step?.let { params["step"] = it }
        // isSuccess is always posted, even when the caller leaves it at its default of false.
        params["isSuccess"] = isSuccess
        
        RDSAgent.postEvent(EVENT_NAME, params)
    }
    
    /**
     * 上报登录接口事件
     * @param platform 登录平台
     * @param state 状态
     * @param code 错误码
     * @param errMsg 错误信息
     * @param step 步骤
     * @param isSuccess 是否成功
     */
    fun reportLoginApi(
        platform: Int,
        state: String,
        code: Int? = null,
        errMsg: String? = null,
        step: String? = null,
        isSuccess: Boolean = true
    ) {
        val params = linkedMapOf<String, Any?>(
            "type" to "loginApi",
            "platform" to ThirdPlatformStringName.getWith(platform),
            "state" to state
        )
        code?.let { params["code"] = it }
        errMsg?.let { params["errMsg"] = it }
        step?.let { params["step"] = it }
        // Unlike reportLoginResult, isSuccess defaults to true here, so a caller reporting a
        // failure must pass false explicitly.
        params["isSuccess"] = isSuccess
        
        RDSAgent.postEvent(EVENT_NAME, params)
    }
    
    /**
     * 上报注册页面事件
     */
    fun reportRegisterView() {
        val params = linkedMapOf<String, Any?>(
            "step" to "register_view"
        )
        RDSAgent.postEvent(EVENT_NAME, params)
    }
    
    /**
     * 上报注册信息
     * @param platform 注册平台
     * @param isSuccess 是否成功
     * @param code 错误码
     * @param errMsg 错误信息
     */
    fun reportRegisterRequest(
        platform: Int,
        isSuccess: Boolean = false,
        code: Int? = null,
        errMsg: String? = null
    ) {
        // There is no "type" key here, so this event is identified only by its "step" value.
        val params = linkedMapOf<String, Any?>(
            "platform" to ThirdPlatformStringName.getWith(platform),
            "step" to "register_request"
        )
        code?.let { params["code"] = it }
        errMsg?.let { params["errMsg"] = it }
        params["isSuccess"] = isSuccess
        
        RDSAgent.postEvent(EVENT_NAME, params)
    }
    
    /**
     * 上报获取短信验证码
     * @param state 状态
     * @param errCode 错误码
     * @param step 步骤
     */
    fun reportGetSmsCode(
        state: String,
        errCode: Int? = null,
        step: String? = null
    ) {
        val params = linkedMapOf<String, Any?>(
            "type" to "getSmsCode",
            "state" to state
        )
        // The error code is stored under "code", the same key the other reports in this object
        // use, not under "errCode".
        errCode?.let { params["code"] = it }
        step?.let { params["step"] = it }
        
        RDSAgent.postEvent(EVENT_NAME, params)
    }
    
    /**
     * 上报电话登录国家码
     * @param isSuccess 是否成功
     */
    fun reportPhoneCountryCode(
        isSuccess: Boolean = false
    ) {
        val params = linkedMapOf<String, Any?>(
            "step" to "login_phone_countryCode",
            "isSuccess" to isSuccess
        )
        
        RDSAgent.postEvent(EVENT_NAME, params)
    }

}
