/*
 * Declares the client contract for guide-completion records: getFinishGuideRecord,
 * updateFinishGuideRecord, and updateFinishGuideRecords, each with its own request and response
 * types. Every operation comes in two forms. The suspend form returns the ITResponse directly,
 * while the callback form takes a MethodCallback and returns a Future that the caller can use to
 * cancel the request.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.request.RequestGetFinishGuideRecord
import com.tortevan.protocol.user.request.RequestUpdateFinishGuideRecord
import com.tortevan.protocol.user.request.RequestUpdateFinishGuideRecords
import com.tortevan.protocol.user.response.ResponseGetFinishGuideRecord
import com.tortevan.protocol.user.response.ResponseUpdateFinishGuideRecord
import com.tortevan.protocol.user.response.ResponseUpdateFinishGuideRecords
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * The suspend and callback forms of a method take the same request type and yield the same
 * ITResponse payload type; they differ only in how the result is delivered.
 */
interface UserGuideService {
    
    /**
     * 获取用户是否完成引导
     * 
     */
    suspend fun  getFinishGuideRecord(request: RequestGetFinishGuideRecord): ITResponse<ResponseGetFinishGuideRecord>

    /**
     * 获取用户是否完成引导
     * 
     */
    fun  getFinishGuideRecord(request: RequestGetFinishGuideRecord, callback: MethodCallback<ITResponse<ResponseGetFinishGuideRecord>>) : Future
    /**
     * 更新用户完成引导状态
     * 
     */
    suspend fun  updateFinishGuideRecord(request: RequestUpdateFinishGuideRecord): ITResponse<ResponseUpdateFinishGuideRecord>

    /**
     * 更新用户完成引导状态
     * 
     */
    fun  updateFinishGuideRecord(request: RequestUpdateFinishGuideRecord, callback: MethodCallback<ITResponse<ResponseUpdateFinishGuideRecord>>) : Future
    /**
     * 更新用户完成引导状态
     * 
     */
    suspend fun  updateFinishGuideRecords(request: RequestUpdateFinishGuideRecords): ITResponse<ResponseUpdateFinishGuideRecords>

    /**
     * 更新用户完成引导状态
     * 
     */
    fun  updateFinishGuideRecords(request: RequestUpdateFinishGuideRecords, callback: MethodCallback<ITResponse<ResponseUpdateFinishGuideRecords>>) : Future
}
