/*
 * Exposes the remote getLiveGiftRanking call in two forms, one taking a callback and one
 * suspending. Both put the request into a parameter map, pair it with the method path and a Gson
 * TypeToken for ITResponse<ResponseGetLiveGiftRanking>, and pass the resulting Requester to the
 * inherited enqueue. The suspending form adapts that callback to a coroutine through
 * ResumingMethodCallback, which turns any error into an ITResponse instead of throwing. If the
 * coroutine is cancelled, the returned Future is cancelled too. Callers get instances through the
 * with factories.
 */
package com.tortevan.protocol.business.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.business.response.ResponseGetLiveGiftRanking
import com.tortevan.protocol.git.request.RequestGetLiveGiftRanking
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import java.lang.reflect.Type
import java.util.LinkedHashMap

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class GiftRankingServiceClient(
    fragmentManager: FragmentManager?
) : ITClient(fragmentManager), GiftRankingService {

    /**
     * Builds a client with no fragment manager, passing null up to ITClient.
     */
    constructor() : this(null)

    companion object {
        // one client per context, kept in ITClient's shared clientMap
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager
        ): GiftRankingServiceClient {
            // The first check skips the lock when an entry already exists. The second check, made
            // inside the lock, stops two threads that both saw null from each creating an entry.
            if (clientMap[context] == null) {
                synchronized(GiftRankingServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = GiftRankingServiceClient(
                            fragmentManager
                        )
                    }
                }
            }
            // If the entry for this context was created as another client type, a new client is
            // returned without being cached.
            return clientMap[context] as? GiftRankingServiceClient ?: GiftRankingServiceClient(fragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): GiftRankingServiceClient {
            val fragmentManager = fragmentActivity.supportFragmentManager
            // The activity itself is the cache key, so repeated calls from the same activity reach
            // the same cached entry.
            return getInstance(fragmentActivity, fragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): GiftRankingServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            val fragmentManager = fragment.childFragmentManager
            return GiftRankingServiceClient(fragmentManager)
        }
    }

    /**
     * Returns the Future that enqueue hands back, so the caller can cancel the request.
     */
    override fun getLiveGiftRanking(request: RequestGetLiveGiftRanking, callback: MethodCallback<ITResponse<ResponseGetLiveGiftRanking>>): Future {
        val paramsMap: MutableMap<String, Any?> =
            LinkedHashMap()
        // The single argument is stored under the name "request". LinkedHashMap keeps parameters
        // in insertion order.
        paramsMap["request"] = request
        // The anonymous-style TypeToken subclass keeps the full generic type
        // ITResponse<ResponseGetLiveGiftRanking>, which a plain class literal would lose to
        // erasure.
        val type: Type =
            LiveGiftRankingCallbackType().type
        return enqueue(
            Requester(
                "com.tortevan.protocol.business.service.GiftRankingService/getLiveGiftRanking",
                paramsMap,
                type
            )
            ,callback
        )
    }

    /**
     * Failures do not throw here. They come back as an ITResponse whose code and msg describe the
     * error.
     */
    override suspend fun getLiveGiftRanking(request: RequestGetLiveGiftRanking): ITResponse<ResponseGetLiveGiftRanking> =
        suspendCancellableCoroutine { continuation ->
            val paramsMap: MutableMap<String, Any?> =
                LinkedHashMap()
            paramsMap["request"] = request
            val type: Type =
                LiveGiftRankingSuspendType().type
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.business.service.GiftRankingService/getLiveGiftRanking",
                    paramsMap,
                    type
                ),
                ResumingMethodCallback(continuation)
            )
            // Cancelling the coroutine cancels the underlying request, so a later callback has
            // nothing waiting for it.
            continuation.invokeOnCancellation { future.cancel() }
        }

    class LiveGiftRankingCallbackType : TypeToken<ITResponse<ResponseGetLiveGiftRanking>>()
    class LiveGiftRankingSuspendType : TypeToken<ITResponse<ResponseGetLiveGiftRanking>>()

    class ResumingMethodCallback(
        private val continuation: CancellableContinuation<ITResponse<ResponseGetLiveGiftRanking>>
    ) : MethodCallback<ITResponse<ResponseGetLiveGiftRanking>> {
        override fun onError(e: Exception) {
            val errorResponse =
                ITResponse<ResponseGetLiveGiftRanking>().apply {
                    // An ITException keeps its own code. Any other exception, such as an
                    // IOException, is reported as -1 with its message.
                    code = if (e is ITException) e.code else -1
                    msg = e.message
                }
            // The continuation is resumed only while the coroutine is still waiting, so a callback
            // that arrives after cancellation is dropped.
            if (continuation.isActive) {
                continuation.resume(errorResponse)
            }
        }

        override fun onSuccess(result: ITResponse<ResponseGetLiveGiftRanking>) {
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }
    }

}
