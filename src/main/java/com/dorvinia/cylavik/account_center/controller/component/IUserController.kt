/*
 * Declares user profile operations: checking whether the country may change, loading a profile
 * with or without cache, querying edit times for an attribute, and updating the profile with
 * optional portrait and animated avatar bytes. Every method reports through an optional callback,
 * and each method runs in the coroutine scope the caller supplies.
 */
package com.dorvinia.cylavik.account_center.controller.component

import com.tortevan.protocol.user.response.ResponseChangeCountry
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.tortevan.protocol.user.response.ResponseUpdateUserProfile
import com.tortevan.protocol.user.response.ResponseUserEditTimes
import kotlinx.coroutines.CoroutineScope

/**
 * getUserProfile takes useCache as a nullable String, not a Boolean. updateUserProfile's callback
 * gets an Int code alongside a nullable response.
 */
interface IUserController : IAccountController {
    /**
     * The callback is nullable, so a caller may run the check without handling its result; the
     * response it receives may itself be null.
     */
    fun canChangeCountry(
        coroutineScope: CoroutineScope,
        statusCallBack: ((ResponseChangeCountry?)->Unit)?,
    )

    /**
     * 获取用户信息(有缓存)
     *
     * @param userId 用户ID
     * @param statusCallBack 用户信息
     */
    fun getUserProfileWithCache(
        coroutineScope: CoroutineScope,
        userId: String,
        statusCallBack: ((ResponseGetUserProfile?) -> Unit)?,
    )

    /**
     * 获取用户信息(无缓存)
     *
     * @param userId 用户ID
     * @param statusCallBack 用户信息
     */
    fun getUserProfileNoCache(
        coroutineScope: CoroutineScope,
        userId: String?,
        band: String? = null,
        mode: String? = null,
        statusCallBack: ((ResponseGetUserProfile?) -> Unit)?,
    )

    /**
     * 获取用户信息
     *
     * @param useCache 是否使用缓存
     * @param statusCallBack 用户信息
     */
    fun getUserProfile(
        coroutineScope: CoroutineScope,
        userId: String,
        useCache: String? = null,
        product: String? = null,
        statusCallBack: ((ResponseGetUserProfile?) -> Unit)?,
    )

    /**
     *  编辑次数
     *  @param attribute 请参阅 tortevan.user.bean.UserEditAttribute attribute定义
     */
    fun userEditTimes(
        attribute: Int,
        coroutineScope: CoroutineScope,
        statusCallBack: ((ResponseUserEditTimes?) -> Unit)?,
    )

    /**
     * 修改用户信息
     *
     * @param user 要修改的信息
     */
    fun updateUserProfile(
        coroutineScope: CoroutineScope,
        user: String?,
        portraitData:ByteArray?,
        animateAvatar:ByteArray?,
        statusCallBack: ((state: ResponseUpdateUserProfile?, code: Int) -> Unit)?,
    )
}
