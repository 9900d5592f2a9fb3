/*
 * Implements the mini-game service's remote calls on top of ITClient, offering each call in two
 * forms: one takes a MethodCallback and returns a Future, and a suspend form waits for the same
 * request inside a cancellable coroutine. Every call puts its request object into an ordered map
 * under the single key "request". It captures the full generic response type with a Gson TypeToken
 * and names the remote method as the MiniGameService qualified name, a slash, and the method name.
 * The Requester built from these three is passed to the inherited enqueue, whose result comes back
 * through the callback. Instances come from the companion's with() factories, which either reuse a
 * client cached per activity or build a fresh one for a fragment.
 */
package com.tortevan.protocol.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.game.request.RequestBatchGetUserGameExtraConfig
import com.tortevan.protocol.game.request.RequestClaimLeverGameAssetSupply
import com.tortevan.protocol.game.request.RequestGetGameExtraConfig
import com.tortevan.protocol.game.request.RequestGetGameGlobalConfig
import com.tortevan.protocol.game.request.RequestGetGameInfo
import com.tortevan.protocol.game.request.RequestGetGameResult
import com.tortevan.protocol.game.request.RequestGetGameRoundInfo
import com.tortevan.protocol.game.request.RequestGetReadyGame
import com.tortevan.protocol.game.request.RequestGetSealToken
import com.tortevan.protocol.game.request.RequestGetUserGameGrade
import com.tortevan.protocol.game.request.RequestJoinGame
import com.tortevan.protocol.game.request.RequestLeaveGame
import com.tortevan.protocol.game.request.RequestLeverGameAssetCheck
import com.tortevan.protocol.game.request.RequestStartGame
import com.tortevan.protocol.game.response.ResponseBatchGetUserGameExtraConfig
import com.tortevan.protocol.game.response.ResponseClaimLeverGameAssetSupply
import com.tortevan.protocol.game.response.ResponseGetGameExtraConfig
import com.tortevan.protocol.game.response.ResponseGetGameGlobalConfig
import com.tortevan.protocol.game.response.ResponseGetGameInfo
import com.tortevan.protocol.game.response.ResponseGetGameResult
import com.tortevan.protocol.game.response.ResponseGetGameRoundInfo
import com.tortevan.protocol.game.response.ResponseGetReadyGame
import com.tortevan.protocol.game.response.ResponseGetSealToken
import com.tortevan.protocol.game.response.ResponseGetUserGameGrade
import com.tortevan.protocol.game.response.ResponseJoinGame
import com.tortevan.protocol.game.response.ResponseLeaveGame
import com.tortevan.protocol.game.response.ResponseLeverGameAssetCheck
import com.tortevan.protocol.game.response.ResponseStartGame
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import java.lang.reflect.Type

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The fragment manager is only forwarded to ITClient and is never read in this class. Because the
 * class also implements MiniGameService, each override must keep the interface's request and
 * response types in step with its TypeToken.
 */
class MiniGameServiceClient(fragmentManager: FragmentManager?) :
    ITClient(fragmentManager), MiniGameService {

    /**
     * Builds a client with no fragment manager. This bypasses the companion's cache, so each call
     * yields a separate, unshared instance.
     */
    constructor() : this(null)

    companion object {

        // One client per context, created lazily and shared through ITClient's client map.
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager?,
        ): MiniGameServiceClient {
            // The first check runs without the lock, so the cached path avoids synchronizing. The
            // check is repeated inside the lock, so two threads that both saw null create only one
            // client. Once a client is stored for a context, later calls get it back and ignore
            // the fragmentManager they pass; the first caller's manager stays bound to it.
            if (clientMap[context] == null) {
                synchronized(MiniGameServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = MiniGameServiceClient(fragmentManager)
                    }
                }
            }
            // Reads the map a third time. If the entry under this context is not a
            // MiniGameServiceClient, a new client is returned without being cached, so that caller
            // gets a different instance on every call.
            return clientMap[context] as? MiniGameServiceClient ?: MiniGameServiceClient(fragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): MiniGameServiceClient {
            // An activity is itself a Context, so it serves as the cache key, and its support
            // fragment manager is what the cached client is built with. Two calls with the same
            // activity return the same instance.
            return getInstance(
                fragmentActivity,
                fragmentActivity.supportFragmentManager
            )
        }

        // Unlike the activity overload, this one never reads or writes the client map.
        @JvmStatic
        fun with(fragment: Fragment): MiniGameServiceClient {
            // The fragment must be attached: childFragmentManager throws IllegalStateException
            // otherwise. Each call builds a client bound to this fragment's own child manager, so it
            // never shares a cached client with its activity or with other fragments.
            return MiniGameServiceClient(fragment.childFragmentManager)
        }
    }

    /**
     * Callback form: the Future comes straight from enqueue, so a caller that wants to cancel must
     * keep it. The reply arrives only through the callback, never as a return value.
     */
    override fun batchGetUserGameExtraConfig(
        request: RequestBatchGetUserGameExtraConfig,
        callback: MethodCallback<ITResponse<ResponseBatchGetUserGameExtraConfig>>,
    ): Future {
        // The key "request" is the same in every method of this class. Renaming it in one method
        // alone would make that call differ from all the others.
        val parameterMap: MutableMap<String, Any> = LinkedHashMap()
        parameterMap["request"] = request
        // Generics are erased at runtime, so an anonymous TypeToken subclass is needed. It keeps
        // ITResponse<ResponseBatchGetUserGameExtraConfig> in its superclass signature, and .type
        // reads it back so the reply can be decoded to that exact nested type.
        val type = object : TypeToken<ITResponse<ResponseBatchGetUserGameExtraConfig>>() {}.type
        // The path is the MiniGameService qualified name followed by
        // "/batchGetUserGameExtraConfig". The method name in the path and the type in the
        // TypeToken must change together when this code is copied for a new call.
        val requester =
            Requester("com.tortevan.protocol.service.MiniGameService/batchGetUserGameExtraConfig", parameterMap, type)
        return enqueue(requester, callback)
    }

    /**
     * Same steps as the batch call, written with an explicit Type and an empty TypeToken body. The
     * blank braces still create the anonymous subclass that TypeToken needs to see the generic
     * type.
     */
    override fun claimLeverGameAssetSupply(request: RequestClaimLeverGameAssetSupply, callback: MethodCallback<ITResponse<ResponseClaimLeverGameAssetSupply>>): Future {
        val parameterMap: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        parameterMap["request"] = request
        val type: Type = object : TypeToken<ITResponse<ResponseClaimLeverGameAssetSupply>>() {

        }.type
        // Here the path and the TypeToken both refer to claimLeverGameAssetSupply.
        val requester = Requester("com.tortevan.protocol.service.MiniGameService/claimLeverGameAssetSupply", parameterMap, type)
        return enqueue(requester, callback)
    }

    /**
     * Single-request counterpart of the batch call above. Its reply is typed as
     * ITResponse<ResponseGetGameExtraConfig>.
     */
    override fun getGameExtraConfig(
        request: RequestGetGameExtraConfig,
        callback: MethodCallback<ITResponse<ResponseGetGameExtraConfig>>,
    ): Future {
        val parameterMap: MutableMap<String, Any> = LinkedHashMap()
        parameterMap["request"] = request
        val type = object : TypeToken<ITResponse<ResponseGetGameExtraConfig>>() {}.type
        val requester =
            Requester("com.tortevan.protocol.service.MiniGameService/getGameExtraConfig", parameterMap, type)
        return enqueue(requester, callback)
    }

    /**
     * The returned Future is not stored anywhere in this client, so whoever may need to cancel the
     * call must hold on to it.
     */
    override fun getGameGlobalConfig(request: RequestGetGameGlobalConfig, callback: MethodCallback<ITResponse<ResponseGetGameGlobalConfig>>): Future {
        val parameterMap: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        parameterMap["request"] = request
        val type: Type = object : TypeToken<ITResponse<ResponseGetGameGlobalConfig>>() {

        }.type
        val requester = Requester("com.tortevan.protocol.service.MiniGameService/getGameGlobalConfig", parameterMap, type)
        return enqueue(requester, callback)
    }

    /**
     * The callback receives the whole ITResponse wrapper rather than just ResponseGetGameInfo, so
     * unwrapping the payload is left to the caller.
     */
    override fun getGameInfo(
        request: RequestGetGameInfo,
        callback: MethodCallback<ITResponse<ResponseGetGameInfo>>,
    ): Future {
        val parameterMap: MutableMap<String, Any> = LinkedHashMap()
        parameterMap["request"] = request
        val type = object : TypeToken<ITResponse<ResponseGetGameInfo>>() {}.type
        val requester = Requester("com.tortevan.protocol.service.MiniGameService/getGameInfo", parameterMap, type)
        return enqueue(requester, callback)
    }

    /**
     * The request is put into the map exactly as given; nothing in this method checks or copies it
     * before enqueueing.
     */
    override fun getGameResult(
        request: RequestGetGameResult,
        callback: MethodCallback<ITResponse<ResponseGetGameResult>>,
    ): Future {
        val parameterMap: MutableMap<String, Any> = LinkedHashMap()
        parameterMap["request"] = request
        val type = object : TypeToken<ITResponse<ResponseGetGameResult>>() {}.type
        val requester = Requester("com.tortevan.protocol.service.MiniGameService/getGameResult", parameterMap, type)
        return enqueue(requester, callback)
    }

    /**
     * Follows the explicit-Type layout. The only per-call parts are the request type, the
     * TypeToken argument and the path suffix "getGameRoundInfo".
     */
    override fun getGameRoundInfo(request: RequestGetGameRoundInfo, callback: MethodCallback<ITResponse<ResponseGetGameRoundInfo>>): Future {
        val parameterMap: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        parameterMap["request"] = request
        val type: Type = object : TypeToken<ITResponse<ResponseGetGameRoundInfo>>() {

        }.type
        val requester = Requester("com.tortevan.protocol.service.MiniGameService/getGameRoundInfo", parameterMap, type)
        return enqueue(requester, callback)
    }

    /**
     * The remote method name in the path must stay identical to the override name, "getReadyGame",
     * for the same pattern as the other calls to hold.
     */
    override fun getReadyGame(
        request: RequestGetReadyGame,
        callback: MethodCallback<ITResponse<ResponseGetReadyGame>>,
    ): Future {
        val parameterMap: MutableMap<String, Any> = LinkedHashMap()
        parameterMap["request"] = request
        val type = object : TypeToken<ITResponse<ResponseGetReadyGame>>() {}.type
        val requester = Requester("com.tortevan.protocol.service.MiniGameService/getReadyGame", parameterMap, type)
        return enqueue(requester, callback)
    }

    /**
     * Same four steps: put the request in the map, capture the type, build the Requester for
     * "/getSealToken", and enqueue.
     */
    override fun getSealToken(request: RequestGetSealToken, callback: MethodCallback<ITResponse<ResponseGetSealToken>>): Future {
        val parameterMap: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        parameterMap["request"] = request
        val type: Type = object : TypeToken<ITResponse<ResponseGetSealToken>>() {

        }.type
        val requester = Requester("com.tortevan.protocol.service.MiniGameService/getSealToken", parameterMap, type)
        return enqueue(requester, callback)
    }

    /**
     * Reply type is ITResponse<ResponseGetUserGameGrade>, read from the TypeToken below and used
     * to decode the result handed to onSuccess.
     */
    override fun getUserGameGrade(
        request: RequestGetUserGameGrade,
        callback: MethodCallback<ITResponse<ResponseGetUserGameGrade>>,
    ): Future {
        val parameterMap: MutableMap<String, Any> = LinkedHashMap()
        parameterMap["request"] = request
        val type = object : TypeToken<ITResponse<ResponseGetUserGameGrade>>() {}.type
        val requester =
            Requester("com.tortevan.protocol.service.MiniGameService/getUserGameGrade", parameterMap, type)
        return enqueue(requester, callback)
    }

    /**
     * Enqueues "joinGame" with the request under the shared "request" key and returns the Future
     * for cancellation.
     */
    override fun joinGame(
        request: RequestJoinGame,
        callback: MethodCallback<ITResponse<ResponseJoinGame>>,
    ): Future {
        val parameterMap: MutableMap<String, Any> = LinkedHashMap()
        parameterMap["request"] = request
        val type = object : TypeToken<ITResponse<ResponseJoinGame>>() {}.type
        val requester = Requester("com.tortevan.protocol.service.MiniGameService/joinGame", parameterMap, type)
        return enqueue(requester, callback)
    }

    /**
     * Enqueues "leaveGame"; the callback receives an ITResponse<ResponseLeaveGame> or an
     * exception.
     */
    override fun leaveGame(
        request: RequestLeaveGame,
        callback: MethodCallback<ITResponse<ResponseLeaveGame>>,
    ): Future {
        val parameterMap: MutableMap<String, Any> = LinkedHashMap()
        parameterMap["request"] = request
        val type = object : TypeToken<ITResponse<ResponseLeaveGame>>() {}.type
        val requester = Requester("com.tortevan.protocol.service.MiniGameService/leaveGame", parameterMap, type)
        return enqueue(requester, callback)
    }

    /**
     * Explicit-Type layout again, with the path suffix "leverGameAssetCheck" and the matching
     * response type.
     */
    override fun leverGameAssetCheck(request: RequestLeverGameAssetCheck, callback: MethodCallback<ITResponse<ResponseLeverGameAssetCheck>>): Future {
        val parameterMap: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        parameterMap["request"] = request
        val type: Type = object : TypeToken<ITResponse<ResponseLeverGameAssetCheck>>() {

        }.type
        val requester = Requester("com.tortevan.protocol.service.MiniGameService/leverGameAssetCheck", parameterMap, type)
        return enqueue(requester, callback)
    }

    /**
     * Enqueues "startGame" with the same map, TypeToken and Requester steps as every other
     * callback-form call.
     */
    override fun startGame(request: RequestStartGame, callback: MethodCallback<ITResponse<ResponseStartGame>>): Future {
        val parameterMap: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        parameterMap["request"] = request
        val type: Type = object : TypeToken<ITResponse<ResponseStartGame>>() {

        }.type
        val requester = Requester("com.tortevan.protocol.service.MiniGameService/startGame", parameterMap, type)
        return enqueue(requester, callback)
    }

    /**
     * Suspend form: suspendCancellableCoroutine hands out a continuation, and the same Requester
     * as in the callback form is enqueued. The anonymous callback then resumes the caller with the
     * ITResponse, or rethrows the error at the call site. Cancelling the calling coroutine cancels
     * the enqueued Future.
     */
    override suspend fun batchGetUserGameExtraConfig(request: RequestBatchGetUserGameExtraConfig): ITResponse<ResponseBatchGetUserGameExtraConfig> {
        return suspendCancellableCoroutine { continuation ->
            val parameterMap: MutableMap<String, Any?> = LinkedHashMap()
            parameterMap["request"] = request
            val type = object : TypeToken<ITResponse<ResponseBatchGetUserGameExtraConfig>>() {}.type
            val requester =
                Requester("com.tortevan.protocol.service.MiniGameService/batchGetUserGameExtraConfig", parameterMap, type)
            // Ref.ObjectRef is a mutable box whose element starts as null. It carries the Future
            // returned by enqueue to the cancellation handler below.
            val future: Ref.ObjectRef<Future?> =
                Ref.ObjectRef<Future?>()
            future.element =
                enqueue(requester, object : MethodCallback<ITResponse<ResponseBatchGetUserGameExtraConfig>> {
                    override fun onSuccess(result: ITResponse<ResponseBatchGetUserGameExtraConfig>) {
                        // Resuming a continuation that is already cancelled has no effect, so a
                        // reply that arrives after cancellation is dropped. A second resume on a
                        // live continuation throws IllegalStateException, so each callback must
                        // fire at most once.
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        // The exception surfaces from the suspend call at the caller's suspension
                        // point and can be caught there with try/catch.
                        continuation.resumeWithException(e)
                    }
                })
            // The handler is registered after enqueue returns, so element is already set when it
            // is read; the ?. still guards a null Future. If the coroutine was cancelled before
            // this line, the handler runs at once.
            continuation.invokeOnCancellation { future.element?.cancel() }
        }
    }

    /**
     * The fully qualified kotlinx and kotlin.jvm names here resolve to the same function and box
     * type imported at the top, so this behaves like the other suspend calls.
     */
    override suspend fun claimLeverGameAssetSupply(request: RequestClaimLeverGameAssetSupply): ITResponse<ResponseClaimLeverGameAssetSupply> {
        return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val parameterMap: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
            parameterMap["request"] = request
            val type: java.lang.reflect.Type = object : TypeToken<ITResponse<ResponseClaimLeverGameAssetSupply>>() {

            }.type
            val requester =
                Requester("com.tortevan.protocol.service.MiniGameService/claimLeverGameAssetSupply", parameterMap, type)
            val future: kotlin.jvm.internal.Ref.ObjectRef<Future?> =
                kotlin.jvm.internal.Ref.ObjectRef<Future?>()
            future.element = enqueue(
                requester,
                object : MethodCallback<ITResponse<ResponseClaimLeverGameAssetSupply>> {
                    // Hands the decoded ITResponse<ResponseClaimLeverGameAssetSupply> back as the
                    // return value of the suspend call.
                    override fun onSuccess(result: ITResponse<ResponseClaimLeverGameAssetSupply>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                }
            )
            // Without this handler, cancelling the coroutine would end the wait but leave the
            // enqueued Future uncancelled.
            continuation.invokeOnCancellation { future.element?.cancel() }
        }
    }

    /**
     * Same suspend-and-resume bridge as above, for "getGameExtraConfig".
     */
    override suspend fun getGameExtraConfig(
        request: RequestGetGameExtraConfig,
    ): ITResponse<ResponseGetGameExtraConfig> {
        return suspendCancellableCoroutine { continuation ->
            val parameterMap: MutableMap<String, Any?> = LinkedHashMap()
            parameterMap["request"] = request
            val type = object : TypeToken<ITResponse<ResponseGetGameExtraConfig>>() {}.type
            val requester =
                Requester("com.tortevan.protocol.service.MiniGameService/getGameExtraConfig", parameterMap, type)
            val future: Ref.ObjectRef<Future?> =
                Ref.ObjectRef<Future?>()
            future.element =
                enqueue(requester, object : MethodCallback<ITResponse<ResponseGetGameExtraConfig>> {
                    override fun onSuccess(result: ITResponse<ResponseGetGameExtraConfig>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })
            // Cancellation reaches the request only through this handler; enqueue itself knows
            // nothing of the coroutine.
            continuation.invokeOnCancellation { future.element?.cancel() }
        }
    }

    /**
     * Suspend form of getGameGlobalConfig, using the explicit-Type layout.
     */
    override suspend fun getGameGlobalConfig(request: RequestGetGameGlobalConfig): ITResponse<ResponseGetGameGlobalConfig> {
        return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val parameterMap: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
            parameterMap["request"] = request
            val type: java.lang.reflect.Type = object : TypeToken<ITResponse<ResponseGetGameGlobalConfig>>() {

            }.type
            val requester =
                Requester("com.tortevan.protocol.service.MiniGameService/getGameGlobalConfig", parameterMap, type)
            val future: kotlin.jvm.internal.Ref.ObjectRef<Future?> =
                kotlin.jvm.internal.Ref.ObjectRef<Future?>()
            future.element = enqueue(
                requester,
                object : MethodCallback<ITResponse<ResponseGetGameGlobalConfig>> {
                    override fun onSuccess(result: ITResponse<ResponseGetGameGlobalConfig>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                }
            )
            // Uses the same box-then-cancel order as the other suspend calls: enqueue first, then
            // register the handler.
            continuation.invokeOnCancellation { future.element?.cancel() }
        }
    }

    /**
     * For example, a caller writes val r = client.getGameInfo(req) inside a coroutine. The
     * coroutine waits here until onSuccess resumes it with the ITResponse, and that value becomes
     * r.
     */
    override suspend fun getGameInfo(request: RequestGetGameInfo): ITResponse<ResponseGetGameInfo> {
        return suspendCancellableCoroutine { continuation ->
            val parameterMap: MutableMap<String, Any?> = LinkedHashMap()
            parameterMap["request"] = request
            val type = object : TypeToken<ITResponse<ResponseGetGameInfo>>() {}.type
            val requester =
                Requester("com.tortevan.protocol.service.MiniGameService/getGameInfo", parameterMap, type)
            val future: Ref.ObjectRef<Future?> =
                Ref.ObjectRef<Future?>()
            future.element =
                enqueue(requester, object : MethodCallback<ITResponse<ResponseGetGameInfo>> {
                    override fun onSuccess(result: ITResponse<ResponseGetGameInfo>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })
            // If the caller's scope is cancelled while waiting, this cancels the Future, and the
            // call throws CancellationException.
            continuation.invokeOnCancellation { future.element?.cancel() }
        }
    }

    /**
     * Suspend form of getGameResult. An error passed to onError becomes an exception thrown from
     * this call.
     */
    override suspend fun getGameResult(request: RequestGetGameResult): ITResponse<ResponseGetGameResult> {
        return suspendCancellableCoroutine { continuation ->
            val parameterMap: MutableMap<String, Any?> = LinkedHashMap()
            parameterMap["request"] = request
            val type = object : TypeToken<ITResponse<ResponseGetGameResult>>() {}.type
            val requester =
                Requester("com.tortevan.protocol.service.MiniGameService/getGameResult", parameterMap, type)
            val future: Ref.ObjectRef<Future?> =
                Ref.ObjectRef<Future?>()
            future.element =
                enqueue(requester, object : MethodCallback<ITResponse<ResponseGetGameResult>> {
                    override fun onSuccess(result: ITResponse<ResponseGetGameResult>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })
            continuation.invokeOnCancellation { future.element?.cancel() }
        }
    }

    /**
     * Suspend form of getGameRoundInfo; the path and the TypeToken must name the same call.
     */
    override suspend fun getGameRoundInfo(request: RequestGetGameRoundInfo): ITResponse<ResponseGetGameRoundInfo> {
        return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val parameterMap: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
            parameterMap["request"] = request
            val type: java.lang.reflect.Type = object : TypeToken<ITResponse<ResponseGetGameRoundInfo>>() {

            }.type
            val requester =
                Requester("com.tortevan.protocol.service.MiniGameService/getGameRoundInfo", parameterMap, type)
            val future: kotlin.jvm.internal.Ref.ObjectRef<Future?> =
                kotlin.jvm.internal.Ref.ObjectRef<Future?>()
            future.element = enqueue(
                requester,
                object : MethodCallback<ITResponse<ResponseGetGameRoundInfo>> {
                    override fun onSuccess(result: ITResponse<ResponseGetGameRoundInfo>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                }
            )
            // Links coroutine cancellation to the Future of the "getGameRoundInfo" request.
            continuation.invokeOnCancellation { future.element?.cancel() }
        }
    }

    /**
     * Suspend form of getReadyGame, built on the same Requester as its callback twin.
     */
    override suspend fun getReadyGame(request: RequestGetReadyGame): ITResponse<ResponseGetReadyGame> {
        return suspendCancellableCoroutine { continuation ->
            val parameterMap: MutableMap<String, Any?> = LinkedHashMap()
            parameterMap["request"] = request
            val type = object : TypeToken<ITResponse<ResponseGetReadyGame>>() {}.type
            val requester =
                Requester("com.tortevan.protocol.service.MiniGameService/getReadyGame", parameterMap, type)
            val future: Ref.ObjectRef<Future?> =
                Ref.ObjectRef<Future?>()
            future.element =
                enqueue(requester, object : MethodCallback<ITResponse<ResponseGetReadyGame>> {
                    override fun onSuccess(result: ITResponse<ResponseGetReadyGame>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })
            continuation.invokeOnCancellation { future.element?.cancel() }
        }
    }

    /**
     * Suspend form of getSealToken; the result or the error reaches the caller through the
     * continuation.
     */
    override suspend fun getSealToken(request: RequestGetSealToken): ITResponse<ResponseGetSealToken> {
        return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val parameterMap: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
            parameterMap["request"] = request
            val type: java.lang.reflect.Type = object : TypeToken<ITResponse<ResponseGetSealToken>>() {

            }.type
            val requester =
                Requester("com.tortevan.protocol.service.MiniGameService/getSealToken", parameterMap, type)
            val future: kotlin.jvm.internal.Ref.ObjectRef<Future?> =
                kotlin.jvm.internal.Ref.ObjectRef<Future?>()
            future.element = enqueue(
                requester,
                object : MethodCallback<ITResponse<ResponseGetSealToken>> {
                    override fun onSuccess(result: ITResponse<ResponseGetSealToken>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                }
            )
            // The Future may still be null only if enqueue returned null, which the safe call
            // tolerates.
            continuation.invokeOnCancellation { future.element?.cancel() }
        }
    }

    /**
     * Suspend form of getUserGameGrade; the reply type comes from the TypeToken inside the block.
     */
    override suspend fun getUserGameGrade(
        request: RequestGetUserGameGrade,
    ): ITResponse<ResponseGetUserGameGrade> {
        return suspendCancellableCoroutine { continuation ->
            val parameterMap: MutableMap<String, Any?> = LinkedHashMap()
            parameterMap["request"] = request
            val type = object : TypeToken<ITResponse<ResponseGetUserGameGrade>>() {}.type
            val requester =
                Requester("com.tortevan.protocol.service.MiniGameService/getUserGameGrade", parameterMap, type)
            val future: Ref.ObjectRef<Future?> =
                Ref.ObjectRef<Future?>()
            future.element =
                enqueue(requester, object : MethodCallback<ITResponse<ResponseGetUserGameGrade>> {
                    override fun onSuccess(result: ITResponse<ResponseGetUserGameGrade>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })
            continuation.invokeOnCancellation { future.element?.cancel() }
        }
    }

    /**
     * Suspend form of joinGame. The caller stays suspended until one of the two callback methods
     * runs or the coroutine is cancelled.
     */
    override suspend fun joinGame(request: RequestJoinGame): ITResponse<ResponseJoinGame> {
        return suspendCancellableCoroutine { continuation ->
            val parameterMap: MutableMap<String, Any?> = LinkedHashMap()
            parameterMap["request"] = request
            val type = object : TypeToken<ITResponse<ResponseJoinGame>>() {}.type
            val requester =
                Requester("com.tortevan.protocol.service.MiniGameService/joinGame", parameterMap, type)
            val future: Ref.ObjectRef<Future?> =
                Ref.ObjectRef<Future?>()
            future.element =
                enqueue(requester, object : MethodCallback<ITResponse<ResponseJoinGame>> {
                    override fun onSuccess(result: ITResponse<ResponseJoinGame>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })
            // Cancelling the waiting coroutine cancels the join request's Future.
            continuation.invokeOnCancellation { future.element?.cancel() }
        }
    }

    /**
     * Suspend form of leaveGame, following the same enqueue-then-register order.
     */
    override suspend fun leaveGame(request: RequestLeaveGame): ITResponse<ResponseLeaveGame> {
        return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val parameterMap: MutableMap<String, Any?> = LinkedHashMap()
            parameterMap["request"] = request
            val type = object : TypeToken<ITResponse<ResponseLeaveGame>>() {}.type
            val requester =
                Requester("com.tortevan.protocol.service.MiniGameService/leaveGame", parameterMap, type)
            val future: Ref.ObjectRef<Future?> =
                Ref.ObjectRef<Future?>()
            future.element =
                enqueue(requester, object : MethodCallback<ITResponse<ResponseLeaveGame>> {
                    override fun onSuccess(result: ITResponse<ResponseLeaveGame>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })
            continuation.invokeOnCancellation { future.element?.cancel() }
        }
    }

    /**
     * Suspend form of leverGameAssetCheck. Its request, path and TypeToken differ from the claim
     * call even though both names start with "leverGame".
     */
    override suspend fun leverGameAssetCheck(request: RequestLeverGameAssetCheck): ITResponse<ResponseLeverGameAssetCheck> {
        return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val parameterMap: MutableMap<String, Any?> = LinkedHashMap()
            parameterMap["request"] = request
            val type = object : TypeToken<ITResponse<ResponseLeverGameAssetCheck>>() {}.type
            val requester =
                Requester("com.tortevan.protocol.service.MiniGameService/leverGameAssetCheck", parameterMap, type)
            val future: Ref.ObjectRef<Future?> =
                Ref.ObjectRef<Future?>()
            future.element =
                enqueue(requester, object : MethodCallback<ITResponse<ResponseLeverGameAssetCheck>> {
                    override fun onSuccess(result: ITResponse<ResponseLeverGameAssetCheck>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })
            continuation.invokeOnCancellation { future.element?.cancel() }
        }
    }

    /**
     * Suspend form of startGame, the last of the paired calls; every method in this class exists
     * once as a callback override and once as a suspend override.
     */
    override suspend fun startGame(request: RequestStartGame): ITResponse<ResponseStartGame> {
        return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val parameterMap: MutableMap<String, Any?> = LinkedHashMap()
            parameterMap["request"] = request
            val type = object : TypeToken<ITResponse<ResponseStartGame>>() {}.type
            val requester =
                Requester("com.tortevan.protocol.service.MiniGameService/startGame", parameterMap, type)
            val future: Ref.ObjectRef<Future?> =
                Ref.ObjectRef<Future?>()
            future.element =
                enqueue(requester, object : MethodCallback<ITResponse<ResponseStartGame>> {
                    override fun onSuccess(result: ITResponse<ResponseStartGame>) {
                        continuation.resume(result)
                    }

                    override fun onError(e: Exception) {
                        continuation.resumeWithException(e)
                    }
                })
            // As in each suspend call, registering the handler last means the Future already
            // exists when cancellation can reach it.
            continuation.invokeOnCancellation { future.element?.cancel() }
        }
    }
}
