package com.tortevan.protocol.live.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.live.request.RequestBanUser
import com.tortevan.protocol.live.request.RequestIsUserBanned
import com.tortevan.protocol.live.request.RequestUnBanUser
import com.tortevan.protocol.live.request.ResponseBanUser
import com.tortevan.protocol.live.request.ResponseIsUserBanned
import com.tortevan.protocol.live.request.ResponseUnBanUser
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
 * Client side of LiveBanService. Each method puts its request into an argument map under the key
 * "request", pairs it with a method path string and a Gson TypeToken, and passes them to
 * ITClient.enqueue. The callback forms return the Future that enqueue gives back. The suspend
 * forms wrap the same enqueue call in a cancellable coroutine.
 */
class LiveBanServiceClient(fragmentManager: FragmentManager?) : ITClient(fragmentManager),
    LiveBanService {

    /**
     * Passes null as the FragmentManager to the primary constructor and ITClient.
     */
    constructor() : this(null)


    /**
     * Callback form: the caller keeps the returned Future and gets the reply through callback.
     */
    override fun banUser(
        request: RequestBanUser,
        callback: MethodCallback<ITResponse<ResponseBanUser>>
    ): Future {
        // All six methods send one argument under the same key "request", so the map always has
        // exactly one entry.
        val args: MutableMap<String, Any?> = mutableMapOf()
        args["request"] = request
        // The anonymous TypeToken subclass keeps the full generic type ITResponse<ResponseBanUser>
        // at runtime despite erasure. That lets the reply be deserialized into the nested response
        // type and not a raw map.
        val typeToken = object : TypeToken<ITResponse<ResponseBanUser>>() {}.type
        // The path string, made of the service interface name, a slash and the method name, is the
        // only value here that selects banUser. The cast to MethodCallback<*> only widens the
        // static type for enqueue; it is the same callback object.
        return enqueue(
            Requester(
                "com.tortevan.protocol.live.service.LiveBanService/banUser",
                args,
                typeToken
            ), callback as MethodCallback<*>
        )
    }


    /**
     * Same pattern as banUser, with the isUserBanned path and response type.
     */
    override fun isUserBanned(
        request: RequestIsUserBanned,
        callback: MethodCallback<ITResponse<ResponseIsUserBanned>>
    ): Future {
        val args: MutableMap<String, Any?> = mutableMapOf()
        args["request"] = request
        val typeToken = object : TypeToken<ITResponse<ResponseIsUserBanned>>() {}.type
        return enqueue(
            Requester(
                "com.tortevan.protocol.live.service.LiveBanService/isUserBanned",
                args,
                typeToken
            ), callback as MethodCallback<*>
        )
    }


    /**
     * Same pattern as banUser, with the unBanUser path and response type.
     */
    override fun unBanUser(
        request: RequestUnBanUser,
        callback: MethodCallback<ITResponse<ResponseUnBanUser>>
    ): Future {
        val args: MutableMap<String, Any?> = mutableMapOf()
        args["request"] = request
        val typeToken = object : TypeToken<ITResponse<ResponseUnBanUser>>() {}.type
        return enqueue(
            Requester(
                "com.tortevan.protocol.live.service.LiveBanService/unBanUser",
                args,
                typeToken
            ), callback as MethodCallback<*>
        )
    }




    @Suppress(
        "KotlinRedundantDiagnosticSuppress",
        "MoveLambdaOutsideParentheses",
        "UNCHECKED_CAST"
    )
    /**
     * Suspend form: it never throws for a failed call. Errors come back as an ITResponse whose
     * code and msg describe the failure, so callers must check code. An ITException with code 403
     * gives code 403 and its message; any other exception gives code -1 and its message.
     */
    override suspend fun banUser(request: RequestBanUser): ITResponse<ResponseBanUser> {
        // The coroutine stays suspended until onError or onSuccess resumes it, or until it is
        // cancelled.
        return suspendCancellableCoroutine { continuation ->
            val args: MutableMap<String, Any?> = mutableMapOf()
            args["request"] = request
            val typeToken = object : TypeToken<ITResponse<ResponseBanUser>>() {}.type
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.live.service.LiveBanService/banUser",
                    args,
                    typeToken
                ), object : MethodCallback<ITResponse<ResponseBanUser>> {
                    override fun onError(error: Exception) {
                        // A fresh, empty response is built only to carry the error; it holds no
                        // ResponseBanUser data.
                        val response = ITResponse<ResponseBanUser>()
                        // Only ITException carries a code, so every other failure is reported as
                        // -1.
                        response.code = if (error is ITException) error.code else -1
                        response.msg = error.message
                        // Once the coroutine is cancelled, the continuation is no longer active,
                        // so a callback that arrives late is dropped and does not resume it.
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }

                    override fun onSuccess(response: ITResponse<ResponseBanUser>) {
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }
                } as MethodCallback<*>)
            // This is registered after enqueue so that future already exists. Cancelling the
            // coroutine cancels the request in flight through its Future.
            continuation.invokeOnCancellation { future.cancel() }
        }
    }


    @Suppress(
        "KotlinRedundantDiagnosticSuppress",
        "MoveLambdaOutsideParentheses",
        "UNCHECKED_CAST"
    )
    /**
     * Same flow as the suspend banUser: errors become an ITResponse with code and msg, and
     * cancellation cancels the Future.
     */
    override suspend fun isUserBanned(request: RequestIsUserBanned): ITResponse<ResponseIsUserBanned> {
        return suspendCancellableCoroutine { continuation ->
            val args: MutableMap<String, Any?> = mutableMapOf()
            args["request"] = request
            val typeToken = object : TypeToken<ITResponse<ResponseIsUserBanned>>() {}.type
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.live.service.LiveBanService/isUserBanned",
                    args,
                    typeToken
                ), object : MethodCallback<ITResponse<ResponseIsUserBanned>> {
                    override fun onError(error: Exception) {
                        val response = ITResponse<ResponseIsUserBanned>()
                        // A non-ITException failure gets code -1.
                        response.code = if (error is ITException) error.code else -1
                        response.msg = error.message
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }

                    override fun onSuccess(response: ITResponse<ResponseIsUserBanned>) {
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }
                } as MethodCallback<*>)
            // Ties coroutine cancellation to the request's Future.
            continuation.invokeOnCancellation { future.cancel() }
        }
    }


    @Suppress(
        "KotlinRedundantDiagnosticSuppress",
        "MoveLambdaOutsideParentheses",
        "UNCHECKED_CAST"
    )
    /**
     * Same flow as the suspend banUser, for unBanUser.
     */
    override suspend fun unBanUser(request: RequestUnBanUser): ITResponse<ResponseUnBanUser> {
        return suspendCancellableCoroutine { continuation ->
            val args: MutableMap<String, Any?> = mutableMapOf()
            args["request"] = request
            val typeToken = object : TypeToken<ITResponse<ResponseUnBanUser>>() {}.type
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.live.service.LiveBanService/unBanUser",
                    args,
                    typeToken
                ), object : MethodCallback<ITResponse<ResponseUnBanUser>> {
                    override fun onError(error: Exception) {
                        val response = ITResponse<ResponseUnBanUser>()
                        // A non-ITException failure gets code -1.
                        response.code = if (error is ITException) error.code else -1
                        response.msg = error.message
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }

                    override fun onSuccess(response: ITResponse<ResponseUnBanUser>) {
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }
                } as MethodCallback<*>)
            // Ties coroutine cancellation to the request's Future.
            continuation.invokeOnCancellation { future.cancel() }
        }
    }




    companion object {

        /**
         * Fragment clients are never stored in clientMap, so two calls with one fragment give two
         * separate clients.
         */
        @JvmStatic
        fun with(fragment: Fragment): LiveBanServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return LiveBanServiceClient(fragment.childFragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): LiveBanServiceClient {
            // The activity is both the map key and the source of the FragmentManager, so repeated
            // calls from one activity return one shared client.
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        // One client per context, kept in ITClient's shared client map
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager
        ): LiveBanServiceClient {
            // Double-checked creation: the outer check skips the lock once a client exists, and
            // the inner check stops two threads that both passed the outer check from each storing
            // a client.
            if (clientMap.get(context) == null) {
                // Every caller of getInstance locks on the same class object.
                synchronized(LiveBanServiceClient::class) {
                    if (clientMap.get(context) == null) {
                        // Only the first caller's FragmentManager is kept for a context. Later
                        // calls with that context get this same client.
                        clientMap.put(context, LiveBanServiceClient(fragmentManager))
                    }
                }
            }
            // as? yields null if the entry for this context is missing or is not a
            // LiveBanServiceClient. In that case a new client is returned that is not put into the
            // map.
            return clientMap.get(context) as? LiveBanServiceClient ?: LiveBanServiceClient(fragmentManager)
        }

    }
}
