/*
 * Four wealth-level and crown-up calls are each sent as a Requester with three parts: a path made
 * of the service name, a slash and the method name; the request object stored under the key
 * "request"; and a Gson type used to decode the reply. The enqueue method from ITClient sends each
 * Requester. Every call comes in two forms. The callback form returns the Future from enqueue. The
 * suspend form wraps the same enqueue in a cancellable coroutine and turns failures into an
 * ITResponse instead of throwing. The companion's with factories decide which FragmentManager
 * reaches ITClient: one cached client per activity, and a new client for each fragment call.
 */
package com.tortevan.protocol.business.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.business.request.RequestCrownUpExposure
import com.tortevan.protocol.business.request.RequestGetCrownUpInfo
import com.tortevan.protocol.business.request.RequestQueryUserWealthLevel
import com.tortevan.protocol.business.request.RequestQueryWealthLevelConfig
import com.tortevan.protocol.business.response.ResponseCrownUpExposure
import com.tortevan.protocol.business.response.ResponseGetCrownUpInfo
import com.tortevan.protocol.business.response.ResponseQueryUserWealthLevelConfig
import com.tortevan.protocol.business.response.ResponseQueryWealthLevelConfig
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The optional FragmentManager goes straight to the ITClient constructor; the class itself holds
 * no fields.
 */
class WealthLevelServiceClient(fragmentManager: FragmentManager? = null) : ITClient(fragmentManager),
    WealthLevelService {

    /**
     * Callback form: the result or the error goes only to the callback, and the returned Future is
     * the caller's handle for cancelling the call.
     */
    override fun crownUpExposure(request: RequestCrownUpExposure, callback: MethodCallback<ITResponse<ResponseCrownUpExposure>>): Future {
        val parameters = mutableMapOf<String, Any>()
        parameters["request"] = request
        // The anonymous TypeToken subclass keeps the full generic type
        // ITResponse<ResponseCrownUpExposure>, which erasure would otherwise lose, so the reply
        // can be decoded into the right nested response class.
        val type = object : TypeToken<ITResponse<ResponseCrownUpExposure>>() {}.type
        // The path is the service name, a slash and the method name, so it has to keep matching
        // that method name exactly.
        return this.enqueue(Requester("com.tortevan.protocol.business.service.WealthLevelService/crownUpExposure", parameters, type), callback)
    }

    /**
     * Same pattern as crownUpExposure, but the path and type are for getCrownUpInfo.
     */
    override fun getCrownUpInfo(request: RequestGetCrownUpInfo, callback: MethodCallback<ITResponse<ResponseGetCrownUpInfo>>): Future {
        val parameters = mutableMapOf<String, Any>()
        parameters["request"] = request
        val type = object : TypeToken<ITResponse<ResponseGetCrownUpInfo>>() {}.type
        return this.enqueue(Requester("com.tortevan.protocol.business.service.WealthLevelService/getCrownUpInfo", parameters, type), callback)
    }

    /**
     * The reply type here is ResponseQueryUserWealthLevelConfig, even though the path is
     * queryUserWealthLevel.
     */
    override fun queryUserWealthLevel(request: RequestQueryUserWealthLevel, callback: MethodCallback<ITResponse<ResponseQueryUserWealthLevelConfig>>): Future {
        val parameters = mutableMapOf<String, Any>()
        parameters["request"] = request
        val type = object : TypeToken<ITResponse<ResponseQueryUserWealthLevelConfig>>() {}.type
        return this.enqueue(Requester("com.tortevan.protocol.business.service.WealthLevelService/queryUserWealthLevel", parameters, type), callback)
    }

    /**
     * Same pattern, with the path and type for queryWealthLevelConfig.
     */
    override fun queryWealthLevelConfig(request: RequestQueryWealthLevelConfig, callback: MethodCallback<ITResponse<ResponseQueryWealthLevelConfig>>): Future {
        val parameters = mutableMapOf<String, Any>()
        parameters["request"] = request
        val type = object : TypeToken<ITResponse<ResponseQueryWealthLevelConfig>>() {}.type
        return this.enqueue(Requester("com.tortevan.protocol.business.service.WealthLevelService/queryWealthLevelConfig", parameters, type), callback)
    }

    /**
     * Suspend form: it never throws for a failed call. The caller gets an ITResponse and must
     * check its code to tell success from failure.
     */
    override suspend fun crownUpExposure(request: RequestCrownUpExposure): ITResponse<ResponseCrownUpExposure> {
        // The coroutine stays suspended until one of the callbacks below resumes it, or until it
        // is cancelled.
        return suspendCancellableCoroutine {
            val parameters = mutableMapOf<String, Any>()
            parameters["request"] = request
            val type = object : TypeToken<ITResponse<ResponseCrownUpExposure>>() {}.type
            val call = this.enqueue(Requester("com.tortevan.protocol.business.service.WealthLevelService/crownUpExposure", parameters, type), object : MethodCallback<ITResponse<ResponseCrownUpExposure>> {
                override fun onError(e: Exception) {
                    val response = ITResponse<ResponseCrownUpExposure>()
                    // An ITException keeps its own code. Any other exception gets -1 and only its
                    // message, so callers can't tell those failures apart by code.
                    response.code = if (e is ITException) e.code else -1
                    response.msg = e.message
                    // The isActive check drops a callback that arrives after cancellation, so a
                    // completed or cancelled continuation is not resumed a second time.
                    if (it.isActive) it.resume(response)
                }

                override fun onSuccess(result: ITResponse<ResponseCrownUpExposure>) {
                    if (it.isActive) it.resume(result)
                }
            })
            // This hook is registered after enqueue has returned, so call is already set.
            // Cancelling the coroutine then cancels the pending Future as well.
            it.invokeOnCancellation {
                call.cancel()
            }
        }
    }

    /**
     * Same coroutine bridge as the crownUpExposure suspend form, for getCrownUpInfo.
     */
    override suspend fun getCrownUpInfo(request: RequestGetCrownUpInfo): ITResponse<ResponseGetCrownUpInfo> {
        return suspendCancellableCoroutine {
            val parameters = mutableMapOf<String, Any>()
            parameters["request"] = request
            val type = object : TypeToken<ITResponse<ResponseGetCrownUpInfo>>() {}.type
            val call = this.enqueue(Requester("com.tortevan.protocol.business.service.WealthLevelService/getCrownUpInfo", parameters, type), object : MethodCallback<ITResponse<ResponseGetCrownUpInfo>> {
                override fun onError(e: Exception) {
                    val response = ITResponse<ResponseGetCrownUpInfo>()
                    // The same error mapping applies: an ITException keeps its code, and anything
                    // else gets -1.
                    response.code = if (e is ITException) e.code else -1
                    response.msg = e.message
                    if (it.isActive) it.resume(response)
                }

                override fun onSuccess(result: ITResponse<ResponseGetCrownUpInfo>) {
                    if (it.isActive) it.resume(result)
                }
            })
            it.invokeOnCancellation {
                call.cancel()
            }
        }
    }

    /**
     * Same coroutine bridge, for queryUserWealthLevel; the reply is decoded as
     * ResponseQueryUserWealthLevelConfig.
     */
    override suspend fun queryUserWealthLevel(request: RequestQueryUserWealthLevel): ITResponse<ResponseQueryUserWealthLevelConfig> {
        return suspendCancellableCoroutine {
            val parameters = mutableMapOf<String, Any>()
            parameters["request"] = request
            val type = object : TypeToken<ITResponse<ResponseQueryUserWealthLevelConfig>>() {}.type
            val call = this.enqueue(Requester("com.tortevan.protocol.business.service.WealthLevelService/queryUserWealthLevel", parameters, type), object : MethodCallback<ITResponse<ResponseQueryUserWealthLevelConfig>> {
                override fun onError(e: Exception) {
                    val response = ITResponse<ResponseQueryUserWealthLevelConfig>()
                    response.code = if (e is ITException) e.code else -1
                    response.msg = e.message
                    if (it.isActive) it.resume(response)
                }

                override fun onSuccess(result: ITResponse<ResponseQueryUserWealthLevelConfig>) {
                    if (it.isActive) it.resume(result)
                }
            })
            // If this cancel hook were removed, a cancelled caller would leave the request
            // running, and its result would only be dropped by the isActive check.
            it.invokeOnCancellation {
                call.cancel()
            }
        }
    }

    /**
     * Same coroutine bridge, for queryWealthLevelConfig.
     */
    override suspend fun queryWealthLevelConfig(request: RequestQueryWealthLevelConfig): ITResponse<ResponseQueryWealthLevelConfig> {
        return suspendCancellableCoroutine {
            val parameters = mutableMapOf<String, Any>()
            parameters["request"] = request
            val type = object : TypeToken<ITResponse<ResponseQueryWealthLevelConfig>>() {}.type
            val call = this.enqueue(Requester("com.tortevan.protocol.business.service.WealthLevelService/queryWealthLevelConfig", parameters, type), object : MethodCallback<ITResponse<ResponseQueryWealthLevelConfig>> {
                override fun onError(e: Exception) {
                    val response = ITResponse<ResponseQueryWealthLevelConfig>()
                    response.code = if (e is ITException) e.code else -1
                    response.msg = e.message
                    if (it.isActive) it.resume(response)
                }

                override fun onSuccess(result: ITResponse<ResponseQueryWealthLevelConfig>) {
                    if (it.isActive) it.resume(result)
                }
            })
            // Cancellation is passed to the enqueued call, just as in the other three suspend
            // methods.
            it.invokeOnCancellation {
                call.cancel()
            }
        }
    }

    /**
     * The factories below are the intended entry points. Clients can also be built directly with
     * the constructor, in which case nothing is cached.
     */
    companion object {

        /**
         * The activity acts as the cache key, and its supportFragmentManager is what the first
         * created client keeps.
         */
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): WealthLevelServiceClient {
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): WealthLevelServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return WealthLevelServiceClient(fragment.childFragmentManager)
        }

        // One cached client per context, created under a class-wide lock.
        private fun getInstance(context: Context?, fragmentManager: FragmentManager?): WealthLevelServiceClient {
            // Only the first caller for a context creates the client, so its fragment manager is
            // kept; a later call under the same context gets that client.
            if (clientMap[context] == null) {
                // The lookup is checked a second time inside the lock, so two threads that both
                // saw no entry still create only one client for the context.
                synchronized(WealthLevelServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = WealthLevelServiceClient(fragmentManager)
                    }
                }
            }
            // The as? cast gives null if the entry is missing or holds another type. In that case
            // a new client is returned without being cached, so later calls will not get that same
            // instance.
            return clientMap[context] as? WealthLevelServiceClient ?: WealthLevelServiceClient(fragmentManager)
        }
    }
}
