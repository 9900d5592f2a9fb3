/*
 * Sends four remote treasure-chest calls (coinBoxDouble, coinBoxOpen, mysterBoxOpen,
 * openCoinBoxV2), each in a callback form and a suspend form. Every method puts its request under
 * the key "request", pairs it with a method path and a Gson TypeToken for the reply type, and
 * hands the resulting Requester to the inherited enqueue. The callback forms return the Future
 * from enqueue. The suspend forms wrap the same call in a cancellable coroutine: nested callback
 * classes resume it, and cancelling the coroutine cancels the Future. The companion object creates
 * instances and caches them in ITClient.clientMap, keyed by Context.
 */
package com.tortevan.protocol.tab.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.activities.request.RequestActivitiesOpenTreasureChest
import com.tortevan.protocol.activities.request.RequestCoinBoxDouble
import com.tortevan.protocol.activities.request.RequestCoinBoxOpen
import com.tortevan.protocol.activities.request.RequestMysterCoinBoxOpen
import com.tortevan.protocol.activities.response.ResponseActivitiesOpenTreasureChest
import com.tortevan.protocol.activities.response.ResponseCoinBoxDouble
import com.tortevan.protocol.activities.response.ResponseCoinBoxOpen
import com.tortevan.protocol.activities.response.ResponseMysterBoxOpen
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Clients are cached per activity through with(), so one client is shared by every caller using
 * the same activity; a fragment gets a client of its own.
 */
class TreasureChestServiceClient(fragmentManager: FragmentManager?) : ITClient(fragmentManager), TreasureChestService {
    /**
     * The no-argument constructor passes a null FragmentManager to ITClient.
     */
    constructor() : this(null)

    override fun coinBoxDouble(
        request: RequestCoinBoxDouble,
        callback: MethodCallback<ITResponse<ResponseCoinBoxDouble>>
    ): Future {
        // The map holds the call's named arguments; each method here has one, so it always has a
        // single "request" entry.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["request"] = request
        // The anonymous TypeToken subclass keeps the full generic type
        // ITResponse<ResponseCoinBoxDouble>, which erasure would otherwise lose, so the reply can
        // be parsed into the right payload class.
        val type = CoinBoxDoubleType().type
        // The method path is the service interface name, a slash and the method name; the suspend
        // overload sends the same path, so both forms reach the same remote method.
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.TreasureChestService/coinBoxDouble",
                map,
                type
            ), callback
        )
    }

    /**
     * The request and response types here are the Activities open-treasure-chest pair, not
     * RequestCoinBoxOpen, which openCoinBoxV2 takes.
     */
    override fun coinBoxOpen(
        request: RequestActivitiesOpenTreasureChest,
        callback: MethodCallback<ITResponse<ResponseActivitiesOpenTreasureChest>>
    ): Future {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["request"] = request
        val type = CoinBoxOpenType().type
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.TreasureChestService/coinBoxOpen",
                map,
                type
            ), callback
        )
    }

    /**
     * This takes RequestMysterCoinBoxOpen and expects ResponseMysterBoxOpen in the reply.
     */
    override fun mysterBoxOpen(
        request: RequestMysterCoinBoxOpen,
        callback: MethodCallback<ITResponse<ResponseMysterBoxOpen>>
    ): Future {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["request"] = request
        val type = MysterBoxOpenType().type
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.TreasureChestService/mysterBoxOpen",
                map,
                type
            ), callback
        )
    }

    override fun openCoinBoxV2(
        request: RequestCoinBoxOpen,
        callback: MethodCallback<ITResponse<ResponseCoinBoxOpen>>
    ): Future {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["request"] = request
        val type = OpenCoinBoxV2Type().type
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.TreasureChestService/openCoinBoxV2",
                map,
                type
            ), callback
        )
    }


    override suspend fun coinBoxDouble(request: RequestCoinBoxDouble): ITResponse<ResponseCoinBoxDouble> {
        // The coroutine stays suspended until one of the nested callbacks calls resume; no
        // exception is ever thrown back from the network result.
        return suspendCancellableCoroutine { continuation ->
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["request"] = request

            val type = CoinBoxDoubleSuspendType().type
            // enqueue runs inside the suspend block so its Future is in scope for the cancellation
            // handler below.
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.TreasureChestService/coinBoxDouble",
                    map, type
                ), CoinBoxDoubleCallback(continuation)
            )

            // If the caller's coroutine is cancelled, the pending request is cancelled too; a
            // reply that arrives late is dropped by the isActive check in the callback.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    override suspend fun coinBoxOpen(request: RequestActivitiesOpenTreasureChest): ITResponse<ResponseActivitiesOpenTreasureChest> {
        return suspendCancellableCoroutine { continuation ->
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["request"] = request

            val type = CoinBoxOpenSuspendType().type
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.TreasureChestService/coinBoxOpen",
                    map, type
                ), CoinBoxOpenCallback(continuation)
            )

            // Same cancellation link as in coinBoxDouble.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    override suspend fun mysterBoxOpen(request: RequestMysterCoinBoxOpen): ITResponse<ResponseMysterBoxOpen> {
        return suspendCancellableCoroutine { continuation ->
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["request"] = request

            val type = MysterBoxOpenSuspendType().type
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.TreasureChestService/mysterBoxOpen",
                    map, type
                ), MysterBoxOpenCallback(continuation)
            )

            // Same cancellation link as in coinBoxDouble.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    override suspend fun openCoinBoxV2(request: RequestCoinBoxOpen): ITResponse<ResponseCoinBoxOpen> {
        return suspendCancellableCoroutine { continuation ->
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["request"] = request

            val type = OpenCoinBoxV2SuspendType().type
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.TreasureChestService/openCoinBoxV2",
                    map, type
                ), OpenCoinBoxV2Callback(continuation)
            )

            // Same cancellation link as in coinBoxDouble.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    class CoinBoxDoubleType : TypeToken<ITResponse<ResponseCoinBoxDouble>>()
    class CoinBoxOpenType : TypeToken<ITResponse<ResponseActivitiesOpenTreasureChest>>()
    class MysterBoxOpenType : TypeToken<ITResponse<ResponseMysterBoxOpen>>()
    class OpenCoinBoxV2Type : TypeToken<ITResponse<ResponseCoinBoxOpen>>()

    /**
     * These carry the same generic types as the callback-form tokens above, so either set yields
     * an identical Type.
     */
    class CoinBoxDoubleSuspendType : TypeToken<ITResponse<ResponseCoinBoxDouble>>()
    class CoinBoxOpenSuspendType : TypeToken<ITResponse<ResponseActivitiesOpenTreasureChest>>()

    class MysterBoxOpenSuspendType : TypeToken<ITResponse<ResponseMysterBoxOpen>>()

    class OpenCoinBoxV2SuspendType : TypeToken<ITResponse<ResponseCoinBoxOpen>>()

    /**
     * Bridges a MethodCallback to a continuation, turning both success and failure into a normal
     * resume. Callers must inspect code and msg on the returned ITResponse instead of catching
     * exceptions.
     */
    class CoinBoxDoubleCallback(
        private val continuation: CancellableContinuation<ITResponse<ResponseCoinBoxDouble>>)
        : MethodCallback<ITResponse<ResponseCoinBoxDouble>> {
        override fun onError(e: Exception) {
            val iTResponse = ITResponse<ResponseCoinBoxDouble>()
            // An ITException keeps its own code, and any other exception maps to -1. For example,
            // a plain IOException yields code -1, with msg taken from the exception message, which
            // may be null.
            iTResponse.code = if (e is ITException) e.code else -1
            iTResponse.msg = e.message
            // Resuming only while active guards against resuming a continuation that was already
            // cancelled or completed.
            if (continuation.isActive) continuation.resume(iTResponse)
        }

        override fun onSuccess(t: ITResponse<ResponseCoinBoxDouble>) {
            // A successful reply is passed through unchanged.
            if (continuation.isActive) continuation.resume(t)
        }
    }

    class CoinBoxOpenCallback(
        private val continuation: CancellableContinuation<ITResponse<ResponseActivitiesOpenTreasureChest>>)
        : MethodCallback<ITResponse<ResponseActivitiesOpenTreasureChest>> {
        /**
         * Same error mapping as CoinBoxDoubleCallback.onError, with code -1 for non-ITException
         * errors.
         */
        override fun onError(e: Exception) {
            val iTResponse = ITResponse<ResponseActivitiesOpenTreasureChest>()
            iTResponse.code = if (e is ITException) e.code else -1
            iTResponse.msg = e.message
            if (continuation.isActive) continuation.resume(iTResponse)
        }

        override fun onSuccess(t: ITResponse<ResponseActivitiesOpenTreasureChest>) {
            if (continuation.isActive) continuation.resume(t)
        }
    }

    class MysterBoxOpenCallback(
        private val continuation: CancellableContinuation<ITResponse<ResponseMysterBoxOpen>>)
        : MethodCallback<ITResponse<ResponseMysterBoxOpen>> {
        /**
         * Same error mapping as CoinBoxDoubleCallback.onError, with code -1 for non-ITException
         * errors.
         */
        override fun onError(e: Exception) {
            val iTResponse = ITResponse<ResponseMysterBoxOpen>()
            iTResponse.code = if (e is ITException) e.code else -1
            iTResponse.msg = e.message
            if (continuation.isActive) continuation.resume(iTResponse)
        }

        override fun onSuccess(t: ITResponse<ResponseMysterBoxOpen>) {
            if (continuation.isActive) continuation.resume(t)
        }
    }

    class OpenCoinBoxV2Callback(
        private val continuation: CancellableContinuation<ITResponse<ResponseCoinBoxOpen>>)
        : MethodCallback<ITResponse<ResponseCoinBoxOpen>> {
        /**
         * Same error mapping as CoinBoxDoubleCallback.onError, with code -1 for non-ITException
         * errors.
         */
        override fun onError(e: Exception) {
            val iTResponse = ITResponse<ResponseCoinBoxOpen>()
            iTResponse.code = if (e is ITException) e.code else -1
            iTResponse.msg = e.message
            if (continuation.isActive) continuation.resume(iTResponse)
        }

        override fun onSuccess(t: ITResponse<ResponseCoinBoxOpen>) {
            if (continuation.isActive) continuation.resume(t)
        }
    }

    companion object {
        /**
         * The getter reads the map held on ITClient on each access, so entries are stored there,
         * keyed by Context, and not in this class.
         */
        private val clientMap
            get() = ITClient.clientMap
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager?
        ): TreasureChestServiceClient {
            // This is double-checked creation: a lock-free check first, then a recheck under the
            // class lock, so two threads racing on the same context store only one client.
            if (clientMap[context] == null) {
                synchronized(TreasureChestServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap.put(context, TreasureChestServiceClient(fragmentManager))
                    }
                }
            }
            // If the cached entry for this context is some other ITClient type, the safe cast
            // fails and each call returns a fresh client that is never stored.
            return clientMap[context] as? TreasureChestServiceClient ?: TreasureChestServiceClient(fragmentManager)
        }

        @JvmStatic
        fun with(activity: FragmentActivity): TreasureChestServiceClient {
            // The activity is both the cache key and the source of the FragmentManager. Only the
            // first call's manager is bound, since later calls return the cached client.
            return getInstance(activity, activity.supportFragmentManager)
        }

        /**
         * A fragment gets a new client on each call, bound to its child FragmentManager and not cached.
         */
        @JvmStatic
        fun with(fragment: Fragment): TreasureChestServiceClient {
            return TreasureChestServiceClient(fragment.childFragmentManager)
        }
    }
}
