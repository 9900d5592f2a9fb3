/*
 * Sends two remote calls, getUserAssets and queryUserAssets, each offered in a callback form and a
 * suspend form. Every form puts the request object into a parameter map under the single key
 * "request", captures the full generic response type with a Gson TypeToken, and wraps both in a
 * Requester named by a service path plus method name before passing it to the inherited enqueue,
 * which returns a cancellable Future. The suspend forms adapt that callback to a coroutine, and
 * the companion caches one client per activity context in clientMap, while fragments get a new
 * client on each call.
 */
package com.tortevan.protocol.user.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.user.request.RequestGetUserAssets
import com.tortevan.protocol.user.request.RequestQueryUserAssets
import com.tortevan.protocol.user.response.ResponseGetUserAssets
import com.tortevan.protocol.user.response.ResponseQueryUserAssets
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The optional fragmentManager defaults to null and is handed unchanged to the ITClient
 * constructor.
 */
class UserAssetsServiceClient(fragmentManager: FragmentManager? = null) : ITClient(fragmentManager),
    UserAssetsService {
    override fun getUserAssets(
        request: RequestGetUserAssets,
        callback: MethodCallback<ITResponse<ResponseGetUserAssets>>
    ): Future {
        var params = mutableMapOf<String, Any>()
        params["request"] = request
        // The anonymous subclass keeps the generic argument ResponseGetUserAssets at runtime,
        // which a plain class literal would erase, so the response body can be parsed into the
        // nested type.
        val responseType = object : TypeToken<ITResponse<ResponseGetUserAssets>>() {}.type
        val requester =
            Requester(
                "com.tortevan.protocol.user.service.UserAssetsService/getUserAssets",
                params, responseType
            )
        // The caller's callback is passed through unchanged, and the returned Future lets the
        // caller cancel the request.
        return enqueue(requester, callback)

    }

    /**
     * Remote failures never surface as exceptions here: both outcomes resume the coroutine with an
     * ITResponse, so callers must inspect code and msg to tell success from failure.
     */
    override suspend fun getUserAssets(request: RequestGetUserAssets): ITResponse<ResponseGetUserAssets> {
        return suspendCancellableCoroutine { continuation ->
            var params = mutableMapOf<String, Any>()
            params["request"] = request
            val responseType = object : TypeToken<ITResponse<ResponseGetUserAssets>>() {}.type
            val requester =
                Requester(
                    "com.tortevan.protocol.user.service.UserAssetsService/getUserAssets",
                    params,
                    responseType
                )
            val future = enqueue(requester, object :
                MethodCallback<ITResponse<ResponseGetUserAssets>> {
                override fun onError(e: Exception) {
                    val abnormalResponse = ITResponse<ResponseGetUserAssets>().apply {
                        // For example, an ITException carries its own code, while any other
                        // exception, such as an I/O error, yields code -1 together with that
                        // exception's message.
                        code = when (e) {
                            is ITException -> e.code
                            else -> -1
                        }
                        msg = e.message
                    }
                    // The isActive check skips resuming once the coroutine has been cancelled or
                    // has already completed.
                    if (continuation.isActive) {
                        continuation.resume(abnormalResponse)
                    }
                }

                override fun onSuccess(result: ITResponse<ResponseGetUserAssets>) {
                    if (continuation.isActive) {
                        continuation.resume(result)
                    }
                }
            })
            // This is registered after enqueue because it needs the Future, and it makes
            // cancelling the awaiting coroutine cancel the pending call as well.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    override fun queryUserAssets(
        request: RequestQueryUserAssets,
        callback: MethodCallback<ITResponse<ResponseQueryUserAssets>>
    ): Future {
        var params = mutableMapOf<String, Any>()
        params["request"] = request
        val responseType = object : TypeToken<ITResponse<ResponseQueryUserAssets>>() {}.type
        val requester =
            Requester(
                "com.tortevan.protocol.user.service.UserAssetsService/queryUserAssets",
                params, responseType
            )
        return enqueue(requester, callback)

    }

    /**
     * Same adaptation as the suspend getUserAssets, differing only in the method path and the
     * request and response types.
     */
    override suspend fun queryUserAssets(request: RequestQueryUserAssets): ITResponse<ResponseQueryUserAssets> {
        return suspendCancellableCoroutine { continuation ->
            var params = mutableMapOf<String, Any>()
            params["request"] = request
            val responseType = object : TypeToken<ITResponse<ResponseQueryUserAssets>>() {}.type
            val requester =
                Requester(
                    "com.tortevan.protocol.user.service.UserAssetsService/queryUserAssets",
                    params,
                    responseType
                )
            val future = enqueue(requester, object :
                MethodCallback<ITResponse<ResponseQueryUserAssets>> {
                override fun onError(e: Exception) {
                    val abnormalResponse = ITResponse<ResponseQueryUserAssets>().apply {
                        code = when (e) {
                            is ITException -> e.code
                            else -> -1
                        }
                        msg = e.message
                    }
                    if (continuation.isActive) {
                        continuation.resume(abnormalResponse)
                    }
                }

                override fun onSuccess(result: ITResponse<ResponseQueryUserAssets>) {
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

    companion object {
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager
        ): UserAssetsServiceClient {
            // The unsynchronized read avoids locking on the common path, and the second check
            // inside the lock keeps two threads from both creating a client for the same context.
            if (clientMap[context] == null) {
                synchronized(UserAssetsServiceClient::class) {
                    if (clientMap[context] == null) {
                        // fragmentManager is used only when the client is first created, so later
                        // calls with the same context get the cached client even if they pass a
                        // different manager.
                        clientMap[context] = UserAssetsServiceClient(fragmentManager)
                    }
                }
            }
            // If the entry stored under this context is not a UserAssetsServiceClient, a new
            // client is returned without being cached.
            return clientMap[context] as? UserAssetsServiceClient ?: UserAssetsServiceClient(fragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): UserAssetsServiceClient {
            // The activity serves both as the cache key and as the source of the support fragment
            // manager.
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): UserAssetsServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return UserAssetsServiceClient(fragment.childFragmentManager)
        }
    }
}
