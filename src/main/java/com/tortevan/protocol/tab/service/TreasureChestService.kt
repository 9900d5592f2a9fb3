/*
 * Declares the client contract for coin and treasure box operations: opening, doubling and mystery
 * boxes. Each operation has a suspend form that returns the ITResponse, and a callback overload
 * that passes the same type to a MethodCallback and returns a Future.
 */
package com.tortevan.protocol.tab.service

import com.tortevan.protocol.activities.request.RequestActivitiesOpenTreasureChest
import com.tortevan.protocol.activities.request.RequestCoinBoxDouble
import com.tortevan.protocol.activities.request.RequestCoinBoxOpen
import com.tortevan.protocol.activities.request.RequestMysterCoinBoxOpen
import com.tortevan.protocol.activities.response.ResponseActivitiesOpenTreasureChest
import com.tortevan.protocol.activities.response.ResponseCoinBoxDouble
import com.tortevan.protocol.activities.response.ResponseCoinBoxOpen
import com.tortevan.protocol.activities.response.ResponseMysterBoxOpen
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

interface TreasureChestService {

    /**
     * 金币宝箱 v2
     */
    suspend fun openCoinBoxV2(request: RequestCoinBoxOpen): ITResponse<ResponseCoinBoxOpen>

    /**
     * openCoinBoxV2 and coinBoxOpen take different request types, RequestCoinBoxOpen and
     * RequestActivitiesOpenTreasureChest, so a request built for one cannot be passed to the
     * other.
     */
    fun openCoinBoxV2(request: RequestCoinBoxOpen, callback: MethodCallback<ITResponse<ResponseCoinBoxOpen>>): Future

    /**
     * 金币宝箱翻倍
     */
    suspend fun coinBoxDouble(request: RequestCoinBoxDouble): ITResponse<ResponseCoinBoxDouble>

    /**
     * Callback form of doubling. RequestCoinBoxDouble is separate from both open requests.
     */
    fun coinBoxDouble(request: RequestCoinBoxDouble, callback: MethodCallback<ITResponse<ResponseCoinBoxDouble>>): Future

    /**
     * 打开宝箱领奖
     */
    suspend fun coinBoxOpen(request: RequestActivitiesOpenTreasureChest): ITResponse<ResponseActivitiesOpenTreasureChest>

    /**
     * Callback form of coinBoxOpen, which yields ResponseActivitiesOpenTreasureChest rather than
     * ResponseCoinBoxOpen.
     */
    fun coinBoxOpen(request: RequestActivitiesOpenTreasureChest, callback: MethodCallback<ITResponse<ResponseActivitiesOpenTreasureChest>>): Future

    /**
     * 打开神秘宝箱
     */
    suspend fun mysterBoxOpen(request: RequestMysterCoinBoxOpen): ITResponse<ResponseMysterBoxOpen>

    /**
     * The request is RequestMysterCoinBoxOpen but the response is ResponseMysterBoxOpen. The names
     * differ, so look up each type by its own name.
     */
    fun mysterBoxOpen(request: RequestMysterCoinBoxOpen, callback: MethodCallback<ITResponse<ResponseMysterBoxOpen>>): Future

}
