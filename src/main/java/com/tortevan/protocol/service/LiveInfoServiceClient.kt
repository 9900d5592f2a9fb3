/*
 * Sends two live-info calls through the ITClient base. Each call stores its argument in a params
 * map under "request" and pairs it with a Gson TypeToken for the expected ITResponse envelope. It
 * then passes both to enqueue together with a MethodCallback. The callback variants return the
 * resulting Future. The suspend variants wrap the same enqueue in suspendCancellableCoroutine, use
 * small callback classes that resume the coroutine with a response, and cancel the Future if the
 * coroutine is cancelled. Companion factories build clients from an activity, which is cached per
 * context in the shared clientMap, or from a fragment, which is never cached.
 */
package com.tortevan.protocol.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.live.request.RequestGetLiveBadgeNotifications
import com.tortevan.protocol.live.request.RequestGetLiveMoments
import com.tortevan.protocol.live.response.ResponseGetLiveBadgeNotifications
import com.tortevan.protocol.live.response.ResponseGetLiveMoments
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The fragment manager goes straight to ITClient; the no-argument constructor passes null, so such
 * a client has no fragment manager.
 */
class LiveInfoServiceClient(fragmentManager: FragmentManager?) : ITClient(fragmentManager),
    LiveInfoService {

    constructor() : this(null)

    /**
     * Subclassing TypeToken keeps the full generic type, so getType() yields
     * ITResponse<ResponseGetLiveBadgeNotifications> rather than the erased ITResponse.
     */
    class BadgeNotificationsRequestType :
        TypeToken<ITResponse<ResponseGetLiveBadgeNotifications>>()

    class MomentsRequestType :
        TypeToken<ITResponse<ResponseGetLiveMoments>>()

    override fun getLiveMoments(
        request: RequestGetLiveMoments,
        callback: MethodCallback<ITResponse<ResponseGetLiveMoments>>
    ): Future {
        // The request object is the only entry, keyed "request", in the map that Requester carries
        // with the method path.
        var params = mutableMapOf<String, Any?>()
        params["request"] = request
        var requestType = MomentsRequestType().getType()
        // The returned Future lets the caller cancel the call; the result arrives only through the
        // callback.
        return enqueue(
            Requester(
                "com.tortevan.protocol.service.LiveInfoService/getLiveMoments",
                params,
                requestType
            ), callback
        );
    }

    /**
     * Carries the same type argument as MomentsRequestType; the suspend getLiveMoments uses this
     * one, and both resolve to the same Type.
     */
    class MomentsResponseType :
        TypeToken<ITResponse<ResponseGetLiveMoments>>()


    override fun getLiveBadgeNotifications(
        request: RequestGetLiveBadgeNotifications,
        callback: MethodCallback<ITResponse<ResponseGetLiveBadgeNotifications>>
    ): Future {
        var params = mutableMapOf<String, Any?>()
        params["request"] = request
        var requestType = BadgeNotificationsRequestType().getType()
        return enqueue(
            Requester(
                "com.tortevan.protocol.service.LiveInfoService/getLiveBadgeNotifications",
                params,
                requestType
            ), callback
        );
    }

    class BadgeNotificationsResponseType :
        TypeToken<ITResponse<ResponseGetLiveBadgeNotifications>>()


    companion object {
        // One client per context, created lazily with double-checked locking
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager
        ): LiveInfoServiceClient {
            // The first caller for a context fixes the fragment manager. Later calls for that
            // context get that same client.
            if (clientMap[context] == null) {
                // The lock is the class object, so all threads calling getInstance share it; the
                // second check inside stops two threads that both saw null from each storing a
                // client.
                synchronized(LiveInfoServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = LiveInfoServiceClient(fragmentManager)
                    }
                }
            }
            // Reads the map again so a client stored by another thread inside the lock is
            // returned. If the entry belongs to another client type, a new client is returned
            // without being cached.
            return clientMap[context] as? LiveInfoServiceClient ?: LiveInfoServiceClient(fragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): LiveInfoServiceClient {
            // The activity's supportFragmentManager is used, and the activity itself is the cache
            // key, so repeated calls with one activity reuse one client.
            val fragmentManager = fragmentActivity.supportFragmentManager
            return getInstance(fragmentActivity, fragmentManager)

        }

        @JvmStatic
        fun with(fragment: Fragment): LiveInfoServiceClient {
            // The fragment's childFragmentManager is used; unlike the activity factory, this path
            // skips getInstance and builds a fresh client on every call.
            val fragmentManager = fragment.childFragmentManager

            return LiveInfoServiceClient(fragmentManager)

        }

        @JvmStatic
        fun getClientMap(): MutableMap<Context?, ITClient> {
            return clientMap
        }

        @JvmStatic
        fun setClientMap(clientMap: MutableMap<Context?, ITClient>) {
            // Replaces the map held by ITClient that getInstance reads and writes; clients cached
            // in the previous map are no longer found after this.
            ITClient.clientMap = clientMap
        }

    }


    class BadgeNotificationsCallback : MethodCallback<ITResponse<ResponseGetLiveBadgeNotifications>> {
        private val continuation: CancellableContinuation<ITResponse<ResponseGetLiveBadgeNotifications>>

        constructor(continuation: CancellableContinuation<ITResponse<ResponseGetLiveBadgeNotifications>>) {
            this.continuation = continuation
        }

        /**
         * Turns a failure into an ITResponse instead of throwing, so the suspended caller gets a
         * value either way. An ITException supplies its own code; any other exception gives code
         * -1 with that exception's message.
         */
        override fun onError(e: Exception) {
            val response = ITResponse<ResponseGetLiveBadgeNotifications>()
            response.code = if (e is ITException) (e as ITException).code else -1
            response.msg = e.message
            // Resuming only while active skips continuations that are already cancelled or
            // resumed, since resuming one twice throws IllegalStateException.
            if (continuation.isActive) {
                continuation.resume(response)
            }
        }

        override fun onSuccess(response: ITResponse<ResponseGetLiveBadgeNotifications>) {
            if (continuation.isActive) {
                continuation.resume(response)
            }
        }
    }


    class MomentsCallback : MethodCallback<ITResponse<ResponseGetLiveMoments>> {
        private val continuation: CancellableContinuation<ITResponse<ResponseGetLiveMoments>>

        constructor(continuation: CancellableContinuation<ITResponse<ResponseGetLiveMoments>>) {
            this.continuation = continuation
        }

        /**
         * Same conversion as in BadgeNotificationsCallback: ITException keeps its code, and any
         * other exception becomes code -1 with its message.
         */
        override fun onError(e: Exception) {
            val response = ITResponse<ResponseGetLiveMoments>()
            response.code = if (e is ITException) (e as ITException).code else -1
            response.msg = e.message
            if (continuation.isActive) {
                continuation.resume(response)
            }
        }

        override fun onSuccess(response: ITResponse<ResponseGetLiveMoments>) {
            if (continuation.isActive) {
                continuation.resume(response)
            }
        }
    }

    override suspend fun getLiveBadgeNotifications(request: RequestGetLiveBadgeNotifications): ITResponse<ResponseGetLiveBadgeNotifications> {
        // The coroutine stays suspended until a callback resumes the continuation; errors come
        // back as responses with a non-server code, not as thrown exceptions.
        return suspendCancellableCoroutine { continuation: CancellableContinuation<ITResponse<ResponseGetLiveBadgeNotifications>> ->
            var params = mutableMapOf<String, Any?>()
            params["request"] = request
            var requestType = BadgeNotificationsResponseType().getType()
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.service.LiveInfoService/getLiveBadgeNotifications",
                    params,
                    requestType
                ), BadgeNotificationsCallback(
                    continuation
                )
            );
            // When the coroutine is cancelled, the pending network call is cancelled too, so its
            // callback then finds the continuation inactive.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }


    override suspend fun getLiveMoments(request: RequestGetLiveMoments): ITResponse<ResponseGetLiveMoments> {
        return suspendCancellableCoroutine { continuation: CancellableContinuation<ITResponse<ResponseGetLiveMoments>> ->
            var params = mutableMapOf<String, Any?>()
            params["request"] = request
            var requestType = MomentsResponseType().getType()
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.service.LiveInfoService/getLiveMoments",
                    params,
                    requestType
                ), MomentsCallback(
                    continuation
                )
            );
            // Ties coroutine cancellation to future.cancel(), matching the badge-notifications
            // variant.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

}
