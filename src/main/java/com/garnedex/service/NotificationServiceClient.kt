/*
 * Exposes the remote NotificationService updateToken call through the ITClient request queue, both
 * as a callback method returning a Future and as a suspend function. An activity's client is
 * cached per context, while a fragment always gets a new client bound to its child fragment
 * manager. The suspend path adapts queue callbacks to a cancellable coroutine through
 * UpdateTokenCallback.
 */
package com.garnedex.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.reflect.TypeToken
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class NotificationServiceClient(fragmentManager: FragmentManager?) : ITClient(fragmentManager), NotificationService {

    /**
     * The no-argument form passes a null fragment manager to ITClient.
     */
    constructor() : this(null)

    companion object {

        /**
         * 根据activity获取client
         */
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): NotificationServiceClient {
            BlockTracer2.enter(51192)
            val fragmentManager = fragmentActivity.supportFragmentManager
            // The activity serves as the lookup key, so repeated calls for one activity reuse one
            // client.
            var ins = getInstance(fragmentActivity, fragmentManager)
            BlockTracer2.exit(51192)
            return ins
        }

        /**
         * 根据fragment获取client
         */
        @JvmStatic
        fun with(fragment: Fragment): NotificationServiceClient {
            BlockTracer2.enter(51193)
            val fragmentManager = fragment.childFragmentManager
            // Not cached: each call builds a fresh client on the fragment's child manager.
            var ins = NotificationServiceClient(fragmentManager)
            BlockTracer2.exit(51193)
            return ins
        }

        private fun getInstance(context: Context?, fragmentManager: FragmentManager?): NotificationServiceClient {
            BlockTracer2.enter(51194)
            // Double-checked locking: the unlocked check skips the lock once an entry exists, and
            // the recheck under the class lock stops two threads from both inserting.
            if (clientMap[context] == null) {
                synchronized(NotificationServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = NotificationServiceClient(fragmentManager)
                    }
                }
            }
            // If the stored entry is not a NotificationServiceClient, a new uncached client is
            // returned instead.
            val client = clientMap[context] as? NotificationServiceClient ?: NotificationServiceClient(fragmentManager)
            BlockTracer2.exit(51194)
            return client
        }
    }

    /**
     * Resumes the waiting coroutine with a response in both outcomes, so errors never throw here
     * and callers read failures from code and msg.
     */
    private class UpdateTokenCallback(private val continuation: CancellableContinuation<ITResponse<ByteArray>>) : MethodCallback<ITResponse<ByteArray>> {
        override fun onSuccess(result: ITResponse<ByteArray>) {
            BlockTracer2.enter(51235)
            resume(result)
            BlockTracer2.exit(51235)
        }

        override fun onError(e: Exception) {
            BlockTracer2.enter(51236)
            val iTResponse = ITResponse<ByteArray>()
            // An ITException keeps its own code; any other exception is reported as -1.
            iTResponse.code = if (e is ITException) e.code else -1
            iTResponse.msg = e.message
            // Skipped when the coroutine was cancelled or already resumed, since resuming it a
            // second time would throw.
            if (continuation.isActive) {
                continuation.resume(iTResponse)
            }
            BlockTracer2.exit(51236)
        }

        private fun resume(iTResponse: ITResponse<ByteArray>) {
            BlockTracer2.enter(51234)
            if (continuation.isActive) {
                continuation.resume(iTResponse)
            }
            BlockTracer2.exit(51234)
        }
    }

    override fun updateToken(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future {
        BlockTracer2.enter(51270)
        var parameters: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        parameters["reqData"] = reqData
        // The TypeToken's type tells the response parser to build an ITResponse<ByteArray>.
        val future = enqueue(Requester("com.garnedex.service.NotificationService/updateToken", parameters, UpdateTokenType().type), callback)
        BlockTracer2.exit(51270)
        return future
    }

    override suspend fun updateToken(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(51271)
        return suspendCancellableCoroutine<ITResponse<ByteArray>> { cancellableContinuation ->
            val parameters: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
            parameters["reqData"] = reqData
            val future = enqueue(Requester("com.garnedex.service.NotificationService/updateToken", parameters, UpdateTokenSuspendType().type), UpdateTokenCallback(cancellableContinuation))
            // Forwards coroutine cancellation to the queued request through its Future.
            cancellableContinuation.invokeOnCancellation { future.cancel() }
            BlockTracer2.exit(51271)
        }
    }

    /**
     * Subclassing TypeToken keeps the generic argument available at runtime despite erasure.
     */
    private class UpdateTokenType : TypeToken<ITResponse<ByteArray>>()

    private class UpdateTokenSuspendType : TypeToken<ITResponse<ByteArray>>()
}
