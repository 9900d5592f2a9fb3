/*
 * Sends the calls of the activities service through the base client's `enqueue`, each in two
 * forms: one takes a `MethodCallback` and returns the `Future`, the other is a suspend function.
 * Every call puts its argument in an ordered map under one key, builds a `Requester` from a path
 * string, that map and a type token, and enqueues it. The suspend form wraps the same steps in a
 * cancellable coroutine, so cancelling the coroutine cancels the `Future`. A companion object
 * keeps one activity-scoped instance per `Context` in the map shared with `ITClient`, while each
 * call for a fragment builds a new client.
 */
package com.tortevan.protocol.tab.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.activities.request.RequestActivitiesRankEntry
import com.tortevan.protocol.activities.request.RequestActivitiesTabList
import com.tortevan.protocol.activities.request.RequestActivitiesTabRedotShow
import com.tortevan.protocol.activities.request.RequestDailyActivitiesAlert
import com.tortevan.protocol.activities.request.RequestGetUserPendants
import com.tortevan.protocol.activities.request.RequestGetVipRedotShow
import com.tortevan.protocol.activities.request.RequestGetWeekRankUserInfo
import com.tortevan.protocol.activities.request.RequestMallShoppingCarRedotShow
import com.tortevan.protocol.activities.response.ResponseActivitiesRankEntry
import com.tortevan.protocol.activities.response.ResponseActivitiesTabList
import com.tortevan.protocol.activities.response.ResponseActivitiesTabRedotShow
import com.tortevan.protocol.activities.response.ResponseDailyActivitiesAlert
import com.tortevan.protocol.activities.response.ResponseGetUserPendants
import com.tortevan.protocol.activities.response.ResponseGetVipRedotShow
import com.tortevan.protocol.activities.response.ResponseGetWeekRankUserInfo
import com.tortevan.protocol.activities.response.ResponseMallShoppingCarRedotShow
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.JvmStatic

/**
 * The optional `FragmentManager` goes straight to the `ITClient` constructor; this class keeps no
 * state of its own beyond what `ITClient` holds.
 */
class ActivitiesServiceClient(fragmentManager: FragmentManager?) : ITClient(fragmentManager), ActivitiesService {

    /**
     * Passes a null manager, so an instance made this way is never tied to an activity's or a
     * fragment's `FragmentManager`.
     */
    constructor() : this(null)

    /**
     * @param request 请求参数
     *
     * @return 请求返回，参考 [Future]
     */
    override fun getActivitiesRankEntry(request: RequestActivitiesRankEntry, callback: MethodCallback<ITResponse<ResponseActivitiesRankEntry>>): Future {
        // The argument goes in under the single key `"request"`; all sixteen methods here use that
        // same key, so renaming it means changing every one of them.
        val params = LinkedHashMap<String, Any>()
            .apply {
                put("request", request)
            }
        // The path is the service interface's qualified name, a slash and the method name. The
        // callback form passes `RankEntryTypeToken` while the suspend form of this method passes
        // `RankEntrySuspendTypeToken`, so a change to the response type must reach both token
        // classes.
        val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getActivitiesRankEntry", params, RankEntryTypeToken().getType())
        // The caller gets the `Future` back unchanged and can cancel it; the result goes only to
        // the given callback.
        return enqueue(requester, callback)
    }

    /**
     * @param request 请求参数
     *
     * @return 请求返回，参考 [Future]
     */
    override fun getActivitiesTabList(request: RequestActivitiesTabList, callback: MethodCallback<ITResponse<ResponseActivitiesTabList>>): Future {
        val params = LinkedHashMap<String, Any>()
            .apply {
                put("request", request)
            }
        // Same steps as `getActivitiesRankEntry`; the method segment after the slash must stay
        // equal to this method's name.
        val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getActivitiesTabList", params, TabListTypeToken().getType())
        return enqueue(requester, callback)
    }

    /**
     * @param request 请求参数
     *
     * @return 请求返回，参考 [Future]
     */
    override fun getActivitiesTabRedotShow(request: RequestActivitiesTabRedotShow, callback: MethodCallback<ITResponse<ResponseActivitiesTabRedotShow>>): Future {
        val params = LinkedHashMap<String, Any>()
            .apply {
                put("request", request)
            }
        // Path and token are paired by hand: `getActivitiesTabRedotShow` with
        // `TabRedotShowTypeToken`.
        val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getActivitiesTabRedotShow", params, TabRedotShowTypeToken().getType())
        return enqueue(requester, callback)
    }

    /**
     * @param request 请求参数
     *
     * @return 请求返回，参考 [Future]
     */
    override fun getDailyActivitiesAlert(request: RequestDailyActivitiesAlert, callback: MethodCallback<ITResponse<ResponseDailyActivitiesAlert>>): Future {
        val params = LinkedHashMap<String, Any>()
            .apply {
                put("request", request)
            }
        // `getDailyActivitiesAlert` is paired with `DailyAlertTypeToken`; the token's short name
        // differs from the method name, so the pairing can't be found by a name search alone.
        val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getDailyActivitiesAlert", params, DailyAlertTypeToken().getType())
        return enqueue(requester, callback)
    }

    /**
     * @param request 请求参数
     *
     * @return 请求返回，参考 [Future]
     */
    override fun getMallShoppingCarRedotShow(request: RequestMallShoppingCarRedotShow, callback: MethodCallback<ITResponse<ResponseMallShoppingCarRedotShow>>): Future {
        val params = LinkedHashMap<String, Any>()
            .apply {
                put("request", request)
            }
        // The token is `ShoppingCarRedotShowTypeToken`, without the `Mall` prefix that the method
        // and the path carry.
        val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getMallShoppingCarRedotShow", params, ShoppingCarRedotShowTypeToken().getType())
        return enqueue(requester, callback)
    }

    /**
     * @param request 请求参数
     *
     * @return 请求返回，参考 [Future]
     */
    override fun getUserPendants(request: RequestGetUserPendants, callback: MethodCallback<ITResponse<ResponseGetUserPendants>>): Future {
        val params = LinkedHashMap<String, Any>()
            .apply {
                put("request", request)
            }
        // `getUserPendants` is paired with `UserPendantsTypeToken`, following the same pattern.
        val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getUserPendants", params, UserPendantsTypeToken().getType())
        return enqueue(requester, callback)
    }

    /**
     * @param request 请求参数
     *
     * @return 请求返回，参考 [Future]
     */
    override fun getVipRedotShow(request: RequestGetVipRedotShow, callback: MethodCallback<ITResponse<ResponseGetVipRedotShow>>): Future {
        val params = LinkedHashMap<String, Any>()
            .apply {
                put("request", request)
            }
        // `getVipRedotShow` is paired with `VipRedotShowTypeToken`.
        val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getVipRedotShow", params, VipRedotShowTypeToken().getType())
        return enqueue(requester, callback)
    }

    /**
     * @param request 请求参数
     *
     * @return 请求返回，参考 [Future]
     */
    override fun getWeekRankUserInfo(request: RequestGetWeekRankUserInfo, callback: MethodCallback<ITResponse<ResponseGetWeekRankUserInfo>>): Future {
        val params = LinkedHashMap<String, Any>()
            .apply {
                put("request", request)
            }
        // This is the last of the callback-style methods; the suspend versions below repeat the
        // same path strings.
        val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getWeekRankUserInfo", params, WeekRankUserInfoTypeToken().getType())
        return enqueue(requester, callback)
    }

    /**
     * @param request 请求参数
     *
     * @return 返回 [ResponseActivitiesRankEntry]
     */
    override suspend fun getActivitiesRankEntry(request: RequestActivitiesRankEntry): ITResponse<ResponseActivitiesRankEntry> {
        // Suspends the caller until `RankEntryContinuationCallback`, which receives the
        // continuation itself, resumes it with the outcome of the call.
        return suspendCancellableCoroutine { continuation ->
            val params = LinkedHashMap<String, Any>()
                .apply {
                    put("request", request)
                }
            val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getActivitiesRankEntry", params, RankEntrySuspendTypeToken().getType())
            // The request is enqueued before the cancellation handler is registered. If the
            // coroutine is already cancelled by then, `invokeOnCancellation` runs the handler at
            // once, so the `Future` is still cancelled.
            val future = enqueue(requester, RankEntryContinuationCallback(continuation))
            continuation.invokeOnCancellation {
                // Links coroutine cancellation to the request: cancelling the calling scope
                // cancels the enqueued `Future`.
                future.cancel()
            }
        }
    }

    /**
     * @param request 请求参数
     *
     * @return 返回 [ResponseActivitiesTabList]
     */
    override suspend fun getActivitiesTabList(request: RequestActivitiesTabList): ITResponse<ResponseActivitiesTabList> {
        // Same wrapping as the suspend `getActivitiesRankEntry`, with
        // `TabListContinuationCallback` resuming the continuation.
        return suspendCancellableCoroutine { continuation ->
            val params = LinkedHashMap<String, Any>()
                .apply {
                    put("request", request)
                }
            val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getActivitiesTabList", params, TabListSuspendTypeToken().getType())
            val future = enqueue(requester, TabListContinuationCallback(continuation))
            // Without this handler a cancelled caller would leave the tab-list request running.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * @param request 请求参数
     *
     * @return 返回 [ResponseActivitiesTabRedotShow]
     */
    override suspend fun getActivitiesTabRedotShow(request: RequestActivitiesTabRedotShow): ITResponse<ResponseActivitiesTabRedotShow> {
        return suspendCancellableCoroutine { continuation ->
            val params = LinkedHashMap<String, Any>()
                .apply {
                    put("request", request)
                }
            // The suspend form uses `TabRedotShowSuspendTypeToken`, not the token of the callback
            // form.
            val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getActivitiesTabRedotShow", params, TabRedotShowSuspendTypeToken().getType())
            val future = enqueue(requester, TabRedotShowContinuationCallback(continuation))
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * @param request 请求参数
     *
     * @return 返回 [ResponseDailyActivitiesAlert]
     */
    override suspend fun getDailyActivitiesAlert(request: RequestDailyActivitiesAlert): ITResponse<ResponseDailyActivitiesAlert> {
        return suspendCancellableCoroutine { continuation ->
            val params = LinkedHashMap<String, Any>()
                .apply {
                    put("request", request)
                }
            // `DailyAlertContinuationCallback` and `DailyAlertSuspendTypeToken` must describe the
            // same response type, or resuming would hand the coroutine a mismatched value.
            val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getDailyActivitiesAlert", params, DailyAlertSuspendTypeToken().getType())
            val future = enqueue(requester, DailyAlertContinuationCallback(continuation))
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * @param request 请求参数
     *
     * @return 返回 [ResponseMallShoppingCarRedotShow]
     */
    override suspend fun getMallShoppingCarRedotShow(request: RequestMallShoppingCarRedotShow): ITResponse<ResponseMallShoppingCarRedotShow> {
        return suspendCancellableCoroutine { continuation ->
            val params = LinkedHashMap<String, Any>()
                .apply {
                    put("request", request)
                }
            // The path string must stay identical to the one in the callback-style
            // `getMallShoppingCarRedotShow`.
            val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getMallShoppingCarRedotShow", params, ShoppingCarRedotShowSuspendTypeToken().getType())
            val future = enqueue(requester, ShoppingCarRedotShowContinuationCallback(continuation))
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * @param request 请求参数
     *
     * @return 返回 [ResponseGetUserPendants]
     */
    override suspend fun getUserPendants(request: RequestGetUserPendants): ITResponse<ResponseGetUserPendants> {
        return suspendCancellableCoroutine { continuation ->
            val params = LinkedHashMap<String, Any>()
                .apply {
                    put("request", request)
                }
            // The `Future` is captured here only so that the cancellation handler below can cancel
            // it.
            val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getUserPendants", params, UserPendantsSuspendTypeToken().getType())
            val future = enqueue(requester, UserPendantsContinuationCallback(continuation))
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * @param request 请求参数
     *
     * @return 返回 [ResponseGetVipRedotShow]
     */
    override suspend fun getVipRedotShow(request: RequestGetVipRedotShow): ITResponse<ResponseGetVipRedotShow> {
        return suspendCancellableCoroutine { continuation ->
            val params = LinkedHashMap<String, Any>()
                .apply {
                    put("request", request)
                }
            // Same pattern as the other suspend calls, with `VipRedotShowContinuationCallback`.
            val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getVipRedotShow", params, VipRedotShowSuspendTypeToken().getType())
            val future = enqueue(requester, VipRedotShowContinuationCallback(continuation))
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * @param request 请求参数
     *
     * @return 返回 [ResponseGetWeekRankUserInfo]
     */
    override suspend fun getWeekRankUserInfo(request: RequestGetWeekRankUserInfo): ITResponse<ResponseGetWeekRankUserInfo> {
        return suspendCancellableCoroutine { continuation ->
            val params = LinkedHashMap<String, Any>()
                .apply {
                    put("request", request)
                }
            val requester = Requester("com.tortevan.protocol.tab.service.ActivitiesService/getWeekRankUserInfo", params, WeekRankUserInfoSuspendTypeToken().getType())
            // The `Future` that `enqueue` returns is not handed to the caller; cancelling the
            // coroutine is the only way to cancel it.
            val future = enqueue(requester, WeekRankUserInfoContinuationCallback(continuation))
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    companion object {
        /**
         * A getter that returns `ITClient.clientMap` on each access, so every read and write here
         * goes to the map in `ITClient`, where other client types can also store entries under the
         * same `Context` keys.
         */
        private val clientMap
            get() = ITClient.clientMap

        /**
         * Keeps one client per Context while the shared slot is free or holds this type; if another
         * client type holds it, each call gets a new client. The FragmentManager only takes effect on the first call
         * for that Context; later calls reuse the existing client and ignore the argument.
         */
        private fun getInstance(context: Context?, fragmentManager: FragmentManager): ActivitiesServiceClient {
            // The check without the lock skips synchronization once the slot is filled. The
            // repeated check inside stops two threads that both saw null from each storing a
            // client, where the later store would overwrite the earlier one.
            if (clientMap[context] == null) {
                // The lock is this class's own class object, so it orders only callers of this
                // `getInstance`, not writers of the shared map in other classes.
                synchronized(ActivitiesServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = ActivitiesServiceClient(fragmentManager)
                    }
                }
            }
            return clientMap[context] as? ActivitiesServiceClient ?: ActivitiesServiceClient(fragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): ActivitiesServiceClient {
            // Example: for an activity whose slot is empty, the first call stores and returns a
            // client built with that activity's `supportFragmentManager`. A second call finds the
            // slot filled, skips both checks and returns the same instance.
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        /**
         * Because this overload never touches `clientMap`, every call returns a distinct instance;
         * a caller that needs one client across several calls must keep the reference itself.
         */
        @JvmStatic
        fun with(fragment: Fragment): ActivitiesServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return ActivitiesServiceClient(fragment.childFragmentManager)
        }
    }
}
