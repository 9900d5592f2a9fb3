/*
 * Fetches live-room gift data (gift groups, gift counts, backpack groups, backpack records and box
 * gifts) from remote service clients, each in a coroutine launched on the caller's scope. Every
 * method follows the same path: send one request, report the result through an optional callback,
 * then read a "prompt" value from the returned data by reflection and pass it to handlePrompt. The
 * functions return at once and the callback runs later inside the launched coroutine, so callers
 * must not expect a result when the call returns. The object keeps no state between calls.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.business.request.RequestGetBoxGiftById
import com.tortevan.protocol.business.request.RequestLiveGiftCountList
import com.tortevan.protocol.business.request.RequestLiveGiftGroup
import com.tortevan.protocol.business.request.ResponseGetBoxGiftById
import com.tortevan.protocol.business.request.ResponseLiveGiftCountList
import com.tortevan.protocol.business.request.ResponseLiveGiftGroup
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.request.RequestGetUserBackpackGroup
import com.tortevan.protocol.user.request.RequestGetUserBackpackOperateRecords
import com.tortevan.protocol.user.response.ResponseGetUserBackpackGroup
import com.tortevan.protocol.user.response.ResponsetGetUserBackpackOperateRecords
import com.dorvinia.cylavik.ext.handlePrompt
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

/**
 * A stateless singleton, so calls from different screens share nothing but the service clients
 * they reach through LiveServiceHolder.
 */
object LiveGiftModel {

    /**
     * Tag passed to Logz for this object's debug lines, so they can be filtered together.
     */
    const val LOG_TAG = "LiveGiftModel"

    /**
     * Unlike the other methods here, the callback also gets the response code, so a caller can
     * tell a failed request from a successful one that returned no data.
     */
    fun getLiveGiftGroup(
        source: Int,
        liveId: String,
        md5: String?,
        scope: CoroutineScope,
        callback: ((code: Int, responseLiveGiftGroup: ResponseLiveGiftGroup?) -> Unit)? = null
    ) {
        Logz.tag(LOG_TAG)
            .d("getLiveGiftGroup() called with: source = $source, liveId = $liveId, md5 = $md5, scope = $scope, callback = $callback")
        // The launched coroutine belongs to the caller's scope; if that scope is cancelled before
        // the response arrives, neither the callback nor handlePrompt runs.
        scope.launch {
            val response = LiveServiceHolder.giftServiceClient.liveGiftGroup(
                RequestLiveGiftGroup(
                    md5, source, liveId
                )
            )
            Logz.tag(LOG_TAG)
                .d("getLiveGiftGroup() called with result: code = ${response.code}")
            val code = response.code
            // Only code 0 counts as success: with code 0 the callback gets (0, data), while with
            // any other code, say 5, it gets (5, null) even if data was present.
            if (code == 0) {
                callback?.invoke(code, response.data)
            } else {
                callback?.invoke(code, null)
            }
            // Look up the response's "prompt" property by reflection and hand it on for display
            var prompt: Prompt? = null
            // Every member property of the response class is scanned, and only the one named
            // "prompt" is read.
            for (property in ResponseLiveGiftGroup::class.memberProperties) {
                if (property.name == "prompt") {
                    // The cast assumes "prompt" is a var of type Prompt?; only its getter is used
                    // here.
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseLiveGiftGroup, Prompt?>
                    val data = response.data
                    // With no data, prompt stays null and handlePrompt is still called with null.
                    if (data != null) {
                        prompt = promptProperty.get(data)
                    }
                }
            }
            // Runs after the callback, so anything the callback does comes before the prompt is
            // handled.
            handlePrompt(prompt)
        }
    }

    /**
     * 获取直播间礼物计数
     */
    fun getGiftCountList(liveId: String, scope: CoroutineScope,
                        callback: ((code: ResponseLiveGiftCountList?) -> Unit)?) {
        // The callback gets only the data or null, so a failed request and a success with null
        // data look the same to the caller.
        scope.launch {
            val response = LiveServiceHolder.giftServiceClient.liveGiftCountList(
                RequestLiveGiftCountList("", liveId)
            )
            // As in the other methods, any nonzero code discards the data and the callback gets
            // null.
            if (response.code == 0) {
                callback?.invoke(response.data)
            } else {
                callback?.invoke(null)
            }
            // Look up the response's "prompt" property by reflection and hand it on for display
            var prompt: Prompt? = null
            for (property in ResponseLiveGiftCountList::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseLiveGiftCountList, Prompt?>
                    val data = response.data
                    if (data != null) {
                        prompt = promptProperty.get(data)
                    }
                }
            }
            handlePrompt(prompt)
        }
    }

    /**
     * 获取直播间礼物背包分组
     */
    fun getBackpackGroup(liveId: Long, performanceId: String, scope: CoroutineScope,
                         callback: ((code: ResponseGetUserBackpackGroup?) -> Unit)?) {
        // Same flow as getGiftCountList, but the request goes to the user backpack client and
        // carries both liveId and performanceId.
        scope.launch {
            val response = LiveServiceHolder.userBackpackServiceClient.getUserBackpackGroup(
                RequestGetUserBackpackGroup(liveId, performanceId)
            )
            if (response.code == 0) {
                callback?.invoke(response.data)
            } else {
                callback?.invoke(null)
            }
            // Look up the response's "prompt" property by reflection and hand it on for display
            var prompt: Prompt? = null
            for (property in ResponseGetUserBackpackGroup::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseGetUserBackpackGroup, Prompt?>
                    val data = response.data
                    if (data != null) {
                        prompt = promptProperty.get(data)
                    }
                }
            }
            handlePrompt(prompt)
        }
    }

    /**
     * 获取直播间礼物背包记录
     */
    fun getBackpackRecord(performanceId: String, scope: CoroutineScope,
                          callback: ((code: ResponsetGetUserBackpackOperateRecords?) -> Unit)?) {
        // Asks the backpack client for operation records keyed only by performanceId; no live id
        // is sent.
        scope.launch {
            val response = LiveServiceHolder.userBackpackServiceClient.getUserBackpackOperateRecords(
                RequestGetUserBackpackOperateRecords(performanceId)
            )
            // Logs after the response arrives, but without the code, so a failure does not show up
            // in this log line.
            Logz.tag(LOG_TAG)
                .d("RequestGetUserBackpackOperateRecords ")
            if (response.code == 0) {
                callback?.invoke(response.data)
            } else {
                callback?.invoke(null)
            }
            // Look up the response's "prompt" property by reflection and hand it on for display
            var prompt: Prompt? = null
            for (property in ResponsetGetUserBackpackOperateRecords::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponsetGetUserBackpackOperateRecords, Prompt?>
                    val data = response.data
                    if (data != null) {
                        prompt = promptProperty.get(data)
                    }
                }
            }
            handlePrompt(prompt)
        }
    }

    /**
     * 根据礼物id获取宝箱礼物
     */
    fun getBoxGiftById(liveId: String, productId: String,
                       scope: CoroutineScope,
                       callback: ((code: ResponseGetBoxGiftById?) -> Unit)?) {
        // productId is passed before liveId, the reverse of this method's own parameter order.
        scope.launch {
            val response = LiveServiceHolder.giftServiceClient.getBoxGiftById(
                RequestGetBoxGiftById(productId, liveId)
            )
            if (response.code == 0) {
                callback?.invoke(response.data)
            } else {
                callback?.invoke(null)
            }
            // Look up the response's "prompt" property by reflection and hand it on for display
            var prompt: Prompt? = null
            // The same reflective lookup as above, typed to ResponseGetBoxGiftById; the prompt is
            // read from response.data, not from the response itself.
            for (property in ResponseGetBoxGiftById::class.memberProperties) {
                if (property.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProperty = property as KMutableProperty1<ResponseGetBoxGiftById, Prompt?>
                    val data = response.data
                    if (data != null) {
                        prompt = promptProperty.get(data)
                    }
                }
            }
            handlePrompt(prompt)
        }
    }

}
