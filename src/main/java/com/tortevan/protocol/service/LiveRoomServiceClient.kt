/*
 * Implements LiveRoomService by turning each call into a Requester and passing it to enqueue
 * together with a MethodCallback. Every operation exists twice. The callback form returns the
 * Future at once. The suspend form wraps the same Requester in suspendCancellableCoroutine: it
 * resumes on onSuccess, throws on onError and cancels the Future when the coroutine is cancelled.
 * Each Requester carries three things: a route made of the service's qualified name, a slash and
 * the method name; a one-entry map holding the payload under "request"; and a Gson TypeToken for
 * the expected ITResponse wrapper. The companion's with() factories choose the FragmentManager
 * handed to ITClient: an activity's, with one client reused per activity, or a fragment's child
 * manager, with a new client every time.
 */
package com.tortevan.protocol.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.live.request.RequestBatchGetLiveRoomUserInfo
import com.tortevan.protocol.live.request.RequestBatchUserRole
import com.tortevan.protocol.live.request.RequestCheckLiveFunModeType
import com.tortevan.protocol.live.request.RequestCreateLive
import com.tortevan.protocol.live.request.RequestEnterLive
import com.tortevan.protocol.live.request.RequestFollowLive
import com.tortevan.protocol.live.request.RequestGetDetailLive
import com.tortevan.protocol.live.request.RequestGetLiveOnlineUser
import com.tortevan.protocol.live.request.RequestGetLiveRecentFollowCount
import com.tortevan.protocol.live.request.RequestGetLiveRoleUsers
import com.tortevan.protocol.live.request.RequestGetLiveRoomFunModeData
import com.tortevan.protocol.live.request.RequestGetLiveShareInfo
import com.tortevan.protocol.live.request.RequestGetRoomPlayInfos
import com.tortevan.protocol.live.request.RequestGetUserLive
import com.tortevan.protocol.live.request.RequestHeartbeat
import com.tortevan.protocol.live.request.RequestIsLiveHost
import com.tortevan.protocol.live.request.RequestKickUser
import com.tortevan.protocol.live.request.RequestLeaveLive
import com.tortevan.protocol.live.request.RequestOpenLive
import com.tortevan.protocol.live.request.RequestQueryTags
import com.tortevan.protocol.live.request.RequestRoomPayPlay
import com.tortevan.protocol.live.request.RequestSetOnMicMode
import com.tortevan.protocol.live.request.RequestUpdateLiveAdminPermission
import com.tortevan.protocol.live.request.RequestUpdateLiveInfo
import com.tortevan.protocol.live.request.RequestUpdateLiveUserRole
import com.tortevan.protocol.live.response.ReponseCreateLive
import com.tortevan.protocol.live.response.ResponseBatchGetLiveRoomUserInfo
import com.tortevan.protocol.live.response.ResponseBatchUserRole
import com.tortevan.protocol.live.response.ResponseCheckLiveFunModeType
import com.tortevan.protocol.live.response.ResponseEnterLive
import com.tortevan.protocol.live.response.ResponseFollowLive
import com.tortevan.protocol.live.response.ResponseGetDetailLive
import com.tortevan.protocol.live.response.ResponseGetLiveOnlineUser
import com.tortevan.protocol.live.response.ResponseGetLiveRecentFollowCount
import com.tortevan.protocol.live.response.ResponseGetLiveRoleUsers
import com.tortevan.protocol.live.response.ResponseGetLiveRoomFunModeData
import com.tortevan.protocol.live.response.ResponseGetLiveShareInfo
import com.tortevan.protocol.live.response.ResponseGetRoomPlayInfos
import com.tortevan.protocol.live.response.ResponseGetUserLive
import com.tortevan.protocol.live.response.ResponseHeartbeat
import com.tortevan.protocol.live.response.ResponseIsLiveHost
import com.tortevan.protocol.live.response.ResponseKickUser
import com.tortevan.protocol.live.response.ResponseLeaveLive
import com.tortevan.protocol.live.response.ResponseOpenLive
import com.tortevan.protocol.live.response.ResponseQueryTags
import com.tortevan.protocol.live.response.ResponseRoomPayPlay
import com.tortevan.protocol.live.response.ResponseSetOnMicMode
import com.tortevan.protocol.live.response.ResponseUpdateLiveAdminPermission
import com.tortevan.protocol.live.response.ResponseUpdateLiveInfo
import com.tortevan.protocol.live.response.ResponseUpdateLiveUserRole
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.JvmStatic

/**
 * The optional FragmentManager goes straight to the ITClient constructor. The class body declares
 * no properties, so all per-call state lives in each Requester and the callback built for it.
 */
class LiveRoomServiceClient(fragmentManager: FragmentManager?) : ITClient(fragmentManager), LiveRoomService {

    /**
     * Callback form: builds the Requester, enqueues it and returns the Future without waiting, and
     * the reply arrives later through callback. The anonymous TypeToken subclass keeps the full
     * generic ITResponse<ResponseBatchGetLiveRoomUserInfo> type, which erasure would otherwise
     * drop, so the reply can be rebuilt as that nested type.
     */
    override fun batchGetLiveRoomUserInfos(
        request: RequestBatchGetLiveRoomUserInfo,
        callback: MethodCallback<ITResponse<ResponseBatchGetLiveRoomUserInfo>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/batchGetLiveRoomUserInfos",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseBatchGetLiveRoomUserInfo>>() {}.type
        ), callback)

    /**
     * The route ends in batchUserRole and must stay identical to the route in the suspend
     * batchUserRole below; otherwise the two overloads would reach different remote methods.
     */
    override fun batchUserRole(
        request: RequestBatchUserRole,
        callback: MethodCallback<ITResponse<ResponseBatchUserRole>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/batchUserRole",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseBatchUserRole>>() {}.type
        ), callback)

    /**
     * The payload map has exactly one entry, keyed "request", so renaming that key changes what is
     * sent. The map is built anew on every call, so concurrent calls never share it.
     */
    override fun checkLiveFunModeType(
        request: RequestCheckLiveFunModeType,
        callback: MethodCallback<ITResponse<ResponseCheckLiveFunModeType>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/checkLiveFunModeType",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseCheckLiveFunModeType>>() {}.type
        ), callback)

    /**
     * The response class is ReponseCreateLive, spelled as imported. The TypeToken and the
     * callback's type parameter must name the same class, because the compiler does not check the
     * token against the callback, and a mismatch would only show up at runtime.
     */
    override fun createLive(
        request: RequestCreateLive,
        callback: MethodCallback<ITResponse<ReponseCreateLive>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/createLive",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ReponseCreateLive>>() {}.type
        ), callback)

    /**
     * Nothing is validated before enqueueing: the request goes into the map as given. Whether the
     * call worked is reported only through callback.onSuccess or callback.onError.
     */
    override fun enterLive(
        request: RequestEnterLive,
        callback: MethodCallback<ITResponse<ResponseEnterLive>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/enterLive",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseEnterLive>>() {}.type
        ), callback)

    /**
     * The returned Future is the only handle for stopping this call. The suspend overloads use
     * exactly that handle, calling cancel() on it when their coroutine is cancelled.
     */
    override fun followLive(
        request: RequestFollowLive,
        callback: MethodCallback<ITResponse<ResponseFollowLive>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/followLive",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseFollowLive>>() {}.type
        ), callback)

    /**
     * To add an operation, copy one block and change the route suffix, the request class and the
     * response class together. All three must stay in step, since nothing here ties them to one
     * another.
     */
    override fun getDetailLive(
        request: RequestGetDetailLive,
        callback: MethodCallback<ITResponse<ResponseGetDetailLive>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/getDetailLive",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseGetDetailLive>>() {}.type
        ), callback)

    /**
     * Same shape as its neighbours: the route suffix getLiveOnlineUser pairs with
     * RequestGetLiveOnlineUser in and ITResponse<ResponseGetLiveOnlineUser> out.
     */
    override fun getLiveOnlineUser(
        request: RequestGetLiveOnlineUser,
        callback: MethodCallback<ITResponse<ResponseGetLiveOnlineUser>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/getLiveOnlineUser",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseGetLiveOnlineUser>>() {}.type
        ), callback)

    /**
     * Route suffix getLiveRecentFollowCount; the TypeToken names ResponseGetLiveRecentFollowCount,
     * which matches the callback's type parameter.
     */
    override fun getLiveRecentFollowCount(
        request: RequestGetLiveRecentFollowCount,
        callback: MethodCallback<ITResponse<ResponseGetLiveRecentFollowCount>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/getLiveRecentFollowCount",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseGetLiveRecentFollowCount>>() {}.type
        ), callback)

    /**
     * Route suffix getLiveRoleUsers. As in every callback form, no coroutine is involved, so it
     * can be called from plain Java or non-suspending code.
     */
    override fun getLiveRoleUsers(
        request: RequestGetLiveRoleUsers,
        callback: MethodCallback<ITResponse<ResponseGetLiveRoleUsers>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/getLiveRoleUsers",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseGetLiveRoleUsers>>() {}.type
        ), callback)

    /**
     * Route suffix getLiveRoomFunModeData. The request is placed in the map as given, so changes
     * made to it after this call are not guarded against here.
     */
    override fun getLiveRoomFunModeData(
        request: RequestGetLiveRoomFunModeData,
        callback: MethodCallback<ITResponse<ResponseGetLiveRoomFunModeData>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/getLiveRoomFunModeData",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseGetLiveRoomFunModeData>>() {}.type
        ), callback)

    /**
     * Route suffix getLiveShareInfo; the reply is read back as
     * ITResponse<ResponseGetLiveShareInfo> through the TypeToken built on this line's Requester.
     */
    override fun getLiveShareInfo(
        request: RequestGetLiveShareInfo,
        callback: MethodCallback<ITResponse<ResponseGetLiveShareInfo>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/getLiveShareInfo",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseGetLiveShareInfo>>() {}.type
        ), callback)

    /**
     * The route follows the method name getPlayInfos, not the class names RequestGetRoomPlayInfos
     * and ResponseGetRoomPlayInfos. Renaming the classes leaves the route unchanged, and renaming
     * the method needs the route edited too.
     */
    override fun getPlayInfos(
        request: RequestGetRoomPlayInfos,
        callback: MethodCallback<ITResponse<ResponseGetRoomPlayInfos>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/getPlayInfos",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseGetRoomPlayInfos>>() {}.type
        ), callback)

    /**
     * Route suffix getUserLive; a single request object in, a single
     * ITResponse<ResponseGetUserLive> delivered to callback.
     */
    override fun getUserLive(
        request: RequestGetUserLive,
        callback: MethodCallback<ITResponse<ResponseGetUserLive>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/getUserLive",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseGetUserLive>>() {}.type
        ), callback)

    /**
     * Each heartbeat call enqueues one separate Requester with its own Future. Nothing in this
     * class repeats it on a schedule.
     */
    override fun heartbeat(
        request: RequestHeartbeat,
        callback: MethodCallback<ITResponse<ResponseHeartbeat>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/heartbeat",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseHeartbeat>>() {}.type
        ), callback)

    /**
     * Route suffix isLiveHost; the answer comes back wrapped as ITResponse<ResponseIsLiveHost>,
     * not as a bare value.
     */
    override fun isLiveHost(
        request: RequestIsLiveHost,
        callback: MethodCallback<ITResponse<ResponseIsLiveHost>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/isLiveHost",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseIsLiveHost>>() {}.type
        ), callback)

    /**
     * Route suffix kickUser. Errors reach only callback.onError; this method itself throws nothing
     * after building the Requester.
     */
    override fun kickUser(
        request: RequestKickUser,
        callback: MethodCallback<ITResponse<ResponseKickUser>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/kickUser",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseKickUser>>() {}.type
        ), callback)

    /**
     * Route suffix leaveLive, paired with the suspend leaveLive further down, which uses the same
     * route and TypeToken.
     */
    override fun leaveLive(
        request: RequestLeaveLive,
        callback: MethodCallback<ITResponse<ResponseLeaveLive>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/leaveLive",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseLeaveLive>>() {}.type
        ), callback)

    /**
     * Route suffix openLive. It is distinct from createLive above, with its own request and
     * response classes.
     */
    override fun openLive(
        request: RequestOpenLive,
        callback: MethodCallback<ITResponse<ResponseOpenLive>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/openLive",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseOpenLive>>() {}.type
        ), callback)

    /**
     * The route suffix playPay follows the method name, while the payload class is
     * RequestRoomPayPlay and the reply class is ResponseRoomPayPlay.
     */
    override fun playPay(
        request: RequestRoomPayPlay,
        callback: MethodCallback<ITResponse<ResponseRoomPayPlay>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/playPay",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseRoomPayPlay>>() {}.type
        ), callback)

    /**
     * Route suffix queryTags; as in every callback form, the returned Future may be dropped if the
     * caller never needs to cancel.
     */
    override fun queryTags(
        request: RequestQueryTags,
        callback: MethodCallback<ITResponse<ResponseQueryTags>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/queryTags",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseQueryTags>>() {}.type
        ), callback)

    /**
     * Route suffix setOnMicMode, carrying RequestSetOnMicMode as the sole "request" entry.
     */
    override fun setOnMicMode(
        request: RequestSetOnMicMode,
        callback: MethodCallback<ITResponse<ResponseSetOnMicMode>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/setOnMicMode",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseSetOnMicMode>>() {}.type
        ), callback)

    /**
     * Route suffix updateLiveAdminPermission; the TypeToken and callback both use
     * ResponseUpdateLiveAdminPermission.
     */
    override fun updateLiveAdminPermission(
        request: RequestUpdateLiveAdminPermission,
        callback: MethodCallback<ITResponse<ResponseUpdateLiveAdminPermission>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/updateLiveAdminPermission",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseUpdateLiveAdminPermission>>() {}.type
        ), callback)

    /**
     * Route suffix updateLiveInfo, returning the Future from enqueue like every other callback
     * overload.
     */
    override fun updateLiveInfo(
        request: RequestUpdateLiveInfo,
        callback: MethodCallback<ITResponse<ResponseUpdateLiveInfo>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/updateLiveInfo",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseUpdateLiveInfo>>() {}.type
        ), callback)

    /**
     * This is the last callback overload; the suspend overloads that follow mirror these same
     * routes one for one.
     */
    override fun updateLiveUserRole(
        request: RequestUpdateLiveUserRole,
        callback: MethodCallback<ITResponse<ResponseUpdateLiveUserRole>>
    ): Future = enqueue(Requester(
            "com.tortevan.protocol.service.LiveRoomService/updateLiveUserRole",
            mutableMapOf(("request" to request)),
            object : TypeToken<ITResponse<ResponseUpdateLiveUserRole>>() {}.type
        ), callback)

    /**
     * Secondary constructor for callers without a FragmentManager. It passes null, which the
     * primary constructor's nullable parameter accepts.
     */
    constructor() : this(null)

    /**
     * Suspend form: enqueues the same Requester as the callback overload, then suspends until the
     * callback completes the continuation. On success the ITResponse is returned; on error the
     * exception is thrown out of this call.
     */
    override suspend fun batchGetLiveRoomUserInfos(request: RequestBatchGetLiveRoomUserInfo):
            ITResponse<ResponseBatchGetLiveRoomUserInfo> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/batchGetLiveRoomUserInfos",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseBatchGetLiveRoomUserInfo>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseBatchGetLiveRoomUserInfo>> {
                // Resuming turns result into the return value of the suspended call. If the
                // coroutine was already cancelled, the cancellable continuation ignores this
                // resume.
                override fun onSuccess(result: ITResponse<ResponseBatchGetLiveRoomUserInfo>) {
                    continuation.resume(result)
                }

                // Throws e at the suspension point in the caller's coroutine, so callers catch it
                // around the call instead of receiving it in a callback.
                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        // Registered after enqueue. If the coroutine is already cancelled by then, kotlinx runs
        // the handler at once, so the Future is still cancelled. Without this line, cancelling the
        // caller would never reach the Future.
        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * The continuation must complete at most once. A callback that fired both onSuccess and
     * onError, or either one twice, would make the second resume throw IllegalStateException.
     */
    override suspend fun batchUserRole(request: RequestBatchUserRole):
            ITResponse<ResponseBatchUserRole> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/batchUserRole",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseBatchUserRole>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseBatchUserRole>> {
                // Passes the whole ITResponse<ResponseBatchUserRole> through unchanged; no field
                // of it is inspected here.
                override fun onSuccess(result: ITResponse<ResponseBatchUserRole>) {
                    continuation.resume(result)
                }

                // Any Exception type is forwarded as is, so the caller sees the same exception
                // class that enqueue reported.
                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Each call creates a new anonymous MethodCallback that captures only this call's
     * continuation, so concurrent calls on one client never share completion state.
     */
    override suspend fun checkLiveFunModeType(request: RequestCheckLiveFunModeType):
            ITResponse<ResponseCheckLiveFunModeType> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/checkLiveFunModeType",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseCheckLiveFunModeType>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseCheckLiveFunModeType>> {
                override fun onSuccess(result: ITResponse<ResponseCheckLiveFunModeType>) {
                    continuation.resume(result)
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Example: the caller's scope is cancelled while createLive is suspended. invokeOnCancellation
     * calls future.cancel(), the call ends with CancellationException, and a later onSuccess
     * resume is dropped.
     */
    override suspend fun createLive(request: RequestCreateLive): ITResponse<ReponseCreateLive> =
        suspendCancellableCoroutine { continuation ->
            val future = enqueue(Requester(
                    "com.tortevan.protocol.service.LiveRoomService/createLive",
                    mutableMapOf(("request" to request)),
                    object : TypeToken<ITResponse<ReponseCreateLive>>() {}.type
                ), object : MethodCallback<ITResponse<ReponseCreateLive>> {
                    override fun onSuccess(result: ITResponse<ReponseCreateLive>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })

            // The future is captured before the handler is registered, so the cancellation lambda
            // always refers to this call's own Future.
            continuation.invokeOnCancellation { future.cancel() }
        }

    /**
     * The thread that runs onSuccess or onError is up to enqueue. Resuming dispatches through the
     * coroutine's own dispatcher, so the caller continues on the context it was running in.
     */
    override suspend fun enterLive(request: RequestEnterLive): ITResponse<ResponseEnterLive> =
        suspendCancellableCoroutine { continuation ->
            val future = enqueue(Requester(
                    "com.tortevan.protocol.service.LiveRoomService/enterLive",
                    mutableMapOf(("request" to request)),
                    object : TypeToken<ITResponse<ResponseEnterLive>>() {}.type
                ), object : MethodCallback<ITResponse<ResponseEnterLive>> {
                    override fun onSuccess(result: ITResponse<ResponseEnterLive>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })

            continuation.invokeOnCancellation { future.cancel() }
        }

    /**
     * Returns the ITResponse wrapper itself. Its contents are not examined, so only onError
     * becomes an exception here.
     */
    override suspend fun followLive(request: RequestFollowLive): ITResponse<ResponseFollowLive> =
        suspendCancellableCoroutine { continuation ->
            val future = enqueue(Requester(
                    "com.tortevan.protocol.service.LiveRoomService/followLive",
                    mutableMapOf(("request" to request)),
                    object : TypeToken<ITResponse<ResponseFollowLive>>() {}.type
                ), object : MethodCallback<ITResponse<ResponseFollowLive>> {
                    override fun onSuccess(result: ITResponse<ResponseFollowLive>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })

            continuation.invokeOnCancellation { future.cancel() }
        }

    /**
     * Uses the same route, payload key and TypeToken as the callback getDetailLive above; the two
     * overloads differ only in how completion is delivered.
     */
    override suspend fun getDetailLive(request: RequestGetDetailLive):
            ITResponse<ResponseGetDetailLive> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/getDetailLive",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseGetDetailLive>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseGetDetailLive>> {
                override fun onSuccess(result: ITResponse<ResponseGetDetailLive>) {
                    continuation.resume(result)
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Suspends until getLiveOnlineUser completes; cancellation of the caller cancels the enqueued
     * Future.
     */
    override suspend fun getLiveOnlineUser(request: RequestGetLiveOnlineUser):
            ITResponse<ResponseGetLiveOnlineUser> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/getLiveOnlineUser",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseGetLiveOnlineUser>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseGetLiveOnlineUser>> {
                override fun onSuccess(result: ITResponse<ResponseGetLiveOnlineUser>) {
                    continuation.resume(result)
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Suspend mirror of getLiveRecentFollowCount. The result type is fixed by both the TypeToken
     * and the callback's type parameter, which must agree.
     */
    override suspend fun getLiveRecentFollowCount(request: RequestGetLiveRecentFollowCount):
            ITResponse<ResponseGetLiveRecentFollowCount> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/getLiveRecentFollowCount",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseGetLiveRecentFollowCount>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseGetLiveRecentFollowCount>> {
                override fun onSuccess(result: ITResponse<ResponseGetLiveRecentFollowCount>) {
                    continuation.resume(result)
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Suspend mirror of getLiveRoleUsers; a failure surfaces as the exception passed to onError.
     */
    override suspend fun getLiveRoleUsers(request: RequestGetLiveRoleUsers):
            ITResponse<ResponseGetLiveRoleUsers> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/getLiveRoleUsers",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseGetLiveRoleUsers>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseGetLiveRoleUsers>> {
                override fun onSuccess(result: ITResponse<ResponseGetLiveRoleUsers>) {
                    continuation.resume(result)
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Suspend mirror of getLiveRoomFunModeData, using the same one-entry payload map as its
     * callback twin.
     */
    override suspend fun getLiveRoomFunModeData(request: RequestGetLiveRoomFunModeData):
            ITResponse<ResponseGetLiveRoomFunModeData> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/getLiveRoomFunModeData",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseGetLiveRoomFunModeData>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseGetLiveRoomFunModeData>> {
                override fun onSuccess(result: ITResponse<ResponseGetLiveRoomFunModeData>) {
                    continuation.resume(result)
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Suspend mirror of getLiveShareInfo; the call stays suspended until one of the two callback
     * methods runs.
     */
    override suspend fun getLiveShareInfo(request: RequestGetLiveShareInfo):
            ITResponse<ResponseGetLiveShareInfo> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/getLiveShareInfo",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseGetLiveShareInfo>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseGetLiveShareInfo>> {
                override fun onSuccess(result: ITResponse<ResponseGetLiveShareInfo>) {
                    continuation.resume(result)
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * The route suffix is again getPlayInfos, matching the callback overload rather than the
     * RequestGetRoomPlayInfos class name.
     */
    override suspend fun getPlayInfos(request: RequestGetRoomPlayInfos):
            ITResponse<ResponseGetRoomPlayInfos> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/getPlayInfos",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseGetRoomPlayInfos>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseGetRoomPlayInfos>> {
                override fun onSuccess(result: ITResponse<ResponseGetRoomPlayInfos>) {
                    continuation.resume(result)
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Suspend mirror of getUserLive; the caller receives ITResponse<ResponseGetUserLive> or the
     * error thrown.
     */
    override suspend fun getUserLive(request: RequestGetUserLive):
            ITResponse<ResponseGetUserLive> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/getUserLive",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseGetUserLive>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseGetUserLive>> {
                override fun onSuccess(result: ITResponse<ResponseGetUserLive>) {
                    continuation.resume(result)
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * One heartbeat per call. Each call suspends separately and owns its own Future and
     * continuation.
     */
    override suspend fun heartbeat(request: RequestHeartbeat): ITResponse<ResponseHeartbeat> =
        suspendCancellableCoroutine { continuation ->
            val future = enqueue(Requester(
                    "com.tortevan.protocol.service.LiveRoomService/heartbeat",
                    mutableMapOf(("request" to request)),
                    object : TypeToken<ITResponse<ResponseHeartbeat>>() {}.type
                ), object : MethodCallback<ITResponse<ResponseHeartbeat>> {
                    override fun onSuccess(result: ITResponse<ResponseHeartbeat>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })

            // Cancelling a heartbeat's coroutine cancels only this call's Future, not those of
            // other calls in flight on the same client.
            continuation.invokeOnCancellation { future.cancel() }
        }

    /**
     * Suspend mirror of isLiveHost; the returned wrapper comes straight from onSuccess.
     */
    override suspend fun isLiveHost(request: RequestIsLiveHost):
            ITResponse<ResponseIsLiveHost> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/isLiveHost",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseIsLiveHost>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseIsLiveHost>> {
                override fun onSuccess(result: ITResponse<ResponseIsLiveHost>) {
                    continuation.resume(result)
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Suspend mirror of kickUser. If the coroutine is cancelled before a reply, the Future is
     * cancelled and the caller sees CancellationException, not a result.
     */
    override suspend fun kickUser(request: RequestKickUser): ITResponse<ResponseKickUser> =
        suspendCancellableCoroutine { continuation ->
            val future = enqueue(Requester(
                    "com.tortevan.protocol.service.LiveRoomService/kickUser",
                    mutableMapOf(("request" to request)),
                    object : TypeToken<ITResponse<ResponseKickUser>>() {}.type
                ), object : MethodCallback<ITResponse<ResponseKickUser>> {
                    override fun onSuccess(result: ITResponse<ResponseKickUser>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })

            continuation.invokeOnCancellation { future.cancel() }
        }

    /**
     * Suspend mirror of leaveLive, with the same route string as the callback leaveLive.
     */
    override suspend fun leaveLive(request: RequestLeaveLive): ITResponse<ResponseLeaveLive> =
        suspendCancellableCoroutine { continuation ->
            val future = enqueue(Requester(
                    "com.tortevan.protocol.service.LiveRoomService/leaveLive",
                    mutableMapOf(("request" to request)),
                    object : TypeToken<ITResponse<ResponseLeaveLive>>() {}.type
                ), object : MethodCallback<ITResponse<ResponseLeaveLive>> {
                    override fun onSuccess(result: ITResponse<ResponseLeaveLive>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })

            continuation.invokeOnCancellation { future.cancel() }
        }

    /**
     * Suspend mirror of openLive; success and error each complete the continuation exactly once
     * when the callback behaves.
     */
    override suspend fun openLive(request: RequestOpenLive): ITResponse<ResponseOpenLive> =
        suspendCancellableCoroutine { continuation ->
            val future = enqueue(Requester(
                    "com.tortevan.protocol.service.LiveRoomService/openLive",
                    mutableMapOf(("request" to request)),
                    object : TypeToken<ITResponse<ResponseOpenLive>>() {}.type
                ), object : MethodCallback<ITResponse<ResponseOpenLive>> {
                    override fun onSuccess(result: ITResponse<ResponseOpenLive>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })

            continuation.invokeOnCancellation { future.cancel() }
        }

    /**
     * The route suffix here is also playPay, matching the callback overload, while the payload
     * type is RequestRoomPayPlay.
     */
    override suspend fun playPay(request: RequestRoomPayPlay): ITResponse<ResponseRoomPayPlay> =
        suspendCancellableCoroutine { continuation ->
            val future = enqueue(Requester(
                    "com.tortevan.protocol.service.LiveRoomService/playPay",
                    mutableMapOf(("request" to request)),
                    object : TypeToken<ITResponse<ResponseRoomPayPlay>>() {}.type
                ), object : MethodCallback<ITResponse<ResponseRoomPayPlay>> {
                    override fun onSuccess(result: ITResponse<ResponseRoomPayPlay>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })

            continuation.invokeOnCancellation { future.cancel() }
        }

    /**
     * Suspend mirror of queryTags, returning ITResponse<ResponseQueryTags>.
     */
    override suspend fun queryTags(request: RequestQueryTags): ITResponse<ResponseQueryTags> =
        suspendCancellableCoroutine { continuation ->
            val future = enqueue(Requester(
                    "com.tortevan.protocol.service.LiveRoomService/queryTags",
                    mutableMapOf(("request" to request)),
                    object : TypeToken<ITResponse<ResponseQueryTags>>() {}.type
                ), object : MethodCallback<ITResponse<ResponseQueryTags>> {
                    override fun onSuccess(result: ITResponse<ResponseQueryTags>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })

            continuation.invokeOnCancellation { future.cancel() }
        }

    /**
     * Suspend mirror of setOnMicMode; the request travels under the "request" key.
     */
    override suspend fun setOnMicMode(request: RequestSetOnMicMode):
            ITResponse<ResponseSetOnMicMode> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/setOnMicMode",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseSetOnMicMode>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseSetOnMicMode>> {
                override fun onSuccess(result: ITResponse<ResponseSetOnMicMode>) {
                    continuation.resume(result)
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Suspend mirror of updateLiveAdminPermission; a result arriving after cancellation is ignored
     * by the continuation.
     */
    override suspend fun updateLiveAdminPermission(request: RequestUpdateLiveAdminPermission):
            ITResponse<ResponseUpdateLiveAdminPermission> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/updateLiveAdminPermission",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseUpdateLiveAdminPermission>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseUpdateLiveAdminPermission>> {
                override fun onSuccess(result: ITResponse<ResponseUpdateLiveAdminPermission>) {
                    continuation.resume(result)
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Suspend mirror of updateLiveInfo, built the same way as the callback form apart from the
     * continuation-backed callback.
     */
    override suspend fun updateLiveInfo(request: RequestUpdateLiveInfo):
            ITResponse<ResponseUpdateLiveInfo> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/updateLiveInfo",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseUpdateLiveInfo>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseUpdateLiveInfo>> {
                override fun onSuccess(result: ITResponse<ResponseUpdateLiveInfo>) {
                    continuation.resume(result)
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * This is the last suspend overload; like the rest, it registers cancellation only after
     * enqueue has returned its Future.
     */
    override suspend fun updateLiveUserRole(request: RequestUpdateLiveUserRole):
            ITResponse<ResponseUpdateLiveUserRole> = suspendCancellableCoroutine { continuation ->
        val future = enqueue(Requester(
                "com.tortevan.protocol.service.LiveRoomService/updateLiveUserRole",
                mutableMapOf(("request" to request)),
                object : TypeToken<ITResponse<ResponseUpdateLiveUserRole>>() {}.type
            ), object : MethodCallback<ITResponse<ResponseUpdateLiveUserRole>> {
                override fun onSuccess(result: ITResponse<ResponseUpdateLiveUserRole>) {
                    continuation.resume(result)
                }

                override fun onError(e: Exception) {
                    continuation.resumeWithException(e)
                }
            })

        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Clients are cached per Context in clientMap. Repeated with() calls for the same activity get
     * the same instance back; a fragment gets a new client of its own on each call.
     */
    companion object {

        // One client per context, created lazily under a class-wide lock.
        private fun getInstance(context: Context?, fragmentManager: FragmentManager): LiveRoomServiceClient {
            // The unlocked first read skips the lock once a client exists. The second read inside
            // the lock stops two threads that both saw null from each storing a client.
            if (clientMap[context] == null) {
                synchronized(LiveRoomServiceClient::class) {
                    if (clientMap[context] == null) {
                        // The FragmentManager from the first call for this context is bound into
                        // the cached client. Managers passed on later calls are unused while the
                        // entry exists.
                        clientMap[context] = LiveRoomServiceClient(fragmentManager)
                    }
                }
            }
            // Returns the cached entry when it is a LiveRoomServiceClient. If the entry holds any
            // other type, the cast yields null, and a new client is built and returned without
            // being cached, so each such call gets a fresh instance.
            return clientMap[context] as? LiveRoomServiceClient ?: LiveRoomServiceClient(fragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): LiveRoomServiceClient {
            // The activity's supportFragmentManager is what ITClient receives, while the activity
            // itself serves as the cache key.
            val fragmentManager = fragmentActivity.supportFragmentManager
            return getInstance(fragmentActivity, fragmentManager)
        }

        /**
         * Builds a new client on each call, bound to the fragment's childFragmentManager, so a
         * fragment never shares a cached client with its activity or with other fragments.
         */
        @JvmStatic
        fun with(fragment: Fragment): LiveRoomServiceClient {
            // childFragmentManager is scoped to this fragment, unlike the supportFragmentManager
            // that the activity overload uses; getInstance is bypassed entirely.
            val fragmentManager = fragment.childFragmentManager
            return LiveRoomServiceClient(fragmentManager)
        }
    }
}
