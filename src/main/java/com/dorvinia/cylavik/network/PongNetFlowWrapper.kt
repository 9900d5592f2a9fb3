/*
 * Turns a callback-based request into a coroutine flow and passes its one result to a caller
 * callback. commonNetWrapper launches on the given scope and dispatcher, collects the flow built
 * by commonNetWrapperFlow, and hands each emitted value to onSuccess. The flow gives request a
 * MethodCallback, emits the response or null, and cancels the returned Future once the flow
 * closes.
 */
package com.dorvinia.cylavik.network

import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

fun <T> commonNetWrapper(
    scope: CoroutineScope = GlobalScope,
    request: (methodCallback: MethodCallback<ITResponse<T>>) -> Future,
    onSuccess: ((ITResponse<T>?) -> Unit),
    onError: ((Exception?) -> Unit)? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    // With the default GlobalScope, no caller lifecycle cancels the launched collection.
    scope.launch(dispatcher) {
        Logz.tag("commonNetWrapper").d("start - 发起请求")
        // Each callback closes the channel, so collection ends after one result or on cancellation.
        commonNetWrapperFlow(request, onError).collect {
            onSuccess.invoke(it)
        }
    }
}

private const val TAG = "commonNetWrapper"

private fun <T> commonNetWrapperFlow(
    request: (methodCallback: MethodCallback<ITResponse<T>>) -> Future,
    onError: ((Exception?) -> Unit)? = null,
): Flow<ITResponse<T>?> {
    return channelFlow {
        val future = request.invoke(object : MethodCallback<ITResponse<T>> {
            override fun onSuccess(result: ITResponse<T>?) {
                Logz.tag(TAG).d("onSuccess - $result")
                try {
                    trySend(result)
                } catch (e: Exception) {
                    Logz.w(e)
                }
                channel.close()
            }

            override fun onError(e: Exception?) {
                onError?.invoke(e)//参数给调用者，由调用者去处理
                e?.let {
                    Logz.tag(TAG).d("onError - ${it.message}")
                }
                try {
                    // onError has already been invoked by this point, so a failure reaches the
                    // caller twice: first through onError, then as onSuccess(null).
                    trySend(null)
                } catch (e: Exception) {
                    Logz.w(e)
                }
                channel.close()
            }
        })
        awaitClose {
            Logz.tag(TAG).d("finish - 解除网络请求跟页面的绑定 ")
            // Runs on channel close or collector cancellation, so the pending Future is cancelled
            // either way.
            future.cancel()
        }
    }
}
