/*
 * Client-side stubs for five chat-room remote calls, each offered twice: as a callback method that
 * returns the Future from the inherited enqueue, and as a suspend method that waits for the reply.
 * Both forms put the caller's byte payload into a one-entry parameter map, name the remote method
 * as the service's qualified name plus a slash and the method name, and pass a Requester carrying
 * that path, the map and the ITResponse<ByteArray> type to enqueue. The suspend forms wrap enqueue
 * in a cancellable coroutine, turn each reported error into an ITResponse carrying a code instead
 * of throwing, and cancel the Future if the coroutine is cancelled. The companion object hands out
 * one cached client per activity and a new client on each fragment call.
 */
package com.garnedex.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.reflect.TypeToken
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The primary constructor passes the manager straight to ITClient and accepts null; with() below
 * is the usual way to get an instance.
 */
class ChatRoomServiceClient(fragmentManager: FragmentManager?) : ITClient(fragmentManager), ChatRoomService {
    /**
     * Builds a client with a null FragmentManager; neither with() overload goes through this path.
     */
    constructor() : this(null)

    override fun getChatroomHistoryMsgs(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future {
        // enter and exit bracket the method with the same id. Any new return path must call exit with that
        // id before leaving.
        BlockTracer2.enter(46799)
        // The payload travels under the single key "reqData", the same key every method here uses;
        // the array reference is stored as given, with no copy or size check, so an empty array
        // goes out empty.
        val requestParams = mutableMapOf<String, Any?>()
        requestParams.put("reqData", reqData)
        // An anonymous TypeToken subclass keeps the full generic type ITResponse<ByteArray> at
        // runtime, which a plain class literal would lose to erasure, and that Type is handed to
        // the Requester with the parameters.
        val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
        // The path is a literal string, so renaming this Kotlin method leaves the request's method
        // path unchanged.
        val requester = Requester("com.garnedex.service.ChatRoomService/getChatroomHistoryMsgs", requestParams, type)
        // The callback goes to enqueue unchanged, and the Future it returns is handed back so the
        // caller can cancel the call.
        val future = enqueue(requester, callback)
        BlockTracer2.exit(46799)
        return future
    }

    /**
     * Same steps as getChatroomHistoryMsgs above; only the path string and the tracer id differ.
     */
    override fun getChatroomMsgs(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future {
        BlockTracer2.enter(46795)
        val requestParams = mutableMapOf<String, Any?>()
        requestParams.put("reqData", reqData)
        val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
        val requester = Requester("com.garnedex.service.ChatRoomService/getChatroomMsgs", requestParams, type)
        val future = enqueue(requester, callback)
        BlockTracer2.exit(46795)
        return future
    }

    /**
     * Same flow again; the range parameters, if any, must already be encoded in reqData, since no
     * other parameter is added to the map.
     */
    override fun getChatroomRangeHistory(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future {
        BlockTracer2.enter(46803)
        val requestParams = mutableMapOf<String, Any?>()
        requestParams.put("reqData", reqData)
        val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
        val requester = Requester("com.garnedex.service.ChatRoomService/getChatroomRangeHistory", requestParams, type)
        val future = enqueue(requester, callback)
        BlockTracer2.exit(46803)
        return future
    }

    /**
     * joinChatRoom and quitChatRoom send identical one-key maps, so only the path string tells the
     * two requests apart.
     */
    override fun joinChatRoom(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future {
        BlockTracer2.enter(46787)
        val requestParams = mutableMapOf<String, Any?>()
        requestParams.put("reqData", reqData)
        val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
        val requester = Requester("com.garnedex.service.ChatRoomService/joinChatRoom", requestParams, type)
        val future = enqueue(requester, callback)
        BlockTracer2.exit(46787)
        return future
    }

    override fun quitChatRoom(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future {
        BlockTracer2.enter(46791)
        val requestParams = mutableMapOf<String, Any?>()
        requestParams.put("reqData", reqData)
        val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
        val requester = Requester("com.garnedex.service.ChatRoomService/quitChatRoom", requestParams, type)
        val future = enqueue(requester, callback)
        BlockTracer2.exit(46791)
        return future
    }

    /**
     * The suspend form returns only once the call settles and does not throw for a failed call, so
     * the caller must check the response code to tell failure from success; cancelling the
     * coroutine makes it throw CancellationException instead.
     */
    override suspend fun getChatroomHistoryMsgs(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(46801)
        val itResponse: ITResponse<ByteArray> = suspendCancellableCoroutine { cont ->
            val requestParams = mutableMapOf<String, Any?>()
            requestParams.put("reqData", reqData)
            val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
            val requester = Requester("com.garnedex.service.ChatRoomService/getChatroomHistoryMsgs", requestParams, type)
            // The request is built and queued inside the suspend block so that the Future exists
            // before the cancellation handler that needs it is registered below.
            val future = enqueue(requester, object : MethodCallback<ITResponse<ByteArray>> {
                override fun onSuccess(result: ITResponse<ByteArray>) {
                    BlockTracer2.enter(45351)
                    // isActive turns false once the continuation has been resumed or cancelled, so
                    // a callback that arrives after cancellation, or a second callback, is dropped
                    // instead of resuming a second time.
                    if (cont.isActive) {
                        cont.resume(result)
                    }
                    BlockTracer2.exit(45351)
                }

                override fun onError(e: Exception) {
                    BlockTracer2.enter(45353)
                    // A failure becomes a response: an ITException keeps its own code, any other
                    // exception gets -1, and msg takes the exception's message, which may be null;
                    // a plain exception with message "timeout" resumes with code -1 and msg
                    // "timeout".
                    val response = ITResponse<ByteArray>()
                    response.code = if (e is ITException) e.code else -1
                    response.msg = e.message
                    if (cont.isActive) {
                        cont.resume(response)
                    }
                    BlockTracer2.exit(45353)
                }
            })
            // On cancellation the pending call's Future is cancelled, so the request is not left
            // running for a coroutine that no longer waits for it.
            cont.invokeOnCancellation {
                BlockTracer2.enter(45222)
                future.cancel()
                BlockTracer2.exit(45222)
            }
        }
        BlockTracer2.exit(46801)
        return itResponse
    }

    /**
     * Suspend form of getChatroomMsgs, with the same resume, error and cancellation handling as
     * the suspend getChatroomHistoryMsgs.
     */
    override suspend fun getChatroomMsgs(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(46797)
        val itResponse: ITResponse<ByteArray> = suspendCancellableCoroutine { cont ->
            val requestParams = mutableMapOf<String, Any?>()
            requestParams.put("reqData", reqData)
            val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
            val requester = Requester("com.garnedex.service.ChatRoomService/getChatroomMsgs", requestParams, type)
            val future = enqueue(requester, object : MethodCallback<ITResponse<ByteArray>> {
                override fun onSuccess(result: ITResponse<ByteArray>) {
                    BlockTracer2.enter(45522)
                    if (cont.isActive) {
                        cont.resume(result)
                    }
                    BlockTracer2.exit(45522)
                }

                override fun onError(e: Exception) {
                    BlockTracer2.enter(45524)
                    val response = ITResponse<ByteArray>()
                    // Same error mapping as above: an ITException keeps its code, anything else
                    // becomes -1.
                    response.code = if (e is ITException) e.code else -1
                    response.msg = e.message
                    if (cont.isActive) {
                        cont.resume(response)
                    }
                    BlockTracer2.exit(45524)
                }
            })
            cont.invokeOnCancellation {
                BlockTracer2.enter(45517)
                future.cancel()
                BlockTracer2.exit(45517)
            }
        }
        BlockTracer2.exit(46797)
        return itResponse
    }

    /**
     * Suspend form of getChatroomRangeHistory; like the others, errors come back as a response
     * with a code, not as an exception.
     */
    override suspend fun getChatroomRangeHistory(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(46804)
        val itResponse: ITResponse<ByteArray> = suspendCancellableCoroutine { cont ->
            val requestParams = mutableMapOf<String, Any?>()
            requestParams.put("reqData", reqData)
            val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
            val requester = Requester("com.garnedex.service.ChatRoomService/getChatroomRangeHistory", requestParams, type)
            val future = enqueue(requester, object : MethodCallback<ITResponse<ByteArray>> {
                override fun onSuccess(result: ITResponse<ByteArray>) {
                    BlockTracer2.enter(45557)
                    if (cont.isActive) {
                        cont.resume(result)
                    }
                    BlockTracer2.exit(45557)
                }

                override fun onError(e: Exception) {
                    BlockTracer2.enter(45559)
                    val response = ITResponse<ByteArray>()
                    response.code = if (e is ITException) e.code else -1
                    response.msg = e.message
                    if (cont.isActive) {
                        cont.resume(response)
                    }
                    BlockTracer2.exit(45559)
                }
            })
            cont.invokeOnCancellation {
                BlockTracer2.enter(45547)
                future.cancel()
                BlockTracer2.exit(45547)
            }
        }
        BlockTracer2.exit(46804)
        return itResponse
    }

    /**
     * Suspend form of joinChatRoom, built the same way as the other suspend methods.
     */
    override suspend fun joinChatRoom(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(46789)
        val itResponse: ITResponse<ByteArray> = suspendCancellableCoroutine { cont ->
            val requestParams = mutableMapOf<String, Any?>()
            requestParams.put("reqData", reqData)
            val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
            val requester = Requester("com.garnedex.service.ChatRoomService/joinChatRoom", requestParams, type)
            val future = enqueue(requester, object : MethodCallback<ITResponse<ByteArray>> {
                override fun onSuccess(result: ITResponse<ByteArray>) {
                    BlockTracer2.enter(45829)
                    if (cont.isActive) {
                        cont.resume(result)
                    }
                    BlockTracer2.exit(45829)
                }

                override fun onError(e: Exception) {
                    BlockTracer2.enter(45831)
                    val response = ITResponse<ByteArray>()
                    response.code = if (e is ITException) e.code else -1
                    response.msg = e.message
                    if (cont.isActive) {
                        cont.resume(response)
                    }
                    BlockTracer2.exit(45831)
                }
            })
            cont.invokeOnCancellation {
                BlockTracer2.enter(45617)
                future.cancel()
                BlockTracer2.exit(45617)
            }
        }
        BlockTracer2.exit(46789)
        return itResponse
    }

    /**
     * Suspend form of quitChatRoom; a failed quit shows up only through the returned response's
     * code.
     */
    override suspend fun quitChatRoom(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(46793)
        val itResponse: ITResponse<ByteArray> = suspendCancellableCoroutine { cont ->
            val requestParams = mutableMapOf<String, Any?>()
            requestParams.put("reqData", reqData)
            val type = object : TypeToken<ITResponse<ByteArray>>() {}.type
            val requester = Requester("com.garnedex.service.ChatRoomService/quitChatRoom", requestParams, type)
            val future = enqueue(requester, object : MethodCallback<ITResponse<ByteArray>> {
                override fun onSuccess(result: ITResponse<ByteArray>) {
                    BlockTracer2.enter(46039)
                    if (cont.isActive) {
                        cont.resume(result)
                    }
                    BlockTracer2.exit(46039)
                }

                override fun onError(e: Exception) {
                    BlockTracer2.enter(46041)
                    val response = ITResponse<ByteArray>()
                    response.code = if (e is ITException) e.code else -1
                    response.msg = e.message
                    if (cont.isActive) {
                        cont.resume(response)
                    }
                    BlockTracer2.exit(46041)
                }
            })
            cont.invokeOnCancellation {
                BlockTracer2.enter(45974)
                future.cancel()
                BlockTracer2.exit(45974)
            }
        }
        BlockTracer2.exit(46793)
        return itResponse
    }

    companion object {
        // One client per context, created lazily under a class-level lock.
        private fun getInstance(context: Context?, fragmentManager: FragmentManager): ChatRoomServiceClient {
            BlockTracer2.enter(45184)
            // The first check runs without the lock so that a cached client is returned without
            // synchronizing; the second check under the lock stops two threads that both saw null
            // from each creating and storing a client.
            if (clientMap[context] == null) {
                synchronized(ChatRoomServiceClient::class) {
                    if (clientMap[context] == null) {
                        // The manager is used only on first creation, so later calls for the same
                        // context get the cached client bound to the first manager, whatever
                        // manager they pass.
                        clientMap.put(context, ChatRoomServiceClient(fragmentManager))
                    }
                }
            }
            // If the entry under this context is not a ChatRoomServiceClient, a new client is
            // built and returned without being cached, so each such call gets a different
            // instance.
            val client = clientMap[context] as? ChatRoomServiceClient ?: ChatRoomServiceClient(fragmentManager)
            BlockTracer2.exit(45184)
            return client
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): ChatRoomServiceClient {
            BlockTracer2.enter(45182)
            // The activity itself is the cache key, so every caller passing the same activity gets
            // the one client built with that activity's support fragment manager.
            val fragmentManager = fragmentActivity.getSupportFragmentManager()
            val instance = getInstance(fragmentActivity, fragmentManager)
            BlockTracer2.exit(45182)
            return instance
        }

        @JvmStatic
        fun with(fragment: Fragment): ChatRoomServiceClient {
            BlockTracer2.enter(45183)
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            val childFragmentManager = fragment.getChildFragmentManager()
            // Nothing is stored, so a fragment that wants to reuse one client must keep the
            // returned instance itself.
            val instance = ChatRoomServiceClient(childFragmentManager)
            BlockTracer2.exit(45183)
            return instance
        }
    }
}
