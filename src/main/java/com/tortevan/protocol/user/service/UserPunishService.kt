package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.request.RequestConfirmUserPunish
import com.tortevan.protocol.user.request.RequestGetUserPunishs
import com.tortevan.protocol.user.request.RequestPunishInfo
import com.tortevan.protocol.user.response.ResponseConfirmUserPunish
import com.tortevan.protocol.user.response.ResponseGetUserPunishs
import com.tortevan.protocol.user.response.ResponsePunishInfo
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * 处罚服务
 */
interface UserPunishService {
    /**
     * 查看处罚详情
     * @param request 请求
     * @return 响应
     */
    suspend fun punishInfo(request: RequestPunishInfo): ITResponse<ResponsePunishInfo>


    /**
     * 获取用户处罚
     * @param request 请求
     * @return 响应
     */
    suspend fun getUserPunishs(request: RequestGetUserPunishs): ITResponse<ResponseGetUserPunishs>


    /**
     * 确认用户处罚
     * @param request 请求
     * @return 响应
     */
    suspend fun confirmUserPunish(request: RequestConfirmUserPunish): ITResponse<ResponseConfirmUserPunish>

    /**
     * 查看处罚详情
     * @param request 请求
     * @param callback 回调
     * @return Future
     */
    fun punishInfo(request: RequestPunishInfo, callback: MethodCallback<ITResponse<ResponsePunishInfo>>): Future

    /**
     * 获取用户处罚
     * @param request 请求
     * @param callback 回调
     * @return Future
     */
    fun getUserPunishs(request: RequestGetUserPunishs, callback: MethodCallback<ITResponse<ResponseGetUserPunishs>>): Future

    /**
     * 确认用户处罚
     * @param request 请求
     * @param callback 回调
     * @return Future
     */
    fun confirmUserPunish(request: RequestConfirmUserPunish, callback: MethodCallback<ITResponse<ResponseConfirmUserPunish>>): Future

}
