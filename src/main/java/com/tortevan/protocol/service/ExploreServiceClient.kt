/*
 * Exposes five explore calls (tags, keyword search, explore live, relation live, recommended
 * lives) as requests sent through the inherited ITClient queue. Each call comes in two forms: a
 * suspend function and a callback function returning a Future. Both forms wrap the request object
 * in a one-entry argument map, pair it with a method path string and a captured response type, and
 * pass these to enqueue. The suspend forms plug a nested callback class into enqueue that resumes
 * the coroutine with the response, or with a synthesized error response. The companion object
 * hands out clients tied to an activity or a fragment.
 */
package com.tortevan.protocol.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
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
 * The optional FragmentManager goes straight to the ITClient constructor. Instances come from the
 * public constructors or from the companion's with functions.
 */
class ExploreServiceClient(fragmentManager: androidx.fragment.app.FragmentManager?) : ITClient(fragmentManager), ExploreService {
    /**
     * Builds a client with no FragmentManager by passing null to the primary constructor.
     */
    public constructor() : this(null)

    /**
     * Suspends until the nested TagsCallback resumes the continuation. Failures arrive as a
     * returned ITResponse carrying a code and message, not as a thrown exception.
     */
    override suspend fun getTags(request: com.tortevan.protocol.explore.request.RequestGetTags): ITResponse<com.tortevan.protocol.explore.response.ResponseGetTags> = suspendCancellableCoroutine {
        // The key "request" is the single argument name sent with the call; the same key is used
        // by every method here.
        val map = LinkedHashMap<String, Any>().apply {
            put("request", request)
        }
        // The anonymous TypeToken subclass keeps the full ITResponse<ResponseGetTags> type, which
        // erasure would otherwise drop, so Requester receives the exact parameterized type.
        val typeToken = object : TypeToken<ITResponse<com.tortevan.protocol.explore.response.ResponseGetTags>>() {}
        // The Future that enqueue returns is kept only so that cancellation can reach it.
        val requestOptions = enqueue(Requester("com.tortevan.protocol.service.ExploreService/getTags", map, typeToken.type), TagsCallback(it))
        // Cancelling the calling coroutine cancels the queued request through its Future.
        it.invokeOnCancellation { requestOptions.cancel() }
    }

    /**
     * Same request as the suspend form, but the caller's callback receives errors exactly as
     * ITClient reports them, and the caller owns the returned Future for cancellation.
     */
    override fun getTags(request: com.tortevan.protocol.explore.request.RequestGetTags, callback: MethodCallback<ITResponse<com.tortevan.protocol.explore.response.ResponseGetTags>>): Future{
        val map = LinkedHashMap<String, Any>().apply {
            put("request", request)
        }
        val typeToken = object : TypeToken<ITResponse<com.tortevan.protocol.explore.response.ResponseGetTags>>() {}
        return enqueue(Requester("com.tortevan.protocol.service.ExploreService/getTags", map, typeToken.type), callback)
    }

    /**
     * Same suspend pattern as getTags, with the searchByKeyword path and SearchByKeywordCallback.
     */
    override suspend fun searchByKeyword(request: com.tortevan.protocol.explore.request.RequestSearchByKeyword): ITResponse<com.tortevan.protocol.explore.response.ResponseSearchByKeyword> = suspendCancellableCoroutine {
        val map = LinkedHashMap<String, Any>().apply {
            put("request", request)
        }
        val typeToken = object : TypeToken<ITResponse<com.tortevan.protocol.explore.response.ResponseSearchByKeyword>>() {}
        val requestOptions = enqueue(Requester("com.tortevan.protocol.service.ExploreService/searchByKeyword", map, typeToken.type), SearchByKeywordCallback(it))
        it.invokeOnCancellation { requestOptions.cancel() }
    }

    override fun searchByKeyword(request: com.tortevan.protocol.explore.request.RequestSearchByKeyword, callback: MethodCallback<ITResponse<com.tortevan.protocol.explore.response.ResponseSearchByKeyword>>): Future{
        val map = LinkedHashMap<String, Any>().apply {
            put("request", request)
        }
        val typeToken = object : TypeToken<ITResponse<com.tortevan.protocol.explore.response.ResponseSearchByKeyword>>() {}
        return enqueue(Requester("com.tortevan.protocol.service.ExploreService/searchByKeyword", map, typeToken.type), callback)
    }

    /**
     * Same suspend pattern, with the myExploreLive path and MyExploreLiveCallback.
     */
    override suspend fun myExploreLive(request: com.tortevan.protocol.explore.request.RequestMyExploreLive): ITResponse<com.tortevan.protocol.explore.response.ResponseMyExploreLive> = suspendCancellableCoroutine {
        val map = LinkedHashMap<String, Any>().apply {
            put("request", request)
        }
        val typeToken = object : TypeToken<ITResponse<com.tortevan.protocol.explore.response.ResponseMyExploreLive>>() {}
        val requestOptions = enqueue(Requester("com.tortevan.protocol.service.ExploreService/myExploreLive", map, typeToken.type), MyExploreLiveCallback(it))
        it.invokeOnCancellation { requestOptions.cancel() }
    }

    override fun myExploreLive(request: com.tortevan.protocol.explore.request.RequestMyExploreLive, callback: MethodCallback<ITResponse<com.tortevan.protocol.explore.response.ResponseMyExploreLive>>): Future{
        val map = LinkedHashMap<String, Any>().apply {
            put("request", request)
        }
        val typeToken = object : TypeToken<ITResponse<com.tortevan.protocol.explore.response.ResponseMyExploreLive>>() {}
        return enqueue(Requester("com.tortevan.protocol.service.ExploreService/myExploreLive", map, typeToken.type), callback)
    }

    /**
     * Same suspend pattern, with the myRelationLive path and MyRelationLiveCallback.
     */
    override suspend fun myRelationLive(request: com.tortevan.protocol.explore.request.RequestMyRelationLive): ITResponse<com.tortevan.protocol.explore.response.ResponseMyRelationLive> = suspendCancellableCoroutine {
        val map = LinkedHashMap<String, Any>().apply {
            put("request", request)
        }
        val typeToken = object : TypeToken<ITResponse<com.tortevan.protocol.explore.response.ResponseMyRelationLive>>() {}
        val requestOptions = enqueue(Requester("com.tortevan.protocol.service.ExploreService/myRelationLive", map, typeToken.type), MyRelationLiveCallback(it))
        it.invokeOnCancellation { requestOptions.cancel() }
    }

    override fun myRelationLive(request: com.tortevan.protocol.explore.request.RequestMyRelationLive, callback: MethodCallback<ITResponse<com.tortevan.protocol.explore.response.ResponseMyRelationLive>>): Future{
        val map = LinkedHashMap<String, Any>().apply {
            put("request", request)
        }
        val typeToken = object : TypeToken<ITResponse<com.tortevan.protocol.explore.response.ResponseMyRelationLive>>() {}
        return enqueue(Requester("com.tortevan.protocol.service.ExploreService/myRelationLive", map, typeToken.type), callback)
    }

    /**
     * Same suspend pattern, with the getRecommendLives path. Its bridge class is named
     * RecommendLivesCallback, without the Get prefix.
     */
    override suspend fun getRecommendLives(request: com.tortevan.protocol.explore.request.RequestGetRecommendLives): ITResponse<com.tortevan.protocol.explore.response.ResponseGetRecommendLives> = suspendCancellableCoroutine {
        val map = LinkedHashMap<String, Any>().apply {
            put("request", request)
        }
        val typeToken = object : TypeToken<ITResponse<com.tortevan.protocol.explore.response.ResponseGetRecommendLives>>() {}
        val requestOptions = enqueue(Requester("com.tortevan.protocol.service.ExploreService/getRecommendLives", map, typeToken.type), RecommendLivesCallback(it))
        it.invokeOnCancellation { requestOptions.cancel() }
    }

    override fun getRecommendLives(request: com.tortevan.protocol.explore.request.RequestGetRecommendLives, callback: MethodCallback<ITResponse<com.tortevan.protocol.explore.response.ResponseGetRecommendLives>>): Future{
        val map = LinkedHashMap<String, Any>().apply {
            put("request", request)
        }
        val typeToken = object : TypeToken<ITResponse<com.tortevan.protocol.explore.response.ResponseGetRecommendLives>>() {}
        return enqueue(Requester("com.tortevan.protocol.service.ExploreService/getRecommendLives", map, typeToken.type), callback)
    }


    /**
     * Connects the callback form of enqueue to a suspended getTags caller. Both methods resume the
     * continuation at most once, and only while it is still active.
     */
    class TagsCallback(val continuation: CancellableContinuation<ITResponse<com.tortevan.protocol.explore.response.ResponseGetTags>>) : MethodCallback<ITResponse<com.tortevan.protocol.explore.response.ResponseGetTags>> {

        /**
         * Checking isActive skips a late callback after cancellation or an earlier resume;
         * resuming a continuation twice throws IllegalStateException.
         */
        override fun onError(e: Exception) = if (continuation.isActive) {
            continuation.resume(ITResponse<com.tortevan.protocol.explore.response.ResponseGetTags>().apply {
                // An ITException keeps its own code; any other exception becomes code -1. For
                // example, an IOException with message "timeout" resumes with code -1 and msg
                // "timeout".
                this.code = if (e is ITException) {
                    e.code
                } else {
                    -1
                }
                // The message may be null, and then msg is null too.
                this.msg = e.message
            })
        } else {
            Unit
        }


        /**
         * The result passes through unchanged, whatever code it carries.
         */
        override fun onSuccess(result: ITResponse<com.tortevan.protocol.explore.response.ResponseGetTags>) = if (continuation.isActive) {
            continuation.resume(result)
        } else {
            Unit
        }
    }


    /**
     * Same bridge as TagsCallback, for searchByKeyword responses.
     */
    class SearchByKeywordCallback(val continuation: CancellableContinuation<ITResponse<com.tortevan.protocol.explore.response.ResponseSearchByKeyword>>) : MethodCallback<ITResponse<com.tortevan.protocol.explore.response.ResponseSearchByKeyword>> {

        override fun onError(e: Exception) = if (continuation.isActive) {
            continuation.resume(ITResponse<com.tortevan.protocol.explore.response.ResponseSearchByKeyword>().apply {
                this.code = if (e is ITException) {
                    e.code
                } else {
                    -1
                }
                this.msg = e.message
            })
        } else {
            Unit
        }


        override fun onSuccess(result: ITResponse<com.tortevan.protocol.explore.response.ResponseSearchByKeyword>) = if (continuation.isActive) {
            continuation.resume(result)
        } else {
            Unit
        }
    }


    /**
     * Same bridge as TagsCallback, for myExploreLive responses.
     */
    class MyExploreLiveCallback(val continuation: CancellableContinuation<ITResponse<com.tortevan.protocol.explore.response.ResponseMyExploreLive>>) : MethodCallback<ITResponse<com.tortevan.protocol.explore.response.ResponseMyExploreLive>> {

        override fun onError(e: Exception) = if (continuation.isActive) {
            continuation.resume(ITResponse<com.tortevan.protocol.explore.response.ResponseMyExploreLive>().apply {
                this.code = if (e is ITException) {
                    e.code
                } else {
                    -1
                }
                this.msg = e.message
            })
        } else {
            Unit
        }


        override fun onSuccess(result: ITResponse<com.tortevan.protocol.explore.response.ResponseMyExploreLive>) = if (continuation.isActive) {
            continuation.resume(result)
        } else {
            Unit
        }
    }


    /**
     * Same bridge as TagsCallback, for myRelationLive responses.
     */
    class MyRelationLiveCallback(val continuation: CancellableContinuation<ITResponse<com.tortevan.protocol.explore.response.ResponseMyRelationLive>>) : MethodCallback<ITResponse<com.tortevan.protocol.explore.response.ResponseMyRelationLive>> {

        override fun onError(e: Exception) = if (continuation.isActive) {
            continuation.resume(ITResponse<com.tortevan.protocol.explore.response.ResponseMyRelationLive>().apply {
                this.code = if (e is ITException) {
                    e.code
                } else {
                    -1
                }
                this.msg = e.message
            })
        } else {
            Unit
        }


        override fun onSuccess(result: ITResponse<com.tortevan.protocol.explore.response.ResponseMyRelationLive>) = if (continuation.isActive) {
            continuation.resume(result)
        } else {
            Unit
        }
    }


    /**
     * Same bridge as TagsCallback, for getRecommendLives responses.
     */
    class RecommendLivesCallback(val continuation: CancellableContinuation<ITResponse<com.tortevan.protocol.explore.response.ResponseGetRecommendLives>>) : MethodCallback<ITResponse<com.tortevan.protocol.explore.response.ResponseGetRecommendLives>> {

        override fun onError(e: Exception) = if (continuation.isActive) {
            continuation.resume(ITResponse<com.tortevan.protocol.explore.response.ResponseGetRecommendLives>().apply {
                this.code = if (e is ITException) {
                    e.code
                } else {
                    -1
                }
                this.msg = e.message
            })
        } else {
            Unit
        }


        override fun onSuccess(result: ITResponse<com.tortevan.protocol.explore.response.ResponseGetRecommendLives>) = if (continuation.isActive) {
            continuation.resume(result)
        } else {
            Unit
        }
    }

    companion object {
        // One client per context, created lazily under a class-wide lock.
        private fun getInstance(context: Context?, fragmentManager: androidx.fragment.app.FragmentManager): ExploreServiceClient {
            // This unlocked check lets the common case, where the context already has a client,
            // skip the lock.
            if (clientMap[context] == null) {
                synchronized(ExploreServiceClient::class) {
                    // Checking again inside the lock stops two threads that both saw no entry from
                    // each creating and storing a client.
                    if (clientMap[context] == null) {
                        clientMap[context] = ExploreServiceClient(fragmentManager)
                    }
                }
            }
            // If the stored value is missing or is not an ExploreServiceClient, a fresh client is
            // returned without being cached, so the next call builds another one.
            return clientMap[context] as? ExploreServiceClient ?: ExploreServiceClient(fragmentManager)
        }

        /**
         * The activity itself is the cache key, so repeated calls from the same activity reuse one
         * client bound to its supportFragmentManager.
         */
        @JvmStatic fun with(fragmentActivity: FragmentActivity): ExploreServiceClient {
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        @JvmStatic fun with(fragment: Fragment): ExploreServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return ExploreServiceClient(fragment.childFragmentManager)
        }
    }
}
