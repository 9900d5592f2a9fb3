/*
 * Runs live-room requests to create a room, enter one and fetch the user's own room. Each call
 * launches a coroutine in the caller's scope and sends one request through the shared client. It
 * then logs the result, passes the outcome to the optional callback and shows any prompt carried
 * by the response data. The client is the only state kept, so the calls need no order.
 */
package com.dorvinia.cylavik.liveroom.common.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.live.bean.SimpleLive
import com.tortevan.protocol.live.request.RequestCreateLive
import com.tortevan.protocol.live.request.RequestEnterLive
import com.tortevan.protocol.live.request.RequestGetUserLive
import com.tortevan.protocol.live.response.ReponseCreateLive
import com.tortevan.protocol.live.response.ResponseEnterLive
import com.tortevan.protocol.live.response.ResponseGetUserLive
import com.tortevan.protocol.service.LiveRoomServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

object PartyEnterModel {
    private const val TAG = "PartyEnterModel"
    /**
     * Built once, on first access to the object, with the default config applied; every request
     * below goes through this one instance.
     */
    private val liveRoomClient = LiveRoomServiceClient().applyDefaultConfig()

    /**
     * 创建voice直播间
     * scope: 协程作用域
     * callback: 直播间创建信息回调
     */
    fun createLive(
        liveId: String,
        scope: CoroutineScope,
        callback: ((SimpleLive?) -> Unit)? = null
    ) {
        Logz.tag(TAG).d("createLive() called with: scope = $scope, callback = $callback")
        scope.launch {
            val result = liveRoomClient.createLive(RequestCreateLive(liveId))
            Logz.tag(TAG).d("createLive() called with result: code = ${result.code}")
            // Only code 0 counts as success; any other code gives the callback null even when data
            // is present.
            if (result.code == 0) {
                callback?.invoke(result.data?.live)
            } else callback?.invoke(null)
            // Looks up a property named "prompt" by reflection and reads it from the response
            // data; when no such property exists or data is null, showPrompt receives null. This
            // runs after the callback.
            showPrompt((ReponseCreateLive::class.memberProperties.find { it.name == "prompt" } as KMutableProperty1<Any, Prompt?>?)?.let { prop -> result.data?.let { prop.get(it) } })
        }
    }

    /**
     * 进入直播间
     * scope: 协程作用域
     * callback: 进入直播间结果回调
     */
    fun enterLive(
        liveId: Long,
        password: String,
        scope: CoroutineScope,
        callback: ((Int, ResponseEnterLive?) -> Unit)? = null
    ) {
        Logz.tag(TAG)
            .d("enterLive() called with: liveId = $liveId scope = $scope, callback = $callback")
        scope.launch {
            val result =
                liveRoomClient.enterLive(RequestEnterLive(liveId = liveId, password = password))
            Logz.tag(TAG).d("enterLive() called with result: ${result.toJsonString()}")
            // Unlike the other two methods, the raw code and data are passed on whatever the code
            // is, so the caller decides what counts as success.
            callback?.invoke(result.code, result.data)
            showPrompt((ResponseEnterLive::class.memberProperties.find { it.name == "prompt" } as KMutableProperty1<Any, Prompt?>?)?.let { prop -> result.data?.let { prop.get(it) } })
        }
    }

    /**
     * 获取用户直播间
     * scope: 协程作用域
     * callback: 用户直播间信息回调
     */
    fun getUserLive(
        scope: CoroutineScope,
        callback: ((SimpleLive?) -> Unit)? = null
    ) {
        Logz.tag(TAG).d("getUserLive() called with: scope = $scope, callback = $callback")
        scope.launch {
            // The request's only argument is passed as null; the result is then handled as in
            // createLive.
            val result = liveRoomClient.getUserLive(RequestGetUserLive(null))
            Logz.tag(TAG).d("getUserLive() called with result: code = ${result.code}")
            if (result.code == 0) {
                callback?.invoke(result.data?.simpleLive)
            } else callback?.invoke(null)
            showPrompt((ResponseGetUserLive::class.memberProperties.find { it.name == "prompt" } as KMutableProperty1<Any, Prompt?>?)?.let { prop -> result.data?.let { prop.get(it) } })
        }
    }
}
