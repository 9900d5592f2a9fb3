/*
 * Exposes three remote calls, doubleReward, queryUserTaskInfoV2 and receiveRewardV2, each as a
 * callback method and as a suspend method. Every call puts the request object under the key
 * "request", pairs it with a Gson type token for the wrapped response, and hands both to the
 * inherited enqueue with a "DailyTaskV2Service/method" path. The suspend methods wrap that same
 * enqueue in a cancellable coroutine. Instances come from the companion: activities share one
 * cached client per Context in clientMap, while fragments get a fresh client each time.
 */
package com.tortevan.protocol.tab.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.activities.request.RequestDoubleReward
import com.tortevan.protocol.activities.request.RequestQueryUserTaskInfoV2
import com.tortevan.protocol.activities.request.RequestReceiveRewardV2
import com.tortevan.protocol.activities.response.ResponseDoubleReward
import com.tortevan.protocol.activities.response.ResponseQueryUserTaskInfoV2
import com.tortevan.protocol.activities.response.ResponseReceiveRewardV2
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Description: DailyTaskV2Service 的客户端代理类
 */
class DailyTaskV2ServiceClient(fragmentManager: FragmentManager?) : 
    ITClient(fragmentManager), DailyTaskV2Service {

    /**
     * Builds a client with no fragment manager; the primary constructor passes this straight to
     * ITClient.
     */
    constructor() : this(null)
    
    companion object {
        // 每个 Context 共用一个客户端实例，保存在 ITClient.clientMap 中
        private fun getInstance(context: Context?, fragmentManager: FragmentManager?): DailyTaskV2ServiceClient {
            // Double-checked locking: the unsynchronized check skips the lock once a client
            // exists, and the second check inside the lock stops two threads from both storing a
            // new client for the same context.
            if (clientMap[context] == null) {
                synchronized(DailyTaskV2ServiceClient::class) {
                    if (clientMap[context] == null) {
                        // The first caller's fragment manager is kept, so later calls for the same
                        // context get this client even if they pass a different manager.
                        clientMap[context] = DailyTaskV2ServiceClient(fragmentManager)
                    }
                }
            }
            // If the entry stored under this context is not a DailyTaskV2ServiceClient, the safe
            // cast yields null and a new client is returned without being cached.
            return clientMap[context] as? DailyTaskV2ServiceClient ?: DailyTaskV2ServiceClient(fragmentManager)
        }

        /**
         * 根据Fragment获取实例
         * @param fragment 当前Fragment实例
         * @return 客户端代理类实例
         */
        @JvmStatic
        fun with(fragment: Fragment): DailyTaskV2ServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return DailyTaskV2ServiceClient(fragment.childFragmentManager)
        }

        /**
         * 根据FragmentActivity获取实例
         * @param fragmentActivity 当前FragmentActivity实例
         * @return 客户端代理类实例
         */
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): DailyTaskV2ServiceClient {
            // The activity itself is the cache key, so repeated calls from one activity reuse a
            // single client bound to its support fragment manager.
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

    }

    /**
     * Callback form: returns at once with the Future from enqueue, and the result or error arrives
     * later through the callback.
     */
    override fun doubleReward(
        request: RequestDoubleReward,
        callback: MethodCallback<ITResponse<ResponseDoubleReward>>
    ): Future {
        val params = mutableMapOf<String, Any>()
        params["request"] = request
        
        // The anonymous TypeToken subclass keeps the full generic type, including
        // ResponseDoubleReward, which erasure would otherwise lose when the response is
        // deserialized.
        val responseType = object : TypeToken<ITResponse<ResponseDoubleReward>>() {}.type
        
        // The path joins the service interface name and the method name with a slash, and the
        // Future it returns can cancel the queued request.
        return enqueue(Requester("com.tortevan.protocol.tab.service.DailyTaskV2Service/doubleReward", params, responseType), callback)
    }

    /**
     * Same flow as doubleReward, with the query request and response types and the
     * queryUserTaskInfoV2 path.
     */
    override fun queryUserTaskInfoV2(
        request: RequestQueryUserTaskInfoV2,
        callback: MethodCallback<ITResponse<ResponseQueryUserTaskInfoV2>>
    ): Future {
        val params = mutableMapOf<String, Any>()
        params["request"] = request
        
        val responseType = object : TypeToken<ITResponse<ResponseQueryUserTaskInfoV2>>() {}.type
        
        return enqueue(Requester("com.tortevan.protocol.tab.service.DailyTaskV2Service/queryUserTaskInfoV2", params, responseType), callback)
    }

    /**
     * Same flow as doubleReward, with the receive-reward types and the receiveRewardV2 path.
     */
    override fun receiveRewardV2(
        request: RequestReceiveRewardV2,
        callback: MethodCallback<ITResponse<ResponseReceiveRewardV2>>
    ): Future {
        val params = mutableMapOf<String, Any>()
        params["request"] = request
        
        val responseType = object : TypeToken<ITResponse<ResponseReceiveRewardV2>>() {}.type
        
        return enqueue(Requester("com.tortevan.protocol.tab.service.DailyTaskV2Service/receiveRewardV2", params, responseType), callback)
    }

    /**
     * Suspend form: failures never throw to the caller. Both success and error resume the
     * coroutine with an ITResponse, so callers must check code.
     */
    override suspend fun doubleReward(request: RequestDoubleReward): ITResponse<ResponseDoubleReward> {
        return suspendCancellableCoroutine { cont ->
            val params = mutableMapOf<String, Any>()
            params["request"] = request
            
            val responseType = object : TypeToken<ITResponse<ResponseDoubleReward>>() {}.type
            
            val future = enqueue(Requester("com.tortevan.protocol.tab.service.DailyTaskV2Service/doubleReward", params, responseType), 
                object : MethodCallback<ITResponse<ResponseDoubleReward>> {
                    override fun onSuccess(result: ITResponse<ResponseDoubleReward>) {
                        // Once the coroutine is cancelled, a late result is dropped, because the
                        // continuation is no longer active and should not be resumed.
                        if (cont.isActive) {
                            cont.resume(result)
                        }
                    }

                    override fun onError(e: Exception) {
                        val errorResponse = ITResponse<ResponseDoubleReward>().apply {
                            // An ITException carrying code 1001 gives code 1001, while any other
                            // exception gives -1. The message is copied in both cases.
                            code = if (e is ITException) e.code else -1
                            msg = e.message
                        }
                        if (cont.isActive) {
                            cont.resume(errorResponse)
                        }
                    }
                })
            
            // Cancelling the awaiting coroutine also cancels the queued request through its
            // Future.
            cont.invokeOnCancellation { 
                future.cancel()
            }
        }
    }

    /**
     * Same coroutine bridge as the suspend doubleReward, with the query request and response
     * types.
     */
    override suspend fun queryUserTaskInfoV2(request: RequestQueryUserTaskInfoV2): ITResponse<ResponseQueryUserTaskInfoV2> {
        return suspendCancellableCoroutine { cont ->
            val params = mutableMapOf<String, Any>()
            params["request"] = request
            
            val responseType = object : TypeToken<ITResponse<ResponseQueryUserTaskInfoV2>>() {}.type
            
            val future = enqueue(Requester("com.tortevan.protocol.tab.service.DailyTaskV2Service/queryUserTaskInfoV2", params, responseType), 
                object : MethodCallback<ITResponse<ResponseQueryUserTaskInfoV2>> {
                    override fun onSuccess(result: ITResponse<ResponseQueryUserTaskInfoV2>) {
                        if (cont.isActive) {
                            cont.resume(result)
                        }
                    }

                    override fun onError(e: Exception) {
                        val errorResponse = ITResponse<ResponseQueryUserTaskInfoV2>().apply {
                            code = if (e is ITException) e.code else -1
                            msg = e.message
                        }
                        if (cont.isActive) {
                            cont.resume(errorResponse)
                        }
                    }
                })
            
            cont.invokeOnCancellation { 
                future.cancel()
            }
        }
    }

    /**
     * Same coroutine bridge as the suspend doubleReward, with the receive-reward request and
     * response types.
     */
    override suspend fun receiveRewardV2(request: RequestReceiveRewardV2): ITResponse<ResponseReceiveRewardV2> {
        return suspendCancellableCoroutine { cont ->
            val params = mutableMapOf<String, Any>()
            params["request"] = request
            
            val responseType = object : TypeToken<ITResponse<ResponseReceiveRewardV2>>() {}.type
            
            val future = enqueue(Requester("com.tortevan.protocol.tab.service.DailyTaskV2Service/receiveRewardV2", params, responseType), 
                object : MethodCallback<ITResponse<ResponseReceiveRewardV2>> {
                    override fun onSuccess(result: ITResponse<ResponseReceiveRewardV2>) {
                        if (cont.isActive) {
                            cont.resume(result)
                        }
                    }

                    override fun onError(e: Exception) {
                        val errorResponse = ITResponse<ResponseReceiveRewardV2>().apply {
                            code = if (e is ITException) e.code else -1
                            msg = e.message
                        }
                        // The same isActive guard as in onSuccess keeps a cancelled coroutine from
                        // being resumed with the error response.
                        if (cont.isActive) {
                            cont.resume(errorResponse)
                        }
                    }
                })
            
            cont.invokeOnCancellation { 
                future.cancel()
            }
        }
    }
}
