/*
 * Builds client-side calls to a remote friends service. Each operation puts its one request object
 * into a parameter map under the key "request" and pairs it with the runtime type of the reply. It
 * sends them as a Requester named by a service-and-method path, using the enqueue method inherited
 * from ITClient. Every operation exists twice: a callback form that hands back the Future from
 * enqueue, and a suspend form that wraps the same call. The suspend form turns failures into an
 * ITResponse carrying a code and message, and cancels the Future when the coroutine is cancelled.
 * Instances come from the companion factories: activities reuse one cached client per context, and
 * fragments get a fresh one on every call.
 */
package com.tortevan.protocol.social.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.social.request.RequestActionForAddFriend
import com.tortevan.protocol.social.request.RequestAddFriends
import com.tortevan.protocol.social.request.RequestAddFriendsEntrance
import com.tortevan.protocol.social.request.RequestAddFriendsList
import com.tortevan.protocol.social.request.RequestDeleteFriends
import com.tortevan.protocol.social.request.RequestFollowFansNum
import com.tortevan.protocol.social.request.RequestGetFriends
import com.tortevan.protocol.social.request.RequestGetInviteFriends
import com.tortevan.protocol.social.request.RequestUserFriendState
import com.tortevan.protocol.social.response.ResponseActionForAddFriend
import com.tortevan.protocol.social.response.ResponseAddFriends
import com.tortevan.protocol.social.response.ResponseAddFriendsEntrance
import com.tortevan.protocol.social.response.ResponseAddFriendsList
import com.tortevan.protocol.social.response.ResponseDeleteFriends
import com.tortevan.protocol.social.response.ResponseFollowFansNum
import com.tortevan.protocol.social.response.ResponseGetFriends
import com.tortevan.protocol.social.response.ResponseGetInviteFriends
import com.tortevan.protocol.social.response.ResponseUserFriendState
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
 * The suppression covers the unchecked casts in this class, including the as? cast of the
 * clientMap entry in getInstance.
 */
@Suppress("UNCHECKED_CAST")
class FriendsServiceClient(
    fragmentManager: FragmentManager?
) : ITClient(fragmentManager), FriendsService {
    /**
     * Passes a null FragmentManager straight to ITClient, so this client is tied to no activity or
     * fragment; any behaviour that depends on a manager is decided in ITClient.
     */
    constructor() : this(null)

    /**
     * Callback form: returns as soon as the request is queued, and the outcome arrives later
     * through cb. The returned Future is the caller's handle for cancelling the call.
     */
    override fun actionForAddFriends(
        request: RequestActionForAddFriend,
        cb: MethodCallback<ITResponse<ResponseActionForAddFriend>>
    ): Future {
        // A fresh mutable map is built per call, so concurrent calls never share parameters. The
        // request object itself goes in as is, and a null request is ruled out by the non-null
        // parameter type.
        val parasMap = mutableMapOf<String, Any?>()
        // The key "request" is the only parameter sent. Adding a second argument to an operation
        // means adding a second key here, and in the matching suspend method as well.
        parasMap["request"] = request
        // The anonymous TypeToken subclass keeps the full generic type
        // ITResponse<ResponseActionForAddFriend> at runtime, which erasure would otherwise drop,
        // so the response can be read as that type rather than a raw ITResponse.
        val resType = object : TypeToken<ITResponse<ResponseActionForAddFriend>?>() {}.type
        // The path string, not the Kotlin method name, identifies the remote operation. Renaming
        // this override leaves the target unchanged, but a typo in the string sends the call to a
        // different or non-existent method.
        val requester = Requester(
            "com.tortevan.protocol.social.service.FriendsService/actionForAddFriends",
            parasMap, resType
        )
        // Control passes to ITClient here: enqueue takes the requester and callback, and its
        // Future is returned unchanged.
        return enqueue(requester, cb)
    }

    /**
     * Same construction as actionForAddFriends. The path suffix and the TypeToken's response class
     * must name the same operation, or the reply would be parsed into the wrong class.
     */
    override fun addFriends(
        request: RequestAddFriends,
        cb: MethodCallback<ITResponse<ResponseAddFriends>>
    ): Future {
        val parasMap = mutableMapOf<String, Any?>()
        parasMap["request"] = request
        val resType = object : TypeToken<ITResponse<ResponseAddFriends>?>() {}.type
        val requester = Requester(
            "com.tortevan.protocol.social.service.FriendsService/addFriends",
            parasMap, resType
        )
        return enqueue(requester, cb)
    }

    /**
     * Callback form for addFriendsEntrance, built like the others; the only differences are the
     * path and ResponseAddFriendsEntrance as the reply type.
     */
    override fun addFriendsEntrance(
        request: RequestAddFriendsEntrance,
        cb: MethodCallback<ITResponse<ResponseAddFriendsEntrance>>
    ): Future {
        val parasMap = mutableMapOf<String, Any?>()
        parasMap["request"] = request
        val resType = object : TypeToken<ITResponse<ResponseAddFriendsEntrance>?>() {}.type
        val requester = Requester(
            "com.tortevan.protocol.social.service.FriendsService/addFriendsEntrance",
            parasMap, resType
        )
        return enqueue(requester, cb)
    }

    /**
     * Callback form for addFriendsList. The parameter map again carries the single "request" key,
     * and the reply is read as ITResponse<ResponseAddFriendsList>.
     */
    override fun addFriendsList(
        request: RequestAddFriendsList,
        cb: MethodCallback<ITResponse<ResponseAddFriendsList>>
    ): Future {
        val parasMap = mutableMapOf<String, Any?>()
        parasMap["request"] = request
        val resType = object : TypeToken<ITResponse<ResponseAddFriendsList>?>() {}.type
        val requester = Requester(
            "com.tortevan.protocol.social.service.FriendsService/addFriendsList",
            parasMap, resType
        )
        return enqueue(requester, cb)
    }

    /**
     * Callback form for deleteFriends; the Future lets a caller cancel the delete before a reply
     * arrives, though whether it already reached the other side is not known here.
     */
    override fun deleteFriends(
        request: RequestDeleteFriends,
        cb: MethodCallback<ITResponse<ResponseDeleteFriends>>
    ): Future {
        val parasMap = mutableMapOf<String, Any?>()
        parasMap["request"] = request
        val resType = object : TypeToken<ITResponse<ResponseDeleteFriends>?>() {}.type
        val requester = Requester(
            "com.tortevan.protocol.social.service.FriendsService/deleteFriends",
            parasMap, resType
        )
        return enqueue(requester, cb)
    }

    /**
     * Callback form named getFollowAndFansNum. The path suffix must match this exact spelling, and
     * the reply type is ResponseFollowFansNum.
     */
    override fun getFollowAndFansNum(
        request: RequestFollowFansNum,
        cb: MethodCallback<ITResponse<ResponseFollowFansNum>>
    ): Future {
        val parasMap = mutableMapOf<String, Any?>()
        parasMap["request"] = request
        val resType = object : TypeToken<ITResponse<ResponseFollowFansNum>?>() {}.type
        val requester = Requester(
            "com.tortevan.protocol.social.service.FriendsService/getFollowAndFansNum",
            parasMap, resType
        )
        return enqueue(requester, cb)
    }

    /**
     * Callback form for getUserFriendState, following the same map, type, requester and enqueue
     * sequence.
     */
    override fun getUserFriendState(
        request: RequestUserFriendState,
        cb: MethodCallback<ITResponse<ResponseUserFriendState>>
    ): Future {
        val parasMap = mutableMapOf<String, Any?>()
        parasMap["request"] = request
        val resType = object : TypeToken<ITResponse<ResponseUserFriendState>?>() {}.type
        val requester = Requester(
            "com.tortevan.protocol.social.service.FriendsService/getUserFriendState",
            parasMap, resType
        )
        return enqueue(requester, cb)
    }

    /**
     * Callback form for listFriends. The request type is RequestGetFriends, while the path keeps
     * the method name listFriends.
     */
    override fun listFriends(
        request: RequestGetFriends,
        cb: MethodCallback<ITResponse<ResponseGetFriends>>
    ): Future {
        val parasMap = mutableMapOf<String, Any?>()
        parasMap["request"] = request
        val resType = object : TypeToken<ITResponse<ResponseGetFriends>?>() {}.type
        val requester = Requester(
            "com.tortevan.protocol.social.service.FriendsService/listFriends",
            parasMap, resType
        )
        return enqueue(requester, cb)
    }

    /**
     * Callback form for listInviteFriends, the last of the callback overloads; each suspend
     * overload below mirrors one of these.
     */
    override fun listInviteFriends(
        request: RequestGetInviteFriends,
        cb: MethodCallback<ITResponse<ResponseGetInviteFriends>>
    ): Future {
        val parasMap = mutableMapOf<String, Any?>()
        parasMap["request"] = request
        val resType = object : TypeToken<ITResponse<ResponseGetInviteFriends>?>() {}.type
        val requester = Requester(
            "com.tortevan.protocol.social.service.FriendsService/listInviteFriends",
            parasMap, resType
        )
        return enqueue(requester, cb)
    }

    /**
     * Suspend form: the coroutine suspends until one of the callbacks resumes it. Although the
     * return type is nullable, both callbacks resume with a non-null ITResponse. If the coroutine
     * is cancelled first, the caller gets a CancellationException instead of a value.
     */
    override suspend fun actionForAddFriends(request: RequestActionForAddFriend): ITResponse<ResponseActionForAddFriend>? =
        suspendCancellableCoroutine<ITResponse<ResponseActionForAddFriend>?> {
            // The requester is built exactly as in the callback overload; the path and TypeToken
            // here must be kept in step with it by hand.
            val parasMap = mutableMapOf<String, Any?>()
            parasMap["request"] = request
            val resType =
                object : TypeToken<ITResponse<ResponseActionForAddFriend>?>() {}.type
            val requester = Requester(
                "com.tortevan.protocol.social.service.FriendsService/actionForAddFriends",
                parasMap,
                resType
            )
            // enqueue runs inside the suspend block, so the Future it returns is in scope for the
            // cancellation handler registered below.
            val future = enqueue(
                requester,
                object : MethodCallback<ITResponse<ResponseActionForAddFriend>> {
                    override fun onSuccess(result: ITResponse<ResponseActionForAddFriend>) {
                        // The isActive check skips resuming a continuation that was already
                        // cancelled or resumed. For example, if cancellation wins the race with a
                        // late reply, the reply is dropped rather than resuming twice.
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }

                    // Failures never reach the caller as an exception. They come back as an
                    // ordinary ITResponse, so callers must inspect code and msg instead of
                    // catching.
                    override fun onError(ex: Exception) {
                        val result = ITResponse<ResponseActionForAddFriend>()
                        // An ITException keeps its own code; any other exception maps to -1. For
                        // example, a plain IOException with message "timeout" yields code -1 and
                        // msg "timeout".
                        result.code = if (ex is ITException) ex.code else -1
                        // The message is copied as is and can be null when the exception carries
                        // none.
                        result.msg = ex.message
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }
                })

            // Cancelling the coroutine, for example when its scope ends, cancels the queued
            // request through its Future, so no callback is left pointing at a finished coroutine.
            it.invokeOnCancellation {
                future.cancel()
            }
        }

    /**
     * Suspend form of addFriends, with the same resume, error-mapping and cancellation steps as
     * the suspend actionForAddFriends.
     */
    override suspend fun addFriends(request: RequestAddFriends): ITResponse<ResponseAddFriends>? =
        suspendCancellableCoroutine<ITResponse<ResponseAddFriends>?> {
            val parasMap = mutableMapOf<String, Any?>()
            parasMap["request"] = request
            val resType = object : TypeToken<ITResponse<ResponseAddFriends>?>() {}.type
            val requester = Requester(
                "com.tortevan.protocol.social.service.FriendsService/addFriends",
                parasMap,
                resType
            )
            val future = enqueue(
                requester,
                object : MethodCallback<ITResponse<ResponseAddFriends>> {
                    override fun onSuccess(result: ITResponse<ResponseAddFriends>) {
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }

                    override fun onError(ex: Exception) {
                        val result = ITResponse<ResponseAddFriends>()
                        // The same rule applies: ITException codes pass through, and every other
                        // failure is reported as -1.
                        result.code = if (ex is ITException) ex.code else -1
                        result.msg = ex.message
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }
                })

            // The cancellation hook is registered after enqueue, and it is the only link between
            // coroutine cancellation and the network Future.
            it.invokeOnCancellation {
                future.cancel()
            }
        }

    /**
     * Suspend form of addFriendsEntrance; its result is never null, and an error shows up as a
     * response whose code was set from the exception.
     */
    override suspend fun addFriendsEntrance(request: RequestAddFriendsEntrance): ITResponse<ResponseAddFriendsEntrance>? =
        suspendCancellableCoroutine<ITResponse<ResponseAddFriendsEntrance>?> {
            val parasMap = mutableMapOf<String, Any?>()
            parasMap["request"] = request
            val resType =
                object : TypeToken<ITResponse<ResponseAddFriendsEntrance>?>() {}.type
            val requester = Requester(
                "com.tortevan.protocol.social.service.FriendsService/addFriendsEntrance",
                parasMap,
                resType
            )
            val future = enqueue(
                requester,
                object : MethodCallback<ITResponse<ResponseAddFriendsEntrance>> {
                    override fun onSuccess(result: ITResponse<ResponseAddFriendsEntrance>) {
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }

                    override fun onError(ex: Exception) {
                        val result = ITResponse<ResponseAddFriendsEntrance>()
                        result.code = if (ex is ITException) ex.code else -1
                        result.msg = ex.message
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }
                })

            it.invokeOnCancellation {
                future.cancel()
            }
        }

    /**
     * Suspend form of addFriendsList, built by the same steps with ResponseAddFriendsList as the
     * reply type.
     */
    override suspend fun addFriendsList(request: RequestAddFriendsList): ITResponse<ResponseAddFriendsList>? =
        suspendCancellableCoroutine<ITResponse<ResponseAddFriendsList>?> {
            val parasMap = mutableMapOf<String, Any?>()
            parasMap["request"] = request
            val resType =
                object : TypeToken<ITResponse<ResponseAddFriendsList>?>() {}.type
            val requester = Requester(
                "com.tortevan.protocol.social.service.FriendsService/addFriendsList",
                parasMap,
                resType
            )
            val future = enqueue(
                requester,
                object : MethodCallback<ITResponse<ResponseAddFriendsList>> {
                    // A successful reply is passed through untouched, so any server-side error
                    // code inside it is left for the caller to read.
                    override fun onSuccess(result: ITResponse<ResponseAddFriendsList>) {
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }

                    override fun onError(ex: Exception) {
                        val result = ITResponse<ResponseAddFriendsList>()
                        result.code = if (ex is ITException) ex.code else -1
                        result.msg = ex.message
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }
                })

            it.invokeOnCancellation {
                future.cancel()
            }
        }

    /**
     * Suspend form of deleteFriends. Cancelling it cancels the Future but cannot tell whether the
     * delete already took effect.
     */
    override suspend fun deleteFriends(request: RequestDeleteFriends): ITResponse<ResponseDeleteFriends>? =
        suspendCancellableCoroutine<ITResponse<ResponseDeleteFriends>?> {
            val parasMap = mutableMapOf<String, Any?>()
            parasMap["request"] = request
            val resType =
                object : TypeToken<ITResponse<ResponseDeleteFriends>?>() {}.type
            val requester = Requester(
                "com.tortevan.protocol.social.service.FriendsService/deleteFriends",
                parasMap,
                resType
            )
            val future = enqueue(
                requester,
                object : MethodCallback<ITResponse<ResponseDeleteFriends>> {
                    override fun onSuccess(result: ITResponse<ResponseDeleteFriends>) {
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }

                    override fun onError(ex: Exception) {
                        val result = ITResponse<ResponseDeleteFriends>()
                        result.code = if (ex is ITException) ex.code else -1
                        result.msg = ex.message
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }
                })

            it.invokeOnCancellation {
                future.cancel()
            }
        }

    /**
     * Suspend form of getFollowAndFansNum, mirroring the callback overload's path string.
     */
    override suspend fun getFollowAndFansNum(request: RequestFollowFansNum): ITResponse<ResponseFollowFansNum>? =
        suspendCancellableCoroutine<ITResponse<ResponseFollowFansNum>?> {
            val parasMap = mutableMapOf<String, Any?>()
            parasMap["request"] = request
            val resType =
                object : TypeToken<ITResponse<ResponseFollowFansNum>?>() {}.type
            val requester = Requester(
                "com.tortevan.protocol.social.service.FriendsService/getFollowAndFansNum",
                parasMap,
                resType
            )
            val future = enqueue(
                requester,
                object : MethodCallback<ITResponse<ResponseFollowFansNum>> {
                    override fun onSuccess(result: ITResponse<ResponseFollowFansNum>) {
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }

                    override fun onError(ex: Exception) {
                        val result = ITResponse<ResponseFollowFansNum>()
                        result.code = if (ex is ITException) ex.code else -1
                        result.msg = ex.message
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }
                })

            it.invokeOnCancellation {
                future.cancel()
            }
        }

    /**
     * Suspend form of getUserFriendState; the same isActive guards protect against double
     * resumption.
     */
    override suspend fun getUserFriendState(request: RequestUserFriendState): ITResponse<ResponseUserFriendState>? =
        suspendCancellableCoroutine<ITResponse<ResponseUserFriendState>?> {
            val parasMap = mutableMapOf<String, Any?>()
            parasMap["request"] = request
            val resType =
                object : TypeToken<ITResponse<ResponseUserFriendState>?>() {}.type
            val requester = Requester(
                "com.tortevan.protocol.social.service.FriendsService/getUserFriendState",
                parasMap,
                resType
            )
            val future = enqueue(
                requester,
                object : MethodCallback<ITResponse<ResponseUserFriendState>> {
                    override fun onSuccess(result: ITResponse<ResponseUserFriendState>) {
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }

                    override fun onError(ex: Exception) {
                        val result = ITResponse<ResponseUserFriendState>()
                        result.code = if (ex is ITException) ex.code else -1
                        result.msg = ex.message
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }
                })

            it.invokeOnCancellation {
                future.cancel()
            }
        }

    /**
     * Suspend form of listFriends, taking a RequestGetFriends and resuming with
     * ITResponse<ResponseGetFriends>.
     */
    override suspend fun listFriends(request: RequestGetFriends): ITResponse<ResponseGetFriends>? =
        suspendCancellableCoroutine<ITResponse<ResponseGetFriends>?> {
            val parasMap = mutableMapOf<String, Any?>()
            parasMap["request"] = request
            val resType =
                object : TypeToken<ITResponse<ResponseGetFriends>?>() {}.type
            val requester = Requester(
                "com.tortevan.protocol.social.service.FriendsService/listFriends",
                parasMap,
                resType
            )
            val future = enqueue(
                requester,
                object : MethodCallback<ITResponse<ResponseGetFriends>> {
                    override fun onSuccess(result: ITResponse<ResponseGetFriends>) {
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }

                    override fun onError(ex: Exception) {
                        val result = ITResponse<ResponseGetFriends>()
                        result.code = if (ex is ITException) ex.code else -1
                        result.msg = ex.message
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }
                })

            it.invokeOnCancellation {
                future.cancel()
            }
        }

    /**
     * Suspend form of listInviteFriends, the last operation. Any new operation needs both a
     * callback and a suspend overload following this pattern.
     */
    override suspend fun listInviteFriends(request: RequestGetInviteFriends): ITResponse<ResponseGetInviteFriends>? =
        suspendCancellableCoroutine<ITResponse<ResponseGetInviteFriends>?> {
            val parasMap = mutableMapOf<String, Any?>()
            parasMap["request"] = request
            val resType =
                object : TypeToken<ITResponse<ResponseGetInviteFriends>?>() {}.type
            val requester = Requester(
                "com.tortevan.protocol.social.service.FriendsService/listInviteFriends",
                parasMap,
                resType
            )
            val future = enqueue(
                requester,
                object : MethodCallback<ITResponse<ResponseGetInviteFriends>> {
                    override fun onSuccess(result: ITResponse<ResponseGetInviteFriends>) {
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }

                    override fun onError(ex: Exception) {
                        val result = ITResponse<ResponseGetInviteFriends>()
                        result.code = if (ex is ITException) ex.code else -1
                        result.msg = ex.message
                        if (it.isActive) {
                            it.resume(result)
                        }
                    }
                })

            it.invokeOnCancellation {
                future.cancel()
            }
        }

    /**
     * Factories that pick which FragmentManager a client is bound to and whether the instance is
     * cached.
     */
    companion object {

        /**
         * Activity entry point: the activity serves as the cache key, so repeated calls from one
         * activity return the same client.
         */
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): FriendsServiceClient {
            // The activity's supportFragmentManager is used only when the cached client is first
            // created.
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): FriendsServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return FriendsServiceClient(fragment.childFragmentManager)
        }

        // One client per context, kept in the shared map inherited from ITClient
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager
        ): FriendsServiceClient {
            // The first check without the lock keeps the common path lock-free; the second check
            // inside the lock stops two threads that both saw no entry from each creating a
            // client. Once an entry exists, the FragmentManager passed by later callers is
            // ignored.
            if (clientMap[context] == null) {
                // The lock is the class object, shared by every caller of getInstance, so creation
                // for different contexts is also serialised.
                synchronized(FriendsServiceClient::class) {
                    if (clientMap[context] == null) {
                        // The new client is stored before the lock is released, so a thread
                        // waiting on the lock finds it at the second check.
                        clientMap[context] = FriendsServiceClient(fragmentManager)
                    }
                }
            }
            // Any other client type stored under the same key gives a new FriendsServiceClient that is
            // not cached.
            return clientMap[context] as? FriendsServiceClient ?: FriendsServiceClient(fragmentManager)
        }
    }
}
