/*
 * Declares the user service's dress resource lookup as the same callback-with-Future and suspend
 * pair used by the other service interfaces.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.request.RequestGetDressResource
import com.tortevan.protocol.user.response.ResponseGetDressResource
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * The callback form returns a Future the caller can cancel, while the suspend form yields the
 * ITResponse itself.
 */
interface UserCommonService {
    /**
     * 批量获取渲染资源ID信息
    */
        @Suppress("UNCHECKED_CAST")
    fun getDressResource(requestGetDressResource: RequestGetDressResource,callback:MethodCallback<ITResponse<ResponseGetDressResource>>): Future


        /**
     * 批量获取渲染资源ID信息
    */
    suspend fun getDressResource(requestGetDressResource: RequestGetDressResource): ITResponse<ResponseGetDressResource>

}
