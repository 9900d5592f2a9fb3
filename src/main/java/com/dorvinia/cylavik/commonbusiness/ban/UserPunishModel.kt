/*
 * Wraps one UserPunishServiceClient for three punishment calls. Confirming a punishment sends the
 * request and only logs the outcome. The two fetches run in the caller's coroutine scope. Each
 * passes its payload to the callback when the response code is 0, and null otherwise. After that,
 * each reads a property named prompt from the response data by reflection and passes it to
 * showPrompt.
 */
package com.dorvinia.cylavik.commonbusiness.ban

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.UserPunish
import com.tortevan.protocol.user.request.RequestConfirmUserPunish
import com.tortevan.protocol.user.request.RequestGetUserPunishs
import com.tortevan.protocol.user.request.RequestPunishInfo
import com.tortevan.protocol.user.response.ResponseConfirmUserPunish
import com.tortevan.protocol.user.response.ResponseGetUserPunishs
import com.tortevan.protocol.user.response.ResponsePunishInfo
import com.tortevan.protocol.user.service.UserPunishServiceClient
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class UserPunishModel {
    companion object {
        private const val TAG = "UserPunishModel"
    }

    /**
     * Built once per model with the default configuration and shared by all three calls.
     */
    private val client: UserPunishServiceClient = UserPunishServiceClient().applyDefaultConfig()

    /**
     * Only logs the result code or error, so callers of confirmPunish get no outcome back.
     */
    class ConfirmPunishCallback : MethodCallback<ITResponse<ResponseConfirmUserPunish>> {
        override fun onError(e: java.lang.Exception?) {
            Logz.tag(TAG).d("confirmUserPunish onError: ${e?.message}")
        }
        override fun onSuccess(result: ITResponse<ResponseConfirmUserPunish>?) {
            Logz.tag(TAG).d("confirmUserPunish onSuccess: ${result?.code}")
        }
    }

    /**
     * 确认用户的封禁信息
     */
    fun confirmPunish(punishId: String?) {
        // A null punishId is passed into the request unchanged.
        client.confirmUserPunish(RequestConfirmUserPunish(punishId), ConfirmPunishCallback())
    }

    /**
     * 获取用户封禁状态
     */
    fun requestPunishInfo(
        type: Int? = null,
        subType: Int? = null,
        scope: CoroutineScope,
        callBack: (UserPunish?) -> Unit
    ) {
        // The callback runs on whatever dispatcher the caller's scope uses.
        scope.launch {
            val info = RequestPunishInfo(type, subType)
            val response = client.punishInfo(info)
            Logz.tag(TAG).d("requestPunishInfo code: ${response.code} user Punish: ${response?.data?.userPunish?.toJsonString()}")
            // Only code 0 counts as success: with any other code the callback gets null, even if
            // data is present.
            if (response.code == 0) {
                callBack.invoke(response?.data?.userPunish)
            } else {
                callBack.invoke(null)
            }
            // 通过反射读取响应中的 prompt 字段并展示
            var prompt: Prompt? = null
            // Scans every member property of ResponsePunishInfo for the name prompt and casts it
            // to a mutable property to read it. If no property matches or data is null, prompt
            // stays null.
            ResponsePunishInfo::class.memberProperties.forEach { property ->
                if (property.name == "prompt") {
                    val data = response.data
                    if (data != null) {
                        prompt = (property as KMutableProperty1<ResponsePunishInfo, Prompt?>).get(data)
                    }
                }
            }
            // Runs after the callback, so the callback has already fired when the prompt is shown.
            prompt.showPrompt()
        }
    }

    /**
     * 获取用户被封禁列表
     */
    fun requestUserPunish(scope: CoroutineScope, callBack: (List<UserPunish>?) -> Unit) {
        scope.launch {
            val punishs = RequestGetUserPunishs()
            val response = client.getUserPunishs(punishs)
            Logz.tag(TAG).d("RequestGetUserPunishs code: ${response.code} user Punish list: ${response?.data?.userPunishs?.toJsonString()}")
            // Same rule as requestPunishInfo: any non-zero code yields a null list.
            if (response.code == 0) {
                callBack.invoke(response?.data?.userPunishs)
            } else {
                callBack.invoke(null)
            }
            // 通过反射读取响应中的 prompt 字段并展示
            var prompt: Prompt? = null
            // Same reflective prompt lookup as requestPunishInfo, applied to
            // ResponseGetUserPunishs.
            ResponseGetUserPunishs::class.memberProperties.forEach { property ->
                if (property.name == "prompt") {
                    val data = response.data
                    if (data != null) {
                        prompt = (property as KMutableProperty1<ResponseGetUserPunishs, Prompt?>).get(data)
                    }
                }
            }
            prompt.showPrompt()
        }
    }
}
