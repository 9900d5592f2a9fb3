/*
 * Gift service RPC client. Each GiftService operation is sent as a Requester naming
 * "GiftService/<method>", with the request object under the single key "request", and queued
 * through ITClient.enqueue. Every operation comes in two forms. The callback form returns the
 * Future at once and reports through MethodCallback. The suspend form wraps the same enqueue call
 * in a cancellable coroutine, turns each reported error into an ITResponse instead of throwing,
 * and cancels the Future if the coroutine is cancelled. Activity callers of the companion share
 * one cached client per context, while fragment callers get a new client on every call.
 */
package com.tortevan.protocol.business.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.business.request.RequestBatchGetEffects
import com.tortevan.protocol.business.request.RequestGetBoxGiftById
import com.tortevan.protocol.business.request.RequestGetEffectById
import com.tortevan.protocol.business.request.RequestGetEffectList
import com.tortevan.protocol.business.request.RequestGetReceivedGifts
import com.tortevan.protocol.business.request.RequestLiveGiftCountList
import com.tortevan.protocol.business.request.RequestLiveGiftGroup
import com.tortevan.protocol.business.request.RequestLiveGiftPolling
import com.tortevan.protocol.business.request.RequestSendGift
import com.tortevan.protocol.business.request.ResponseBatchGetEffects
import com.tortevan.protocol.business.request.ResponseGetBoxGiftById
import com.tortevan.protocol.business.request.ResponseGetEffectById
import com.tortevan.protocol.business.request.ResponseGetEffectList
import com.tortevan.protocol.business.request.ResponseGetReceivedGifts
import com.tortevan.protocol.business.request.ResponseLiveGiftCountList
import com.tortevan.protocol.business.request.ResponseLiveGiftGroup
import com.tortevan.protocol.business.request.ResponseLiveGiftPolling
import com.tortevan.protocol.business.request.ResponseSendGift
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
 *
 *  网络请求客户端
 *
 */
class GiftServiceClient (fragmentManager: FragmentManager?): ITClient(fragmentManager), GiftService {

    /**
     * Passes a null FragmentManager to ITClient; clients made this way are never stored in
     * clientMap, so each call yields a separate instance.
     */
    constructor() : this(null)

    companion object {

        // One client per context, created lazily and shared
        private fun getInstance(context: Context?, fragmentManager: FragmentManager?): GiftServiceClient {
            // The first, unlocked check lets the common case, an already cached client, return
            // without taking the class lock.
            if (clientMap[context] == null) {
                synchronized(GiftServiceClient::class) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each storing their own client; only the first one stores.
                    if (clientMap[context] == null) {
                        // Only the first caller's fragmentManager is bound for a given context;
                        // later getInstance calls with the same context get this client even if
                        // they pass a different manager.
                        clientMap[context] = GiftServiceClient(fragmentManager)
                    }
                }
            }
            // If the entry is not a GiftServiceClient, a fresh client is returned without being
            // stored, so such callers get a new, uncached instance on every call.
            return clientMap[context] as? GiftServiceClient ?: GiftServiceClient(fragmentManager)
        }

        // @JvmStatic lets Java callers write GiftServiceClient.with(activity) without going
        // through Companion.
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): GiftServiceClient {
            // The activity is both the cache key and the source of the fragment manager, so
            // repeated calls with one activity return the same client.
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): GiftServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return GiftServiceClient(fragment.childFragmentManager)
        }

    }

    /**
     * Callback form: returns the Future from enqueue so the caller can cancel it. The anonymous
     * TypeToken subclass keeps the full generic type, so the reply can be parsed as
     * ITResponse<ResponseGetEffectList> rather than a raw ITResponse.
     */
    override fun getEffectList(request: RequestGetEffectList, callback: MethodCallback<ITResponse<ResponseGetEffectList>>): Future {
        // Arguments go by name; each method in this class puts exactly one entry, "request", into
        // the map.
        val argMap = mutableMapOf<String, Any>()
        argMap["request"] = request
        // The route string joins the service's qualified interface name and the method name with a
        // slash; it must match the server's name for this operation.
        return enqueue(Requester("com.tortevan.protocol.business.service.GiftService/getEffectList",
                argMap,
                object :
            TypeToken<ITResponse<ResponseGetEffectList>>() {}.type), callback)

    }

    /**
     * Same shape as getEffectList, routed to GiftService/getEffectById, with the reply parsed as
     * ITResponse<ResponseGetEffectById>.
     */
    override fun getEffectById(request: RequestGetEffectById, callback: MethodCallback<ITResponse<ResponseGetEffectById>>): Future {
        val argMap = mutableMapOf<String, Any>()
        argMap["request"] = request
        return enqueue(Requester("com.tortevan.protocol.business.service.GiftService/getEffectById",
                argMap,
                object :
            TypeToken<ITResponse<ResponseGetEffectById>>() {}.type), callback)

    }

    /**
     * Routed to GiftService/batchGetEffects. The whole RequestBatchGetEffects object travels as
     * the single "request" argument, not one argument per item.
     */
    override fun batchGetEffects(request: RequestBatchGetEffects, callback: MethodCallback<ITResponse<ResponseBatchGetEffects>>): Future {
        val argMap = mutableMapOf<String, Any>()
        argMap["request"] = request
        return enqueue(Requester("com.tortevan.protocol.business.service.GiftService/batchGetEffects",
                argMap,
                object :
            TypeToken<ITResponse<ResponseBatchGetEffects>>() {}.type), callback)

    }

    /**
     * Routed to GiftService/getReceivedGifts. Both outcomes are delivered only through the given
     * callback; the returned Future serves for cancelling.
     */
    override fun getReceivedGifts(request: RequestGetReceivedGifts, callback: MethodCallback<ITResponse<ResponseGetReceivedGifts>>): Future {
        val argMap = mutableMapOf<String, Any>()
        argMap["request"] = request
        return enqueue(Requester("com.tortevan.protocol.business.service.GiftService/getReceivedGifts",
                argMap,
                object :
            TypeToken<ITResponse<ResponseGetReceivedGifts>>() {}.type), callback)

    }

    /**
     * Routed to GiftService/getBoxGiftById, parsed as ITResponse<ResponseGetBoxGiftById>.
     */
    override fun getBoxGiftById(request: RequestGetBoxGiftById, callback: MethodCallback<ITResponse<ResponseGetBoxGiftById>>): Future {
        val argMap = mutableMapOf<String, Any>()
        argMap["request"] = request
        return enqueue(Requester("com.tortevan.protocol.business.service.GiftService/getBoxGiftById",
                argMap,
                object :
            TypeToken<ITResponse<ResponseGetBoxGiftById>>() {}.type), callback)

    }

    /**
     * Routed to GiftService/liveGiftGroup, parsed as ITResponse<ResponseLiveGiftGroup>.
     */
    override fun liveGiftGroup(request: RequestLiveGiftGroup, callback: MethodCallback<ITResponse<ResponseLiveGiftGroup>>): Future {
        val argMap = mutableMapOf<String, Any>()
        argMap["request"] = request
        return enqueue(Requester("com.tortevan.protocol.business.service.GiftService/liveGiftGroup",
                argMap,
                object :
            TypeToken<ITResponse<ResponseLiveGiftGroup>>() {}.type), callback)

    }

    /**
     * Routed to GiftService/sendGift. Like every callback form here, it returns as soon as the
     * request is queued, before any reply.
     */
    override fun sendGift(request: RequestSendGift, callback: MethodCallback<ITResponse<ResponseSendGift>>): Future {
        val argMap = mutableMapOf<String, Any>()
        argMap["request"] = request
        return enqueue(Requester("com.tortevan.protocol.business.service.GiftService/sendGift",
                argMap,
                object :
            TypeToken<ITResponse<ResponseSendGift>>() {}.type), callback)

    }

    /**
     * Routed to GiftService/liveGiftPolling. Each call queues one request, so any repeated polling
     * is up to the caller.
     */
    override fun liveGiftPolling(request: RequestLiveGiftPolling, callback: MethodCallback<ITResponse<ResponseLiveGiftPolling>>): Future {
        val argMap = mutableMapOf<String, Any>()
        argMap["request"] = request
        return enqueue(Requester("com.tortevan.protocol.business.service.GiftService/liveGiftPolling",
                argMap,
                object :
            TypeToken<ITResponse<ResponseLiveGiftPolling>>() {}.type), callback)

    }

    /**
     * Routed to GiftService/liveGiftCountList, parsed as ITResponse<ResponseLiveGiftCountList>.
     */
    override fun liveGiftCountList(request: RequestLiveGiftCountList, callback: MethodCallback<ITResponse<ResponseLiveGiftCountList>>): Future {
        val argMap = mutableMapOf<String, Any>()
        argMap["request"] = request
        return enqueue(Requester("com.tortevan.protocol.business.service.GiftService/liveGiftCountList",
                argMap,
                object :
            TypeToken<ITResponse<ResponseLiveGiftCountList>>() {}.type), callback)

    }

    /**
     * Suspend form: suspends until the callback fires and returns an ITResponse for both success
     * and failure, so callers must check code instead of catching exceptions.
     */
    override suspend fun getEffectList(request: RequestGetEffectList): ITResponse<ResponseGetEffectList> {
        return suspendCancellableCoroutine { continuation ->
            val argMap = mutableMapOf<String, Any>()
            argMap["request"] = request
            // The request is queued before the cancellation handler is registered, because the
            // handler needs the Future that enqueue returns.
            val future = enqueue(Requester("com.tortevan.protocol.business.service.GiftService/getEffectList", argMap, object : TypeToken<ITResponse<ResponseGetEffectList>>() {}.type), object : MethodCallback<ITResponse<ResponseGetEffectList>> {
            override fun onError(e: Exception) {
                val itResponse =  ITResponse<ResponseGetEffectList>()
                // Errors become a response instead of an exception. An ITException keeps its own
                // code, and any other exception gets -1. For example, an IOException("timeout")
                // becomes code -1 and msg "timeout".
                itResponse.code = if (e is ITException) {
                    e.code
                } else {
                    -1
                }
                itResponse.msg = e.message
                // Resumes only while the continuation is still active, so a callback that arrives
                // after cancellation does not resume a finished coroutine.
                if (continuation.isActive) {
                    continuation.resume(itResponse)
                }
            }

            override fun onSuccess(result: ITResponse<ResponseGetEffectList>) {
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
            })
            // Cancelling the calling coroutine cancels the queued request through its Future.
            continuation.invokeOnCancellation {
            future.cancel()
            }
        }
    }

    /**
     * Suspend counterpart of getEffectById over GiftService/getEffectById; a failure is returned
     * as an ITResponse whose msg is the exception message, which may be null.
     */
    override suspend fun getEffectById(request: RequestGetEffectById): ITResponse<ResponseGetEffectById> {
        return suspendCancellableCoroutine { continuation ->
            val argMap = mutableMapOf<String, Any>()
            argMap["request"] = request
            val future = enqueue(Requester("com.tortevan.protocol.business.service.GiftService/getEffectById", argMap, object : TypeToken<ITResponse<ResponseGetEffectById>>() {}.type), object : MethodCallback<ITResponse<ResponseGetEffectById>> {
            override fun onError(e: Exception) {
                val itResponse =  ITResponse<ResponseGetEffectById>()
                // Only ITException carries a server-side code; everything else is flattened to -1.
                itResponse.code = if (e is ITException) {
                    e.code
                } else {
                    -1
                }
                itResponse.msg = e.message
                if (continuation.isActive) {
                    continuation.resume(itResponse)
                }
            }

            override fun onSuccess(result: ITResponse<ResponseGetEffectById>) {
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
            })
            // Ties the request's lifetime to the coroutine: leaving the scope cancels the pending
            // call.
            continuation.invokeOnCancellation {
            future.cancel()
            }
        }
    }

    /**
     * Suspend counterpart of batchGetEffects over GiftService/batchGetEffects, with the same
     * error-to-response conversion as getEffectList.
     */
    override suspend fun batchGetEffects(request: RequestBatchGetEffects): ITResponse<ResponseBatchGetEffects> {
        return suspendCancellableCoroutine { continuation ->
            val argMap = mutableMapOf<String, Any>()
            argMap["request"] = request
            val future = enqueue(Requester("com.tortevan.protocol.business.service.GiftService/batchGetEffects", argMap, object : TypeToken<ITResponse<ResponseBatchGetEffects>>() {}.type), object : MethodCallback<ITResponse<ResponseBatchGetEffects>> {
            override fun onError(e: Exception) {
                val itResponse =  ITResponse<ResponseBatchGetEffects>()
                itResponse.code = if (e is ITException) {
                    e.code
                } else {
                    -1
                }
                itResponse.msg = e.message
                // The guard also covers a second callback after the first resume: the continuation
                // is no longer active, so that callback is dropped.
                if (continuation.isActive) {
                    continuation.resume(itResponse)
                }
            }

            override fun onSuccess(result: ITResponse<ResponseBatchGetEffects>) {
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
            })
            continuation.invokeOnCancellation {
            future.cancel()
            }
        }
    }

    /**
     * Suspend counterpart of getReceivedGifts. A caller that needs to tell a network failure from
     * a server failure can test for code -1, which marks a non-ITException error.
     */
    override suspend fun getReceivedGifts(request: RequestGetReceivedGifts): ITResponse<ResponseGetReceivedGifts> {
        return suspendCancellableCoroutine { continuation ->
            val argMap = mutableMapOf<String, Any>()
            argMap["request"] = request
            val future = enqueue(Requester("com.tortevan.protocol.business.service.GiftService/getReceivedGifts", argMap, object : TypeToken<ITResponse<ResponseGetReceivedGifts>>() {}.type), object : MethodCallback<ITResponse<ResponseGetReceivedGifts>> {
            override fun onError(e: Exception) {
                val itResponse =  ITResponse<ResponseGetReceivedGifts>()
                itResponse.code = if (e is ITException) {
                    e.code
                } else {
                    -1
                }
                itResponse.msg = e.message
                if (continuation.isActive) {
                    continuation.resume(itResponse)
                }
            }

            override fun onSuccess(result: ITResponse<ResponseGetReceivedGifts>) {
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
            })
            continuation.invokeOnCancellation {
            future.cancel()
            }
        }
    }

    /**
     * Suspend counterpart of getBoxGiftById over GiftService/getBoxGiftById.
     */
    override suspend fun getBoxGiftById(request: RequestGetBoxGiftById): ITResponse<ResponseGetBoxGiftById> {
        return suspendCancellableCoroutine { continuation ->
            val argMap = mutableMapOf<String, Any>()
            argMap["request"] = request
            val future = enqueue(Requester("com.tortevan.protocol.business.service.GiftService/getBoxGiftById", argMap, object : TypeToken<ITResponse<ResponseGetBoxGiftById>>() {}.type), object : MethodCallback<ITResponse<ResponseGetBoxGiftById>> {
            override fun onError(e: Exception) {
                val itResponse =  ITResponse<ResponseGetBoxGiftById>()
                // The error response is built fresh here, so apart from code and msg its fields
                // are whatever ITResponse's no-argument constructor sets.
                itResponse.code = if (e is ITException) {
                    e.code
                } else {
                    -1
                }
                itResponse.msg = e.message
                if (continuation.isActive) {
                    continuation.resume(itResponse)
                }
            }

            override fun onSuccess(result: ITResponse<ResponseGetBoxGiftById>) {
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
            })
            continuation.invokeOnCancellation {
            future.cancel()
            }
        }
    }

    /**
     * Suspend counterpart of liveGiftGroup over GiftService/liveGiftGroup.
     */
    override suspend fun liveGiftGroup(request: RequestLiveGiftGroup): ITResponse<ResponseLiveGiftGroup> {
        return suspendCancellableCoroutine { continuation ->
            val argMap = mutableMapOf<String, Any>()
            argMap["request"] = request
            val future = enqueue(Requester("com.tortevan.protocol.business.service.GiftService/liveGiftGroup", argMap, object : TypeToken<ITResponse<ResponseLiveGiftGroup>>() {}.type), object : MethodCallback<ITResponse<ResponseLiveGiftGroup>> {
            override fun onError(e: Exception) {
                val itResponse =  ITResponse<ResponseLiveGiftGroup>()
                itResponse.code = if (e is ITException) {
                    e.code
                } else {
                    -1
                }
                itResponse.msg = e.message
                if (continuation.isActive) {
                    continuation.resume(itResponse)
                }
            }

            override fun onSuccess(result: ITResponse<ResponseLiveGiftGroup>) {
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
            })
            continuation.invokeOnCancellation {
            future.cancel()
            }
        }
    }

    /**
     * Suspend counterpart of sendGift. If the coroutine is cancelled, the Future is cancelled, but
     * the request may already have been sent by then.
     */
    override suspend fun sendGift(request: RequestSendGift): ITResponse<ResponseSendGift> {
        return suspendCancellableCoroutine { continuation ->
            val argMap = mutableMapOf<String, Any>()
            argMap["request"] = request
            val future = enqueue(Requester("com.tortevan.protocol.business.service.GiftService/sendGift", argMap, object : TypeToken<ITResponse<ResponseSendGift>>() {}.type), object : MethodCallback<ITResponse<ResponseSendGift>> {
            override fun onError(e: Exception) {
                val itResponse =  ITResponse<ResponseSendGift>()
                itResponse.code = if (e is ITException) {
                    e.code
                } else {
                    -1
                }
                itResponse.msg = e.message
                if (continuation.isActive) {
                    continuation.resume(itResponse)
                }
            }

            override fun onSuccess(result: ITResponse<ResponseSendGift>) {
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
            })
            continuation.invokeOnCancellation {
            future.cancel()
            }
        }
    }

    /**
     * Suspend counterpart of liveGiftPolling. Each call suspends for exactly one reply.
     */
    override suspend fun liveGiftPolling(request: RequestLiveGiftPolling): ITResponse<ResponseLiveGiftPolling> {
        return suspendCancellableCoroutine { continuation ->
            val argMap = mutableMapOf<String, Any>()
            argMap["request"] = request
            val future = enqueue(Requester("com.tortevan.protocol.business.service.GiftService/liveGiftPolling", argMap, object : TypeToken<ITResponse<ResponseLiveGiftPolling>>() {}.type), object : MethodCallback<ITResponse<ResponseLiveGiftPolling>> {
            override fun onError(e: Exception) {
                val itResponse =  ITResponse<ResponseLiveGiftPolling>()
                itResponse.code = if (e is ITException) {
                    e.code
                } else {
                    -1
                }
                itResponse.msg = e.message
                if (continuation.isActive) {
                    continuation.resume(itResponse)
                }
            }

            override fun onSuccess(result: ITResponse<ResponseLiveGiftPolling>) {
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
            })
            continuation.invokeOnCancellation {
            future.cancel()
            }
        }
    }

    /**
     * Suspend counterpart of liveGiftCountList over GiftService/liveGiftCountList, following the
     * same error conversion and cancellation steps as the methods above.
     */
    override suspend fun liveGiftCountList(request: RequestLiveGiftCountList): ITResponse<ResponseLiveGiftCountList> {
        return suspendCancellableCoroutine { continuation ->
            val argMap = mutableMapOf<String, Any>()
            argMap["request"] = request
            val future = enqueue(Requester("com.tortevan.protocol.business.service.GiftService/liveGiftCountList", argMap, object : TypeToken<ITResponse<ResponseLiveGiftCountList>>() {}.type), object : MethodCallback<ITResponse<ResponseLiveGiftCountList>> {
            override fun onError(e: Exception) {
                val itResponse =  ITResponse<ResponseLiveGiftCountList>()
                itResponse.code = if (e is ITException) {
                    e.code
                } else {
                    -1
                }
                itResponse.msg = e.message
                if (continuation.isActive) {
                    continuation.resume(itResponse)
                }
            }

            override fun onSuccess(result: ITResponse<ResponseLiveGiftCountList>) {
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
            })
            // Registered inside the suspend block, so it applies only to this call's Future.
            continuation.invokeOnCancellation {
            future.cancel()
            }
        }
    }


}
