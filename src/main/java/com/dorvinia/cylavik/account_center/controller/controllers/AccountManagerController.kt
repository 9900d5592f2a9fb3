/*
 * Forwards phone-verification, phone-binding and third-party platform bind and unbind requests to
 * AccountManagerModel, passing each model result to the caller's callback. Platform binding and
 * token lookup first get credentials from the platform manager controller supplied by
 * AccountCenter. For platform binding, those credentials are then handed to the model.
 */
package com.dorvinia.cylavik.account_center.controller.controllers

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.tortevan.protocol.user.bean.ThirdPart
import com.dorvinia.cylavik.account_center.AccountCenter
import com.dorvinia.cylavik.account_center.controller.component.IAccountManagerController
import com.dorvinia.cylavik.account_center.controller.model.AccountManagerModel
import kotlinx.coroutines.CoroutineScope

/**
 * desc:绑定控制器
 */
class AccountManagerController: IAccountManagerController {

    companion object {
        const val TAG = "AccountManagerController"
    }

    override fun getVerifyOldPhoneCode(
        scope: CoroutineScope,
        areaCode: String,
        phoneStr: String,
        callback: (succeed: Boolean) -> Unit
    ) {
        AccountManagerModel.getVerifyOldPhoneCode(scope, areaCode, phoneStr) {
            callback.invoke(it)
        }
    }

    override fun verifyOldPhoneCode(
        scope: CoroutineScope,
        areaCode: String,
        phoneStr: String,
        verifyCode: String,
        callback: (verifyMobileToken: String?) -> Unit
    ) {
        AccountManagerModel.verifyOldPhoneCode(scope, areaCode, phoneStr, verifyCode) {
            // Only the token field of the model result reaches the caller, and a null result
            // becomes a null token.
            callback.invoke(it?.token)
        }
    }

    override fun getVerifyPhoneCode(
        scope: CoroutineScope,
        phoneStr: String,
        callback: (Boolean) -> Unit
    ) {
        AccountManagerModel.getVerifyPhoneCode(scope, phoneStr){
            callback.invoke(it)
        }
    }

    override fun bindPhone(
        scope: CoroutineScope,
        areaCode: String,
        phoneStr: String,
        token: String?,
        verifyCode: String,
        callback: (succeed: Boolean) -> Unit
    ) {
        AccountManagerModel.bindPhone(scope, areaCode, phoneStr, token, verifyCode){
            callback.invoke(it)
        }
    }

    override fun bindPlatform(
        scope: CoroutineScope,
        context: Context,
        lifecycleOwner: LifecycleOwner,
        type: Int,
        callback: ((platform: Int?) -> Unit)?
    ) {
        // When AccountCenter supplies no platform manager controller, this returns at once and the
        // callback is never invoked.
        val controller = AccountCenter.getPlatformManagerController() ?: return
        controller.getPlatformData(context,lifecycleOwner,type){code, accessToken, otherToken ->
            if (otherToken != null){
                // The platform's access token is sent as openId and its auth code as token,
                // together with the ThirdPart data and the type.
                AccountManagerModel.bindThirdPlatform(
                    openId = accessToken,
                    token = code,
                    thirdPart = otherToken,
                    type = type,
                    scope = scope,
                    callback = { callback?.invoke(it) })
            }else{
                // No ThirdPart data means the bind request is never sent, and the caller gets
                // null.
                callback?.invoke(null)
            }
        }
    }

    override fun unBindPlatform(
        scope: CoroutineScope,
        type: Int,
        callback: ((succeed: Boolean) -> Unit)?
    ) {
        AccountManagerModel.unBindThirdPlatform(type, scope = scope){
            // Because the callback is optional, a null callback means the unbind result is
            // dropped.
            callback?.invoke(it)
        }
    }

    override fun getOtherPlatformToken(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        type: Int,
        callback: (authCode: String?, accessToken: String?, otherToken: ThirdPart?) -> Unit
    ) {
        // As in bindPlatform, a missing platform manager controller means the callback never
        // fires.
        val controller = AccountCenter.getPlatformManagerController() ?: return
        // The platform data goes back unchanged and is never sent to the model, even when
        // otherToken is null.
        controller.getPlatformData(context, lifecycleOwner, type){ code, accessToken, otherToken ->
            callback.invoke(code, accessToken, otherToken)
        }
    }
}
