/*
 * Sends recharge and wallet calls through the enqueue method inherited from ITClient. Each method
 * puts its one request object under the key "request" in a Requester, together with a service path
 * and a per-method type. Callback overloads return the Future from enqueue at once, and the
 * caller's MethodCallback receives the response. Suspend overloads enqueue the same Requester with
 * a SuspendType and a callback that wraps the coroutine continuation. They also link coroutine
 * cancellation to that Future. Instances come from the companion: a fragment gets a new client on
 * each call, while an activity reuses one stored in clientMap.
 */
package com.tortevan.protocol.business.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.business.request.RequestApplyRechargeOrder
import com.tortevan.protocol.business.request.RequestGetMyWalletInfo
import com.tortevan.protocol.business.request.RequestGetRechargeActivityData
import com.tortevan.protocol.business.request.RequestGetRechargeDataList
import com.tortevan.protocol.business.request.RequestGetRechargeNotice
import com.tortevan.protocol.business.response.ResponseApplyRechargeOrder
import com.tortevan.protocol.business.response.ResponseGetMyWalletInfo
import com.tortevan.protocol.business.response.ResponseGetRechargeActivityData
import com.tortevan.protocol.business.response.ResponseGetRechargeDataList
import com.tortevan.protocol.business.response.ResponseGetRechargeNotice
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine

class RechargeServiceClient : ITClient, RechargeService {
    /**
     * Lets callers build a client with no FragmentManager; null is what reaches the ITClient
     * constructor.
     */
    constructor() : this(null)

    constructor(fragmentManager: FragmentManager?) : super(fragmentManager)

    companion object {
        // Each call builds a client bound to this fragment's own child manager, so it never
        // shares a cached client with its activity or with other fragments.
        @JvmStatic
        fun with(fragment: Fragment): RechargeServiceClient {
            return RechargeServiceClient(fragment.childFragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): RechargeServiceClient {
            // The activity itself is the cache key, so repeated calls for the same activity return
            // the same instance.
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        // One client per context, created lazily under a class-wide lock
        private fun getInstance(context: Context?, fragmentManager: FragmentManager): RechargeServiceClient {
        	// The unlocked check skips the lock once a client exists. The second check inside the
        	// lock stops two threads that both saw null from each storing a client, where the
        	// later one would replace the earlier.
        	if (clientMap[context] == null) {
        		synchronized(RechargeServiceClient::class) {
        			if (clientMap[context] == null) {
        				clientMap[context] = RechargeServiceClient(fragmentManager)
        			}
        		}
        	}
            // If the entry for this context is not a RechargeServiceClient, the safe cast gives
            // null. A new client is then returned but not stored, so every later call for that
            // context builds another one.
            return clientMap[context] as? RechargeServiceClient ?: RechargeServiceClient(fragmentManager)
        }
    }

    /**
     * The path string names the remote service and method. The SyncType instance supplies the type
     * used for the callback form, and the matching suspend overload uses
     * ApplyRechargeOrderSuspendType instead.
     */
    override fun applyRechargeOrder(request: RequestApplyRechargeOrder, callback: MethodCallback<ITResponse<ResponseApplyRechargeOrder>>): Future = enqueue(
        Requester(
            "com.tortevan.protocol.business.service.RechargeService/applyRechargeOrder",
            mutableMapOf<String, Any>().apply {
                // "request" is the only key set, and every method here uses that same key.
                this["request"] = request
            },
            ApplyRechargeOrderSyncType().type,
        ),
        callback,
    )

    /**
     * Same shape as applyRechargeOrder; only the path, request type and GetMyWalletInfoSyncType
     * differ.
     */
    override fun getMyWalletInfo(request: RequestGetMyWalletInfo, callback: MethodCallback<ITResponse<ResponseGetMyWalletInfo>>): Future = enqueue(
        Requester(
            "com.tortevan.protocol.business.service.RechargeService/getMyWalletInfo",
            mutableMapOf<String, Any>().apply {
                this["request"] = request
            },
            GetMyWalletInfoSyncType().type,
        ),
        callback,
    )

    /**
     * Same shape as applyRechargeOrder, using the getRechargeActivityData path and its own
     * SyncType.
     */
    override fun getRechargeActivityData(request: RequestGetRechargeActivityData, callback: MethodCallback<ITResponse<ResponseGetRechargeActivityData>>): Future = enqueue(
        Requester(
            "com.tortevan.protocol.business.service.RechargeService/getRechargeActivityData",
            mutableMapOf<String, Any>().apply {
                this["request"] = request
            },
            GetRechargeActivityDataSyncType().type,
        ),
        callback,
    )

    /**
     * Same shape as applyRechargeOrder, using the getRechargeDataList path and its own SyncType.
     */
    override fun getRechargeDataList(request: RequestGetRechargeDataList, callback: MethodCallback<ITResponse<ResponseGetRechargeDataList>>): Future = enqueue(
        Requester(
            "com.tortevan.protocol.business.service.RechargeService/getRechargeDataList",
            mutableMapOf<String, Any>().apply {
                this["request"] = request
            },
            GetRechargeDataListSyncType().type,
        ),
        callback,
    )

    /**
     * Same shape as applyRechargeOrder, using the getRechargeNotice path and its own SyncType.
     */
    override fun getRechargeNotice(request: RequestGetRechargeNotice, callback: MethodCallback<ITResponse<ResponseGetRechargeNotice>>): Future = enqueue(
        Requester(
            "com.tortevan.protocol.business.service.RechargeService/getRechargeNotice",
            mutableMapOf<String, Any>().apply {
                this["request"] = request
            },
            GetRechargeNoticeSyncType().type,
        ),
        callback,
    )

    /**
     * The coroutine stays suspended until ApplyRechargeOrderCallback resumes the continuation it
     * wraps. The caller gets the ITResponse directly instead of a Future.
     */
    override suspend fun applyRechargeOrder(request: RequestApplyRechargeOrder): ITResponse<ResponseApplyRechargeOrder> =
        suspendCancellableCoroutine { continuation ->
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.business.service.RechargeService/applyRechargeOrder",
                    mutableMapOf<String, Any>().apply {
                        this["request"] = request
                    },
                    ApplyRechargeOrderSuspendType().type,
                ),
                ApplyRechargeOrderCallback(continuation),
            )
            // This is registered after enqueue returns, so the handler always has a Future to
            // cancel. If the coroutine is cancelled, future.cancel() is called.
            continuation.invokeOnCancellation {
                future.cancel()
            }
		}

    /**
     * Same pattern as the suspend applyRechargeOrder, resumed by GetMyWalletInfoCallback.
     */
    override suspend fun getMyWalletInfo(request: RequestGetMyWalletInfo): ITResponse<ResponseGetMyWalletInfo> =
        suspendCancellableCoroutine { continuation ->
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.business.service.RechargeService/getMyWalletInfo",
                    mutableMapOf<String, Any>().apply {
                        this["request"] = request
                    },
                    GetMyWalletInfoSuspendType().type,
                ),
                GetMyWalletInfoCallback(continuation),
            )
            // Passes coroutine cancellation on to the wallet-info Future.
            continuation.invokeOnCancellation {
                future.cancel()
            }
		}

    /**
     * Same pattern as the suspend applyRechargeOrder, resumed by GetRechargeActivityDataCallback.
     */
    override suspend fun getRechargeActivityData(request: RequestGetRechargeActivityData): ITResponse<ResponseGetRechargeActivityData> =
        suspendCancellableCoroutine { continuation ->
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.business.service.RechargeService/getRechargeActivityData",
                    mutableMapOf<String, Any>().apply {
                        this["request"] = request
                    },
                    GetRechargeActivityDataSuspendType().type,
                ),
                GetRechargeActivityDataCallback(continuation),
            )
            // Passes coroutine cancellation on to the activity-data Future.
            continuation.invokeOnCancellation {
                future.cancel()
            }
		}

    /**
     * Same pattern as the suspend applyRechargeOrder, resumed by GetRechargeDataListCallback.
     */
    override suspend fun getRechargeDataList(request: RequestGetRechargeDataList): ITResponse<ResponseGetRechargeDataList> =
        suspendCancellableCoroutine { continuation ->
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.business.service.RechargeService/getRechargeDataList",
                    mutableMapOf<String, Any>().apply {
                        this["request"] = request
                    },
                    GetRechargeDataListSuspendType().type,
                ),
                GetRechargeDataListCallback(continuation),
            )
            // Passes coroutine cancellation on to the data-list Future.
            continuation.invokeOnCancellation {
                future.cancel()
            }
		}

    /**
     * Same pattern as the suspend applyRechargeOrder, resumed by GetRechargeNoticeCallback.
     */
    override suspend fun getRechargeNotice(request: RequestGetRechargeNotice): ITResponse<ResponseGetRechargeNotice> =
        suspendCancellableCoroutine { continuation ->
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.business.service.RechargeService/getRechargeNotice",
                    mutableMapOf<String, Any>().apply {
                        this["request"] = request
                    },
                    GetRechargeNoticeSuspendType().type,
                ),
                GetRechargeNoticeCallback(continuation),
            )
            // Passes coroutine cancellation on to the notice Future.
            continuation.invokeOnCancellation {
                future.cancel()
            }
		}

}
