/*
 * Exposes eleven ChatService RPC routes as requests queued on this client. Each payload goes into
 * a fresh header map and is wrapped in a Requester with the route string and a type for that form,
 * then handed to enqueue. Callback forms return the Future from enqueue straight to the caller.
 * Suspend forms run the same enqueue inside a cancellable coroutine and cancel that Future if the
 * coroutine is cancelled. Activity lookups reuse a client cached by context, while fragment
 * lookups build a new one each time.
 */
package com.garnedex.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Client for ChatService. Every RPC sends reqData as the only "reqData" header to route
 * com.garnedex.service.ChatService/<method> and expects an ITResponse<ByteArray>. Each RPC comes in
 * a callback form that returns a Future and in a suspend form.
 */
class ChatServiceClient : ChatService, ITClient {

    companion object {
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): ChatServiceClient {
            BlockTracer2.enter(46860)
            // The activity itself is the cache key, and its support fragment manager is used only
            // if a client has to be built. A cached client keeps the manager it was first built
            // with, so a later call for the same activity always gets that older instance.
            val instance = getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
            BlockTracer2.exit(46860)
            return instance
        }

        /**
         * Builds a new client on each call, bound to the fragment's own child manager; fragments do
         * not share the clients cached for activities.
         */
        @JvmStatic
        fun with(fragment: Fragment): ChatServiceClient {
            BlockTracer2.enter(46861)
            val instance = ChatServiceClient(fragment.childFragmentManager)
            BlockTracer2.exit(46861)
            return instance
        }

        // One client per context, created on first use under a class-wide lock.
        private fun getInstance(context: Context?, fragmentManager: FragmentManager): ChatServiceClient {
            BlockTracer2.enter(46862)
            // The unlocked check lets a cache hit skip synchronization. It is repeated inside the
            // lock so that two threads that both saw no entry store only one client: the second
            // thread finds the first one's entry and leaves it in place.
            if (clientMap[context] == null) {
                synchronized(ChatServiceClient::class) {
                    if (clientMap.get(context) == null) {
                        clientMap.set(context, ChatServiceClient(fragmentManager))
                    }
                }
            }
            // The branch above stored a client for this key; an entry of another client type gives a
            // new client that is not cached.
            val instance = clientMap.get(context) as? ChatServiceClient ?: ChatServiceClient(fragmentManager)
            BlockTracer2.exit(46862)
            return instance
        }
    }


    /**
     * The manager may be null; it is passed on unchanged to the supertype constructor.
     */
    constructor(fragmentManager: FragmentManager?) : super(fragmentManager)

    /**
     * Same as passing null to the primary constructor, so the client is bound to no fragment
     * manager.
     */
    constructor() : this(null)

    override fun sendMsg(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        // The traced span covers only building and enqueuing the request, because exit runs before
        // the Future is returned. Whatever callback receives afterwards falls outside it.
        BlockTracer2.enter(48597)
        // A new map per call means concurrent calls never share header state; the caller's array
        // is stored as is, with no copy made here.
        val headers = mutableMapOf<String, ByteArray>()
        headers["reqData"] = reqData
        // This callback form passes SendMsgType's type, while the suspend form below passes
        // SendMsgSuspendType's. Apart from that and the callback object, the two forms build the
        // same Requester.
        val call = enqueue(
            Requester(
                "com.garnedex.service.ChatService/sendMsg",
                headers,
                SendMsgType().type
            ), callback
        )
        BlockTracer2.exit(48597)
        // The returned Future is the caller's only handle for cancelling this request from
        // outside; dropping it leaves no way to cancel the call through this client.
        return call
    }

    override suspend fun sendMsg(
        reqData: ByteArray
    ): ITResponse<ByteArray> {
        // The block runs at once on the calling thread. After it returns, the coroutine stays
        // suspended until the continuation held by SendMsgCallback is resumed or the coroutine is
        // cancelled.
        return suspendCancellableCoroutine { continuation ->
            BlockTracer2.enter(48599)
            val headers = mutableMapOf<String, ByteArray>()
            headers["reqData"] = reqData
            // Resuming the coroutine with a response or an error is left to SendMsgCallback, which
            // is the only code here given the continuation.
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ChatService/sendMsg",
                    headers,
                    SendMsgSuspendType().type
                ), SendMsgCallback(continuation)
            )
            // This handler is registered after enqueue, so it always has a Future to cancel. If
            // the coroutine was already cancelled by this point, the handler runs immediately and
            // the request is still cancelled.
            continuation.invokeOnCancellation {
                BlockTracer2.enter(47728)
                future.cancel()
                BlockTracer2.exit(47728)
            }
            // As in the callback form, this exit marks the end of the enqueue, not the arrival of
            // the response.
            BlockTracer2.exit(48599)
        }
    }


    /**
     * The steps match sendMsg, with the getMsgs route and GetMsgsType. The route string alone
     * selects the server method, so a typo in it is not caught at compile time.
     */
    override fun getMsgs(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(48602)
        val headers = mutableMapOf<String, ByteArray>()
        headers["reqData"] = reqData
        val call = enqueue(
            Requester(
                "com.garnedex.service.ChatService/getMsgs",
                headers,
                GetMsgsType().type
            ), callback
        )
        BlockTracer2.exit(48602)
        return call
    }

    /**
     * This suspend form returns whatever GetMsgsCallback resumes the continuation with. Cancelling
     * the caller's coroutine cancels the enqueued Future rather than waiting for it.
     */
    override suspend fun getMsgs(
        reqData: ByteArray
    ): ITResponse<ByteArray> {
        return suspendCancellableCoroutine { continuation ->
            BlockTracer2.enter(48603)
            val headers = mutableMapOf<String, ByteArray>()
            headers["reqData"] = reqData
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ChatService/getMsgs",
                    headers,
                    GetMsgsSuspendType().type
                ), GetMsgsCallback(continuation)
            )
            // The handler cancels only this call's Future; other requests queued on the same
            // client are untouched.
            continuation.invokeOnCancellation {
                BlockTracer2.enter(47378)
                future.cancel()
                BlockTracer2.exit(47378)
            }
            BlockTracer2.exit(48603)
        }
    }


    /**
     * The getHistoryMsgs route with GetHistoryMsgsType; the payload is sent unchanged under the
     * single reqData key.
     */
    override fun getHistoryMsgs(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(48605)
        val headers = mutableMapOf<String, ByteArray>()
        headers["reqData"] = reqData
        val call = enqueue(
            Requester(
                "com.garnedex.service.ChatService/getHistoryMsgs",
                headers,
                GetHistoryMsgsType().type
            ), callback
        )
        BlockTracer2.exit(48605)
        return call
    }

    /**
     * The continuation is wrapped in GetHistoryMsgsCallback, which is distinct from the callback
     * class used by every other route in this class.
     */
    override suspend fun getHistoryMsgs(
        reqData: ByteArray
    ): ITResponse<ByteArray> {
        return suspendCancellableCoroutine { continuation ->
            BlockTracer2.enter(48607)
            val headers = mutableMapOf<String, ByteArray>()
            headers["reqData"] = reqData
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ChatService/getHistoryMsgs",
                    headers,
                    GetHistoryMsgsSuspendType().type
                ), GetHistoryMsgsCallback(continuation)
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(47287)
                future.cancel()
                BlockTracer2.exit(47287)
            }
            BlockTracer2.exit(48607)
        }
    }


    /**
     * The deleteMessage route with DeleteMessageType. No local state changes here, so calling it
     * twice enqueues two independent requests.
     */
    override fun deleteMessage(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(48608)
        val headers = mutableMapOf<String, ByteArray>()
        headers["reqData"] = reqData
        val call = enqueue(
            Requester(
                "com.garnedex.service.ChatService/deleteMessage",
                headers,
                DeleteMessageType().type
            ), callback
        )
        BlockTracer2.exit(48608)
        return call
    }

    /**
     * The suspend form of deleteMessage; once cancelled, the coroutine ends with cancellation even
     * if the server has already received the request.
     */
    override suspend fun deleteMessage(
        reqData: ByteArray
    ): ITResponse<ByteArray> {
        return suspendCancellableCoroutine { continuation ->
            BlockTracer2.enter(48609)
            val headers = mutableMapOf<String, ByteArray>()
            headers["reqData"] = reqData
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ChatService/deleteMessage",
                    headers,
                    DeleteMessageSuspendType().type
                ), DeleteMessageCallback(continuation)
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(46954)
                future.cancel()
                BlockTracer2.exit(46954)
            }
            BlockTracer2.exit(48609)
        }
    }


    /**
     * The clearMessage route with ClearMessageType, built the same way as every other callback
     * form here.
     */
    override fun clearMessage(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(48610)
        val headers = mutableMapOf<String, ByteArray>()
        headers["reqData"] = reqData
        val call = enqueue(
            Requester(
                "com.garnedex.service.ChatService/clearMessage",
                headers,
                ClearMessageType().type
            ), callback
        )
        BlockTracer2.exit(48610)
        return call
    }

    /**
     * The suspend form of clearMessage pairs ClearMessageSuspendType with ClearMessageCallback; a
     * mismatched pair would hand the callback a type meant for another route.
     */
    override suspend fun clearMessage(
        reqData: ByteArray
    ): ITResponse<ByteArray> {
        return suspendCancellableCoroutine { continuation ->
            BlockTracer2.enter(48611)
            val headers = mutableMapOf<String, ByteArray>()
            headers["reqData"] = reqData
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ChatService/clearMessage",
                    headers,
                    ClearMessageSuspendType().type
                ), ClearMessageCallback(continuation)
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(46895)
                future.cancel()
                BlockTracer2.exit(46895)
            }
            BlockTracer2.exit(48611)
        }
    }


    /**
     * The recallMessage route with RecallMessageType; the Future it returns is what callers
     * cancel.
     */
    override fun recallMessage(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(48612)
        val headers = mutableMapOf<String, ByteArray>()
        headers["reqData"] = reqData
        val call = enqueue(
            Requester(
                "com.garnedex.service.ChatService/recallMessage",
                headers,
                RecallMessageType().type
            ), callback
        )
        BlockTracer2.exit(48612)
        return call
    }

    /**
     * The suspend form of recallMessage; the trace ids for the method body and for the
     * cancellation handler differ, so the two show up as separate blocks.
     */
    override suspend fun recallMessage(
        reqData: ByteArray
    ): ITResponse<ByteArray> {
        return suspendCancellableCoroutine { continuation ->
            BlockTracer2.enter(48613)
            val headers = mutableMapOf<String, ByteArray>()
            headers["reqData"] = reqData
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ChatService/recallMessage",
                    headers,
                    RecallMessageSuspendType().type
                ), RecallMessageCallback(continuation)
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(47667)
                future.cancel()
                BlockTracer2.exit(47667)
            }
            BlockTracer2.exit(48613)
        }
    }


    /**
     * The editMsgContent route with EditMsgContentType; the edit payload travels only in reqData.
     */
    override fun editMsgContent(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(48614)
        val headers = mutableMapOf<String, ByteArray>()
        headers["reqData"] = reqData
        val call = enqueue(
            Requester(
                "com.garnedex.service.ChatService/editMsgContent",
                headers,
                EditMsgContentType().type
            ), callback
        )
        BlockTracer2.exit(48614)
        return call
    }

    /**
     * The suspend form of editMsgContent resumes through EditMsgContentCallback.
     */
    override suspend fun editMsgContent(
        reqData: ByteArray
    ): ITResponse<ByteArray> {
        return suspendCancellableCoroutine { continuation ->
            BlockTracer2.enter(48615)
            val headers = mutableMapOf<String, ByteArray>()
            headers["reqData"] = reqData
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ChatService/editMsgContent",
                    headers,
                    EditMsgContentSuspendType().type
                ), EditMsgContentCallback(continuation)
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(47067)
                future.cancel()
                BlockTracer2.exit(47067)
            }
            BlockTracer2.exit(48615)
        }
    }


    /**
     * The getRangeHistory route with GetRangeHistoryType; any range bounds must already be encoded
     * in reqData, since no other header is added.
     */
    override fun getRangeHistory(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(48616)
        val headers = mutableMapOf<String, ByteArray>()
        headers["reqData"] = reqData
        val call = enqueue(
            Requester(
                "com.garnedex.service.ChatService/getRangeHistory",
                headers,
                GetRangeHistoryType().type
            ), callback
        )
        BlockTracer2.exit(48616)
        return call
    }

    /**
     * The suspend form of getRangeHistory; as in every suspend form here, nothing is retried after
     * a cancel.
     */
    override suspend fun getRangeHistory(
        reqData: ByteArray
    ): ITResponse<ByteArray> {
        return suspendCancellableCoroutine { continuation ->
            BlockTracer2.enter(48618)
            val headers = mutableMapOf<String, ByteArray>()
            headers["reqData"] = reqData
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ChatService/getRangeHistory",
                    headers,
                    GetRangeHistorySuspendType().type
                ), GetRangeHistoryCallback(continuation)
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(47509)
                future.cancel()
                BlockTracer2.exit(47509)
            }
            BlockTracer2.exit(48618)
        }
    }


    /**
     * The getGroupHistory route with GetGroupHistoryType.
     */
    override fun getGroupHistory(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(48620)
        val headers = mutableMapOf<String, ByteArray>()
        headers["reqData"] = reqData
        val call = enqueue(
            Requester(
                "com.garnedex.service.ChatService/getGroupHistory",
                headers,
                GetGroupHistoryType().type
            ), callback
        )
        BlockTracer2.exit(48620)
        return call
    }

    /**
     * The suspend form of getGroupHistory resumes through GetGroupHistoryCallback.
     */
    override suspend fun getGroupHistory(
        reqData: ByteArray
    ): ITResponse<ByteArray> {
        return suspendCancellableCoroutine { continuation ->
            BlockTracer2.enter(48622)
            val headers = mutableMapOf<String, ByteArray>()
            headers["reqData"] = reqData
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ChatService/getGroupHistory",
                    headers,
                    GetGroupHistorySuspendType().type
                ), GetGroupHistoryCallback(continuation)
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(47198)
                future.cancel()
                BlockTracer2.exit(47198)
            }
            BlockTracer2.exit(48622)
        }
    }


    /**
     * The syncGroupTimeline route with SyncGroupTimelineType; each call sends the full payload,
     * and this client keeps no sync position between calls.
     */
    override fun syncGroupTimeline(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(48624)
        val headers = mutableMapOf<String, ByteArray>()
        headers["reqData"] = reqData
        val call = enqueue(
            Requester(
                "com.garnedex.service.ChatService/syncGroupTimeline",
                headers,
                SyncGroupTimelineType().type
            ), callback
        )
        BlockTracer2.exit(48624)
        return call
    }

    /**
     * The suspend form of syncGroupTimeline; callers that sync in a loop get one coroutine
     * suspension per request.
     */
    override suspend fun syncGroupTimeline(
        reqData: ByteArray
    ): ITResponse<ByteArray> {
        return suspendCancellableCoroutine { continuation ->
            BlockTracer2.enter(48626)
            val headers = mutableMapOf<String, ByteArray>()
            headers["reqData"] = reqData
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ChatService/syncGroupTimeline",
                    headers,
                    SyncGroupTimelineSuspendType().type
                ), SyncGroupTimelineCallback(continuation)
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(47821)
                future.cancel()
                BlockTracer2.exit(47821)
            }
            BlockTracer2.exit(48626)
        }
    }


    /**
     * The queryMessages route with QueryMessagesType, the last of the eleven routes in this
     * client.
     */
    override fun queryMessages(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(48627)
        val headers = mutableMapOf<String, ByteArray>()
        headers["reqData"] = reqData
        val call = enqueue(
            Requester(
                "com.garnedex.service.ChatService/queryMessages",
                headers,
                QueryMessagesType().type
            ), callback
        )
        BlockTracer2.exit(48627)
        return call
    }

    /**
     * The suspend form of queryMessages resumes through QueryMessagesCallback.
     */
    override suspend fun queryMessages(
        reqData: ByteArray
    ): ITResponse<ByteArray> {
        return suspendCancellableCoroutine { continuation ->
            BlockTracer2.enter(48628)
            val headers = mutableMapOf<String, ByteArray>()
            headers["reqData"] = reqData
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ChatService/queryMessages",
                    headers,
                    QueryMessagesSuspendType().type
                ), QueryMessagesCallback(continuation)
            )
            // As in the other suspend forms, cancellation is forwarded to the Future only; this
            // client holds no other state to undo.
            continuation.invokeOnCancellation {
                BlockTracer2.enter(47548)
                future.cancel()
                BlockTracer2.exit(47548)
            }
            BlockTracer2.exit(48628)
        }
    }


}
