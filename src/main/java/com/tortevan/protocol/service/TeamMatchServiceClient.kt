/*
 * Turns four team-match operations into remote calls, each offered in two forms: one takes a
 * MethodCallback and returns a Future, the other is a suspend function. Every call puts the
 * request into an argument map, names its target as the service interface and method joined by a
 * slash, and passes a Gson TypeToken so the reply can be parsed into the matching ITResponse type,
 * then hands all of it to the inherited enqueue. The suspend forms wrap that same callback path in
 * a cancellable coroutine. They turn errors into an ITResponse that carries a code and a message
 * instead of throwing. They cancel the Future if the coroutine is cancelled. The companion hands
 * out clients: one is cached for each activity, and each fragment call builds a new one.
 */
package com.tortevan.protocol.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.game.request.RequestGetUserLastTeamMatchInfo
import com.tortevan.protocol.game.request.RequestQueryGameTeamResult
import com.tortevan.protocol.game.request.RequestQuitFromTeam
import com.tortevan.protocol.game.request.RequestTeamUpWithUser
import com.tortevan.protocol.game.response.ResponseGetUserLastTeamMatchInfo
import com.tortevan.protocol.game.response.ResponseQueryGameTeamResult
import com.tortevan.protocol.game.response.ResponseQuitFromTeam
import com.tortevan.protocol.game.response.ResponseTeamUpWithUser
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.JvmStatic

/**
 * The suppression covers the whole class. The cast in getInstance uses as? with a fallback, so an
 * entry of the wrong type yields a new client rather than an exception.
 */
@Suppress("UNCHECKED_CAST")
class TeamMatchServiceClient(supportFragmentManager: FragmentManager?) : ITClient(supportFragmentManager),
    TeamMatchService {

    /**
     * Builds a client with a null fragment manager, which the nullable parameter of the primary
     * constructor allows.
     */
    constructor() : this(null)

    /**
     * In the callback form, the result or failure reaches methodCallback, and the returned Future
     * is the handle the caller keeps to cancel the call.
     */
    override fun getUserLastTeamMatchInfo(
        request: RequestGetUserLastTeamMatchInfo,
        methodCallback: MethodCallback<ITResponse<ResponseGetUserLastTeamMatchInfo>>
    ): Future {
        // The map holds one entry named "request". Every method in this class uses that same key.
        val args = mutableMapOf<String, Any>()
        args["request"] = request
        // The target string is not checked by the compiler against TeamMatchService. The anonymous
        // TypeToken subclass keeps the full generic type, ITResponse of
        // ResponseGetUserLastTeamMatchInfo, which type erasure would otherwise lose before
        // parsing.
        return enqueue(
            Requester(
                "com.tortevan.protocol.service.TeamMatchService/getUserLastTeamMatchInfo",
                args,
                object : TypeToken<ITResponse<ResponseGetUserLastTeamMatchInfo>>() {}.type
            ),
            methodCallback
        )
    }

    /**
     * Same shape as getUserLastTeamMatchInfo. Only the method name in the path and the response
     * type differ.
     */
    override fun queryGameTeamResult(
        request: RequestQueryGameTeamResult,
        methodCallback: MethodCallback<ITResponse<ResponseQueryGameTeamResult>>
    ): Future {
        val args = mutableMapOf<String, Any>()
        args["request"] = request
        return enqueue(
            Requester(
                "com.tortevan.protocol.service.TeamMatchService/queryGameTeamResult",
                args,
                object : TypeToken<ITResponse<ResponseQueryGameTeamResult>>() {}.type
            ),
            methodCallback
        )
    }

    /**
     * Same shape again. A change to the request pattern has to be repeated in all four callback
     * methods.
     */
    override fun quitFromTeam(
        request: RequestQuitFromTeam,
        methodCallback: MethodCallback<ITResponse<ResponseQuitFromTeam>>
    ): Future {
        val args = mutableMapOf<String, Any>()
        args["request"] = request
        return enqueue(
            Requester(
                "com.tortevan.protocol.service.TeamMatchService/quitFromTeam",
                args,
                object : TypeToken<ITResponse<ResponseQuitFromTeam>>() {}.type
            ),
            methodCallback
        )
    }

    override fun teamUpWithUser(
        request: RequestTeamUpWithUser,
        methodCallback: MethodCallback<ITResponse<ResponseTeamUpWithUser>>
    ): Future {
        val args = mutableMapOf<String, Any>()
        args["request"] = request
        return enqueue(
            Requester(
                "com.tortevan.protocol.service.TeamMatchService/teamUpWithUser",
                args,
                object : TypeToken<ITResponse<ResponseTeamUpWithUser>>() {}.type
            ),
            methodCallback
        )
    }

    /**
     * Suspends until the call ends and then returns an ITResponse: the parsed reply on success, or
     * one built from the error on failure. Callers check code instead of catching exceptions.
     * Cancellation of the coroutine still ends it with a CancellationException.
     */
    override suspend fun getUserLastTeamMatchInfo(request: RequestGetUserLastTeamMatchInfo): ITResponse<ResponseGetUserLastTeamMatchInfo> =
        suspendCancellableCoroutine { cancellableContinuation ->
            val args = mutableMapOf<String, Any>()
            args["request"] = request
            // The local name enqueue holds the Future returned by the inherited enqueue. It is
            // kept so the cancellation handler below can stop the call.
            val enqueue = enqueue(
                Requester(
                    "com.tortevan.protocol.service.TeamMatchService/getUserLastTeamMatchInfo",
                    args,
                    object : TypeToken<ITResponse<ResponseGetUserLastTeamMatchInfo>>() {}.type
                ),
                object : MethodCallback<ITResponse<ResponseGetUserLastTeamMatchInfo>> {
                    override fun onSuccess(data: ITResponse<ResponseGetUserLastTeamMatchInfo>) {
                        // This check stops a cancelled or already resumed continuation from being
                        // resumed. A reply that arrives after cancellation is dropped.
                        if (cancellableContinuation.isActive) {
                            cancellableContinuation.resume(data)
                        }
                    }

                    override fun onError(error: Exception) {
                        // Uses the same guard as onSuccess, so a late failure after cancellation
                        // is also ignored.
                        if (cancellableContinuation.isActive) {
                            cancellableContinuation.resume(
                                ITResponse<ResponseGetUserLastTeamMatchInfo>().apply {
                                    // For example, an ITException with code 7 gives code 7. Any
                                    // other exception, such as an IOException, gives -1.
                                    code = if (error is ITException) error.code else -1
                                    // msg is null when the exception has no message. Only code and
                                    // msg are set, and the other fields keep what the no-argument
                                    // ITResponse constructor gives them.
                                    msg = error.message
                                }
                            )
                        }
                    }
                }
            )
            // Registered after enqueue, so cancelling the coroutine also cancels the Future of the
            // pending request.
            cancellableContinuation.invokeOnCancellation {
                enqueue.cancel()
            }
        }

    /**
     * Follows the suspend pattern of getUserLastTeamMatchInfo, with the queryGameTeamResult path
     * and response type.
     */
    override suspend fun queryGameTeamResult(request: RequestQueryGameTeamResult): ITResponse<ResponseQueryGameTeamResult> =
        suspendCancellableCoroutine { cancellableContinuation ->
            val args = mutableMapOf<String, Any>()
            args["request"] = request
            val enqueue = enqueue(
                Requester(
                    "com.tortevan.protocol.service.TeamMatchService/queryGameTeamResult",
                    args,
                    object : TypeToken<ITResponse<ResponseQueryGameTeamResult>>() {}.type
                ),
                object : MethodCallback<ITResponse<ResponseQueryGameTeamResult>> {
                    override fun onSuccess(data: ITResponse<ResponseQueryGameTeamResult>) {
                        if (cancellableContinuation.isActive) {
                            cancellableContinuation.resume(data)
                        }
                    }

                    override fun onError(error: Exception) {
                        if (cancellableContinuation.isActive) {
                            cancellableContinuation.resume(
                                ITResponse<ResponseQueryGameTeamResult>().apply {
                                    // The error mapping matches the other suspend methods: the
                                    // ITException code, or -1 for any other exception.
                                    code = if (error is ITException) error.code else -1
                                    msg = error.message
                                }
                            )
                        }
                    }
                }
            )
            cancellableContinuation.invokeOnCancellation {
                enqueue.cancel()
            }
        }

    /**
     * Follows the same suspend pattern, with the quitFromTeam path and response type.
     */
    override suspend fun quitFromTeam(request: RequestQuitFromTeam): ITResponse<ResponseQuitFromTeam> =
        suspendCancellableCoroutine { cancellableContinuation ->
            val args = mutableMapOf<String, Any>()
            args["request"] = request
            val enqueue = enqueue(
                Requester(
                    "com.tortevan.protocol.service.TeamMatchService/quitFromTeam",
                    args,
                    object : TypeToken<ITResponse<ResponseQuitFromTeam>>() {}.type
                ),
                object : MethodCallback<ITResponse<ResponseQuitFromTeam>> {
                    override fun onSuccess(data: ITResponse<ResponseQuitFromTeam>) {
                        if (cancellableContinuation.isActive) {
                            cancellableContinuation.resume(data)
                        }
                    }

                    override fun onError(error: Exception) {
                        if (cancellableContinuation.isActive) {
                            cancellableContinuation.resume(
                                ITResponse<ResponseQuitFromTeam>().apply {
                                    code = if (error is ITException) error.code else -1
                                    msg = error.message
                                }
                            )
                        }
                    }
                }
            )
            // Without this handler, a cancelled quit request would keep running after the
            // coroutine is gone.
            cancellableContinuation.invokeOnCancellation {
                enqueue.cancel()
            }
        }

    /**
     * Follows the same suspend pattern, with the teamUpWithUser path and response type.
     */
    override suspend fun teamUpWithUser(request: RequestTeamUpWithUser): ITResponse<ResponseTeamUpWithUser> =
        suspendCancellableCoroutine { cancellableContinuation ->
            val args = mutableMapOf<String, Any>()
            args["request"] = request
            val enqueue = enqueue(
                Requester(
                    "com.tortevan.protocol.service.TeamMatchService/teamUpWithUser",
                    args,
                    object : TypeToken<ITResponse<ResponseTeamUpWithUser>>() {}.type
                ),
                object : MethodCallback<ITResponse<ResponseTeamUpWithUser>> {
                    override fun onSuccess(data: ITResponse<ResponseTeamUpWithUser>) {
                        if (cancellableContinuation.isActive) {
                            cancellableContinuation.resume(data)
                        }
                    }

                    override fun onError(error: Exception) {
                        if (cancellableContinuation.isActive) {
                            cancellableContinuation.resume(
                                ITResponse<ResponseTeamUpWithUser>().apply {
                                    code = if (error is ITException) error.code else -1
                                    msg = error.message
                                }
                            )
                        }
                    }
                }
            )
            cancellableContinuation.invokeOnCancellation {
                enqueue.cancel()
            }
        }

    companion object {
        // One client per context, created lazily with double-checked locking.
        private fun getInstance(
            context: Context?,
            supportFragmentManager: FragmentManager?
        ): TeamMatchServiceClient {
            // The first read takes no lock. The second check inside the lock stops two threads
            // that both saw null from creating two clients for the same context.
            if (clientMap[context] == null) {
                synchronized(TeamMatchServiceClient::class) {
                    if (clientMap[context] == null) {
                        // The manager passed on first creation is the one this client keeps. Later
                        // calls for the same context reuse it and ignore their own
                        // supportFragmentManager argument.
                        clientMap[context] = TeamMatchServiceClient(supportFragmentManager)
                    }
                }
            }
            // If the entry is not a TeamMatchServiceClient or is missing, a fresh client is
            // returned and is not stored in clientMap.
            return clientMap[context] as? TeamMatchServiceClient ?: TeamMatchServiceClient(supportFragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): TeamMatchServiceClient {
            // The cached client is bound to the activity's support manager, not to any fragment's
            // child manager.
            val supportFragmentManager = fragmentActivity.supportFragmentManager
            // The activity is the cache key, so repeated calls from one activity get the same
            // client.
            return getInstance(fragmentActivity, supportFragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): TeamMatchServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            val childFragmentManager = fragment.childFragmentManager
            return TeamMatchServiceClient(childFragmentManager)
        }
    }
}
