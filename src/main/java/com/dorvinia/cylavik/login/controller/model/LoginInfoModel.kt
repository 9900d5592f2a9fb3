/*
 * Runs the visitor login and device-bind lookups against the passport client inside a coroutine
 * scope the caller supplies, and passes each result code and payload to an optional callback. Both
 * flows share cachedDeviceBindInfo: visitor login clears it, and the device lookup fills it only
 * on code 0. A code of -6 shows a localized network-error message on the main dispatcher. Both
 * flows then read a "prompt" property from the payload by reflection and hand it to showPrompt.
 */
package com.dorvinia.cylavik.login.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.request.RequestCreateOrLoginVisitorAccount
import com.tortevan.protocol.user.request.RequestDeviceBindInfo
import com.tortevan.protocol.user.response.ResponseCreateOrLoginVisitorAccount
import com.tortevan.protocol.user.response.ResponseDeviceBindInfo
import com.dorvinia.cylavik.commonbusiness.sdk.appsflyer.AppsFlyerManager
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.report.RegisterFlowReport
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

/**
 * 登录信息管理
 */
object LoginInfoModel {
    const val TAG = "LoginInfoModel"

    /**
     * 执行游客登录操作
     */
    fun createOrLoginVisitorAccount(
        scope: CoroutineScope,
        uniqueKey: String?,
        portraitStream: ByteArray?,
        gender: Int?,
        name: String?,
        callback: ((Int, ResponseCreateOrLoginVisitorAccount?) -> Unit)?,
    ) {
        RegisterFlowReport.reportAuthorize(3, RegisterFlowReport.STATE_REQUEST)
        val adAttribute = AppsFlyerManager.adAttribute
        val afAdTag: String = if (adAttribute.isEmpty()) {
            ""
        } else {
            adAttribute
        }
        scope.launch {
            PassportClientHolder.passportClient.createOrLoginVisitorAccount(
                RequestCreateOrLoginVisitorAccount(
                    uniqueKey,
                    afAdTag,
                    portraitStream,
                    gender,
                    name
                )
            ).also {
                    // Once a login response arrives, whatever its code, the cached device bind
                    // info is dropped, so callers must run getDeviceBindInfo again to refill it.
                    Logz.tag(TAG).d("requestCreateOrLoginVisitorAccount code = ${it.code}")
                    // 清除缓存
                    cachedDeviceBindInfo = null
                    val code = it.code
                    RegisterFlowReport.reportAuthorize(3, if (code == 0) RegisterFlowReport.STATE_SUCCESS else RegisterFlowReport.STATE_FAIL, null, code)
                    // The callback runs for every code, on the scope's own dispatcher, and its
                    // data may be null. It runs before the network-error message and the prompt
                    // are shown.
                    callback?.invoke(it.code, it.data)
                    scope.launch(Dispatchers.Main) {
                        if (it.code == -6) {//网络错误
                            logMessage(getLocalizedString(R.string.fb_network_error))
                        }
                    }
                    // 通过反射读取响应中的 prompt 字段
                    var prompt: Prompt? = null
                    // Scans the response type's properties for one named "prompt". The cast
                    // assumes that property is mutable. If the payload is null, prompt stays null
                    // and showPrompt still receives it.
                    ResponseCreateOrLoginVisitorAccount::class.memberProperties.forEach { property ->
                        if (property.name == "prompt") {
                            @Suppress("UNCHECKED_CAST")
                            val promptProperty =
                                property as KMutableProperty1<ResponseCreateOrLoginVisitorAccount, Prompt?>
                            val data = it.data
                            if (data != null) {
                                prompt = promptProperty.get(data)
                            }
                        }
                    }
                    showPrompt(prompt)
                }
        }
    }

    /**
     * 设备登录信息缓存
     */
    var cachedDeviceBindInfo: ResponseDeviceBindInfo? = null
        /**
         * Only this object can write the cache, so callers read it but cannot set it.
         */
        private set

    /**
     * 获取设备绑定信息
     */
    fun getDeviceBindInfo(
        scope: CoroutineScope,
        requestDeviceInfo: RequestDeviceBindInfo,
        callback: ((Int, ResponseDeviceBindInfo?) -> Unit)?,
    ) {
        // Clears the cache at once, so a read made while the request is pending never sees the
        // previous device's result.
        cachedDeviceBindInfo = null
        // 获取设备绑定信息
        scope.launch {
            PassportClientHolder.passportClient.deviceBindInfo(requestDeviceInfo).also {
                Logz.tag(TAG).d("requestDeviceBindInfo code = ${it.code}")
                val code = it.code
                if (code == 0) {
                    // The callback runs before the cache is set, so a callback that reads
                    // cachedDeviceBindInfo at this point still sees null.
                    callback?.invoke(code, it.data)
                    cachedDeviceBindInfo = it.data
                    Logz.tag("xiao_ming").d("deviceBindInfo:  ${it.data}")
                } else {
                    cachedDeviceBindInfo = null
                    // On any non-zero code the callback gets null data, even if the response
                    // carried a payload.
                    callback?.invoke(it.code, null)
                    scope.launch(Dispatchers.Main) {
                        if (it.code == -6) {//网络错误
                            logMessage(getLocalizedString(R.string.fb_network_error))
                        }
                    }
                }
                // 通过反射读取响应中的 prompt 字段
                var prompt: Prompt? = null
                // The prompt is read from the payload on both the success and failure branches.
                ResponseDeviceBindInfo::class.memberProperties.forEach { property ->
                    if (property.name == "prompt") {
                        @Suppress("UNCHECKED_CAST")
                        val promptProperty =
                            property as KMutableProperty1<ResponseDeviceBindInfo, Prompt?>
                        val data = it.data
                        if (data != null) {
                            prompt = promptProperty.get(data)
                        }
                    }
                }
                showPrompt(prompt)
            }
        }
    }
}
