/*
 * Calls the nine VipMatchService remote methods, each in a suspending form and a callback form.
 * Both forms build a Requester from the service path plus the method name, a one-entry parameter
 * map keyed "request", and the generic ITResponse type expected back, then pass it to the
 * inherited enqueue. The suspending forms wait on the callback inside a cancellable coroutine,
 * turn failures into an ITResponse instead of throwing, and cancel the Future when the coroutine
 * is cancelled. The companion hands out clients: one cached per activity, and a new one for each
 * fragment call.
 */
package com.tortevan.protocol.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.game.request.RequestCreateVipMatchGroup
import com.tortevan.protocol.game.request.RequestGetVipMatchGroupList
import com.tortevan.protocol.game.request.RequestJoinVipMatchGroup
import com.tortevan.protocol.game.request.RequestKickOutFromVipMatchGroup
import com.tortevan.protocol.game.request.RequestMatchVipMatchGroup
import com.tortevan.protocol.game.request.RequestQueryVipMatchGroup
import com.tortevan.protocol.game.request.RequestQuitFromVipMatchGroup
import com.tortevan.protocol.game.request.RequestSetVipMatchGroupConfig
import com.tortevan.protocol.game.request.RequestStartVipMatchGroupGame
import com.tortevan.protocol.game.response.ResponseCreateVipMatchGroup
import com.tortevan.protocol.game.response.ResponseGetVipMatchGroupList
import com.tortevan.protocol.game.response.ResponseJoinVipMatchGroup
import com.tortevan.protocol.game.response.ResponseKickOutFromVipMatchGroup
import com.tortevan.protocol.game.response.ResponseMatchVipMatchGroup
import com.tortevan.protocol.game.response.ResponseQueryVipMatchGroup
import com.tortevan.protocol.game.response.ResponseQuitFromVipMatchGroup
import com.tortevan.protocol.game.response.ResponseSetVipMatchGroupConfig
import com.tortevan.protocol.game.response.ResponseStartVipMatchGroupGame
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
 * 客户端桩代码
 *
 */
public class VipMatchServiceClient : ITClient, VipMatchService {
    /**
     * Builds a client with no fragment manager; the null goes unchanged to the ITClient
     * constructor.
     */
    public constructor() : this(null)

    /**
     * The fragment manager is optional and only passed up to ITClient; the companion supplies an
     * activity's supportFragmentManager or a fragment's childFragmentManager here.
     */
    public constructor(fragmentManager: FragmentManager?) : super(fragmentManager)

    /**
     * Suspends until the callback fires and returns its ITResponse. Failures never throw here;
     * they come back as a response whose code and msg describe the error, so callers must check
     * code instead of catching.
     */
    override suspend fun createVipMatchGroup(request: RequestCreateVipMatchGroup):
            ITResponse<ResponseCreateVipMatchGroup> = suspendCancellableCoroutine { continuation ->
        val methodName = "createVipMatchGroup"
        // The request object travels under the single parameter name "request"; no other
        // parameters are sent.
        val params: MutableMap<String, Any> = mutableMapOf()
        params.put("request", request)
        // An anonymous TypeToken subclass keeps the full generic type
        // ITResponse<ResponseCreateVipMatchGroup> at runtime, which type erasure would otherwise
        // drop, and Requester receives it with the path and params.
        val type = object : TypeToken<ITResponse<ResponseCreateVipMatchGroup>>() {}.type
        // The route is the service's qualified name, a slash and the method name, e.g.
        // com.tortevan.protocol.service.VipMatchService/createVipMatchGroup. The Future is kept
        // only so cancellation can reach the queued call.
        val future: Future = enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type),
                object : MethodCallback<ITResponse<ResponseCreateVipMatchGroup>> {
                    // Resumes normally with a built response rather than with an exception, so the
                    // caller's coroutine never sees the exception itself.
                    override fun onError(e: Exception) {
                        val result = ITResponse<ResponseCreateVipMatchGroup>()
                        // An ITException keeps its own code; any other exception gets -1, so -1 is
                        // the marker for failures not raised as ITException.
                        result.code = if (e is ITException) e.code else -1
                        // msg is null when the exception carries no message.
                        result.msg = e.message
                        // isActive is false once the continuation has been resumed or cancelled,
                        // so a late or repeated callback is dropped instead of triggering a second
                        // resume, which would throw IllegalStateException.
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    // The server's response is passed through unchanged whatever its code, so a
                    // server-side error arrives the same way as a local one.
                    override fun onSuccess(result: ITResponse<ResponseCreateVipMatchGroup>) {
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                })
        // Cancelling the calling coroutine cancels the queued request through its Future; any
        // callback that still arrives is discarded by the isActive checks.
        continuation.invokeOnCancellation { future.cancel() }
    }


    /**
     * Same flow as createVipMatchGroup, routed to getVipMatchGroupList and read as
     * ITResponse<ResponseGetVipMatchGroupList>.
     */
    override suspend fun getVipMatchGroupList(request: RequestGetVipMatchGroupList):
            ITResponse<ResponseGetVipMatchGroupList> = suspendCancellableCoroutine { continuation ->
        val methodName = "getVipMatchGroupList"
        val params: MutableMap<String, Any> = mutableMapOf()
        params.put("request", request)
        // The type argument must match the declared return type; a mismatch would still compile
        // here, because TypeToken's type is untyped.
        val type = object : TypeToken<ITResponse<ResponseGetVipMatchGroupList>>() {}.type
        val future: Future = enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type),
                object : MethodCallback<ITResponse<ResponseGetVipMatchGroupList>> {
                    override fun onError(e: Exception) {
                        val result = ITResponse<ResponseGetVipMatchGroupList>()
                        // An ITException carrying code N yields code N; any other exception yields
                        // -1.
                        result.code = if (e is ITException) e.code else -1
                        result.msg = e.message
                        // Guards against resuming after cancellation or a second resume, as in
                        // createVipMatchGroup.
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    override fun onSuccess(result: ITResponse<ResponseGetVipMatchGroupList>) {
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                })
        // Ties coroutine cancellation to this request's Future.
        continuation.invokeOnCancellation { future.cancel() }
    }


    /**
     * Same flow as createVipMatchGroup, routed to joinVipMatchGroup.
     */
    override suspend fun joinVipMatchGroup(request: RequestJoinVipMatchGroup):
            ITResponse<ResponseJoinVipMatchGroup> = suspendCancellableCoroutine { continuation ->
        val methodName = "joinVipMatchGroup"
        val params: MutableMap<String, Any> = mutableMapOf()
        params.put("request", request)
        val type = object : TypeToken<ITResponse<ResponseJoinVipMatchGroup>>() {}.type
        val future: Future = enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type),
                object : MethodCallback<ITResponse<ResponseJoinVipMatchGroup>> {
                    override fun onError(e: Exception) {
                        val result = ITResponse<ResponseJoinVipMatchGroup>()
                        // Non-ITException failures are reported with code -1.
                        result.code = if (e is ITException) e.code else -1
                        result.msg = e.message
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    // The server reply, success or error code, is returned as is.
                    override fun onSuccess(result: ITResponse<ResponseJoinVipMatchGroup>) {
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                })
        // Cancellation of the caller cancels the pending join through its Future.
        continuation.invokeOnCancellation { future.cancel() }
    }


    /**
     * Same flow as createVipMatchGroup, routed to kickOutFromVipMatchGroup.
     */
    override suspend fun kickOutFromVipMatchGroup(request: RequestKickOutFromVipMatchGroup):
            ITResponse<ResponseKickOutFromVipMatchGroup> = suspendCancellableCoroutine { continuation ->
        val methodName = "kickOutFromVipMatchGroup"
        val params: MutableMap<String, Any> = mutableMapOf()
        params.put("request", request)
        val type = object : TypeToken<ITResponse<ResponseKickOutFromVipMatchGroup>>() {}.type
        val future: Future = enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type),
                object : MethodCallback<ITResponse<ResponseKickOutFromVipMatchGroup>> {
                    override fun onError(e: Exception) {
                        val result = ITResponse<ResponseKickOutFromVipMatchGroup>()
                        // The error code comes from ITException when available, else -1.
                        result.code = if (e is ITException) e.code else -1
                        result.msg = e.message
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    override fun onSuccess(result: ITResponse<ResponseKickOutFromVipMatchGroup>) {
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                })
        // Cancelling the caller cancels the queued kick-out request.
        continuation.invokeOnCancellation { future.cancel() }
    }


    /**
     * Same flow as createVipMatchGroup, routed to matchVipMatchGroup.
     */
    override suspend fun matchVipMatchGroup(request: RequestMatchVipMatchGroup):
            ITResponse<ResponseMatchVipMatchGroup> = suspendCancellableCoroutine { continuation ->
        val methodName = "matchVipMatchGroup"
        val params: MutableMap<String, Any> = mutableMapOf()
        params.put("request", request)
        val type = object : TypeToken<ITResponse<ResponseMatchVipMatchGroup>>() {}.type
        val future: Future = enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type),
                object : MethodCallback<ITResponse<ResponseMatchVipMatchGroup>> {
                    override fun onError(e: Exception) {
                        val result = ITResponse<ResponseMatchVipMatchGroup>()
                        // Same code mapping: ITException code or -1.
                        result.code = if (e is ITException) e.code else -1
                        result.msg = e.message
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    override fun onSuccess(result: ITResponse<ResponseMatchVipMatchGroup>) {
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                })
        // The match request is cancelled together with the coroutine.
        continuation.invokeOnCancellation { future.cancel() }
    }


    /**
     * Same flow as createVipMatchGroup, routed to queryVipMatchGroup.
     */
    override suspend fun queryVipMatchGroup(request: RequestQueryVipMatchGroup):
            ITResponse<ResponseQueryVipMatchGroup> = suspendCancellableCoroutine { continuation ->
        val methodName = "queryVipMatchGroup"
        val params: MutableMap<String, Any> = mutableMapOf()
        params.put("request", request)
        val type = object : TypeToken<ITResponse<ResponseQueryVipMatchGroup>>() {}.type
        val future: Future = enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type),
                object : MethodCallback<ITResponse<ResponseQueryVipMatchGroup>> {
                    override fun onError(e: Exception) {
                        val result = ITResponse<ResponseQueryVipMatchGroup>()
                        // ITException code is kept; anything else becomes -1.
                        result.code = if (e is ITException) e.code else -1
                        result.msg = e.message
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    override fun onSuccess(result: ITResponse<ResponseQueryVipMatchGroup>) {
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                })
        // Cancelling the caller cancels the pending query.
        continuation.invokeOnCancellation { future.cancel() }
    }


    /**
     * Same flow as createVipMatchGroup, routed to quitFromVipMatchGroup.
     */
    override suspend fun quitFromVipMatchGroup(request: RequestQuitFromVipMatchGroup):
            ITResponse<ResponseQuitFromVipMatchGroup> = suspendCancellableCoroutine { continuation ->
        val methodName = "quitFromVipMatchGroup"
        val params: MutableMap<String, Any> = mutableMapOf()
        params.put("request", request)
        val type = object : TypeToken<ITResponse<ResponseQuitFromVipMatchGroup>>() {}.type
        val future: Future = enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type),
                object : MethodCallback<ITResponse<ResponseQuitFromVipMatchGroup>> {
                    override fun onError(e: Exception) {
                        val result = ITResponse<ResponseQuitFromVipMatchGroup>()
                        // ITException code is kept; anything else becomes -1.
                        result.code = if (e is ITException) e.code else -1
                        result.msg = e.message
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    override fun onSuccess(result: ITResponse<ResponseQuitFromVipMatchGroup>) {
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                })
        // Cancelling the caller cancels the pending quit request.
        continuation.invokeOnCancellation { future.cancel() }
    }


    /**
     * Same flow as createVipMatchGroup, routed to setVipMatchGroupConfig.
     */
    override suspend fun setVipMatchGroupConfig(request: RequestSetVipMatchGroupConfig):
            ITResponse<ResponseSetVipMatchGroupConfig> = suspendCancellableCoroutine { continuation ->
        val methodName = "setVipMatchGroupConfig"
        val params: MutableMap<String, Any> = mutableMapOf()
        params.put("request", request)
        val type = object : TypeToken<ITResponse<ResponseSetVipMatchGroupConfig>>() {}.type
        val future: Future = enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type),
                object : MethodCallback<ITResponse<ResponseSetVipMatchGroupConfig>> {
                    override fun onError(e: Exception) {
                        val result = ITResponse<ResponseSetVipMatchGroupConfig>()
                        // ITException code is kept; anything else becomes -1.
                        result.code = if (e is ITException) e.code else -1
                        result.msg = e.message
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    override fun onSuccess(result: ITResponse<ResponseSetVipMatchGroupConfig>) {
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                })
        // Cancelling the caller cancels the pending config update.
        continuation.invokeOnCancellation { future.cancel() }
    }


    /**
     * Same flow as createVipMatchGroup, routed to startVipMatchGroupGame.
     */
    override suspend fun startVipMatchGroupGame(request: RequestStartVipMatchGroupGame):
            ITResponse<ResponseStartVipMatchGroupGame> = suspendCancellableCoroutine { continuation ->
        val methodName = "startVipMatchGroupGame"
        val params: MutableMap<String, Any> = mutableMapOf()
        params.put("request", request)
        val type = object : TypeToken<ITResponse<ResponseStartVipMatchGroupGame>>() {}.type
        val future: Future = enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type),
                object : MethodCallback<ITResponse<ResponseStartVipMatchGroupGame>> {
                    override fun onError(e: Exception) {
                        val result = ITResponse<ResponseStartVipMatchGroupGame>()
                        // ITException code is kept; anything else becomes -1.
                        result.code = if (e is ITException) e.code else -1
                        result.msg = e.message
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    override fun onSuccess(result: ITResponse<ResponseStartVipMatchGroupGame>) {
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                })
        // Cancelling the caller cancels the pending start request.
        continuation.invokeOnCancellation { future.cancel() }
    }


    /**
     * Callback form of createVipMatchGroup. It builds the same Requester as the suspending form
     * but hands the caller's callback straight to enqueue, so exceptions reach callback.onError
     * without the code and msg conversion, and the caller owns the returned Future for cancelling.
     */
    override fun createVipMatchGroup(
            request: RequestCreateVipMatchGroup,
            callback: MethodCallback<ITResponse<ResponseCreateVipMatchGroup>>
    ): Future {
        val methodName = "createVipMatchGroup"
        val params: MutableMap<String, Any> = mutableMapOf()
        // Indexed assignment gives the same single "request" entry as the put calls in the
        // suspending forms.
        params["request"] = request
        // Must name the same response type as the callback's generic argument.
        val type = object : TypeToken<ITResponse<ResponseCreateVipMatchGroup>>() {}.type
        // The route string matches the suspending form, so both forms reach the same remote
        // method.
        return enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type), callback)
    }


    /**
     * Callback form of getVipMatchGroupList; the callback receives raw exceptions and server
     * replies.
     */
    override fun getVipMatchGroupList(
            request: RequestGetVipMatchGroupList,
            callback: MethodCallback<ITResponse<ResponseGetVipMatchGroupList>>
    ): Future {
        val methodName = "getVipMatchGroupList"
        val params: MutableMap<String, Any> = mutableMapOf()
        params["request"] = request
        val type = object : TypeToken<ITResponse<ResponseGetVipMatchGroupList>>() {}.type
        // The returned Future is the only handle for cancelling this request.
        return enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type), callback)
    }


    /**
     * Callback form of joinVipMatchGroup; no isActive or cancellation handling is added, so the
     * callback runs with whatever enqueue delivers.
     */
    override fun joinVipMatchGroup(
            request: RequestJoinVipMatchGroup,
            callback: MethodCallback<ITResponse<ResponseJoinVipMatchGroup>>
    ): Future {
        val methodName = "joinVipMatchGroup"
        val params: MutableMap<String, Any> = mutableMapOf()
        params["request"] = request
        val type = object : TypeToken<ITResponse<ResponseJoinVipMatchGroup>>() {}.type
        // Returns the Future for the caller to keep if it needs to cancel.
        return enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type), callback)
    }


    /**
     * Callback form of kickOutFromVipMatchGroup, built the same way as the other callback forms.
     */
    override fun kickOutFromVipMatchGroup(
            request: RequestKickOutFromVipMatchGroup,
            callback: MethodCallback<ITResponse<ResponseKickOutFromVipMatchGroup>>
    ): Future {
        val methodName = "kickOutFromVipMatchGroup"
        val params: MutableMap<String, Any> = mutableMapOf()
        params["request"] = request
        val type = object : TypeToken<ITResponse<ResponseKickOutFromVipMatchGroup>>() {}.type
        // The Future comes directly from enqueue.
        return enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type), callback)
    }


    /**
     * Callback form of matchVipMatchGroup, sent to the same route as its suspending form.
     */
    override fun matchVipMatchGroup(
            request: RequestMatchVipMatchGroup,
            callback: MethodCallback<ITResponse<ResponseMatchVipMatchGroup>>
    ): Future {
        val methodName = "matchVipMatchGroup"
        val params: MutableMap<String, Any> = mutableMapOf()
        params["request"] = request
        val type = object : TypeToken<ITResponse<ResponseMatchVipMatchGroup>>() {}.type
        // The Future comes directly from enqueue.
        return enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type), callback)
    }


    /**
     * Callback form of queryVipMatchGroup; errors arrive as exceptions, not as ITResponse codes.
     */
    override fun queryVipMatchGroup(
            request: RequestQueryVipMatchGroup,
            callback: MethodCallback<ITResponse<ResponseQueryVipMatchGroup>>
    ): Future {
        val methodName = "queryVipMatchGroup"
        val params: MutableMap<String, Any> = mutableMapOf()
        params["request"] = request
        val type = object : TypeToken<ITResponse<ResponseQueryVipMatchGroup>>() {}.type
        // The Future comes directly from enqueue.
        return enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type), callback)
    }


    /**
     * Callback form of quitFromVipMatchGroup, sent to the same route as its suspending form.
     */
    override fun quitFromVipMatchGroup(
            request: RequestQuitFromVipMatchGroup,
            callback: MethodCallback<ITResponse<ResponseQuitFromVipMatchGroup>>
    ): Future {
        val methodName = "quitFromVipMatchGroup"
        val params: MutableMap<String, Any> = mutableMapOf()
        params["request"] = request
        val type = object : TypeToken<ITResponse<ResponseQuitFromVipMatchGroup>>() {}.type
        // The Future comes directly from enqueue.
        return enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type), callback)
    }


    /**
     * Callback form of setVipMatchGroupConfig, sent to the same route as its suspending form.
     */
    override fun setVipMatchGroupConfig(
            request: RequestSetVipMatchGroupConfig,
            callback: MethodCallback<ITResponse<ResponseSetVipMatchGroupConfig>>
    ): Future {
        val methodName = "setVipMatchGroupConfig"
        val params: MutableMap<String, Any> = mutableMapOf()
        params["request"] = request
        val type = object : TypeToken<ITResponse<ResponseSetVipMatchGroupConfig>>() {}.type
        // The Future comes directly from enqueue.
        return enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type), callback)
    }


    /**
     * Callback form of startVipMatchGroupGame, sent to the same route as its suspending form.
     */
    override fun startVipMatchGroupGame(
            request: RequestStartVipMatchGroupGame,
            callback: MethodCallback<ITResponse<ResponseStartVipMatchGroupGame>>
    ): Future {
        val methodName = "startVipMatchGroupGame"
        val params: MutableMap<String, Any> = mutableMapOf()
        params["request"] = request
        val type = object : TypeToken<ITResponse<ResponseStartVipMatchGroupGame>>() {}.type
        // The Future comes directly from enqueue.
        return enqueue(Requester("com.tortevan.protocol.service.VipMatchService/" + methodName, params, type), callback)
    }


    companion object {
        /**
         * An activity gets the client cached under it, created on first use.
         */
        @JvmStatic
        public fun with(fragmentActivity: FragmentActivity): VipMatchServiceClient {
            // The activity is the cache key. Its supportFragmentManager is used only when no
            // client is cached yet for it; later calls get back the first client unchanged.
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        /**
         * A fragment gets a new, uncached client on every call.
         */
        @JvmStatic
        public fun with(fragment: Fragment): VipMatchServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return VipMatchServiceClient(fragment.childFragmentManager)
        }

        /**
         * Returns one cached client per context. The client built on the first call for a context
         * is reused afterwards, together with the fragment manager it was built with. Fragments do
         * not use this cache.
         */
        private fun getInstance(context: Context?, fragmentManager: FragmentManager): VipMatchServiceClient {
            // Double-checked creation: the unlocked read skips the lock once an entry exists, and
            // the second read inside the lock keeps two threads that both saw null from each
            // storing a client.
            if (clientMap[context] == null) {
                synchronized(VipMatchServiceClient::class) {
                    if (clientMap[context] == null) {
                        // The first fragment manager seen for this context stays with the cached
                        // client.
                        clientMap[context] = VipMatchServiceClient(fragmentManager)
                    }
                }
            }
            // An entry of another client type under this key gives a new client that is not cached.
            return clientMap[context] as? VipMatchServiceClient ?: VipMatchServiceClient(fragmentManager)
        }
    }
}
