/*
 * Declares the remote calls for common app data: description content, reading and writing the
 * user's notification status, A/B test configuration, and backend dynamic text groups. Every
 * operation comes in two forms that take the same request type. One form takes a MethodCallback
 * and returns a Future at once. The other suspends until an ITResponse is available. Both forms
 * yield the same ITResponse wrapper, so callers can pick the style that suits their threading.
 */
package com.tortevan.protocol.common.service

import com.tortevan.protocol.common.reponse.ResponseCommonDescription
import com.tortevan.protocol.common.reponse.ResponseGetABTestData
import com.tortevan.protocol.common.reponse.ResponseGetAPPDynamicText
import com.tortevan.protocol.common.reponse.ResponseGetNotificationStatus
import com.tortevan.protocol.common.reponse.ResponseSetNotificationStatus
import com.tortevan.protocol.common.request.RequestCommonDescription
import com.tortevan.protocol.common.request.RequestGetABTestData
import com.tortevan.protocol.common.request.RequestGetAPPDynamicText
import com.tortevan.protocol.common.request.RequestGetNotificationStatus
import com.tortevan.protocol.common.request.RequestSetNotificationStatus
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface CommonService {
    // 获取通用描述内容
    fun getCommonDescription(request: RequestCommonDescription, callback: MethodCallback<ITResponse<ResponseCommonDescription>>): Future

    /**
     * Coroutine form of the call above; it returns the ITResponse itself instead of passing it to
     * a callback.
     */
    suspend fun getCommonDescription(request: RequestCommonDescription): ITResponse<ResponseCommonDescription>

    // 获取用户通知状态
    fun getNotificationStatus(request: RequestGetNotificationStatus, callback: MethodCallback<ITResponse<ResponseGetNotificationStatus>>): Future

    suspend fun getNotificationStatus(request: RequestGetNotificationStatus): ITResponse<ResponseGetNotificationStatus>

    // 设置用户通知状态
    fun setNotificationStatus(request: RequestSetNotificationStatus, callback: MethodCallback<ITResponse<ResponseSetNotificationStatus>>): Future

    suspend fun setNotificationStatus(request: RequestSetNotificationStatus): ITResponse<ResponseSetNotificationStatus>

    // 获取a/b实验配置数据
    fun getABTestData(request: RequestGetABTestData, callback: MethodCallback<ITResponse<ResponseGetABTestData>>): Future

    suspend fun getABTestData(request: RequestGetABTestData): ITResponse<ResponseGetABTestData>

    // 获取app后台动态配置文本（文本组）
    fun getAPPDynamicText(request: RequestGetAPPDynamicText, callback: MethodCallback<ITResponse<ResponseGetAPPDynamicText>>): Future

    suspend fun getAPPDynamicText(request: RequestGetAPPDynamicText): ITResponse<ResponseGetAPPDynamicText>
}
