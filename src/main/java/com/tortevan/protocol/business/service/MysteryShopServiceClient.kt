/*
 * Exposes the two mystery-shop calls, buying goods and fetching the goods list, on top of
 * ITClient, in both callback and suspend forms. Each call packs its request into a one-entry map
 * and wraps it in a Requester with a service/method path and the parameterized response type, then
 * hands it to enqueue. The suspend forms bridge enqueue's callback into a cancellable coroutine,
 * and cancelling the coroutine cancels the returned Future. Activity-scoped clients are cached per
 * context in clientMap, while fragment-scoped clients are built fresh on each call.
 */
package com.tortevan.protocol.business.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.business.request.RequestBuyMysteryGoods
import com.tortevan.protocol.business.request.RequestMysteryGoodsInfoList
import com.tortevan.protocol.business.request.ResponseBuyMysteryGoods
import com.tortevan.protocol.business.request.ResponseMysteryGoodsInfoList
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class MysteryShopServiceClient(fragmentManager: FragmentManager?) :
    ITClient(fragmentManager), MysteryShopService {

    /**
     * The no-argument form passes a null fragment manager to ITClient.
     */
    constructor() : this(null)

    companion object {
        @JvmStatic
        fun with(fragment: Fragment): MysteryShopServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return MysteryShopServiceClient(fragment.childFragmentManager)
        }

        // Unlike the fragment overload, this returns the client cached for this activity, so
        // repeated calls with the same activity share one instance.
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): MysteryShopServiceClient {
            return getInstance(
                fragmentActivity,
                fragmentActivity.supportFragmentManager
            )
        }

        // One client per context, created once under a class-wide lock
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager
        ): MysteryShopServiceClient {
            // The unlocked check skips the lock once a client exists; the second check inside the
            // lock keeps two racing threads from each storing a client.
            if (clientMap[context] == null) {
                synchronized(MysteryShopServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = MysteryShopServiceClient(fragmentManager)
                    }
                }
            }
            // If the entry is missing or not this class, the caller gets a new client that is not
            // stored in clientMap.
            return clientMap[context] as? MysteryShopServiceClient ?: MysteryShopServiceClient(fragmentManager)
        }
    }

    override fun buyMysteryGoods(
        request: RequestBuyMysteryGoods,
        callback: MethodCallback<ITResponse<ResponseBuyMysteryGoods>>
    ): Future {
        // The argument map holds the single key "request".
        val containerMap = LinkedHashMap<String, Any>()
        containerMap["request"] = request
        // The path string names the remote method, and the type tells the response parser to build
        // ITResponse<ResponseBuyMysteryGoods>.
        val requester: Requester = Requester(
            "com.tortevan.protocol.business.service.MysteryShopService/buyMysteryGoods",
            containerMap,
            BuyMysteryGoodsSyncType().type
        )
        // enqueue returns a Future at once; the outcome arrives later through callback.
        return enqueue(requester, callback)
    }

    /**
     * Subclassing TypeToken keeps the generic arguments, so .type yields the full parameterized
     * ITResponse type rather than a raw one.
     */
    class BuyMysteryGoodsSyncType : TypeToken<ITResponse<ResponseBuyMysteryGoods>>()
    override fun getMysteryShopInfo(
        request: RequestMysteryGoodsInfoList,
        callback: MethodCallback<ITResponse<ResponseMysteryGoodsInfoList>>
    ): Future {
        val containerMap = LinkedHashMap<String, Any>()
        containerMap["request"] = request
        val requester: Requester = Requester(
            "com.tortevan.protocol.business.service.MysteryShopService/getMysteryShopInfo",
            containerMap,
            MysteryShopInfoSyncType().type
        )
        return enqueue(requester, callback)
    }

    class MysteryShopInfoSyncType :
            TypeToken<ITResponse<ResponseMysteryGoodsInfoList>>()

    class BuyMysteryGoodsResultType :
            TypeToken<ITResponse<ResponseBuyMysteryGoods>>()
    /**
     * Suspends until the callback fires. Failures are returned as an ITResponse carrying a code
     * and message rather than thrown.
     */
    override suspend fun buyMysteryGoods(
        request: RequestBuyMysteryGoods
    ): ITResponse<ResponseBuyMysteryGoods> =
        suspendCancellableCoroutine { continuation ->
            val containerMap = LinkedHashMap<String, Any>()
            containerMap["request"] = request
            val requester: Requester = Requester(
                "com.tortevan.protocol.business.service.MysteryShopService/buyMysteryGoods",
                containerMap,
                BuyMysteryGoodsResultType().type
            )
            /**
             * The callback resumes this continuation, so whatever enqueue delivers completes the
             * suspended call.
             */
            val future = enqueue(requester, object: BuyMysteryGoodsCallback(continuation) {})
            /**
             * If the caller's coroutine is cancelled, the pending request's Future is cancelled
             * too.
             */
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    /**
     * Same bridge as the suspend buyMysteryGoods, for the goods-list call.
     */
    override suspend fun getMysteryShopInfo(
        request: RequestMysteryGoodsInfoList
    ): ITResponse<ResponseMysteryGoodsInfoList> =
        suspendCancellableCoroutine { continuation ->
            val containerMap = LinkedHashMap<String, Any>()
            containerMap["request"] = request
            val requester: Requester = Requester(
                "com.tortevan.protocol.business.service.MysteryShopService/getMysteryShopInfo",
                containerMap,
                MysteryShopInfoResultType().type
            )
            val future = enqueue(requester, object: MysteryShopInfoCallback(continuation) {})
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }

    class MysteryShopInfoResultType :
            TypeToken<ITResponse<ResponseMysteryGoodsInfoList>>()
    /**
     * Adapts a MethodCallback to a continuation, turning both success and error into a normal
     * resume.
     */
    open class BuyMysteryGoodsCallback(private val continuation: CancellableContinuation<ITResponse<ResponseBuyMysteryGoods>>) :
        MethodCallback<ITResponse<ResponseBuyMysteryGoods>> {
        override fun onError(e: Exception) {
            val response: ITResponse<ResponseBuyMysteryGoods> = ITResponse<ResponseBuyMysteryGoods>()
            // An ITException keeps its own code; any other exception, such as an IOException,
            // yields code -1 with that exception's message.
            response.code = if (e is ITException) e.code else -1
            response.msg = e.message
            // After cancellation or an earlier resume, the continuation is no longer active, so a
            // late callback is dropped instead of resuming twice.
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(response))
            }
        }

        override fun onSuccess(result: ITResponse<ResponseBuyMysteryGoods>) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(result))
            }
        }
    }

    /**
     * Same adapter as BuyMysteryGoodsCallback, for the goods-list response type.
     */
    open class MysteryShopInfoCallback(private val continuation: CancellableContinuation<ITResponse<ResponseMysteryGoodsInfoList>>) :
        MethodCallback<ITResponse<ResponseMysteryGoodsInfoList>> {
        override fun onError(e: Exception) {
            val response: ITResponse<ResponseMysteryGoodsInfoList> = ITResponse<ResponseMysteryGoodsInfoList>()
            response.code = if (e is ITException) e.code else -1
            response.msg = e.message
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(response))
            }
        }

        /**
         * A successful result is passed through unchanged, provided the coroutine is still
         * waiting.
         */
        override fun onSuccess(result: ITResponse<ResponseMysteryGoodsInfoList>) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(result))
            }
        }
    }
}
