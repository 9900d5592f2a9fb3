/*
 * Declares the daily task service as three operations: querying task info, receiving a reward and
 * upgrading a task. Each comes in a callback form that returns a cancellable Future and in a
 * suspend form that returns the reply directly.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.request.RequestQueryUserTaskInfo
import com.tortevan.protocol.activities.request.RequestReceiveReward
import com.tortevan.protocol.activities.request.RequestUpgradeTask
import com.tortevan.protocol.activities.response.ResponseQueryUserTaskInfo
import com.tortevan.protocol.activities.response.ResponseReceiveReward
import com.tortevan.protocol.activities.response.ResponseUpgradeTask
import com.zentezo.quasafen.lthrift.service.ITResponse

/**
 * Each operation takes exactly one Request object and replies with an ITResponse wrapping the
 * matching Response class. The suspend forms declare a nullable ITResponse, so callers must handle
 * null as well as an error code.
 */
interface DailytaskService {
    /**
     * 查询用户每日任务信息
     * @param callback 回调
     * @return Future 可用于取消请求
     */
    fun queryUserTaskInfo(request: RequestQueryUserTaskInfo, callback: com.zentezo.quasafen.lthrift.service.MethodCallback<ITResponse<ResponseQueryUserTaskInfo>>): com.zentezo.quasafen.lthrift.service.Future

    /**
     * 查询用户每日任务信息（协程版本）
     */
    suspend fun queryUserTaskInfo(request: RequestQueryUserTaskInfo): ITResponse<ResponseQueryUserTaskInfo>? 
    /**
     * 领取奖励
     * @param callback 回调
     * @return Future 可用于取消请求
     */
    fun receiveReward(request: RequestReceiveReward, callback: com.zentezo.quasafen.lthrift.service.MethodCallback<ITResponse<ResponseReceiveReward>>): com.zentezo.quasafen.lthrift.service.Future

    /**
     * 领取奖励（协程版本）
     */
    suspend fun receiveReward(request: RequestReceiveReward): ITResponse<ResponseReceiveReward>? 
    /**
     * 升级任务
     * @param callback 回调
     * @return Future 可用于取消请求
     */
    fun upgradeTask(request: RequestUpgradeTask, callback: com.zentezo.quasafen.lthrift.service.MethodCallback<ITResponse<ResponseUpgradeTask>>): com.zentezo.quasafen.lthrift.service.Future

    /**
     * 升级任务（协程版本）
     */
    suspend fun upgradeTask(request: RequestUpgradeTask): ITResponse<ResponseUpgradeTask>? 
}
