/*
 * Declares the wealth-level and crown-up calls of the lthrift protocol as paired methods: a
 * callback form returning the library's Future, and a suspend form returning the ITResponse
 * directly. Two calls read the level configuration or a user's level, and the other two deal with
 * crown-up info and exposure.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.request.RequestCrownUpExposure
import com.tortevan.protocol.business.request.RequestGetCrownUpInfo
import com.tortevan.protocol.business.request.RequestQueryUserWealthLevel
import com.tortevan.protocol.business.request.RequestQueryWealthLevelConfig
import com.tortevan.protocol.business.response.ResponseCrownUpExposure
import com.tortevan.protocol.business.response.ResponseGetCrownUpInfo
import com.tortevan.protocol.business.response.ResponseQueryUserWealthLevelConfig
import com.tortevan.protocol.business.response.ResponseQueryWealthLevelConfig
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

@SuppressWarnings("PMD.UseVarargs")
interface WealthLevelService {
    fun queryWealthLevelConfig(request: RequestQueryWealthLevelConfig, callback: MethodCallback<ITResponse<ResponseQueryWealthLevelConfig>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun queryWealthLevelConfig(request: RequestQueryWealthLevelConfig): ITResponse<ResponseQueryWealthLevelConfig>
    /**
     * The response type for this call is ResponseQueryUserWealthLevelConfig rather than a name
     * matching the request, so both overloads must use that exact type.
     */
    fun queryUserWealthLevel(request: RequestQueryUserWealthLevel, callback: MethodCallback<ITResponse<ResponseQueryUserWealthLevelConfig>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun queryUserWealthLevel(request: RequestQueryUserWealthLevel): ITResponse<ResponseQueryUserWealthLevelConfig>
    fun getCrownUpInfo(request: RequestGetCrownUpInfo, callback: MethodCallback<ITResponse<ResponseGetCrownUpInfo>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun getCrownUpInfo(request: RequestGetCrownUpInfo): ITResponse<ResponseGetCrownUpInfo>
    /**
     * Both crownUpExposure overloads send RequestCrownUpExposure, and as with every pair, only the
     * callback argument tells them apart.
     */
    fun crownUpExposure(request: RequestCrownUpExposure, callback: MethodCallback<ITResponse<ResponseCrownUpExposure>>): com.zentezo.quasafen.lthrift.service.Future
    suspend fun crownUpExposure(request: RequestCrownUpExposure): ITResponse<ResponseCrownUpExposure>
}
