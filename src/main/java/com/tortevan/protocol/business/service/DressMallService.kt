/*
 * Declares the dress mall calls, such as user goods, categories, products, exchanges and piece
 * information. Each call is declared twice under the same name. The first version takes a
 * MethodCallback and returns a Future. The second is a suspend function that takes only the
 * request and returns the response. Kotlin allows this overloading because the two parameter lists
 * differ, so callers can use callback style or coroutine style with the same request object. Most
 * suspend versions make both the ITResponse and its payload nullable, so coroutine callers have to
 * check both before reading a field.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.request.RequestExchangeDressMallProduct
import com.tortevan.protocol.business.request.RequestExchangeGoods
import com.tortevan.protocol.business.request.RequestGetDressMallCategories
import com.tortevan.protocol.business.request.RequestGetDressMallProducts
import com.tortevan.protocol.business.request.RequestGetDressMallUserInfoAndGoods
import com.tortevan.protocol.business.request.RequestGetGoodsByType
import com.tortevan.protocol.business.request.RequestGetGoodsCategories
import com.tortevan.protocol.business.request.RequestGetPieceDescription
import com.tortevan.protocol.business.request.RequestGetPieceManageInfo
import com.tortevan.protocol.business.request.RequestMarkDressMallUserGoodRead
import com.tortevan.protocol.business.request.RequestUseDressMallUserGood
import com.tortevan.protocol.business.response.ResponseExchangeDressMallProduct
import com.tortevan.protocol.business.response.ResponseExchangeGoods
import com.tortevan.protocol.business.response.ResponseGetDressMallCategories
import com.tortevan.protocol.business.response.ResponseGetDressMallProducts
import com.tortevan.protocol.business.response.ResponseGetDressMallUserInfoAndGoods
import com.tortevan.protocol.business.response.ResponseGetGoodsByType
import com.tortevan.protocol.business.response.ResponseGetGoodsCategories
import com.tortevan.protocol.business.response.ResponseGetPieceDescription
import com.tortevan.protocol.business.response.ResponseGetPieceManageInfo
import com.tortevan.protocol.business.response.ResponseMarkDressMallUserGoodRead
import com.tortevan.protocol.business.response.ResponseUseDressMallUserGood
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * There are eleven operations, so an implementation must supply twenty-two members. Two suspend
 * versions break the double-nullable pattern: getPieceDescription and getPieceManageInfo return
 * ITResponse<X>?, so only the wrapper can be null and the payload type is non-null. getCategories
 * and getGoodsCategories take different request and response types, so they are separate calls and
 * neither can stand in for the other. Every callback version declares ITResponse with a non-null
 * payload type parameter, unlike most of the suspend versions.
 */
interface DressMallService {

    /**
     * 获取用户信息和装扮商品列表
     */
    fun getUserInfoAndGoods(
        request: RequestGetDressMallUserInfoAndGoods,
        callback: MethodCallback<ITResponse<ResponseGetDressMallUserInfoAndGoods>>
    ): Future

    /**
     * 获取用户信息和装扮商品列表
     */
    suspend fun getUserInfoAndGoods(
        request: RequestGetDressMallUserInfoAndGoods
    ): ITResponse<ResponseGetDressMallUserInfoAndGoods?>?


    /**
     * 标记用户商品为已读
     */
    fun markUserGoodRead(request: RequestMarkDressMallUserGoodRead, callback: MethodCallback<ITResponse<ResponseMarkDressMallUserGoodRead>>): Future

    /**
     * 标记用户商品为已读
     */
    suspend fun markUserGoodRead(request: RequestMarkDressMallUserGoodRead): ITResponse<ResponseMarkDressMallUserGoodRead?>?


    /**
     * 使用用户商品
     */
    fun useUserGood(request: RequestUseDressMallUserGood, callback: MethodCallback<ITResponse<ResponseUseDressMallUserGood>>): Future

    /**
     * 使用用户商品
     */
    suspend fun useUserGood(request: RequestUseDressMallUserGood): ITResponse<ResponseUseDressMallUserGood?>?


    /**
     * 获取装扮城分类列表
     */
    fun getCategories(request: RequestGetDressMallCategories, callback: MethodCallback<ITResponse<ResponseGetDressMallCategories>>): Future

    /**
     * 获取装扮城分类列表
     */
    suspend fun getCategories(request: RequestGetDressMallCategories): ITResponse<ResponseGetDressMallCategories?>?

    /**
     * 获取装扮城商品列表
     */
    fun getProducts(request: RequestGetDressMallProducts, callback: MethodCallback<ITResponse<ResponseGetDressMallProducts>>): Future

    /**
     * 获取装扮城商品列表
     */
    suspend fun getProducts(request: RequestGetDressMallProducts): ITResponse<ResponseGetDressMallProducts?>?


    /**
     * 兑换装扮城商品
     */
    fun exchangeProduct(request: RequestExchangeDressMallProduct, callback: MethodCallback<ITResponse<ResponseExchangeDressMallProduct>>): Future

    /**
     * 兑换装扮城商品
     */
    suspend fun exchangeProduct(request: RequestExchangeDressMallProduct): ITResponse<ResponseExchangeDressMallProduct?>?

    /**
     * 获取装备描述
     */
    fun getPieceDescription(request: RequestGetPieceDescription, callback: MethodCallback<ITResponse<ResponseGetPieceDescription>>): Future

    /**
     * 获取装备描述
     */
    suspend fun getPieceDescription(request: RequestGetPieceDescription): ITResponse<ResponseGetPieceDescription>?

    /**
     * 获取商品分类列表
     */
    fun getGoodsCategories(request: RequestGetGoodsCategories, callback: MethodCallback<ITResponse<ResponseGetGoodsCategories>>): Future


    /**
     * 获取商品分类列表
     */
    suspend fun getGoodsCategories(request: RequestGetGoodsCategories): ITResponse<ResponseGetGoodsCategories?>?

    /**
     * 根据类型获取商品列表
     */
    fun getGoodsByType(request: RequestGetGoodsByType, callback: MethodCallback<ITResponse<ResponseGetGoodsByType>>): Future

    /**
     * 根据类型获取商品列表
     */
    suspend fun getGoodsByType(request: RequestGetGoodsByType): ITResponse<ResponseGetGoodsByType?>?


    /**
     * 商品兑换
     */
    fun exchangeGoods(request: RequestExchangeGoods, callback: MethodCallback<ITResponse<ResponseExchangeGoods>>): Future

    /**
     * 商品兑换
     */
    suspend fun exchangeGoods(request: RequestExchangeGoods): ITResponse<ResponseExchangeGoods?>?


    /**
     * 获取用户装备管理信息
     *
     * @param request RequestGetPieceManageInfo 请求体
     * @param callback MethodCallback<ITResponse<ResponseGetPieceManageInfo>> 响应回调
     * @return Future 异步执行器
     */
    fun getPieceManageInfo(
        request: RequestGetPieceManageInfo,
        callback: MethodCallback<ITResponse<ResponseGetPieceManageInfo>>
    ): Future

    /**
     * 获取用户装备管理信息
     * 协程支持，详见 [getPieceManageInfo]
     */
    suspend fun getPieceManageInfo(
        request: RequestGetPieceManageInfo
    ): ITResponse<ResponseGetPieceManageInfo>?

}
