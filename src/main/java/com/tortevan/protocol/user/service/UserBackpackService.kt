/*
 * Declares the backpack calls of the user service: reading backpack groups, using an item,
 * clearing the newly-obtained tag on many items in one call, reading group red-dot info and
 * reading usage records. Each call appears twice with the same request and reply types, once
 * taking a MethodCallback and returning a Future and once as a suspend function returning the
 * ITResponse directly.
 */
package com.tortevan.protocol.user.service

import com.tortevan.protocol.user.request.RequestBatchRemoveGoodsNewlyObtainedTag
import com.tortevan.protocol.user.request.RequestGetUserBackpackGroup
import com.tortevan.protocol.user.request.RequestGetUserBackpackGroupRedDotInfo
import com.tortevan.protocol.user.request.RequestGetUserBackpackOperateRecords
import com.tortevan.protocol.user.request.RequestUseBackpackGoods
import com.tortevan.protocol.user.response.ResponseBatchRemoveGoodsNewlyObtainedTag
import com.tortevan.protocol.user.response.ResponseGetUserBackpackGroup
import com.tortevan.protocol.user.response.ResponseGetUserBackpackGroupRedDotInfo
import com.tortevan.protocol.user.response.ResponseUseBackpackGoods
import com.tortevan.protocol.user.response.ResponsetGetUserBackpackOperateRecords
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * Callers choose the callback form to keep a Future they can cancel, or the suspend form to await
 * the reply inside a coroutine; since both forms of a call share request and reply types, an
 * implementation can use one request path per method for both, as UserAssetsServiceClient does for
 * its own calls.
 */
interface UserBackpackService {
    /**
     * 获取背包的所有分组
    */
        @Suppress("UNCHECKED_CAST")
    fun getUserBackpackGroup(requestGetUserBackpackGroup: RequestGetUserBackpackGroup,callback:MethodCallback<ITResponse<ResponseGetUserBackpackGroup>>): Future


        /**
     * 获取背包的所有分组
    */
    suspend fun getUserBackpackGroup(requestGetUserBackpackGroup: RequestGetUserBackpackGroup): ITResponse<ResponseGetUserBackpackGroup>


        /**
     * 使用背包物品
    */
        @Suppress("UNCHECKED_CAST")
    fun useBackpackGoods(requestUseBackpackGoods: RequestUseBackpackGoods,callback:MethodCallback<ITResponse<ResponseUseBackpackGoods>>): Future


        /**
     * 使用背包物品
    */
    suspend fun useBackpackGoods(requestUseBackpackGoods: RequestUseBackpackGoods): ITResponse<ResponseUseBackpackGoods>


        /**
     * 批量取消用户背包物品新获得标识
    */
        @Suppress("UNCHECKED_CAST")
    fun batchRemoveGoodsNewlyObtainedTag(requestBatchRemoveGoodsNewlyObtainedTag: RequestBatchRemoveGoodsNewlyObtainedTag,callback:MethodCallback<ITResponse<ResponseBatchRemoveGoodsNewlyObtainedTag>>): Future


        /**
     * 批量取消用户背包物品新获得标识
    */
    suspend fun batchRemoveGoodsNewlyObtainedTag(requestBatchRemoveGoodsNewlyObtainedTag: RequestBatchRemoveGoodsNewlyObtainedTag): ITResponse<ResponseBatchRemoveGoodsNewlyObtainedTag>


        /**
     * 获取背包分组红点信息
    */
        @Suppress("UNCHECKED_CAST")
    fun getUserBackpackGroupRedDotInfo(requestGetUserBackpackGroupRedDotInfo: RequestGetUserBackpackGroupRedDotInfo,callback:MethodCallback<ITResponse<ResponseGetUserBackpackGroupRedDotInfo>>): Future


        /**
     * 获取背包分组红点信息
    */
    suspend fun getUserBackpackGroupRedDotInfo(requestGetUserBackpackGroupRedDotInfo: RequestGetUserBackpackGroupRedDotInfo): ITResponse<ResponseGetUserBackpackGroupRedDotInfo>


        /**
     * 获取背包使用操作记录
    */
        @Suppress("UNCHECKED_CAST")
    fun getUserBackpackOperateRecords(requestGetUserBackpackOperateRecords: RequestGetUserBackpackOperateRecords,callback:MethodCallback<ITResponse<ResponsetGetUserBackpackOperateRecords>>): Future


        /**
     * 获取背包使用操作记录
    */
    suspend fun getUserBackpackOperateRecords(requestGetUserBackpackOperateRecords: RequestGetUserBackpackOperateRecords): ITResponse<ResponsetGetUserBackpackOperateRecords>

}
