/*
 * Implements three remote user punishment calls, punishInfo, getUserPunishs and confirmUserPunish,
 * each in a suspend form and a callback form. Both forms put the request into an args map, wrap it
 * in a Requester with a fully qualified method path and a Gson TypeToken type for the reply, and
 * hand it to the inherited enqueue. The suspend form uses a callback class that resumes the
 * coroutine, turning errors into an ITResponse instead of throwing, and cancels the returned
 * Future when the coroutine is cancelled. The with factories hand out a cached client per activity
 * and a new client per fragment call.
 */
package com.tortevan.protocol.user.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.user.request.RequestConfirmUserPunish
import com.tortevan.protocol.user.request.RequestGetUserPunishs
import com.tortevan.protocol.user.request.RequestPunishInfo
import com.tortevan.protocol.user.response.ResponseConfirmUserPunish
import com.tortevan.protocol.user.response.ResponseGetUserPunishs
import com.tortevan.protocol.user.response.ResponsePunishInfo
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The optional fragmentManager is passed straight to ITClient, so a client can also be built
 * without one.
 */
class UserPunishServiceClient(fragmentManager: FragmentManager? = null) :
    ITClient(fragmentManager), UserPunishService {

    companion object {

        // One cached client per context, created on first use
        private fun getInstance(context: Context?, fragmentManager: FragmentManager): UserPunishServiceClient {
            // Checked once outside the lock so an existing client is found without synchronizing,
            // then again inside so threads racing on the same context create only one client.
            if (clientMap[context] == null) {
                synchronized(UserPunishServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = UserPunishServiceClient(fragmentManager)
                    }
                }
            }
            // If the stored entry is not a UserPunishServiceClient, the cast yields null and a new
            // client is returned without being stored, so the next call for that context builds
            // another one.
            return clientMap[context] as? UserPunishServiceClient ?: UserPunishServiceClient(fragmentManager)
        }

        // Java支持
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): UserPunishServiceClient {
            // The activity is the cache key, so later calls with the same activity get the client
            // built with the manager passed on the first call.
            return getInstance(fragmentActivity, fragmentActivity.getSupportFragmentManager())
        }

        @JvmStatic
        fun with(fragment: Fragment): UserPunishServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return UserPunishServiceClient(fragment.childFragmentManager)
        }
    }


    /**
     * Subclassing Gson's TypeToken keeps the full generic ITResponse<ResponsePunishInfo> in .type,
     * which erasure would drop from a plain class reference.
     */
    class PunishInfoSuspendType() : TypeToken<ITResponse<ResponsePunishInfo>>()

    /**
     * 查看处罚详情
     * @param request 请求
     * @return 响应
     */
    override suspend fun punishInfo(request: RequestPunishInfo): ITResponse<ResponsePunishInfo> {
        /**
         * Suspends until PunishInfoCallback resumes; failures come back as a response too, so
         * callers must check its code rather than catch exceptions.
         */
        return suspendCancellableCoroutine { continuation ->
            val args = mutableMapOf<String?, Any?>()
            // All three methods send their argument under this same "request" key.
            args["request"] = request
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.user.service.UserPunishService/punishInfo",
                    args,
                    PunishInfoSuspendType().type
                ),
                PunishInfoCallback(continuation)
            )
            // Registered after enqueue so the Future exists; cancelling the coroutine cancels the
            // queued call, and a callback arriving later is dropped by the isActive checks.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Bridges the callback style to the suspend punishInfo: whichever of onError or onSuccess runs
     * first resumes the coroutine.
     */
    class PunishInfoCallback(private val continuation: CancellableContinuation<ITResponse<ResponsePunishInfo>>) :
        MethodCallback<ITResponse<ResponsePunishInfo>> {

        override fun onError(e: Exception) {
            val response = ITResponse<ResponsePunishInfo>()
            // An ITException carrying code 5 gives code 5; any other exception, such as an
            // IOException, gives -1.
            response.code = when (e) {
                is ITException -> {
                    e.code
                }

                else -> {
                    -1
                }
            }
            // The exception's message may be null, so msg can be null too.
            response.msg = e.message
            // Skips resuming when the coroutine was cancelled or already resumed, so a late or
            // second callback does nothing.
            if (this.continuation.isActive) {
                this.continuation.resume(response)
            }
        }

        override fun onSuccess(result: ITResponse<ResponsePunishInfo>) {
            if (this.continuation.isActive) {
                this.continuation.resume(result)
            }
        }

    }

    /**
     * Same type as PunishInfoSuspendType, kept as its own token for the callback form.
     */
    class PunishInfoFutureType() : TypeToken<ITResponse<ResponsePunishInfo>>()

    /**
     * 查看处罚详情
     * @param request 请求
     * @param callback 回调
     * @return Future
     */
    override fun punishInfo(request: RequestPunishInfo, callback: MethodCallback<ITResponse<ResponsePunishInfo>>): Future {
        val args = mutableMapOf<String?, Any?>()
        args["request"] = request
        /**
         * The caller's callback goes to enqueue unchanged, so errors reach it through onError, and
         * the caller owns cancelling the returned Future.
         */
        val future = enqueue(
            Requester(
                "com.tortevan.protocol.user.service.UserPunishService/punishInfo",
                args,
                PunishInfoFutureType().type
            ), callback
        )
        return future
    }


    class GetUserPunishsSuspendType() : TypeToken<ITResponse<ResponseGetUserPunishs>>()

    /**
     * 获取用户处罚
     * @param request 请求
     * @return 响应
     */
    override suspend fun getUserPunishs(request: RequestGetUserPunishs): ITResponse<ResponseGetUserPunishs> {
        /**
         * Works like punishInfo, with GetUserPunishsCallback resuming the coroutine.
         */
        return suspendCancellableCoroutine { continuation ->
            val args = mutableMapOf<String?, Any?>()
            args["request"] = request
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.user.service.UserPunishService/getUserPunishs",
                    args,
                    GetUserPunishsSuspendType().type
                ),
                GetUserPunishsCallback(continuation)
            )
            // Cancelling the coroutine cancels the pending getUserPunishs call.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    class GetUserPunishsCallback(private val continuation: CancellableContinuation<ITResponse<ResponseGetUserPunishs>>) :
        MethodCallback<ITResponse<ResponseGetUserPunishs>> {

        override fun onError(e: Exception) {
            val response = ITResponse<ResponseGetUserPunishs>()
            // Same mapping as in PunishInfoCallback: the ITException's own code, or -1 for any
            // other exception.
            response.code = when (e) {
                is ITException -> {
                    e.code
                }

                else -> {
                    -1
                }
            }
            response.msg = e.message
            // Skips resume after cancellation or a first resume.
            if (this.continuation.isActive) {
                this.continuation.resume(response)
            }
        }

        override fun onSuccess(result: ITResponse<ResponseGetUserPunishs>) {
            if (this.continuation.isActive) {
                this.continuation.resume(result)
            }
        }

    }

    /**
     * Separate token with the same generic type as GetUserPunishsSuspendType.
     */
    class GetUserPunishsFutureType() : TypeToken<ITResponse<ResponseGetUserPunishs>>()

    /**
     * 获取用户处罚
     * @param request 请求
     * @param callback 回调
     * @return Future
     */
    override fun getUserPunishs(request: RequestGetUserPunishs, callback: MethodCallback<ITResponse<ResponseGetUserPunishs>>): Future {
        val args = mutableMapOf<String?, Any?>()
        args["request"] = request
        /**
         * The callback form returns the Future directly; nothing here cancels it.
         */
        val future = enqueue(
            Requester(
                "com.tortevan.protocol.user.service.UserPunishService/getUserPunishs",
                args,
                GetUserPunishsFutureType().type
            ), callback
        )
        return future
    }


    class ConfirmUserPunishSuspendType() : TypeToken<ITResponse<ResponseConfirmUserPunish>>()

    /**
     * 确认用户处罚
     * @param request 请求
     * @return 响应
     */
    override suspend fun confirmUserPunish(request: RequestConfirmUserPunish): ITResponse<ResponseConfirmUserPunish> {
        /**
         * Works like punishInfo, with ConfirmUserPunishCallback resuming the coroutine.
         */
        return suspendCancellableCoroutine { continuation ->
            val args = mutableMapOf<String?, Any?>()
            args["request"] = request
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.user.service.UserPunishService/confirmUserPunish",
                    args,
                    ConfirmUserPunishSuspendType().type
                ),
                ConfirmUserPunishCallback(continuation)
            )
            // Cancelling the coroutine cancels the pending confirmUserPunish call.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    class ConfirmUserPunishCallback(private val continuation: CancellableContinuation<ITResponse<ResponseConfirmUserPunish>>) :
        MethodCallback<ITResponse<ResponseConfirmUserPunish>> {

        override fun onError(e: Exception) {
            val response = ITResponse<ResponseConfirmUserPunish>()
            // Same mapping as the other callbacks: the ITException's code, otherwise -1.
            response.code = when (e) {
                is ITException -> {
                    e.code
                }

                else -> {
                    -1
                }
            }
            response.msg = e.message
            // Skips resume after cancellation or a first resume.
            if (this.continuation.isActive) {
                this.continuation.resume(response)
            }
        }

        override fun onSuccess(result: ITResponse<ResponseConfirmUserPunish>) {
            if (this.continuation.isActive) {
                this.continuation.resume(result)
            }
        }

    }

    /**
     * Separate token with the same generic type as ConfirmUserPunishSuspendType.
     */
    class ConfirmUserPunishFutureType() : TypeToken<ITResponse<ResponseConfirmUserPunish>>()

    /**
     * 确认用户处罚
     * @param request 请求
     * @param callback 回调
     * @return Future
     */
    override fun confirmUserPunish(request: RequestConfirmUserPunish, callback: MethodCallback<ITResponse<ResponseConfirmUserPunish>>): Future {
        val args = mutableMapOf<String?, Any?>()
        args["request"] = request
        /**
         * As in the other callback forms, errors reach the caller's callback and the caller
         * cancels the returned Future.
         */
        val future = enqueue(
            Requester(
                "com.tortevan.protocol.user.service.UserPunishService/confirmUserPunish",
                args,
                ConfirmUserPunishFutureType().type
            ), callback
        )
        return future
    }

}
