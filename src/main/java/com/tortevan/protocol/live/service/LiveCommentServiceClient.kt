/*
 * Exposes four live-comment remote calls (delete, latest, quick-reply and send), each in two
 * forms. The callback form builds a one-entry parameter map, captures the full generic response
 * type, wraps both with a service/method path in a Requester, and hands it to the inherited
 * enqueue, returning the Future it gives back. The suspend form makes the same request but bridges
 * the callback into a cancellable coroutine, turning failures into a response object instead of a
 * thrown exception. Instances come from the companion, which caches one per activity but builds a
 * fresh one per fragment.
 */
package com.tortevan.protocol.live.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.live.request.RequestDeleteLiveComment
import com.tortevan.protocol.live.request.RequestGetLiveLatestComments
import com.tortevan.protocol.live.request.RequestGetQuickReplyComments
import com.tortevan.protocol.live.request.RequestSendLiveComment
import com.tortevan.protocol.live.response.ResponseDeleteLiveComment
import com.tortevan.protocol.live.response.ResponseGetLiveLatestComments
import com.tortevan.protocol.live.response.ResponseGetQuickReplyComments
import com.tortevan.protocol.live.response.ResponseSendLiveComment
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
 * The fragment manager is only passed up to ITClient; this class keeps no state of its own, so
 * every call below depends only on its arguments and the inherited enqueue.
 */
class LiveCommentServiceClient(fragmentManager: FragmentManager?) : ITClient(fragmentManager), LiveCommentService {

    /**
     * Builds a client with no fragment manager, for callers that have neither an activity nor a
     * fragment to bind to.
     */
    constructor() : this(null)

    /**
     * The returned Future is the caller's handle for cancelling this request; the callback
     * receives either the decoded response or the exception.
     */
    override fun deleteLiveComments(
        request: RequestDeleteLiveComment,
        callback: MethodCallback<ITResponse<ResponseDeleteLiveComment>>
    ): Future {
        // The key "request" names the single argument in the remote call, so it must stay in step
        // with the service definition; the insertion-ordered map keeps argument order stable if
        // more are added.
        val parameters = LinkedHashMap<String, Any>()
        parameters["request"] = request
        // The anonymous TypeToken subclass keeps the full generic type, ITResponse of
        // ResponseDeleteLiveComment, at runtime despite erasure, so Gson can decode the body into
        // the right payload class.
        val type = object : TypeToken<ITResponse<ResponseDeleteLiveComment>>() {}.type
        // The path string is the interface name plus a slash plus the method name; a typo here
        // sends the call to a different or unknown remote method.
        return this.enqueue(Requester("com.tortevan.protocol.live.service.LiveCommentService/deleteLiveComments", parameters, type), callback)
    }

    /**
     * Same request shape as the delete call, differing only in request type, response type and
     * method path.
     */
    override fun getLiveLatestComments(
        request: RequestGetLiveLatestComments,
        callback: MethodCallback<ITResponse<ResponseGetLiveLatestComments>>
    ): Future {
        val parameters = LinkedHashMap<String, Any>()
        parameters["request"] = request
        val type = object : TypeToken<ITResponse<ResponseGetLiveLatestComments>>() {}.type
        return this.enqueue(Requester("com.tortevan.protocol.live.service.LiveCommentService/getLiveLatestComments", parameters, type), callback)
    }

    /**
     * Same pattern again, for quick-reply comments.
     */
    override fun getQuickReplyComments(
        request: RequestGetQuickReplyComments,
        callback: MethodCallback<ITResponse<ResponseGetQuickReplyComments>>
    ): Future {
        val parameters = LinkedHashMap<String, Any>()
        parameters["request"] = request
        val type = object : TypeToken<ITResponse<ResponseGetQuickReplyComments>>() {}.type
        return this.enqueue(Requester("com.tortevan.protocol.live.service.LiveCommentService/getQuickReplyComments", parameters, type), callback)
    }

    /**
     * Same pattern again, for sending a comment.
     */
    override fun sendLiveComment(
        request: RequestSendLiveComment,
        callback: MethodCallback<ITResponse<ResponseSendLiveComment>>
    ): Future {
        val parameters = LinkedHashMap<String, Any>()
        parameters["request"] = request
        val type = object : TypeToken<ITResponse<ResponseSendLiveComment>>() {}.type
        return this.enqueue(Requester("com.tortevan.protocol.live.service.LiveCommentService/sendLiveComment", parameters, type), callback)
    }

    /**
     * Suspends until the request finishes and never throws for request failures; the caller tells
     * success from failure only by the returned code and msg.
     */
    override suspend fun deleteLiveComments(request: RequestDeleteLiveComment): ITResponse<ResponseDeleteLiveComment> =
        suspendCancellableCoroutine { continuation ->
            val parameters = LinkedHashMap<String, Any>()
            parameters["request"] = request
            val type = object : TypeToken<ITResponse<ResponseDeleteLiveComment>>() {}.type
            val future = this.enqueue(
                Requester("com.tortevan.protocol.live.service.LiveCommentService/deleteLiveComments", parameters, type),
                object : MethodCallback<ITResponse<ResponseDeleteLiveComment>> {
                    override fun onSuccess(result: ITResponse<ResponseDeleteLiveComment>) {
                        // Skips the resume once the coroutine is no longer active, so a result
                        // arriving after cancellation is dropped rather than delivered to a caller
                        // that has gone away.
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    override fun onError(e: Exception) {
                        // Errors are delivered as a response carrying the error code and message
                        val response = ITResponse<ResponseDeleteLiveComment>()
                        // Only ITException carries a server-side code; any other exception, such
                        // as an I/O failure, is reported as code -1, and msg may be null if the
                        // exception had no message.
                        response.code = if (e is ITException) e.code else -1
                        response.msg = e.message
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }
                })
            // Ties coroutine cancellation to the network call, so cancelling the caller's scope
            // also cancels the queued request through its Future.
            continuation.invokeOnCancellation { future.cancel() }
        }

    /**
     * Mirrors the suspend delete call for latest comments, including the -1 code for
     * non-ITException failures.
     */
    override suspend fun getLiveLatestComments(request: RequestGetLiveLatestComments): ITResponse<ResponseGetLiveLatestComments> =
        suspendCancellableCoroutine { continuation ->
            val parameters = LinkedHashMap<String, Any>()
            parameters["request"] = request
            val type = object : TypeToken<ITResponse<ResponseGetLiveLatestComments>>() {}.type
            val future = this.enqueue(
                Requester("com.tortevan.protocol.live.service.LiveCommentService/getLiveLatestComments", parameters, type),
                object : MethodCallback<ITResponse<ResponseGetLiveLatestComments>> {
                    override fun onSuccess(result: ITResponse<ResponseGetLiveLatestComments>) {
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    // Builds an empty response carrying only the error fields, so callers must
                    // check the code before reading the payload.
                    override fun onError(e: Exception) {
                        val response = ITResponse<ResponseGetLiveLatestComments>()
                        response.code = if (e is ITException) e.code else -1
                        response.msg = e.message
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }
                })
            // Without this hook, a cancelled coroutine would leave the request running to
            // completion in the background.
            continuation.invokeOnCancellation { future.cancel() }
        }

    /**
     * Suspend form for quick-reply comments, with the same error-to-response mapping.
     */
    override suspend fun getQuickReplyComments(request: RequestGetQuickReplyComments): ITResponse<ResponseGetQuickReplyComments> =
        suspendCancellableCoroutine { continuation ->
            val parameters = LinkedHashMap<String, Any>()
            parameters["request"] = request
            val type = object : TypeToken<ITResponse<ResponseGetQuickReplyComments>>() {}.type
            val future = this.enqueue(
                Requester("com.tortevan.protocol.live.service.LiveCommentService/getQuickReplyComments", parameters, type),
                object : MethodCallback<ITResponse<ResponseGetQuickReplyComments>> {
                    override fun onSuccess(result: ITResponse<ResponseGetQuickReplyComments>) {
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    override fun onError(e: Exception) {
                        val response = ITResponse<ResponseGetQuickReplyComments>()
                        response.code = if (e is ITException) e.code else -1
                        response.msg = e.message
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }
                })
            continuation.invokeOnCancellation { future.cancel() }
        }

    /**
     * Suspend form for sending a comment; a failed send still returns normally, with the error in
     * code and msg.
     */
    override suspend fun sendLiveComment(request: RequestSendLiveComment): ITResponse<ResponseSendLiveComment> =
        suspendCancellableCoroutine { continuation ->
            val parameters = LinkedHashMap<String, Any>()
            parameters["request"] = request
            val type = object : TypeToken<ITResponse<ResponseSendLiveComment>>() {}.type
            val future = this.enqueue(
                Requester("com.tortevan.protocol.live.service.LiveCommentService/sendLiveComment", parameters, type),
                object : MethodCallback<ITResponse<ResponseSendLiveComment>> {
                    override fun onSuccess(result: ITResponse<ResponseSendLiveComment>) {
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    override fun onError(e: Exception) {
                        val response = ITResponse<ResponseSendLiveComment>()
                        response.code = if (e is ITException) e.code else -1
                        response.msg = e.message
                        if (continuation.isActive) {
                            continuation.resume(response)
                        }
                    }
                })
            continuation.invokeOnCancellation { future.cancel() }
        }

    /**
     * Factory methods for callers; the private getInstance is reached only through the activity
     * overload.
     */
    companion object {

        // One client per context, cached in the shared client map
        private fun getInstance(context: Context?, fragmentManager: FragmentManager): LiveCommentServiceClient {
            // The first check skips the lock on the common path where a client is already cached
            // for this context.
            if (clientMap[context] == null) {
                // The lock and the second check stop two threads that both saw no entry from each
                // creating and storing a client.
                synchronized(LiveCommentServiceClient::class) {
                    if (clientMap[context] == null) {
                        // The first call for a context sets the fragment manager that all later
                        // callers with that context share.
                        clientMap[context] = LiveCommentServiceClient(fragmentManager)
                    }
                }
            }
            // If the cached entry for this context is not a LiveCommentServiceClient, every call
            // returns a new client that is never stored.
            return clientMap[context] as? LiveCommentServiceClient ?: LiveCommentServiceClient(fragmentManager)
        }

        /**
         * Caches one client for each activity and binds it to the activity's support fragment
         * manager.
         */
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): LiveCommentServiceClient {
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        /**
         * The fragment's own context is not used as a cache key, so repeated calls with the same
         * fragment each get a new instance.
         */
        @JvmStatic
        fun with(fragment: Fragment): LiveCommentServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return LiveCommentServiceClient(fragment.childFragmentManager)
        }
    }
}
