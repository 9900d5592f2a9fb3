/*
 * Wraps the remote calls of CancelUserService so that each one becomes a request sent through the
 * inherited enqueue method. Each operation comes in two forms: a callback form that returns the
 * Future from enqueue, and a suspending form that waits on that same request path inside
 * suspendCancellableCoroutine. Both forms put the request object under the key "params", build the
 * response type with a Gson TypeToken, and name the call as the interface's class name, a slash,
 * and the method name. The companion object hands out clients: one cached client per activity, or
 * a new client each time for a fragment. The suspending form never throws on a failed request; it
 * turns the exception into a response that carries a code and a message.
 */
package com.tortevan.protocol.user.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.user.request.RequestCancelApply
import com.tortevan.protocol.user.request.RequestCancelUser
import com.tortevan.protocol.user.request.RequestGetIllustrate
import com.tortevan.protocol.user.request.RequestGetReasonList
import com.tortevan.protocol.user.request.RequestVerifyPhoneCode
import com.tortevan.protocol.user.response.ResponseCancelApply
import com.tortevan.protocol.user.response.ResponseCancelUser
import com.tortevan.protocol.user.response.ResponseGetIllustrate
import com.tortevan.protocol.user.response.ResponseGetReasonList
import com.tortevan.protocol.user.response.ResponseVerifyPhoneCode
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import java.util.LinkedHashMap

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class CancelUserServiceClient @JvmOverloads constructor(fragmentManager: FragmentManager? = null) : ITClient(fragmentManager), CancelUserService {

    companion object {

        // One client per context, created lazily with double-checked locking
        private fun getInstance(context: Context?, fragmentManager: FragmentManager): CancelUserServiceClient {
            // This first check runs without the lock, so once a context has an entry, later calls
            // skip the synchronization.
            if (clientMap[context] == null) {
                synchronized(CancelUserServiceClient::class) {
                    // This second check runs under the lock, so two threads that both passed the
                    // first check do not each store a client.
                    if (null == clientMap[context]) {
                        clientMap[context] = CancelUserServiceClient(fragmentManager)
                    }
                }
            }
            // The client stored for a context is returned; if the entry is missing or is not a
            // CancelUserServiceClient, a new client is built and returned but not stored.
            return clientMap[context] as? CancelUserServiceClient ?: CancelUserServiceClient(fragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): CancelUserServiceClient {
            // The activity is the cache key, so the support FragmentManager is only used when the
            // first client for that activity is created; later calls return that same client.
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): CancelUserServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return CancelUserServiceClient(fragment.childFragmentManager)
        }
    }

    override fun getIllustrate(params: RequestGetIllustrate, callback: MethodCallback<ITResponse<ResponseGetIllustrate>>): Future {
        // There is exactly one argument, under the key "params", so the map's insertion order does
        // not matter here.
        val argsMap: MutableMap<String, Any?> = LinkedHashMap()

        argsMap["params"] = params

        // The anonymous TypeToken subclass keeps the full generic type, for example
        // ITResponse<ResponseGetIllustrate>, which a plain class literal would lose to erasure.
        val type = object: TypeToken<ITResponse<ResponseGetIllustrate>>() {}.type
        // The path is the interface's full name plus the method, e.g.
        // "com.tortevan.protocol.user.service.CancelUserService/getIllustrate". Renaming or moving
        // CancelUserService changes every path.
        return enqueue(Requester(CancelUserService::class.java.name + "/getIllustrate", argsMap, type), callback)
    }

    override suspend fun getIllustrate(params: RequestGetIllustrate): ITResponse<ResponseGetIllustrate> {
        // This sends the same request as the callback form, but it suspends until one of the
        // callback methods resumes the coroutine.
        return suspendCancellableCoroutine {coroutine ->
            val argsMap: MutableMap<String, Any?> = LinkedHashMap()

            argsMap["params"] = params

            val type = object: TypeToken<ITResponse<ResponseGetIllustrate>>() {}.type
            val future = enqueue(Requester(CancelUserService::class.java.name + "/getIllustrate", argsMap, type), object: MethodCallback<ITResponse<ResponseGetIllustrate>> {
                override fun onSuccess(t: ITResponse<ResponseGetIllustrate>) {
                    // isActive becomes false once the coroutine has been cancelled or resumed, so
                    // a late or repeated callback does not resume it a second time.
                    if (coroutine.isActive) {
                        coroutine.resume(t)
                    }
                }

                override fun onError(e: Exception) {
    // On failure the caller still gets a response instead of an exception; its body is left empty
    // and only msg and code are set.
    val resp = ITResponse<ResponseGetIllustrate>()
                    resp.msg = e.message
                    // An ITException keeps its own code, and any other exception gets -1; for
                    // example, an IOException with the message "timeout" becomes code -1 with msg
                    // "timeout".
                    resp.code = if(e is ITException) e.code else -1
                    if (coroutine.isActive) {
                        coroutine.resume(resp)
                    }
                }
            })

            // If the coroutine is cancelled, cancel is called on the Future returned by enqueue;
            // if it was already cancelled before this point, the handler runs at once.
            coroutine.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * The callback form sends to the path ending in "/getReasonList" and passes the caller's
     * callback through unchanged.
     */
    override fun getReasonList(params: RequestGetReasonList, callback: MethodCallback<ITResponse<ResponseGetReasonList>>): Future {
        val argsMap: MutableMap<String, Any?> = LinkedHashMap()

        argsMap["params"] = params

        val type = object: TypeToken<ITResponse<ResponseGetReasonList>>() {}.type
        return enqueue(Requester(CancelUserService::class.java.name + "/getReasonList", argsMap, type), callback)
    }

    /**
     * The suspending form of getReasonList resumes with the decoded response, or with a code and
     * message built from the exception.
     */
    override suspend fun getReasonList(params: RequestGetReasonList): ITResponse<ResponseGetReasonList> {
        return suspendCancellableCoroutine {coroutine ->
            val argsMap: MutableMap<String, Any?> = LinkedHashMap()

            argsMap["params"] = params

            val type = object: TypeToken<ITResponse<ResponseGetReasonList>>() {}.type
            val future = enqueue(Requester(CancelUserService::class.java.name + "/getReasonList", argsMap, type), object: MethodCallback<ITResponse<ResponseGetReasonList>> {
                override fun onSuccess(t: ITResponse<ResponseGetReasonList>) {
                    if (coroutine.isActive) {
                        coroutine.resume(t)
                    }
                }

                override fun onError(e: Exception) {
    val resp = ITResponse<ResponseGetReasonList>()
                    resp.msg = e.message
                    resp.code = if(e is ITException) e.code else -1
                    if (coroutine.isActive) {
                        coroutine.resume(resp)
                    }
                }
            })

            coroutine.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * The callback form sends to the path ending in "/cancelUser"; the returned Future lets the
     * caller cancel the request.
     */
    override fun cancelUser(params: RequestCancelUser, callback: MethodCallback<ITResponse<ResponseCancelUser>>): Future {
        val argsMap: MutableMap<String, Any?> = LinkedHashMap()

        argsMap["params"] = params

        val type = object: TypeToken<ITResponse<ResponseCancelUser>>() {}.type
        return enqueue(Requester(CancelUserService::class.java.name + "/cancelUser", argsMap, type), callback)
    }

    /**
     * The suspending form of cancelUser, where a failure shows up as the code and msg of the
     * response instead of a thrown exception.
     */
    override suspend fun cancelUser(params: RequestCancelUser): ITResponse<ResponseCancelUser> {
        return suspendCancellableCoroutine {coroutine ->
            val argsMap: MutableMap<String, Any?> = LinkedHashMap()

            argsMap["params"] = params

            val type = object: TypeToken<ITResponse<ResponseCancelUser>>() {}.type
            val future = enqueue(Requester(CancelUserService::class.java.name + "/cancelUser", argsMap, type), object: MethodCallback<ITResponse<ResponseCancelUser>> {
                override fun onSuccess(t: ITResponse<ResponseCancelUser>) {
                    if (coroutine.isActive) {
                        coroutine.resume(t)
                    }
                }

                override fun onError(e: Exception) {
    val resp = ITResponse<ResponseCancelUser>()
                    resp.msg = e.message
                    resp.code = if(e is ITException) e.code else -1
                    if (coroutine.isActive) {
                        coroutine.resume(resp)
                    }
                }
            })

            coroutine.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * The callback form sends to the path ending in "/cancelApply", with RequestCancelApply under
     * "params".
     */
    override fun cancelApply(params: RequestCancelApply, callback: MethodCallback<ITResponse<ResponseCancelApply>>): Future {
        val argsMap: MutableMap<String, Any?> = LinkedHashMap()

        argsMap["params"] = params

        val type = object: TypeToken<ITResponse<ResponseCancelApply>>() {}.type
        return enqueue(Requester(CancelUserService::class.java.name + "/cancelApply", argsMap, type), callback)
    }

    /**
     * The suspending form of cancelApply; cancelling the coroutine cancels the queued request
     * through its Future.
     */
    override suspend fun cancelApply(params: RequestCancelApply): ITResponse<ResponseCancelApply> {
        return suspendCancellableCoroutine {coroutine ->
            val argsMap: MutableMap<String, Any?> = LinkedHashMap()

            argsMap["params"] = params

            val type = object: TypeToken<ITResponse<ResponseCancelApply>>() {}.type
            val future = enqueue(Requester(CancelUserService::class.java.name + "/cancelApply", argsMap, type), object: MethodCallback<ITResponse<ResponseCancelApply>> {
                override fun onSuccess(t: ITResponse<ResponseCancelApply>) {
                    if (coroutine.isActive) {
                        coroutine.resume(t)
                    }
                }

                override fun onError(e: Exception) {
    val resp = ITResponse<ResponseCancelApply>()
                    resp.msg = e.message
                    resp.code = if(e is ITException) e.code else -1
                    if (coroutine.isActive) {
                        coroutine.resume(resp)
                    }
                }
            })

            coroutine.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * The callback form sends to the path ending in "/verifyPhoneCode", and the reply is decoded
     * as ITResponse<ResponseVerifyPhoneCode>.
     */
    override fun verifyPhoneCode(params: RequestVerifyPhoneCode, callback: MethodCallback<ITResponse<ResponseVerifyPhoneCode>>): Future {
        val argsMap: MutableMap<String, Any?> = LinkedHashMap()

        argsMap["params"] = params

        val type = object: TypeToken<ITResponse<ResponseVerifyPhoneCode>>() {}.type
        return enqueue(Requester(CancelUserService::class.java.name + "/verifyPhoneCode", argsMap, type), callback)
    }

    /**
     * The suspending form of verifyPhoneCode, which always returns an ITResponse once either
     * callback fires while the coroutine is active.
     */
    override suspend fun verifyPhoneCode(params: RequestVerifyPhoneCode): ITResponse<ResponseVerifyPhoneCode> {
        return suspendCancellableCoroutine {coroutine ->
            val argsMap: MutableMap<String, Any?> = LinkedHashMap()

            argsMap["params"] = params

            val type = object: TypeToken<ITResponse<ResponseVerifyPhoneCode>>() {}.type
            val future = enqueue(Requester(CancelUserService::class.java.name + "/verifyPhoneCode", argsMap, type), object: MethodCallback<ITResponse<ResponseVerifyPhoneCode>> {
                override fun onSuccess(t: ITResponse<ResponseVerifyPhoneCode>) {
                    if (coroutine.isActive) {
                        coroutine.resume(t)
                    }
                }

                override fun onError(e: Exception) {
                    val resp = ITResponse<ResponseVerifyPhoneCode>()
                    resp.msg = e.message
                    resp.code = if(e is ITException) e.code else -1
                    if (coroutine.isActive) {
                        coroutine.resume(resp)
                    }
                }
            })

            // Registering this handler after enqueue means the request already exists when a
            // cancellation needs to reach it.
            coroutine.invokeOnCancellation {
                future.cancel()
            }
        }
    }


}
