/*
 * Provides a client for a remote offline-user call in two forms: a callback form that returns a
 * cancelable Future, and a suspending form built on the same enqueue path. Both put the request
 * under the "request" key and pair it with the method path and the full generic response type.
 * Both then pass the resulting Requester to the inherited enqueue. The suspending form returns
 * errors as a response object instead of throwing them, and it cancels the Future when the
 * coroutine is cancelled. Callers get instances from the companion's with methods: each activity
 * gets a cached client, and each fragment call gets a fresh one.
 */
package com.tortevan.protocol.user.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.user.request.RequestOfflineUser
import com.tortevan.protocol.user.response.ResponseOfflineUser
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class UserAccountOperateServiceClient(fragmentManager: FragmentManager?) : ITClient(fragmentManager),
    UserAccountOperateService {
    /**
     * Builds a client with a null fragment manager.
     */
    constructor() : this(null)

    override fun offlineUser(
        request: RequestOfflineUser,
        callback: MethodCallback<ITResponse<ResponseOfflineUser>>
    ): Future {
        val map = mutableMapOf<String, Any>()
        map["request"] = request
        // The anonymous TypeToken subclass keeps ITResponse<ResponseOfflineUser> with its type
        // argument at runtime, which a plain class literal would erase.
        val type = object : TypeToken<ITResponse<ResponseOfflineUser>>() {}.type
        return enqueue(
            Requester(
                "com.tortevan.protocol.user.service.UserAccountOperateService/offlineUser",
                map,
                type
            ), callback
        )
    }

    override suspend fun offlineUser(request: RequestOfflineUser): ITResponse<ResponseOfflineUser> =
        suspendCancellableCoroutine { continuation ->
            val map = mutableMapOf<String, Any>()
            map["request"] = request
            val type = object : TypeToken<ITResponse<ResponseOfflineUser>>() {}.type
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.user.service.UserAccountOperateService/offlineUser",
                    map,
                    type
                ),
                object : MethodCallback<ITResponse<ResponseOfflineUser>> {
                    override fun onError(e: java.lang.Exception) {
                        val result = ITResponse<ResponseOfflineUser>()
                        // Failures reach the caller as a response, not an exception: an
                        // ITException keeps its own code, and any other exception, such as an I/O
                        // error, yields code -1 with that exception's message.
                        result.code = if (e is ITException) e.code else -1
                        result.msg = e.message
                        // Skips resuming a coroutine that is no longer active, such as one already
                        // cancelled.
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }

                    override fun onSuccess(result: ITResponse<ResponseOfflineUser>) {
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                }
            )
            // Cancelling the awaiting coroutine also cancels the enqueued call through its Future.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }

    companion object {
        // One client per context, created lazily.
        private fun getInstance(context: Context?, fragmentManager: FragmentManager?): UserAccountOperateServiceClient {
            // The check outside the lock skips locking once a client is stored. The repeat check
            // inside the lock stops a thread that waited on the lock from replacing a client
            // another thread just stored.
            if (clientMap[context] == null) {
                synchronized(UserAccountOperateServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = UserAccountOperateServiceClient(fragmentManager)
                    }
                }
            }
            // If the stored entry is not this client type, the method returns a new client without
            // caching it.
            return clientMap[context] as? UserAccountOperateServiceClient ?: UserAccountOperateServiceClient(fragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): UserAccountOperateServiceClient {
            // The activity is the cache key, and its manager is used only when the client is first
            // created. Later calls with the same activity get the cached client.
            val fragmentManager = fragmentActivity.supportFragmentManager
            return getInstance(fragmentActivity, fragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): UserAccountOperateServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            val fragmentManager = fragment.childFragmentManager
            return UserAccountOperateServiceClient(fragmentManager)
        }

    }
}
