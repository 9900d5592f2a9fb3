/*
 * Declares account-binding operations: sending and checking phone verification codes, binding a
 * phone, and binding or unbinding third-party accounts. Results arrive through callbacks rather
 * than return values, and most methods run in a coroutine scope the caller supplies. bindPhone
 * accepts a nullable token, the same type verifyOldPhoneCode reports. Only getVerifyPhoneCode
 * takes no area code.
 */
package com.dorvinia.cylavik.account_center.controller.component

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.tortevan.protocol.user.bean.ThirdPart
import kotlinx.coroutines.CoroutineScope

/**
 * Callbacks differ by method. Phone steps report a Boolean or a nullable token, and bindPlatform
 * reports a nullable Int code. The unbind and bind callbacks are themselves nullable, so callers
 * may pass null. getOtherPlatformToken takes no coroutine scope.
 */
interface IAccountManagerController:IAccountController {
    /**
     *  获取手机验证码
     */
    fun getVerifyPhoneCode(
        coroutineScope: CoroutineScope,
        phoneStr: String,
        statusCallBack: (success: Boolean) -> Unit,
    )

    /**
     *  获取旧手机验证码
     */
    fun getVerifyOldPhoneCode(
        coroutineScope: CoroutineScope,
        areaCode: String,
        phoneStr: String,
        statusCallBack: (isSuccess: Boolean) -> Unit,

        )

    /**
     *  验证旧手机验证码
     */
    fun verifyOldPhoneCode(
        coroutineScope: CoroutineScope,
        areaCode: String,
        phoneStr: String,
        verifyCode: String,
        statusCallBack: (token: String?) -> Unit,
    )

    /**
     * 绑定手机
     */
    fun bindPhone(
        coroutineScope: CoroutineScope,
        areaCode: String,
        phoneStr: String,
        token: String?,
        verifyCode: String,
        statusCallBack: (isSuccess: Boolean) -> Unit,
    )

    /**
     * 三方账号解绑
     * @param thirdPartType 三方账号类型
     */
    fun unBindPlatform(
        coroutineScope: CoroutineScope,
        thirdPartType: Int,
        statusCallBack: ((isSuccess: Boolean) -> Unit)?,
    )

    /**
     * 绑定三方账号
     * @param thirdPartType 三方账号类型
     */
    fun bindPlatform(
        coroutineScope: CoroutineScope,
        activity: Context,
        lifecycleOwner: LifecycleOwner,
        thirdPartType: Int,
        statusCallBack: ((code: Int?) -> Unit)?,
    )

    /**
     * 获取第三方Token
     * @param thirdPartType 三方账号类型
     */
    fun getOtherPlatformToken(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        thirdPartType: Int,
        callback: (accessToken: String?, openId: String?, type: ThirdPart?) -> Unit,
    )
}
