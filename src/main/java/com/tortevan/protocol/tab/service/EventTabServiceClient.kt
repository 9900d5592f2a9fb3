/*
 * Implements EventTabService as a remote-call client. Each operation puts its argument under the
 * "request" key and builds a route from the service's qualified name plus the method name. It
 * hands both, with a Gson type token, to the inherited enqueue. Each operation exists twice: a
 * suspend form that turns the callback into a coroutine result, and a callback form that returns
 * enqueue's Future directly. In the suspend form, failures that arrive through onError become an
 * ITResponse with a code and message rather than an exception, and cancelling the coroutine
 * cancels the pending call. Clients come from the companion's with functions, which cache one
 * client per activity and build a fresh one on every fragment call.
 */
package com.tortevan.protocol.tab.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.activities.request.RequestGetCommonPrizeList
import com.tortevan.protocol.activities.request.RequestGetEntryList
import com.tortevan.protocol.activities.request.RequestGetRankListUnread
import com.tortevan.protocol.activities.request.RequestGetRankingList
import com.tortevan.protocol.activities.request.RequestInteractiveReceive
import com.tortevan.protocol.activities.request.RequestInteractiveResult
import com.tortevan.protocol.activities.request.RequestLike
import com.tortevan.protocol.activities.request.RequestQuerySignInDataList
import com.tortevan.protocol.activities.request.RequestRankDescription
import com.tortevan.protocol.activities.request.RequestSignIn
import com.tortevan.protocol.activities.response.ResponseGetCommonPrizeList
import com.tortevan.protocol.activities.response.ResponseGetEntryList
import com.tortevan.protocol.activities.response.ResponseGetRankListUnread
import com.tortevan.protocol.activities.response.ResponseGetRankingList
import com.tortevan.protocol.activities.response.ResponseInteractiveReceive
import com.tortevan.protocol.activities.response.ResponseInteractiveResult
import com.tortevan.protocol.activities.response.ResponseLike
import com.tortevan.protocol.activities.response.ResponseQueryAllVipMedal
import com.tortevan.protocol.activities.response.ResponseQuerySignInDataList
import com.tortevan.protocol.activities.response.ResponseRankDescription
import com.tortevan.protocol.activities.response.ResponseSignIn
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class EventTabServiceClient @JvmOverloads constructor(fragmentManager: FragmentManager? = null) :
    ITClient(fragmentManager), EventTabService {

    /**
     * Bridges the callback-based enqueue into a suspend call. The coroutine stays suspended until
     * one of the two callbacks resumes it. For failures reported through onError, the caller gets
     * an ITResponse instead of an exception, so callers must inspect code and msg to tell a
     * failure from a reply.
     */
    override suspend fun getCommonPrizeList(request: RequestGetCommonPrizeList): ITResponse<ResponseGetCommonPrizeList> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any?>()
            // The single argument travels under the key "request". The callback overload builds an
            // identical map, so both forms send the same payload.
            params["request"] = request
            // enqueue's Future is kept so the cancellation handler below can stop the call. The
            // TypeToken's anonymous subclass keeps the full generic type
            // ITResponse<ResponseGetCommonPrizeList>, which a plain class literal would lose to
            // erasure, so the reply can be parsed into that exact type.
            val futureBean = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.EventTabService/getCommonPrizeList",
                    params,
                    object :
                        TypeToken<ITResponse<ResponseGetCommonPrizeList>>() {}.type),
                object : MethodCallback<ITResponse<ResponseGetCommonPrizeList>> {
                    // Builds a response object instead of resuming with the exception, so the
                    // suspend caller sees one result type for both outcomes.
                    override fun onError(e: Exception) {
                        val rep = ITResponse<ResponseGetCommonPrizeList>().apply {
                            // For example, an ITException whose code is 7 yields code 7, while an
                            // IllegalStateException or any other non-ITException yields -1.
                            this.code = if (e is ITException) e.code else -1
                            // msg copies the exception's message, which can be null, so callers
                            // must not assume a message is present on failure.
                            this.msg = e.message
                        }
                        // isActive is false once the coroutine was cancelled or already resumed.
                        // Resuming an already resumed continuation throws IllegalStateException,
                        // so this check keeps a late or second callback from crashing.
                        if (continuation.isActive)
                            continuation.resume(rep)
                    }

                    // Whatever code the server put in the response is returned unchanged; no check
                    // of it happens here.
                    override fun onSuccess(result: ITResponse<ResponseGetCommonPrizeList>) {
                        if (continuation.isActive)
                            continuation.resume(result)
                    }
                })
            // Runs when the awaiting coroutine is cancelled and cancels the in-flight call through
            // its Future. Without it, nothing here would tell the pending call to stop once nobody
            // is waiting for it.
            continuation.invokeOnCancellation { futureBean.cancel() }
        }
    }

    /**
     * Same suspend bridge as getCommonPrizeList, routed to getEntryList and parsed as
     * ITResponse<ResponseGetEntryList>. The error code rule (the ITException's code, else -1)
     * applies unchanged.
     */
    override suspend fun getEntryList(request: RequestGetEntryList): ITResponse<ResponseGetEntryList> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any?>()
            params["request"] = request
            val futureBean = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.EventTabService/getEntryList",
                    params,
                    object :
                        TypeToken<ITResponse<ResponseGetEntryList>>() {}.type),
                object : MethodCallback<ITResponse<ResponseGetEntryList>> {
                    override fun onError(e: Exception) {
                        val rep = ITResponse<ResponseGetEntryList>().apply {
                            this.code = if (e is ITException) e.code else -1
                            this.msg = e.message
                        }
                        if (continuation.isActive)
                            continuation.resume(rep)
                    }

                    override fun onSuccess(result: ITResponse<ResponseGetEntryList>) {
                        if (continuation.isActive)
                            continuation.resume(result)
                    }
                })
            continuation.invokeOnCancellation { futureBean.cancel() }
        }
    }

    /**
     * The route and method are named getRankList, while the request and response types say
     * RankingList. The route string, not the type names, picks the remote method.
     */
    override suspend fun getRankList(request: RequestGetRankingList): ITResponse<ResponseGetRankingList> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any?>()
            params["request"] = request
            val futureBean = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.EventTabService/getRankList",
                    params,
                    object :
                        TypeToken<ITResponse<ResponseGetRankingList>>() {}.type),
                object : MethodCallback<ITResponse<ResponseGetRankingList>> {
                    override fun onError(e: Exception) {
                        val rep = ITResponse<ResponseGetRankingList>().apply {
                            this.code = if (e is ITException) e.code else -1
                            this.msg = e.message
                        }
                        if (continuation.isActive)
                            continuation.resume(rep)
                    }

                    override fun onSuccess(result: ITResponse<ResponseGetRankingList>) {
                        if (continuation.isActive)
                            continuation.resume(result)
                    }
                })
            continuation.invokeOnCancellation { futureBean.cancel() }
        }
    }

    /**
     * Suspend form for getRankListUnread. The route string is written out by hand rather than
     * derived from the function, so it has to be kept in step with the method name whenever either
     * changes.
     */
    override suspend fun getRankListUnread(request: RequestGetRankListUnread): ITResponse<ResponseGetRankListUnread> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any?>()
            params["request"] = request
            val futureBean = enqueue(
                Requester("com.tortevan.protocol.tab.service.EventTabService/getRankListUnread",
                    params,
                    object :
                        TypeToken<ITResponse<ResponseGetRankListUnread>>() {}.type),
                object : MethodCallback<ITResponse<ResponseGetRankListUnread>> {
                    override fun onError(e: Exception) {
                        val rep = ITResponse<ResponseGetRankListUnread>().apply {
                            this.code = if (e is ITException) e.code else -1
                            this.msg = e.message
                        }
                        if (continuation.isActive)
                            continuation.resume(rep)
                    }

                    override fun onSuccess(result: ITResponse<ResponseGetRankListUnread>) {
                        if (continuation.isActive)
                            continuation.resume(result)
                    }
                })
            continuation.invokeOnCancellation { futureBean.cancel() }
        }
    }

    /**
     * Suspend form of interactiveReceive. The cancellation handler is registered only after
     * enqueue returns, so the Future it cancels always exists by the time the handler can run.
     */
    override suspend fun interactiveReceive(request: RequestInteractiveReceive): ITResponse<ResponseInteractiveReceive> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any?>()
            params["request"] = request
            val futureBean = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.EventTabService/interactiveReceive",
                    params,
                    object :
                        TypeToken<ITResponse<ResponseInteractiveReceive>>() {}.type),
                object : MethodCallback<ITResponse<ResponseInteractiveReceive>> {
                    override fun onError(e: Exception) {
                        val rep = ITResponse<ResponseInteractiveReceive>().apply {
                            this.code = if (e is ITException) e.code else -1
                            this.msg = e.message
                        }
                        if (continuation.isActive)
                            continuation.resume(rep)
                    }

                    override fun onSuccess(result: ITResponse<ResponseInteractiveReceive>) {
                        if (continuation.isActive)
                            continuation.resume(result)
                    }
                })
            continuation.invokeOnCancellation { futureBean.cancel() }
        }
    }

    /**
     * Suspend form of interactiveResult. Each call creates its own params map, Requester and
     * callback object, so concurrent calls share no per-call state in this method.
     */
    override suspend fun interactiveResult(request: RequestInteractiveResult): ITResponse<ResponseInteractiveResult> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any?>()
            params["request"] = request
            val futureBean = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.EventTabService/interactiveResult",
                    params,
                    object :
                        TypeToken<ITResponse<ResponseInteractiveResult>>() {}.type),
                object : MethodCallback<ITResponse<ResponseInteractiveResult>> {
                    override fun onError(e: Exception) {
                        val rep = ITResponse<ResponseInteractiveResult>().apply {
                            this.code = if (e is ITException) e.code else -1
                            this.msg = e.message
                        }
                        if (continuation.isActive)
                            continuation.resume(rep)
                    }

                    override fun onSuccess(result: ITResponse<ResponseInteractiveResult>) {
                        if (continuation.isActive)
                            continuation.resume(result)
                    }
                })
            continuation.invokeOnCancellation { futureBean.cancel() }
        }
    }

    /**
     * Suspend form of like. Because errors come back as values, a failed like still returns
     * normally. The caller can tell failure apart only through the code field, which is -1 when
     * the exception was not an ITException.
     */
    override suspend fun like(request: RequestLike): ITResponse<ResponseLike> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any?>()
            params["request"] = request
            val futureBean = enqueue(
                Requester("com.tortevan.protocol.tab.service.EventTabService/like",
                    params,
                    object : TypeToken<ITResponse<ResponseLike>>() {}.type),
                object : MethodCallback<ITResponse<ResponseLike>> {
                    override fun onError(e: Exception) {
                        val rep = ITResponse<ResponseLike>().apply {
                            this.code = if (e is ITException) e.code else -1
                            this.msg = e.message
                        }
                        if (continuation.isActive)
                            continuation.resume(rep)
                    }

                    override fun onSuccess(result: ITResponse<ResponseLike>) {
                        if (continuation.isActive)
                            continuation.resume(result)
                    }
                })
            continuation.invokeOnCancellation { futureBean.cancel() }
        }
    }

    /**
     * Suspend form of querySignInDataList. It sends RequestQuerySignInDataList under "request" and
     * parses the reply into ITResponse<ResponseQuerySignInDataList>.
     */
    override suspend fun querySignInDataList(request: RequestQuerySignInDataList): ITResponse<ResponseQuerySignInDataList> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any?>()
            params["request"] = request
            val futureBean = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.EventTabService/querySignInDataList",
                    params,
                    object :
                        TypeToken<ITResponse<ResponseQuerySignInDataList>>() {}.type),
                object : MethodCallback<ITResponse<ResponseQuerySignInDataList>> {
                    override fun onError(e: Exception) {
                        val rep = ITResponse<ResponseQuerySignInDataList>().apply {
                            this.code = if (e is ITException) e.code else -1
                            this.msg = e.message
                        }
                        if (continuation.isActive)
                            continuation.resume(rep)
                    }

                    override fun onSuccess(result: ITResponse<ResponseQuerySignInDataList>) {
                        if (continuation.isActive)
                            continuation.resume(result)
                    }
                })
            continuation.invokeOnCancellation { futureBean.cancel() }
        }
    }

    /**
     * Suspend form of rankDescription. Cancelling the caller's coroutine cancels this call through
     * the Future held in futureBean.
     */
    override suspend fun rankDescription(request: RequestRankDescription): ITResponse<ResponseRankDescription> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any?>()
            params["request"] = request
            val futureBean = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.EventTabService/rankDescription",
                    params,
                    object :
                        TypeToken<ITResponse<ResponseRankDescription>>() {}.type),
                object : MethodCallback<ITResponse<ResponseRankDescription>> {
                    override fun onError(e: Exception) {
                        val rep = ITResponse<ResponseRankDescription>().apply {
                            this.code = if (e is ITException) e.code else -1
                            this.msg = e.message
                        }
                        if (continuation.isActive)
                            continuation.resume(rep)
                    }

                    override fun onSuccess(result: ITResponse<ResponseRankDescription>) {
                        if (continuation.isActive)
                            continuation.resume(result)
                    }
                })
            continuation.invokeOnCancellation { futureBean.cancel() }
        }
    }

    /**
     * Suspend form of signIn. If cancellation wins the race with a reply, the isActive checks drop
     * the late result, so the cancelled caller never receives it.
     */
    override suspend fun signIn(request: RequestSignIn): ITResponse<ResponseSignIn> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any?>()
            params["request"] = request
            val futureBean = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.EventTabService/signIn",
                    params,
                    object :
                        TypeToken<ITResponse<ResponseSignIn>>() {}.type),
                object : MethodCallback<ITResponse<ResponseSignIn>> {
                    override fun onError(e: Exception) {
                        val rep = ITResponse<ResponseSignIn>().apply {
                            this.code = if (e is ITException) e.code else -1
                            this.msg = e.message
                        }
                        if (continuation.isActive)
                            continuation.resume(rep)
                    }

                    override fun onSuccess(result: ITResponse<ResponseSignIn>) {
                        if (continuation.isActive)
                            continuation.resume(result)
                    }
                })
            continuation.invokeOnCancellation { futureBean.cancel() }
        }
    }

    /**
     * The only operation without an argument. The params map is sent empty, with no "request" key,
     * and everything else follows the same suspend bridge.
     */
    override suspend fun queryAllVipMedal(): ITResponse<ResponseQueryAllVipMedal> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any?>()
            val futureBean = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.EventTabService/queryAllVipMedal",
                    params,
                    object :
                        TypeToken<ITResponse<ResponseQueryAllVipMedal>>() {}.type),
                object : MethodCallback<ITResponse<ResponseQueryAllVipMedal>> {
                    override fun onError(e: Exception) {
                        val rep = ITResponse<ResponseQueryAllVipMedal>().apply {
                            this.code = if (e is ITException) e.code else -1
                            this.msg = e.message
                        }
                        if (continuation.isActive)
                            continuation.resume(rep)
                    }

                    override fun onSuccess(result: ITResponse<ResponseQueryAllVipMedal>) {
                        if (continuation.isActive)
                            continuation.resume(result)
                    }
                })
            continuation.invokeOnCancellation { futureBean.cancel() }
        }
    }

    /**
     * Callback form. The caller's MethodCallback goes to enqueue untouched, so onError receives
     * the raw exception rather than a built ITResponse, and there is no isActive guard. The
     * returned Future is the caller's only handle for cancelling.
     */
    override fun getCommonPrizeList(
        request: RequestGetCommonPrizeList,
        callback: MethodCallback<ITResponse<ResponseGetCommonPrizeList>>
    ): Future {
        val params = mutableMapOf<String, Any?>()
        params["request"] = request
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.EventTabService/getCommonPrizeList",
                params,
                object :
                    TypeToken<ITResponse<ResponseGetCommonPrizeList>>() {}.type),
            callback
        )
    }

    /**
     * Callback form of getEntryList. Its payload and route match the suspend overload exactly;
     * only the way the result is delivered differs.
     */
    override fun getEntryList(
        request: RequestGetEntryList,
        callback: MethodCallback<ITResponse<ResponseGetEntryList>>
    ): Future {
        val params = mutableMapOf<String, Any?>()
        params["request"] = request
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.EventTabService/getEntryList",
                params,
                object :
                    TypeToken<ITResponse<ResponseGetEntryList>>() {}.type),
            callback
        )
    }

    /**
     * Callback form of getRankList, using the same getRankList route string as the suspend form.
     */
    override fun getRankList(
        request: RequestGetRankingList,
        callback: MethodCallback<ITResponse<ResponseGetRankingList>>
    ): Future {
        val params = mutableMapOf<String, Any?>()
        params["request"] = request
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.EventTabService/getRankList",
                params,
                object :
                    TypeToken<ITResponse<ResponseGetRankingList>>() {}.type),
            callback
        )
    }

    /**
     * Callback form of getRankListUnread. Nothing here cancels the call; that is left to whoever
     * holds the returned Future.
     */
    override fun getRankListUnread(
        request: RequestGetRankListUnread,
        callback: MethodCallback<ITResponse<ResponseGetRankListUnread>>
    ): Future {
        val params = mutableMapOf<String, Any?>()
        params["request"] = request
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.EventTabService/getRankListUnread",
                params,
                object :
                    TypeToken<ITResponse<ResponseGetRankListUnread>>() {}.type),
            callback
        )
    }

    /**
     * Callback form of interactiveReceive, returning enqueue's Future directly to the caller.
     */
    override fun interactiveReceive(
        request: RequestInteractiveReceive,
        callback: MethodCallback<ITResponse<ResponseInteractiveReceive>>
    ): Future {
        val params = mutableMapOf<String, Any?>()
        params["request"] = request
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.EventTabService/interactiveReceive",
                params,
                object :
                    TypeToken<ITResponse<ResponseInteractiveReceive>>() {}.type),
            callback
        )
    }

    /**
     * Callback form of interactiveResult. A fresh anonymous TypeToken is created on each call to
     * capture the generic response type.
     */
    override fun interactiveResult(
        request: RequestInteractiveResult,
        callback: MethodCallback<ITResponse<ResponseInteractiveResult>>
    ): Future {
        val params = mutableMapOf<String, Any?>()
        params["request"] = request
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.EventTabService/interactiveResult",
                params,
                object :
                    TypeToken<ITResponse<ResponseInteractiveResult>>() {}.type),
            callback
        )
    }

    /**
     * Callback form of like. Unlike the suspend overload, a failure here is not turned into code
     * -1, so the callback decides how to report it.
     */
    override fun like(
        request: RequestLike,
        callback: MethodCallback<ITResponse<ResponseLike>>
    ): Future {
        val params = mutableMapOf<String, Any?>()
        params["request"] = request
        return enqueue(
            Requester("com.tortevan.protocol.tab.service.EventTabService/like",
                params,
                object : TypeToken<ITResponse<ResponseLike>>() {}.type),
            callback
        )
    }

    /**
     * Callback form of querySignInDataList, with the same route and payload key as its suspend
     * overload.
     */
    override fun querySignInDataList(
        request: RequestQuerySignInDataList,
        callback: MethodCallback<ITResponse<ResponseQuerySignInDataList>>
    ): Future {
        val params = mutableMapOf<String, Any?>()
        params["request"] = request
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.EventTabService/querySignInDataList",
                params,
                object :
                    TypeToken<ITResponse<ResponseQuerySignInDataList>>() {}.type),
            callback
        )
    }

    /**
     * Callback form of rankDescription, with the same route and payload key as its suspend
     * overload.
     */
    override fun rankDescription(
        request: RequestRankDescription,
        callback: MethodCallback<ITResponse<ResponseRankDescription>>
    ): Future {
        val params = mutableMapOf<String, Any?>()
        params["request"] = request
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.EventTabService/rankDescription",
                params,
                object :
                    TypeToken<ITResponse<ResponseRankDescription>>() {}.type),
            callback
        )
    }

    /**
     * Callback form of signIn. The caller's callback decides what a failure means, since no
     * ITResponse is built for it here.
     */
    override fun signIn(
        request: RequestSignIn,
        callback: MethodCallback<ITResponse<ResponseSignIn>>
    ): Future {
        val params = mutableMapOf<String, Any?>()
        params["request"] = request
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.EventTabService/signIn",
                params,
                object :
                    TypeToken<ITResponse<ResponseSignIn>>() {}.type),
            callback
        )
    }

    /**
     * Argument-free callback form. As in the suspend overload, the empty params map is still
     * passed to Requester.
     */
    override fun queryAllVipMedal(callback: MethodCallback<ITResponse<ResponseQueryAllVipMedal>>): Future {
        val params = mutableMapOf<String, Any?>()
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.EventTabService/queryAllVipMedal",
                params,
                object :
                    TypeToken<ITResponse<ResponseQueryAllVipMedal>>() {}.type),
            callback
        )
    }

    /**
     * Factory functions for getting clients. The activity path goes through the cached map; the
     * fragment path never touches it.
     */
    companion object {

        // One client per context, created lazily with double-checked locking
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager?
        ): EventTabServiceClient {
            // Fast path: a cached entry is returned without taking the lock. The key is the
            // Context object itself, compared by the map's own equality.
            if (clientMap[context] == null) {
                synchronized(EventTabServiceClient::class) {
                    // Checked again under the lock, because another thread may have filled the
                    // entry between the first check and taking the lock.
                    if (clientMap[context] == null) {
                        // The fragmentManager of the first caller is the one stored. Later calls
                        // with the same context get this client even if they pass a different
                        // manager.
                        clientMap[context] =
                            EventTabServiceClient(fragmentManager)
                    }
                }
            }
            // Other clients share this map, so an entry of another type gives a new client that is not
            // cached.
            return clientMap[context] as? EventTabServiceClient ?: EventTabServiceClient(fragmentManager)
        }

        /**
         * 通过Fragment构建客户端
         *
         * @param fragment 调用的Fragment对象
         * @return [EventTabService] 访问客户端
         */
        @JvmStatic
        fun with(fragment: Fragment): EventTabServiceClient {
            // childFragmentManager throws IllegalStateException if the fragment is not attached to a
            // host. Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return EventTabServiceClient(fragment.childFragmentManager)
        }

        /**
         * 通过FragmentActivity构建客户端，这里不会检测FragmentActivity的添加状态
         *
         * @param fragmentActivity 调用的FragmentActivity对象
         * @return [EventTabService] 访问客户端
         */
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): EventTabServiceClient {
            // The activity itself is the key. Repeated calls from the same activity return the
            // same client.
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }
    }
}
