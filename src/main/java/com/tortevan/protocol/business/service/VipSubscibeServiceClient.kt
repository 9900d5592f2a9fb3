/*
 * Implements VipSubscibeService as a client that turns each call into a Requester, which holds the
 * remote method path, the request object under the key "request" and a Gson type for decoding the
 * reply, then queues it through enqueue with a MethodCallback. Each callback method returns the
 * Future from enqueue so the call can be cancelled. Each suspend overload calls its callback twin
 * inside suspendCancellableCoroutine and resumes with either the response or an error response
 * built from the exception. The companion hands out clients: one cached per activity, or a new one
 * on every fragment call.
 */
package com.tortevan.protocol.business.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.business.request.RequestApplySubscribeOrder
import com.tortevan.protocol.business.request.RequestCollectVipAwards
import com.tortevan.protocol.business.request.RequestGetUserSubsribeInfo
import com.tortevan.protocol.business.request.RequestMarkVipLevelPaid
import com.tortevan.protocol.business.request.RequestQueryOrderInfo
import com.tortevan.protocol.business.request.RequestQuerySubscribePlan
import com.tortevan.protocol.business.request.RequestReplacementSubscribeOrder
import com.tortevan.protocol.business.response.ResponseApplySubscribeOrder
import com.tortevan.protocol.business.response.ResponseCollectVipAwards
import com.tortevan.protocol.business.response.ResponseGetUserSubsribeInfo
import com.tortevan.protocol.business.response.ResponseMarkVipLevelPaid
import com.tortevan.protocol.business.response.ResponseQueryOrderInfo
import com.tortevan.protocol.business.response.ResponseQuerySubscribePlan
import com.tortevan.protocol.business.response.ResponseReplacementSubscribeOrder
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
 * The FragmentManager, possibly null, is passed only to the ITClient constructor; this class keeps
 * no reference of its own.
 */
class VipSubscibeServiceClient(fragmentManager: FragmentManager?) : VipSubscibeService,ITClient(fragmentManager)  {
    companion object {
        /**
         * 按上下文缓存client，首次访问时创建
         */
        private fun getInstance(context: Context?, fragmentManager: FragmentManager): VipSubscibeServiceClient {
            // Double-checked lookup: the unlocked read skips the lock once a client exists, and
            // the second read inside the lock stops two threads that both saw no entry from each
            // storing a client for the same context.
            if (clientMap[context] == null) {
                synchronized(VipSubscibeServiceClient::class) {
                    if (clientMap[context] == null)
                        clientMap[context] = VipSubscibeServiceClient(fragmentManager)
                }
            }
            // The safe cast covers an entry that is absent or of another type; in that case a new
            // client is built and returned without being stored, so the next call will not get the
            // same instance.
            return clientMap[context] as? VipSubscibeServiceClient ?: VipSubscibeServiceClient(fragmentManager)
        }

        /**
         * 获取当前上下文的client
         */
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): VipSubscibeServiceClient {
            // The activity itself is the cache key, so repeated calls on one activity share a
            // client bound to the manager passed on the first call; managers passed on later calls
            // are ignored.
            val supportFragmentManager = fragmentActivity.supportFragmentManager
            return getInstance(fragmentActivity, supportFragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): VipSubscibeServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            val childFragmentManager = fragment.childFragmentManager
            return VipSubscibeServiceClient(childFragmentManager)
        }
    }

    /**
     * No-argument form for callers without an activity or fragment; the client is built with a
     * null FragmentManager.
     */
    constructor() : this(null)
    /**
     * Queues a queryOrderInfo call; the callback receives the decoded ITResponse, and the returned
     * Future lets the caller cancel it while it is pending.
     */
    override fun queryOrderInfo(request: RequestQueryOrderInfo, callback: MethodCallback<ITResponse<ResponseQueryOrderInfo>>): Future {
        val requestParamMap = mutableMapOf<String, Any>()
        // Every method here sends its one argument under this same key, "request".
        requestParamMap["request"] = request

        // The path is the service interface name and the method name joined by a slash, written as
        // a literal, so it must be edited by hand if either changes; the anonymous TypeToken
        // subclass keeps the full generic type ITResponse<ResponseQueryOrderInfo>, which a plain
        // class reference would lose to erasure.
        val reqeust = Requester("com.tortevan.protocol.business.service.VipSubscibeService/queryOrderInfo",
                requestParamMap,
                object : TypeToken<ITResponse<ResponseQueryOrderInfo>>() {}.type)
        val future = enqueue(reqeust, callback)
        return future
    }
    /**
     * Same build-and-enqueue steps as queryOrderInfo; only the path and the response type differ.
     */
    override fun markVipLevelPaid(request: RequestMarkVipLevelPaid, callback: MethodCallback<ITResponse<ResponseMarkVipLevelPaid>>): Future {
        val requestParamMap = mutableMapOf<String, Any>()
        requestParamMap["request"] = request

        val reqeust = Requester("com.tortevan.protocol.business.service.VipSubscibeService/markVipLevelPaid",
                requestParamMap,
                object : TypeToken<ITResponse<ResponseMarkVipLevelPaid>>() {}.type)
        val future = enqueue(reqeust, callback)
        return future
    }
    /**
     * Queues replacementSubscribeOrder and returns its Future for cancellation.
     */
    override fun replacementSubscribeOrder(request: RequestReplacementSubscribeOrder, callback: MethodCallback<ITResponse<ResponseReplacementSubscribeOrder>>): Future {
        val requestParamMap = mutableMapOf<String, Any>()
        requestParamMap["request"] = request

        val reqeust = Requester("com.tortevan.protocol.business.service.VipSubscibeService/replacementSubscribeOrder",
                requestParamMap,
                object : TypeToken<ITResponse<ResponseReplacementSubscribeOrder>>() {}.type)
        val future = enqueue(reqeust, callback)
        return future
    }
    /**
     * Callback form of applySubscribeOrder; the suspend overload of the same name is built on it.
     */
    override fun applySubscribeOrder(request: RequestApplySubscribeOrder, callback: MethodCallback<ITResponse<ResponseApplySubscribeOrder>>): Future {
        val requestParamMap = mutableMapOf<String, Any>()
        requestParamMap["request"] = request

        val reqeust = Requester("com.tortevan.protocol.business.service.VipSubscibeService/applySubscribeOrder",
                requestParamMap,
                object : TypeToken<ITResponse<ResponseApplySubscribeOrder>>() {}.type)
        val future = enqueue(reqeust, callback)
        return future
    }
    /**
     * Queues querySubscribePlan; the request object is sent as given under "request".
     */
    override fun querySubscribePlan(request: RequestQuerySubscribePlan, callback: MethodCallback<ITResponse<ResponseQuerySubscribePlan>>): Future {
        val requestParamMap = mutableMapOf<String, Any>()
        requestParamMap["request"] = request

        val reqeust = Requester("com.tortevan.protocol.business.service.VipSubscibeService/querySubscribePlan",
                requestParamMap,
                object : TypeToken<ITResponse<ResponseQuerySubscribePlan>>() {}.type)
        val future = enqueue(reqeust, callback)
        return future
    }
    /**
     * Queues getUserSubsribeInfo; the path keeps that same spelling, so the literal must not be
     * corrected on its own.
     */
    override fun getUserSubsribeInfo(request: RequestGetUserSubsribeInfo, callback: MethodCallback<ITResponse<ResponseGetUserSubsribeInfo>>): Future {
        val requestParamMap = mutableMapOf<String, Any>()
        requestParamMap["request"] = request

        val reqeust = Requester("com.tortevan.protocol.business.service.VipSubscibeService/getUserSubsribeInfo",
                requestParamMap,
                object : TypeToken<ITResponse<ResponseGetUserSubsribeInfo>>() {}.type)
        val future = enqueue(reqeust, callback)
        return future
    }
    /**
     * Queues collectVipAwards and returns the Future from enqueue.
     */
    override fun collectVipAwards(request: RequestCollectVipAwards, callback: MethodCallback<ITResponse<ResponseCollectVipAwards>>): Future {
        val requestParamMap = mutableMapOf<String, Any>()
        requestParamMap["request"] = request

        val reqeust = Requester("com.tortevan.protocol.business.service.VipSubscibeService/collectVipAwards",
                requestParamMap,
                object : TypeToken<ITResponse<ResponseCollectVipAwards>>() {}.type)
        val future = enqueue(reqeust, callback)
        return future
    }

    /**
     * Suspends until the callback fires. A failed call does not throw: success and error both
     * resume with an ITResponse, so callers check code instead of catching.
     */
    override suspend fun applySubscribeOrder(request: RequestApplySubscribeOrder): ITResponse<ResponseApplySubscribeOrder> {
        return suspendCancellableCoroutine {
            val future = applySubscribeOrder(request, object : MethodCallback<ITResponse<ResponseApplySubscribeOrder>> {
                override fun onSuccess(result: ITResponse<ResponseApplySubscribeOrder>) {
                    // isActive is false once the coroutine has been cancelled or already resumed,
                    // so this check stops a second or late resume.
                    if (it.isActive) {
                        it.resume(result)
                    }
                }

                override fun onError(e: Exception) {
                    val itResponse = ITResponse<ResponseApplySubscribeOrder>()
                    // An ITException supplies its own code; any other exception, such as a plain
                    // IOException, gives code -1. msg takes the exception message, which may be
                    // null.
                    itResponse.code = if (e is ITException) e.code else -1
                    itResponse.msg = e.message
                    if (it.isActive) {
                        it.resume(itResponse)
                    }
                }
            })
            // Cancelling the coroutine also cancels the queued call through its Future, so the
            // pending call does not outlive its caller.
            it.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Coroutine form of collectVipAwards with the same error mapping: for example, an ITException
     * with code 401 resumes with code 401, and any other exception resumes with -1.
     */
    override suspend fun collectVipAwards(request: RequestCollectVipAwards): ITResponse<ResponseCollectVipAwards> {
        return suspendCancellableCoroutine {
            val future = collectVipAwards(request, object : MethodCallback<ITResponse<ResponseCollectVipAwards>> {
                override fun onSuccess(result: ITResponse<ResponseCollectVipAwards>) {
                    if (it.isActive) {
                        it.resume(result)
                    }
                }

                override fun onError(e: Exception) {
                    val itResponse = ITResponse<ResponseCollectVipAwards>()
                    // Only code and msg are set on this fallback response; its other fields keep
                    // the values the ITResponse constructor gives them.
                    itResponse.code = if (e is ITException) e.code else -1
                    itResponse.msg = e.message
                    if (it.isActive) {
                        it.resume(itResponse)
                    }
                }
            })
            // Registered after the call has been queued, so the Future already exists when
            // cancellation needs it.
            it.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Coroutine form of getUserSubsribeInfo; a failure arrives as an ITResponse carrying code and
     * msg, not as an exception.
     */
    override suspend fun getUserSubsribeInfo(request: RequestGetUserSubsribeInfo): ITResponse<ResponseGetUserSubsribeInfo> {
        return suspendCancellableCoroutine {
            val future = getUserSubsribeInfo(request, object : MethodCallback<ITResponse<ResponseGetUserSubsribeInfo>> {
                override fun onSuccess(result: ITResponse<ResponseGetUserSubsribeInfo>) {
                    if (it.isActive) {
                        it.resume(result)
                    }
                }

                override fun onError(e: Exception) {
                    val itResponse = ITResponse<ResponseGetUserSubsribeInfo>()
                    // Same mapping as the other wrappers: an ITException keeps its code, anything
                    // else becomes -1.
                    itResponse.code = if (e is ITException) e.code else -1
                    itResponse.msg = e.message
                    if (it.isActive) {
                        it.resume(itResponse)
                    }
                }
            })
            it.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Coroutine form of markVipLevelPaid; it resumes at most once, whether the callback reports
     * success or error.
     */
    override suspend fun markVipLevelPaid(request: RequestMarkVipLevelPaid): ITResponse<ResponseMarkVipLevelPaid> {
        return suspendCancellableCoroutine {
            val future = markVipLevelPaid(request, object : MethodCallback<ITResponse<ResponseMarkVipLevelPaid>> {
                override fun onSuccess(result: ITResponse<ResponseMarkVipLevelPaid>) {
                    if (it.isActive) {
                        it.resume(result)
                    }
                }

                override fun onError(e: Exception) {
                    val itResponse = ITResponse<ResponseMarkVipLevelPaid>()
                    itResponse.code = if (e is ITException) e.code else -1
                    itResponse.msg = e.message
                    if (it.isActive) {
                        it.resume(itResponse)
                    }
                }
            })
            // Cancels the underlying request when the calling coroutine is cancelled.
            it.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Coroutine form of queryOrderInfo, built on the callback method above.
     */
    override suspend fun queryOrderInfo(request: RequestQueryOrderInfo): ITResponse<ResponseQueryOrderInfo> {
        return suspendCancellableCoroutine {
            val future = queryOrderInfo(request, object : MethodCallback<ITResponse<ResponseQueryOrderInfo>> {
                override fun onSuccess(result: ITResponse<ResponseQueryOrderInfo>) {
                    if (it.isActive) {
                        it.resume(result)
                    }
                }

                override fun onError(e: Exception) {
                    val itResponse = ITResponse<ResponseQueryOrderInfo>()
                    // A non-ITException failure is flattened to code -1, so its type is lost and
                    // only its message survives in msg.
                    itResponse.code = if (e is ITException) e.code else -1
                    itResponse.msg = e.message
                    if (it.isActive) {
                        it.resume(itResponse)
                    }
                }
            })
            it.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Coroutine form of querySubscribePlan, with the same resume and cancellation rules as the
     * other wrappers.
     */
    override suspend fun querySubscribePlan(request: RequestQuerySubscribePlan): ITResponse<ResponseQuerySubscribePlan> {
        return suspendCancellableCoroutine {
            val future = querySubscribePlan(request, object : MethodCallback<ITResponse<ResponseQuerySubscribePlan>> {
                override fun onSuccess(result: ITResponse<ResponseQuerySubscribePlan>) {
                    if (it.isActive) {
                        it.resume(result)
                    }
                }

                override fun onError(e: Exception) {
                    val itResponse = ITResponse<ResponseQuerySubscribePlan>()
                    itResponse.code = if (e is ITException) e.code else -1
                    itResponse.msg = e.message
                    if (it.isActive) {
                        it.resume(itResponse)
                    }
                }
            })
            it.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Coroutine form of replacementSubscribeOrder, the last of the seven wrappers; each pairs with
     * exactly one callback method above.
     */
    override suspend fun replacementSubscribeOrder(request: RequestReplacementSubscribeOrder): ITResponse<ResponseReplacementSubscribeOrder> {
        return suspendCancellableCoroutine {
            val future = replacementSubscribeOrder(request, object : MethodCallback<ITResponse<ResponseReplacementSubscribeOrder>> {
                override fun onSuccess(result: ITResponse<ResponseReplacementSubscribeOrder>) {
                    if (it.isActive) {
                        it.resume(result)
                    }
                }

                override fun onError(e: Exception) {
                    val itResponse = ITResponse<ResponseReplacementSubscribeOrder>()
                    itResponse.code = if (e is ITException) e.code else -1
                    itResponse.msg = e.message
                    if (it.isActive) {
                        it.resume(itResponse)
                    }
                }
            })
            // As in every wrapper, the cancellation hook ties the coroutine's lifetime to the
            // queued call's Future.
            it.invokeOnCancellation {
                future.cancel()
            }
        }
    }
}
