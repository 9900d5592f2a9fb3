/*
 * Exposes three remote calls of a live-lock service (update, purchase and get info), each in a
 * callback form that returns a Future and in a suspending form. Both forms build a Requester from
 * a method path, a one-entry "request" parameter map and the full generic response type, then pass
 * it to the inherited enqueue. The suspending forms wrap enqueue in a cancellable coroutine. They
 * turn failures into an ITResponse instead of throwing, and they cancel the Future when the
 * coroutine is cancelled. The companion's factories either bind a new client to a fragment's child
 * manager or reuse a client cached per activity.
 */
package com.tortevan.protocol.live.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.live.request.RequestGetLiveLockInfo
import com.tortevan.protocol.live.request.RequestPurchaseLiveLock
import com.tortevan.protocol.live.request.RequestUpdateLiveLock
import com.tortevan.protocol.live.response.ResponseGetLiveLockInfo
import com.tortevan.protocol.live.response.ResponsePurchaseLiveLock
import com.tortevan.protocol.live.response.ResponseUpdateLiveLock
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class LiveLockServiceClient : ITClient, LiveLockService {
    /**
     * With no FragmentManager given, the client is built with null, so nothing ties it to a
     * fragment or activity.
     */
    constructor() : this(null)

    constructor(fragmentManager: FragmentManager?) : super(fragmentManager) {
    }

    /**
     * The Future from enqueue is returned at once, and the outcome reaches callback later; the
     * suspending overload below must use the same method path string.
     */
    override fun updateLiveLock(request: RequestUpdateLiveLock, callback: MethodCallback<ITResponse<ResponseUpdateLiveLock>>): Future {
        val parameter = mutableMapOf<String, Any?>("request" to request)

        // The anonymous TypeToken subclass keeps the full generic type
        // ITResponse<ResponseUpdateLiveLock>, which a plain class literal would erase to
        // ITResponse.
        val returnType = object : TypeToken<ITResponse<ResponseUpdateLiveLock>>() {}
        // The path is the service interface name, a slash and the method name; the parameter map
        // holds the request under the key "request".
        val requester = Requester("com.tortevan.protocol.live.service.LiveLockService/updateLiveLock", parameter, returnType.type)
        return enqueue(requester, callback)
    }

    override fun purchaseLiveLock(request: RequestPurchaseLiveLock, callback: MethodCallback<ITResponse<ResponsePurchaseLiveLock>>): Future {
        val parameter = mutableMapOf<String, Any?>("request" to request)

        val returnType = object : TypeToken<ITResponse<ResponsePurchaseLiveLock>>() {}
        val requester = Requester("com.tortevan.protocol.live.service.LiveLockService/purchaseLiveLock", parameter, returnType.type)
        return enqueue(requester, callback)
    }

    /**
     * Call failures never throw here: they come back as an ITResponse with code and msg set, so
     * callers must check code before using the data.
     */
    override suspend fun updateLiveLock(request: RequestUpdateLiveLock): ITResponse<ResponseUpdateLiveLock> = suspendCancellableCoroutine { continuation ->
        val parameter = mutableMapOf<String, Any?>("request" to request)

        val returnType = object : TypeToken<ITResponse<ResponseUpdateLiveLock>>() {}
        val requester = Requester("com.tortevan.protocol.live.service.LiveLockService/updateLiveLock", parameter, returnType.type)
        val future = enqueue(requester, object : MethodCallback<ITResponse<ResponseUpdateLiveLock>> {
            override fun onSuccess(result: ITResponse<ResponseUpdateLiveLock>) {
                // The isActive check keeps a late callback from resuming a continuation that was
                // already cancelled or resumed.
                if (continuation.isActive) continuation.resume(result)
            }

            override fun onError(e: Exception) {
                val errResponse = ITResponse<ResponseUpdateLiveLock>()
                // An ITException keeps its own code, say 5; any other exception, such as one with
                // message "timeout", gives code -1 and msg "timeout".
                errResponse.code = if (e is ITException) e.code else -1
                errResponse.msg = e.message
                if (continuation.isActive) continuation.resume(errResponse)
            }
        })
        // Cancelling the coroutine cancels the pending Future; if the coroutine is already
        // cancelled when this handler is registered, the handler runs at once.
        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * This follows the suspending updateLiveLock step for step, with the purchase path and
     * response type.
     */
    override suspend fun purchaseLiveLock(request: RequestPurchaseLiveLock): ITResponse<ResponsePurchaseLiveLock> = suspendCancellableCoroutine { continuation ->
        val parameter = mutableMapOf<String, Any?>("request" to request)

        val returnType = object : TypeToken<ITResponse<ResponsePurchaseLiveLock>>() {}
        val requester = Requester("com.tortevan.protocol.live.service.LiveLockService/purchaseLiveLock", parameter, returnType.type)
        val future = enqueue(requester, object : MethodCallback<ITResponse<ResponsePurchaseLiveLock>> {
            override fun onSuccess(result: ITResponse<ResponsePurchaseLiveLock>) {
                if (continuation.isActive) continuation.resume(result)
            }

            override fun onError(e: Exception) {
                val errResponse = ITResponse<ResponsePurchaseLiveLock>()
                errResponse.code = if (e is ITException) e.code else -1
                errResponse.msg = e.message
                if (continuation.isActive) continuation.resume(errResponse)
            }
        })
        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * As in the other callback forms, only the method path and the TypeToken differ, and both must
     * match the suspending getLiveLockInfo below.
     */
    override fun getLiveLockInfo(request: RequestGetLiveLockInfo, callback: MethodCallback<ITResponse<ResponseGetLiveLockInfo>>): Future {
        val parameter = mutableMapOf<String, Any?>("request" to request)

        val returnType = object : TypeToken<ITResponse<ResponseGetLiveLockInfo>>() {}
        val requester = Requester("com.tortevan.protocol.live.service.LiveLockService/getLiveLockInfo", parameter, returnType.type)
        return enqueue(requester, callback)
    }

    /**
     * Errors from this call resolve to a response whose code is -1 or the ITException code, never
     * to an exception.
     */
    override suspend fun getLiveLockInfo(request: RequestGetLiveLockInfo): ITResponse<ResponseGetLiveLockInfo> = suspendCancellableCoroutine { continuation ->
        val parameter = mutableMapOf<String, Any?>("request" to request)

        val returnType = object : TypeToken<ITResponse<ResponseGetLiveLockInfo>>() {}
        val requester = Requester("com.tortevan.protocol.live.service.LiveLockService/getLiveLockInfo", parameter, returnType.type)
        val future = enqueue(requester, object : MethodCallback<ITResponse<ResponseGetLiveLockInfo>> {
            override fun onSuccess(result: ITResponse<ResponseGetLiveLockInfo>) {
                if (continuation.isActive) continuation.resume(result)
            }

            override fun onError(e: Exception) {
                val errResponse = ITResponse<ResponseGetLiveLockInfo>()
                errResponse.code = if (e is ITException) e.code else -1
                errResponse.msg = e.message
                if (continuation.isActive) continuation.resume(errResponse)
            }
        })
        continuation.invokeOnCancellation { future.cancel() }
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment): LiveLockServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            val childFragmentManager = fragment.childFragmentManager
            return LiveLockServiceClient(childFragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): LiveLockServiceClient {
            val supportFragmentManager = fragmentActivity.supportFragmentManager
            // Clients for an activity are cached with the activity as the key, so repeated calls
            // for one activity return the client first built with its support manager.
            return getInstance(fragmentActivity, supportFragmentManager)
        }

        // One client per context, created lazily with a double check under the class lock
        private fun getInstance(context: Context?, fragmentManager: FragmentManager): LiveLockServiceClient {
            if (clientMap[context] == null) {
                synchronized(LiveLockServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = LiveLockServiceClient(fragmentManager)
                    }
                }
            }
            // If the map holds no client, or holds a value of another type, the cast gives null,
            // and a fresh client that is not cached is returned instead.
            return clientMap[context] as? LiveLockServiceClient ?: LiveLockServiceClient(fragmentManager)
        }
    }
}
