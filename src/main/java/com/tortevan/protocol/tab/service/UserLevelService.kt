/*
 * Declares the client contract for user level rewards: reading award info and claiming a level or
 * task award. Each call has a suspend form and a callback overload that returns a Future.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.request.RequestGetUserLevelAwardInfo
import com.tortevan.protocol.activities.request.RequestReceiveLevelTaskAward
import com.tortevan.protocol.activities.response.ResponseGetUserLevelAwardInfo
import com.tortevan.protocol.activities.response.ResponseReceiveLevelTaskAward
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface UserLevelService {

    /**
     * 获取用户等级奖励信息
     */
    suspend fun getUserLevelAwardInfo(request: RequestGetUserLevelAwardInfo): ITResponse<ResponseGetUserLevelAwardInfo>

    /**
     * Callback form of the award info read, delivering ResponseGetUserLevelAwardInfo to the
     * MethodCallback.
     */
    fun getUserLevelAwardInfo(request: RequestGetUserLevelAwardInfo, callback: MethodCallback<ITResponse<ResponseGetUserLevelAwardInfo>>): Future

    /**
     * 领取等级奖励/完成任务奖励
     */
    suspend fun receiveLevelTaskAward(request: RequestReceiveLevelTaskAward): ITResponse<ResponseReceiveLevelTaskAward>

    /**
     * Callback form of the claim. A single RequestReceiveLevelTaskAward type covers both level and
     * task awards.
     */
    fun receiveLevelTaskAward(request: RequestReceiveLevelTaskAward, callback: MethodCallback<ITResponse<ResponseReceiveLevelTaskAward>>): Future
}
