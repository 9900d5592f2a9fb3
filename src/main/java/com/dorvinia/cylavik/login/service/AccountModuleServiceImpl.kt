/*
 * Exposes account features to other modules by passing each call on to AccountCenter,
 * AccountModel, account activities or the remote service clients. collectRewards and
 * pubFacebookToken each build a small JSON payload whose "type" field tells the server which
 * action it is, and both send it through sendPubData. PubDataCallback then shows any prompt from
 * the server and reports whether the response code was 0. getCommonPrizeList retries on code 1
 * with a 300 ms pause, and it and getUserProfileNoCache find the response prompt by reflection
 * before showing it. BindRewardListCallback returns the reward list as JSON and also saves it in
 * SettingsStore.
 */
package com.dorvinia.cylavik.login.service

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.tortevan.protocol.activities.bean.Prize
import com.tortevan.protocol.activities.request.RequestGetCommonPrizeList
import com.tortevan.protocol.activities.response.ResponseGetCommonPrizeList
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.common.request.RequestPubData
import com.tortevan.protocol.common.request.ResponsePubData
import com.tortevan.protocol.user.request.RequestGetBindRewardList
import com.tortevan.protocol.user.request.RequestGetUserProfile
import com.tortevan.protocol.user.response.ResponseGetBindRewardList
import com.tortevan.protocol.user.response.ResponseGetPlatformInfo
import com.tortevan.protocol.user.response.ResponseGetUserProfile
import com.google.gson.Gson
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.account_center.AccountCenter
import com.dorvinia.cylavik.account_center.controller.model.UserProfileHolder
import com.dorvinia.cylavik.common.base.router.provider.host.IAccountModuleService
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.login.account.mvvm.model.AccountModel
import com.dorvinia.cylavik.login.account.mvvm.model.AccountServiceProvider
import com.dorvinia.cylavik.login.account.view.activity.AccountManagerActivity
import com.dorvinia.cylavik.login.common.utils.LoginDispatcher
import com.dorvinia.cylavik.login.login.view.activity.PongCountryCodeActivity
import com.dorvinia.cylavik.lzlogan.Logz
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.settings.SettingsStore

/**
 * 账号相关的对外提供给其他module使用的类
 */
class AccountModuleServiceImpl : IAccountModuleService {

    /**
     * Runs the initialisation for its side effect only; the Any return type of the interface is
     * met with Unit.
     */
    override fun initPCAccountCenter(): Any {
        AccountCenter.init()
        return Unit
    }

    override fun startAccountManagerActivity(context: Context) {
        AccountManagerActivity.startAccountManager(context)
    }

    override fun getBindInfo(viewModelScope: CoroutineScope, callback: (ResponseGetPlatformInfo?) -> Unit) {
        AccountModel.getAccountData(viewModelScope, callback)
    }

    override fun destroyPCAccountCenter() {
        AccountCenter.release()
    }

    override fun collectRewards(callback: ((Boolean) -> Unit)?) {
        val jsonObject = JSONObject().apply {
            // Type 2 is sent with no other fields, and the callback gets true only when the server
            // answers with code 0.
            put("type", 2)
        }
        val jsonData = jsonObject.toString()
        sendPubData(jsonData, callback)
    }

    override fun pubFacebookToken() {
        // Nothing is sent if the platform manager controller is missing or the token comes back
        // null.
        AccountCenter.getPlatformManagerController()?.getFacebookToken { accessToken ->
            if (accessToken != null) {
                val jsonObject = JSONObject().apply {
                    // No completion callback is passed here, so the result is only logged and any
                    // prompt is shown.
                    put("type", 1)
                    put("accessToken", accessToken)
                }
                val jsonData = jsonObject.toString()
                sendPubData(jsonData)
            }
        }
    }

    override fun bindFacebook(
        scope: CoroutineScope,
        context: Context,
        lifecycleOwner: LifecycleOwner,
        callback: ((Int?) -> Unit)?
    ) {
        // If the account manager controller is null, bindPlatform is never called and the callback
        // never fires.
        AccountCenter.getAccountManagerController()
            ?.bindPlatform(
                scope,
                context,
                lifecycleOwner,
                45,
            ) { result ->
                callback?.invoke(result)
            }
    }

    override fun getBindRewardList(callback: ((String?) -> Unit)?) {
        val request = RequestGetBindRewardList()
        // BindRewardListCallback delivers the result and also saves it to SettingsStore.
        AccountServiceProvider.bindAccountServiceClient
            .getBindRewardList(request, BindRewardListCallback(callback))
    }

    override fun getCommonPrizeList(
        scope: CoroutineScope,
        scence: Int,
        retryTime: Int,
        callback: (List<Prize>?) -> Unit
    ) {
        // Every attempt runs in its own coroutine in the caller's scope. The callback is called
        // only once, by the attempt that succeeds, gives up or gets a code other than 0 or 1.
        scope.launch {
            val request = RequestGetCommonPrizeList(scence)
            val response = AccountServiceProvider.eventTabServiceClient
                .getCommonPrizeList(request)
            Logz.tag("AccountModuleServiceImpl")
                .d("getCommonPrizeList: ${response.code}")
            when (response.code) {
                0 -> callback(response.data?.prizeList)
                1 -> {
                    // With MAX_RETRY_TIME 5 and a first call at retryTime 0, code 1 makes new
                    // attempts at retryTime 1 through 4. At retryTime 4 the check 4 < 4 fails, so
                    // the callback gets whatever data came back, which may be null.
                    if (retryTime < MAX_RETRY_TIME - 1) {
                        // The retry is started as a separate coroutine, so this attempt does not
                        // wait for it and still goes on to show its own prompt below.
                        scope.launch {
                            delay(300L)
                            getCommonPrizeList(
                                scope = scope,
                                scence = scence,
                                retryTime = retryTime + 1,
                                callback
                            )
                        }
                    } else {
                        callback(response.data?.prizeList)
                    }
                }
                else -> {
                    callback(response.data?.prizeList)
                }
            }
            // 通过反射读取响应中的prompt并全局展示
            var prompt: Prompt? = null
            // The prompt is found by matching the member name "prompt". When data is null, prompt
            // stays null and showPrompt receives null.
            for (property in ResponseGetCommonPrizeList::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseGetCommonPrizeList, Prompt?>
                    response.data?.let { prompt = promptProperty.get(it) }
                }
            }
            showPrompt(prompt)
        }
    }

    override fun getUserProfileNoCache(
        scope: CoroutineScope,
        userId: String,
        callback: ((ResponseGetUserProfile?) -> Unit)?
    ) {
        scope.launch {
            Logz.tag("AccountModuleServiceImpl")
                .d("getUserProfileNoCache")
            // The request runs in a child coroutine of the one that logs, inside the caller's
            // scope.
            launch {
                val request = RequestGetUserProfile(userId, null, null)
                val response = UserProfileHolder.userProfileServiceClient
                    .getUserProfile(request)
                Logz.tag("AccountModuleServiceImpl")
                    .d("get user profile success, code: ${response.code}, data: ${response.data}")
                // The callback runs in its own coroutine, so it is not ordered with the prompt
                // display below. A null response data is passed on as null.
                scope.launch {
                    callback?.invoke(response.data)
                }
                // 通过反射读取响应中的prompt并全局展示
                var prompt: Prompt? = null
                for (property in ResponseGetUserProfile::class.memberProperties) {
                    if (property.name == "prompt") {
                        @Suppress("UNCHECKED_CAST")
                        val promptProperty = property as KMutableProperty1<ResponseGetUserProfile, Prompt?>
                        response.data?.let { prompt = promptProperty.get(it) }
                    }
                }
                showPrompt(prompt)
            }
        }
    }

    override fun updateUserInfo() {
        // Starts the refresh and returns at once, without waiting for the new user info.
        LoginDispatcher.refreshUserInfoAsync()
    }

    override fun getCountryCodeActivityIntent(context: Context): Intent {
        return PongCountryCodeActivity.intentFor(context)
    }

    /**
     * 上报数据给服务端
     */
    private fun sendPubData(jsonData: String, onComplete: ((Boolean) -> Unit)? = null) {
        // If onComplete is null, the caller is not told the result, but the prompt is still shown.
        AccountServiceProvider.accountCommonServiceClient
            .pubData(RequestPubData(jsonData), PubDataCallback(callback = onComplete))
    }

    /**
     * 上报数据回调
     */
    private class PubDataCallback(private val callback: ((Boolean) -> Unit)?) :
        MethodCallback<ITResponse<ResponsePubData>> {

        /**
         * A failed call reports false. The log tags name Facebook even when the call came from
         * collectRewards.
         */
        override fun onError(exception: Exception?) {
            callback?.invoke(false)
            Logz.tag("FaceBookToken").d("pubFacebookToken fail")
        }

        override fun onSuccess(result: ITResponse<ResponsePubData>?) {
            handlePubDataResult(result)
        }

        /**
         * The prompt is shown whatever the response code is.
         */
        private fun handlePubDataResult(result: ITResponse<ResponsePubData>?) {
            val prompt = result?.data?.prompt
            //全局展示prompt
            showPrompt(prompt)
            // A null result shows no prompt and leaves the callback uncalled, but the success line
            // is still logged.
            if (result != null) {
                val success = result.code == 0
                callback?.invoke(success)
            }
            Logz.tag("FaceBookToken").d("pubFacebookToken success")
        }
    }

    /**
     * 获取绑定奖励列表回调
     */
    private class BindRewardListCallback(private val callback: ((String?) -> Unit)?) :
        MethodCallback<ITResponse<ResponseGetBindRewardList>> {

        override fun onError(exception: Exception?) {
            callback?.invoke(null)
            Logz.tag("getBindRewardList")
                .w("getBindRewardList Error, error: ${exception?.message}")
        }

        override fun onSuccess(result: ITResponse<ResponseGetBindRewardList>?) {
            handleBindRewardResult(result)
        }

        /**
         * Here the prompt goes straight to PromptUtil rather than through showPrompt.
         */
        private fun handleBindRewardResult(result: ITResponse<ResponseGetBindRewardList>?) {
            //全局展示prompt
            result?.data?.prompt?.let {
                PromptUtil.getInstance().postPrompt(it)
            }
            // A code 0 response with null data neither calls the callback nor changes the stored
            // values. Any other outcome passes null and also keeps the stored values.
            if (result != null && result.code == 0) {
                result.data?.let { data ->
                    val hasReward = !data.rewards.isNullOrEmpty()
                    // The whole data object, prompt included, is serialised. The same string goes
                    // to the caller and into storage.
                    val json = Gson().toJson(data)
                    callback?.invoke(json)
                    // 保存是否有绑定奖励及奖励列表
                    SettingsStore.setHasReward(hasReward)
                    SettingsStore.setBindRewards(json)
                }
            } else {
                callback?.invoke(null)
            }
        }
    }

    companion object {
        /**
         * This is the total number of attempts, counting the first call, that getCommonPrizeList
         * makes on code 1.
         */
        val MAX_RETRY_TIME = 5
    }
}
