/*
 * Sends medal service calls as named remote requests through the queue that ITClient provides.
 * Each call puts its request object into a one-entry map under the key "request", then pairs that
 * map with a method path and a type object in a Requester and passes it to enqueue. The callback
 * versions return the Future from enqueue directly. The suspend versions use the same queue but
 * resume the coroutine through a callback made for each method, and they cancel the Future if the
 * coroutine is cancelled. The companion hands out clients: an activity gets one cached in
 * clientMap, and a fragment gets a new one on every call.
 */
package com.tortevan.protocol.business.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.business.request.RequestGetMedalList
import com.tortevan.protocol.business.request.RequestGetMedalUserInfo
import com.tortevan.protocol.business.request.RequestMarkMedalRead
import com.tortevan.protocol.business.request.ResponseGetMedalList
import com.tortevan.protocol.business.request.ResponseGetMedalUserInfo
import com.tortevan.protocol.business.request.ResponseMarkMedalRead
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The fragment manager may be null and is passed straight to ITClient, which is what the
 * no-argument constructor relies on.
 */
class MedalServiceClient constructor(fragmentManager: FragmentManager?) : ITClient(fragmentManager),
        MedalService {
    override fun getMedalList(
            request: RequestGetMedalList,
            callback: MethodCallback<ITResponse<ResponseGetMedalList>>
    ): Future {
        // The map holds a single entry, and "request" is the name under which the request object
        // is sent.
        val params = linkedMapOf<String, Any>()
        params["request"] = request
        // Requester carries this type object, paired with the method path and parameters.
        val type = GetMedalListType().type
        // The Future goes back to the caller so the request can be cancelled, and the reply
        // arrives only through the callback.
        return enqueue(
                Requester(
                        "com.tortevan.protocol.business.service.MedalService/getMedalList",
                        params,
                        type
                ), callback
        )
    }

    override fun getMedalUserInfo(
            request: RequestGetMedalUserInfo,
            callback: MethodCallback<ITResponse<ResponseGetMedalUserInfo>>
    ): Future {
        // Same steps as getMedalList; only the method path, type and reply type change.
        val params = linkedMapOf<String, Any>()
        params["request"] = request
        val type = GetMedalUserInfoType().type
        return enqueue(
                Requester(
                        "com.tortevan.protocol.business.service.MedalService/getMedalUserInfo",
                        params,
                        type
                ), callback
        )
    }

    override fun markMedalRead(
            request: RequestMarkMedalRead,
            callback: MethodCallback<ITResponse<ResponseMarkMedalRead>>
    ): Future {
        val params = linkedMapOf<String, Any>()
        params["request"] = request
        val type = MarkMedalReadType().type
        return enqueue(
                Requester(
                        "com.tortevan.protocol.business.service.MedalService/markMedalRead",
                        params,
                        type
                ), callback
        )
    }

    /**
     * Builds a client with no fragment manager.
     */
    constructor() : this(null)

    override suspend fun getMedalList(request: RequestGetMedalList):
            ITResponse<ResponseGetMedalList> = suspendCancellableCoroutine { continuation ->
        val params = linkedMapOf<String, Any>()
        params["request"] = request
        // The suspend version uses its own type class, separate from the one in the callback
        // version.
        val type = GetMedalListSuspendType().type
        val future = enqueue(
                Requester("com.tortevan.protocol.business.service.MedalService/getMedalList", params, type),
                GetMedalListCallback(continuation)
        )
        // This is registered after enqueue, so the Future already exists. If the coroutine was
        // cancelled before this point, kotlinx runs the handler at once and the request is still
        // cancelled.
        continuation.invokeOnCancellation { future.cancel() }
    }

    override suspend fun getMedalUserInfo(request: RequestGetMedalUserInfo):
            ITResponse<ResponseGetMedalUserInfo> = suspendCancellableCoroutine { continuation ->
        val params = linkedMapOf<String, Any>()
        params["request"] = request
        val type = GetMedalUserInfoSuspendType().type
        val future = enqueue(
                Requester("com.tortevan.protocol.business.service.MedalService/getMedalUserInfo", params, type),
                GetMedalUserInfoCallback(continuation)
        )
        // Cancelling the coroutine cancels the queued request, as in getMedalList.
        continuation.invokeOnCancellation { future.cancel() }
    }

    override suspend fun markMedalRead(request: RequestMarkMedalRead):
            ITResponse<ResponseMarkMedalRead> = suspendCancellableCoroutine { continuation ->
        val params = linkedMapOf<String, Any>()
        params["request"] = request
        val type = MarkMedalReadSuspendType().type
        val future = enqueue(
                Requester("com.tortevan.protocol.business.service.MedalService/markMedalRead", params, type),
                MarkMedalReadCallback(continuation)
        )
        // Cancelling the coroutine cancels the queued request, as in getMedalList.
        continuation.invokeOnCancellation { future.cancel() }
    }

    companion object {

        private fun getInstance(context: Context?, fragmentManager: FragmentManager): MedalServiceClient {
            // The check without the lock is fast once a client is cached. The second check inside
            // the lock stops two threads from both creating a client for the same context.
            if (clientMap[context] == null) {
                synchronized(MedalServiceClient::class) {
                    if (clientMap[context] == null) {
                        // The first caller's fragment manager is kept. Later calls with the same
                        // context get this client, whatever manager they pass.
                        clientMap[context] = MedalServiceClient(fragmentManager)
                    }
                }
            }
            // If the stored value is missing or is not a MedalServiceClient, a new client is
            // returned and is not cached.
            return clientMap[context] as? MedalServiceClient ?: MedalServiceClient(fragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): MedalServiceClient {
            // The activity itself is the cache key, so every call with the same activity reuses
            // one client.
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): MedalServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return MedalServiceClient(fragment.childFragmentManager)
        }

    }
}
