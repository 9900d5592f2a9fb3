/*
 * Sends the four present-box service calls through the inherited enqueue queue, each in two forms:
 * one that takes a MethodCallback and returns the Future, and a suspend form that waits inside a
 * cancellable coroutine. Every call builds a Requester from a "PresentBoxService/method" path, a
 * map holding the request under the key "request", and the type from a per-method type object. The
 * companion picks the client: one cached per activity, or a new one per fragment.
 */
package com.tortevan.protocol.business.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.business.request.RequestBuyPresentBoxList
import com.tortevan.protocol.business.request.RequestCheckOrderStatus
import com.tortevan.protocol.business.request.RequestGetPresentBoxList
import com.tortevan.protocol.business.request.RequestResetDicePresentBox
import com.tortevan.protocol.business.response.ResponseBuyPresentBoxList
import com.tortevan.protocol.business.response.ResponseCheckOrderStatus
import com.tortevan.protocol.business.response.ResponseGetPresentBoxList
import com.tortevan.protocol.business.response.ResponseResetDicePresentBox
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The optional fragment manager goes straight to ITClient; the no-argument constructor passes
 * null.
 */
class PresentBoxServiceClient(fragmentManager: FragmentManager? = null) : ITClient(fragmentManager), PresentBoxService {
    /**
     * Returns enqueue's Future at once, so the caller can cancel the call; the reply goes to the
     * given callback rather than being returned.
     */
    override fun buyPresentBoxList(request: RequestBuyPresentBoxList, callback: MethodCallback<ITResponse<ResponseBuyPresentBoxList>>): Future {
        return enqueue(
            Requester(
                "com.tortevan.protocol.business.service.PresentBoxService/buyPresentBoxList",
                mutableMapOf<String, Any?>("request" to request),
                BuyPresentBoxListType().type
            ), callback
        )
    }

    /**
     * Same pattern as buyPresentBoxList, with this method's path, the same "request" key, and its
     * own type object.
     */
    override fun checkOrderStatus(request: RequestCheckOrderStatus, callback: MethodCallback<ITResponse<ResponseCheckOrderStatus>>): Future {
        return enqueue(
            Requester(
                "com.tortevan.protocol.business.service.PresentBoxService/checkOrderStatus",
                mutableMapOf<String, Any?>("request" to request),
                CheckOrderStatusType().type
            ), callback
        )
    }

    /**
     * The map key must stay "request" to match the other calls here, since each Requester carries
     * only this one named argument.
     */
    override fun getPresentBoxList(request: RequestGetPresentBoxList, callback: MethodCallback<ITResponse<ResponseGetPresentBoxList>>): Future {
        return enqueue(
            Requester(
                "com.tortevan.protocol.business.service.PresentBoxService/getPresentBoxList",
                mutableMapOf<String, Any?>("request" to request),
                GetPresentBoxListType().type
            ), callback
        )
    }

    /**
     * Same shape as the other callback calls, with this method's path and type object.
     */
    override fun resetDicePresentBox(request: RequestResetDicePresentBox, callback: MethodCallback<ITResponse<ResponseResetDicePresentBox>>): Future {
        return enqueue(
            Requester(
                "com.tortevan.protocol.business.service.PresentBoxService/resetDicePresentBox",
                mutableMapOf<String, Any?>("request" to request),
                ResetDicePresentBoxType().type
            ), callback
        )
    }

    /**
     * The suspend forms take the ...SuspendType objects, not the callback forms' type objects.
     * They wrap the continuation in a callback class instead of taking one from the caller.
     */
    override suspend fun buyPresentBoxList(request: RequestBuyPresentBoxList): ITResponse<ResponseBuyPresentBoxList> {
        return suspendCancellableCoroutine { continuation ->
            val future = enqueue(
                Requester("com.tortevan.protocol.business.service.PresentBoxService/buyPresentBoxList", mutableMapOf<String, Any?>("request" to request), BuyPresentBoxListSuspendType().type),
                BuyPresentBoxListCallback(continuation)
            )
            // Without this, cancelling the coroutine would leave the enqueued call running;
            // cancelling the Future ties the queued call to the coroutine's lifetime.
            continuation.invokeOnCancellation { future.cancel() }
        }
    }

    /**
     * Suspends until CheckOrderStatusCallback resumes the continuation; nothing else here resumes
     * it.
     */
    override suspend fun checkOrderStatus(request: RequestCheckOrderStatus): ITResponse<ResponseCheckOrderStatus> {
        return suspendCancellableCoroutine { continuation ->
            val future = enqueue(
                Requester("com.tortevan.protocol.business.service.PresentBoxService/checkOrderStatus", mutableMapOf<String, Any?>("request" to request), CheckOrderStatusSuspendType().type),
                CheckOrderStatusCallback(continuation)
            )
            continuation.invokeOnCancellation { future.cancel() }
        }
    }

    /**
     * The result is the whole ITResponse wrapper, not just ResponseGetPresentBoxList.
     */
    override suspend fun getPresentBoxList(request: RequestGetPresentBoxList): ITResponse<ResponseGetPresentBoxList> {
        return suspendCancellableCoroutine { continuation ->
            val future = enqueue(
                Requester("com.tortevan.protocol.business.service.PresentBoxService/getPresentBoxList", mutableMapOf<String, Any?>("request" to request), GetPresentBoxListSuspendType().type),
                GetPresentBoxListCallback(continuation)
            )
            continuation.invokeOnCancellation { future.cancel() }
        }
    }

    /**
     * As with the other suspend calls, the Future is kept only so that cancellation can reach it.
     */
    override suspend fun resetDicePresentBox(request: RequestResetDicePresentBox): ITResponse<ResponseResetDicePresentBox> {
        return suspendCancellableCoroutine { continuation ->
            val future = enqueue(
                Requester("com.tortevan.protocol.business.service.PresentBoxService/resetDicePresentBox", mutableMapOf<String, Any?>("request" to request), ResetDicePresentBoxSuspendType().type),
                ResetDicePresentBoxCallback(continuation)
            )
            continuation.invokeOnCancellation { future.cancel() }
        }
    }

    companion object {
        /**
         * Context is the key into clientMap and may be null, so a null context also gets one
         * shared entry.
         */
        private fun getInstance(context: Context?, fragmentManager: FragmentManager): PresentBoxServiceClient {
            if (clientMap[context] == null) {
                // The first check outside the lock skips locking once a client is stored. The
                // second check inside stops two threads that both saw null from each storing a
                // client.
                synchronized(PresentBoxServiceClient::class) {
                    if (clientMap[context] == null) {
                        // The fragment manager is fixed when the client is first made. Later calls
                        // for the same context return this client even if they pass a different
                        // manager.
                        clientMap[context] = PresentBoxServiceClient(fragmentManager)
                    }
                }
            }
            // Another kind of client stored under the same context gives a new client that is not cached.
            return clientMap[context] as? PresentBoxServiceClient ?: PresentBoxServiceClient(fragmentManager)
        }
        @JvmStatic
        fun with(activity: FragmentActivity): PresentBoxServiceClient {
            // Keyed by the activity itself, so repeat calls from one activity share one client
            // bound to its support fragment manager.
            return getInstance(activity, activity.supportFragmentManager)
        }
        @JvmStatic
        fun with(fragment: Fragment): PresentBoxServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return PresentBoxServiceClient(fragment.childFragmentManager)
        }

    }
}
