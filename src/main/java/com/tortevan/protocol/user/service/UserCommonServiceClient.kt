/*
 * Exposes the remote getDressResource call in two forms: a suspend function that returns the
 * response, and a callback function that returns a cancellable Future. Both forms build a
 * Requester from the service path, an args map holding the request under "request", and the full
 * generic response type, then pass it to the inherited enqueue. Clients come from with(activity),
 * which caches one per activity in ITClient.clientMap, or with(fragment), which never caches. The
 * suspend form reports failures as a response with a code and message rather than throwing.
 */
package com.tortevan.protocol.user.service

import android.content.Context

import com.tortevan.protocol.user.request.RequestGetDressResource
import com.tortevan.protocol.user.response.ResponseGetDressResource
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNCHECKED_CAST")
class UserCommonServiceClient(fragmentManager: androidx.fragment.app.FragmentManager?) : ITClient(fragmentManager), UserCommonService {
    /**
     * Builds a client with a null fragment manager, outside the cache used by the with helpers.
     */
    constructor() : this(null) 

    companion object {
        // One client per context, created lazily with double-checked locking
        private fun getInstance(keyImpl: Context?, fragmentManager: androidx.fragment.app.FragmentManager): UserCommonServiceClient {
            if (ITClient.clientMap[keyImpl] == null) {
                // The lock is the class object, so it is shared across every context key.
                synchronized(UserCommonServiceClient::class) {
                    // Checked again under the lock so that a thread that waited does not overwrite
                    // the client another thread just stored.
                    if (ITClient.clientMap[keyImpl] == null) {
                        ITClient.clientMap[keyImpl] = UserCommonServiceClient(fragmentManager)
                    }
                }
            }
            // A different client type under this context key gives a new client that is not cached.
            return ITClient.clientMap[keyImpl] as? UserCommonServiceClient ?: UserCommonServiceClient(fragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: androidx.fragment.app.FragmentActivity): UserCommonServiceClient {
            val fragmentManager = fragmentActivity.supportFragmentManager
            // The activity itself is the map key, so repeat calls with the same activity reuse one
            // client.
            return getInstance(fragmentActivity, fragmentManager)
        }

        @JvmStatic
        fun with(fragment: androidx.fragment.app.Fragment): UserCommonServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            val fragmentManager = fragment.childFragmentManager
            return UserCommonServiceClient(fragmentManager)
        }

    }


    /**
     * 获取换装资源
     * 
     */
    override suspend fun getDressResource(request: RequestGetDressResource): ITResponse<ResponseGetDressResource> {
        return suspendCancellableCoroutine { continuation ->

            val args = mutableMapOf<String, Any?>()
            args["request"] = request
            // The anonymous TypeToken subclass keeps the generic arguments that erasure would
            // drop, so the reply can be parsed as ITResponse of ResponseGetDressResource.
            val requester = Requester("com.tortevan.protocol.user.service.UserCommonService/getDressResource", args, object : TypeToken<ITResponse<ResponseGetDressResource>>() {}.type)
            val future = enqueue(requester, object : MethodCallback<ITResponse<ResponseGetDressResource>> {
                override fun onError(e: Exception) {
                    val result = ITResponse<ResponseGetDressResource>()
                    // An ITException keeps its own code; any other exception, such as an
                    // IOException, yields code -1 with that exception's message.
                    result.code = if (e is ITException) e.code else -1
                    result.msg = e.message
                    // Skips the resume once the coroutine is cancelled or completed, since
                    // resuming a continuation twice throws.
                    if (continuation.isActive) {
                        continuation.resume(result)
                    }
                }

                override fun onSuccess(data: ITResponse<ResponseGetDressResource>) {
                    if (continuation.isActive) {
                        continuation.resume(data)
                    }
                }
            })
            // Cancelling the coroutine also cancels the enqueued request through its Future.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }
    /**
     * 获取换装资源
     * 
     */
    override fun getDressResource(request: RequestGetDressResource, callback: MethodCallback<ITResponse<ResponseGetDressResource>>) : Future {

        val args = mutableMapOf<String, Any?>()
        args["request"] = request
        val requester = Requester("com.tortevan.protocol.user.service.UserCommonService/getDressResource", args, object : TypeToken<ITResponse<ResponseGetDressResource>>() {}.type)
        // Errors reach the caller's onError unchanged, and the returned Future lets the caller
        // cancel the request.
        return enqueue(requester, callback)
    }

}
