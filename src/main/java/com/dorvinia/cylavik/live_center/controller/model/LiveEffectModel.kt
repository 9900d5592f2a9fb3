/*
 * Polls a live room's gift effects in two ways: an Rx protobuf request whose result is delivered
 * on the main thread, and a coroutine call through a gift service client that then shows any
 * prompt in the response. Both pass the response to the callback only when its result code is
 * zero, and pass null otherwise.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.business.request.RequestLiveGiftPolling
import com.tortevan.protocol.business.request.ResponseLiveGiftPolling
import com.tortevan.protocol.common.Prompt
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.network.RequestHead
import com.dorvinia.cylavik.protocol.LZLiveBusinessPtlbuf
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

object LiveEffectModel {
    private const val TAG = "LiveEffectModel"
    /**
     * Set as the operation code on each Rx polling request; its meaning is not defined here.
     */
    private const val OP_CODE = 4693

    // 轮询礼物特效
    fun requestWelvaLio(
        liveId: Long,
        performanceId: String,
        timestamp: Long,
        callback: (result: LZLiveBusinessPtlbuf.ResponseLiveGiftPolling?) -> Unit
    ): Disposable? {
        Logz.tag(TAG).d("轮询礼物特效")
        // The subscription is returned so the caller can dispose it and drop a poll that is still
        // pending; after disposal no result reaches the callback.
        return PBRxTask(
            LZLiveBusinessPtlbuf.RequestLiveGiftPolling.newBuilder().apply {
                this.head = RequestHead.buildHead()
                this.liveId = liveId
                this.performanceId = performanceId
                this.timestamp = timestamp
            }, LZLiveBusinessPtlbuf.ResponseLiveGiftPolling.newBuilder()
        ).apply {
            this.setOP(OP_CODE)
        }.observe()
            .subscribeOn(Schedulers.io())
            .map {
                // Assumes the task emits the response builder given above; any other type makes
                // this cast throw, which goes to the error handler and yields null.
                val response = (it as LZLiveBusinessPtlbuf.ResponseLiveGiftPolling.Builder).build()
                return@map response
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logz.tag(TAG).d("轮询特效成功, Code: ${it.rcode}")
                if (it.rcode == 0) {
                    callback(it)
                } else {
                    callback(null)
                }
            }, {
                Logz.tag("LiveCommentModel").d("轮询特效失败, Throwable: ${it.toJsonString()}")
                callback(null)
            })
    }


    fun requestLiveGiftPolling(
        liveId: String,
        performanceId: String,
        timestamp: Long,
        scope: CoroutineScope,
        callback: ((result: ResponseLiveGiftPolling?) -> Unit)? = null
    ) {


        // The network call and both callbacks run in this coroutine, on the dispatcher of the
        // caller's scope.
        scope.launch {

            val client = LiveServiceHolder.instance.giftServiceClient

            val request = RequestLiveGiftPolling(timestamp, performanceId, liveId)

            val result = client.liveGiftPolling(request)

            if (result.code == 0) {
                // The data may still be null even when the code is zero.
                callback?.invoke(result.data)
            } else {
                callback?.invoke(null)
            }
            // 尝试获取 data 对象的下的 prompt
            var prompt: Prompt? = null
            val responseLiveGiftPolling = ResponseLiveGiftPolling::class
            // Reflection looks for a property named prompt and reads it from the response data; if
            // data is null or the property is absent, prompt stays null.
            responseLiveGiftPolling.memberProperties.forEach { property ->
                if (property.name == "prompt") {
                    val memberProperty = property as KMutableProperty1<ResponseLiveGiftPolling, Prompt?>
                    prompt = result.data?.let { memberProperty.get(it) }
                }
            }
            // 结果提示
            prompt.showPrompt()

        }
    }
}
