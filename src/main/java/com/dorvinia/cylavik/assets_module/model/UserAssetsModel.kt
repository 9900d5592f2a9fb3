/*
 * Singleton that wraps three service clients, each built once with applyDefaultConfig and reused
 * by every call. getUserWealthLevel2 runs its request in a coroutine launched in the caller's
 * scope and hands the wealth level to a callback. queryUserAssets is a suspend call that returns
 * its outcome as a Result. Both methods surface any prompt carried in the response. The object
 * holds no mutable state apart from these clients.
 */
package com.dorvinia.cylavik.assets_module.model

import android.util.Log
import com.tortevan.protocol.business.bean.WealthLevel
import com.tortevan.protocol.business.request.RequestQueryUserWealthLevel
import com.tortevan.protocol.business.response.ResponseQueryUserWealthLevelConfig
import com.tortevan.protocol.business.service.GiftServiceClient
import com.tortevan.protocol.business.service.WealthLevelServiceClient
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.request.RequestQueryUserAssets
import com.tortevan.protocol.user.response.ResponseQueryUserAssets
import com.tortevan.protocol.user.service.UserAssetsServiceClient
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

object UserAssetsModel {
    private const val TAG = "UserAssets:Model"

    private val userAssetsServiceClient: UserAssetsServiceClient =
        UserAssetsServiceClient().applyDefaultConfig()

    private val wealthLevelServiceClient: WealthLevelServiceClient =
        WealthLevelServiceClient().applyDefaultConfig()

    private val giftServiceClient: GiftServiceClient =
        GiftServiceClient().applyDefaultConfig()


    /**
     * Returns at once and does its work in the launched coroutine. The callback gets
     * result.data?.wealthLevel only when the code is 0, and null for any other code.
     */
    fun getUserWealthLevel2(
        scope: CoroutineScope,
        callback: ((WealthLevel?) -> Unit)? = null
    ) {
        Logz.tag(TAG).d("getUserWealthLevel() called")
        scope.launch {
            val result =
                wealthLevelServiceClient.queryUserWealthLevel(RequestQueryUserWealthLevel())
            Logz.tag(TAG).d("getUserWealthLevel() called with result: ${result.code}")
            callback?.let {
                if (result.code == 0) {
                    it(result.data?.wealthLevel)
                } else {
                    it(null)
                }
            }
            // Finds a member named "prompt" on ResponseQueryUserWealthLevelConfig by reflection
            // and reads it from result.data. prompt stays null when data is null or no such member
            // exists, and showPrompt still runs on that null.
            var prompt: Prompt? =
                null;ResponseQueryUserWealthLevelConfig::class.memberProperties.forEach {
                if (it.name == "prompt") {
                    val property = it as KMutableProperty1<ResponseQueryUserWealthLevelConfig, Prompt?>
                    result.data?.let { data ->
                        prompt = property.get(data)
                    }
                }
            };prompt.showPrompt()
        }
    }

    /**
     * The prompt is posted before the code is checked, so it still appears when the code is
     * non-zero. Code 0 with data gives success. Code 0 with null data fails with "Data is empty.",
     * and any other code fails with a message that names it.
     */
    suspend fun queryUserAssets(assetsType: Int, userId: LongArray): Result<ResponseQueryUserAssets> {
        Log.d(
            TAG,
            "queryUserAssets isCalled. assetsType.value:$assetsType, userIds:${userId.toJsonString()}"
        )
        val response = userAssetsServiceClient.queryUserAssets(RequestQueryUserAssets(assetsType, userId.toList()))
        response.data?.prompt?.let {
            PromptUtil.getInstance().postPrompt(it)
        }
        Log.d(TAG, "queryUserAssets type=$assetsType response code=${response.code} response=${response.toJsonString()}")
        return if (response.code == 0) {
            response.data?.let { Result.success(it) }
                ?: Result.failure(Throwable("Data is empty."))
        } else {
            Throwable("RequestQueryUserAssets's response Error with code ${response.code}").let {
                it.printStackTrace()
                Result.failure(it)
            }
        }
    }

    /**
     * Hands out the shared gift client rather than a new one.
     */
    fun getGiftServiceClient(): GiftServiceClient = giftServiceClient
}
