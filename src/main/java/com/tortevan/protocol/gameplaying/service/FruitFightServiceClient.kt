/*
 * Gives callers a remote-call client for the FruitFightService protocol: eight operations, each
 * offered both as a callback method that returns a Future and as a suspend method. Every method
 * puts its request into a one-entry map under the key "request". It pairs that map with a service
 * path string and a Gson TypeToken for the ITResponse payload, then hands the resulting Requester
 * to the inherited enqueue. The suspend variants connect enqueue to coroutines through one
 * callback class per operation, which resumes the continuation, and they cancel the returned
 * Future if the coroutine is cancelled. Callers get instances through the companion's with
 * functions, which cache one client per activity but build a new one per fragment.
 */
package com.tortevan.protocol.gameplaying.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.gameplaying.request.RequestEndGame
import com.tortevan.protocol.gameplaying.request.RequestGetLatestGame
import com.tortevan.protocol.gameplaying.request.RequestJoinFruitFight
import com.tortevan.protocol.gameplaying.request.RequestOpenGame
import com.tortevan.protocol.gameplaying.request.RequestRemoveUser
import com.tortevan.protocol.gameplaying.request.RequestSliceFruit
import com.tortevan.protocol.gameplaying.request.RequestStartFruitFight
import com.tortevan.protocol.gameplaying.request.RequestUpdateFruitCursor
import com.tortevan.protocol.gameplaying.response.ResponseEndGame
import com.tortevan.protocol.gameplaying.response.ResponseGetLatestGame
import com.tortevan.protocol.gameplaying.response.ResponseJoinFruitFight
import com.tortevan.protocol.gameplaying.response.ResponseOpenGame
import com.tortevan.protocol.gameplaying.response.ResponseRemoveUser
import com.tortevan.protocol.gameplaying.response.ResponseSliceFruit
import com.tortevan.protocol.gameplaying.response.ResponseStartFruitFight
import com.tortevan.protocol.gameplaying.response.ResponseUpdateFruitCursor
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class FruitFightServiceClient @JvmOverloads constructor(fragmentManager: FragmentManager? = null) : ITClient(fragmentManager), FruitFightService {

    /**
     * In the callback form, the outcome (success or error) goes to callback, and the Future from
     * enqueue is returned to the caller.
     */
    override fun endGame(request: RequestEndGame, callback: MethodCallback<ITResponse<ResponseEndGame>>): Future {
        // A new map is built on every call, so concurrent calls never share or overwrite each
        // other's "request" entry.
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        // Subclassing TypeToken records ITResponse<ResponseEndGame> as a full generic type at
        // runtime, which a plain class literal loses to erasure; Gson needs this to build the
        // nested response type.
        val type = EndGameType().type
        // The path is the service name, a slash, then the method name; it is the only thing that
        // tells this call apart from the other seven, so it must match the remote method exactly.
        return enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/endGame", tempParams, type), callback)
    }

    /**
     * Follows the same steps as endGame and differs only in request type, type token and method
     * path.
     */
    override fun getLatestGame(request: RequestGetLatestGame, callback: MethodCallback<ITResponse<ResponseGetLatestGame>>): Future {
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        val type = GetLatestGameType().type
        return enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/getLatestGame", tempParams, type), callback)
    }

    /**
     * The Kotlin method and the path use the name joinGame, while the request and response types
     * use JoinFruitFight.
     */
    override fun joinGame(request: RequestJoinFruitFight, callback: MethodCallback<ITResponse<ResponseJoinFruitFight>>): Future {
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        val type = JoinGameType().type
        return enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/joinGame", tempParams, type), callback)
    }

    /**
     * Same map, token and path steps as endGame, for the openGame method.
     */
    override fun openGame(request: RequestOpenGame, callback: MethodCallback<ITResponse<ResponseOpenGame>>): Future {
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        val type = OpenGameType().type
        return enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/openGame", tempParams, type), callback)
    }

    /**
     * Same steps as endGame, for the removeUser method.
     */
    override fun removeUser(request: RequestRemoveUser, callback: MethodCallback<ITResponse<ResponseRemoveUser>>): Future {
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        val type = RemoveUserType().type
        return enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/removeUser", tempParams, type), callback)
    }

    /**
     * Same steps as endGame, for the sliceFruit method.
     */
    override fun sliceFruit(request: RequestSliceFruit, callback: MethodCallback<ITResponse<ResponseSliceFruit>>): Future {
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        val type = SliceFruitType().type
        return enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/sliceFruit", tempParams, type), callback)
    }

    /**
     * The path says startGame, while the request and response types are named StartFruitFight.
     */
    override fun startGame(request: RequestStartFruitFight, callback: MethodCallback<ITResponse<ResponseStartFruitFight>>): Future {
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        val type = StartGameType().type
        return enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/startGame", tempParams, type), callback)
    }

    /**
     * Same steps as endGame, for the updateFruitCursor method.
     */
    override fun updateFruitCursor(request: RequestUpdateFruitCursor, callback: MethodCallback<ITResponse<ResponseUpdateFruitCursor>>): Future {
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        val type = UpdateFruitCursorType().type
        return enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/updateFruitCursor", tempParams, type), callback)
    }

    /**
     * The suspend form waits until the callback resumes it. It returns an ITResponse even on
     * failure, because EndGameCallback turns errors into a response instead of throwing, so
     * callers must check code. If the coroutine itself is cancelled, the caller gets the usual
     * CancellationException from suspendCancellableCoroutine.
     */
    override suspend fun endGame(request: RequestEndGame): ITResponse<ResponseEndGame> = suspendCancellableCoroutine { continuation ->
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        // The SuspendType token records the same type as EndGameType; only the class differs.
        val type = EndGameSuspendType().type
        // The callback keeps this continuation, so whatever enqueue reports later resumes the
        // suspended caller.
        val future = enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/endGame", tempParams, type), EndGameCallback(continuation))
        // This is registered after enqueue, because it needs future. Once registered, cancelling
        // the coroutine also cancels the request through that Future.
        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Same bridge as the suspend endGame: errors come back as a response with a code, not as an
     * exception.
     */
    override suspend fun getLatestGame(request: RequestGetLatestGame): ITResponse<ResponseGetLatestGame> = suspendCancellableCoroutine { continuation ->
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        val type = GetLatestGameSuspendType().type
        // GetLatestGameCallback resumes this continuation, and the Future is kept for the
        // cancellation hook on the next line.
        val future = enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/getLatestGame", tempParams, type), GetLatestGameCallback(continuation))
        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Same suspend bridge, using JoinGameCallback to resume the caller.
     */
    override suspend fun joinGame(request: RequestJoinFruitFight): ITResponse<ResponseJoinFruitFight> = suspendCancellableCoroutine { continuation ->
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        val type = JoinGameSuspendType().type
        val future = enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/joinGame", tempParams, type), JoinGameCallback(continuation))
        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Same suspend bridge, using OpenGameCallback.
     */
    override suspend fun openGame(request: RequestOpenGame): ITResponse<ResponseOpenGame> = suspendCancellableCoroutine { continuation ->
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        val type = OpenGameSuspendType().type
        val future = enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/openGame", tempParams, type), OpenGameCallback(continuation))
        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Same suspend bridge, using RemoveUserCallback.
     */
    override suspend fun removeUser(request: RequestRemoveUser): ITResponse<ResponseRemoveUser> = suspendCancellableCoroutine { continuation ->
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        val type = RemoveUserSuspendType().type
        val future = enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/removeUser", tempParams, type), RemoveUserCallback(continuation))
        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Same suspend bridge, using SliceFruitCallback.
     */
    override suspend fun sliceFruit(request: RequestSliceFruit): ITResponse<ResponseSliceFruit> = suspendCancellableCoroutine { continuation ->
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        val type = SliceFruitSuspendType().type
        val future = enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/sliceFruit", tempParams, type), SliceFruitCallback(continuation))
        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Same suspend bridge, using StartGameCallback.
     */
    override suspend fun startGame(request: RequestStartFruitFight): ITResponse<ResponseStartFruitFight> = suspendCancellableCoroutine { continuation ->
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        val type = StartGameSuspendType().type
        val future = enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/startGame", tempParams, type), StartGameCallback(continuation))
        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Same suspend bridge, using UpdateFruitCursorCallback.
     */
    override suspend fun updateFruitCursor(request: RequestUpdateFruitCursor): ITResponse<ResponseUpdateFruitCursor> = suspendCancellableCoroutine { continuation ->
        val tempParams = mutableMapOf<String, Any>()
        tempParams["request"] = request
        val type = UpdateFruitCursorSuspendType().type
        val future = enqueue(Requester("com.tortevan.protocol.gameplaying.service.FruitFightService/updateFruitCursor", tempParams, type), UpdateFruitCursorCallback(continuation))
        continuation.invokeOnCancellation { future.cancel() }
    }

    /**
     * Each operation has two token classes, one used by the callback method and one by the suspend
     * method; both record the same ITResponse type.
     */
    private class EndGameType : TypeToken<ITResponse<ResponseEndGame>>()

    private class EndGameSuspendType : TypeToken<ITResponse<ResponseEndGame>>()

    /**
     * Adapts a MethodCallback to a coroutine continuation by turning both outcomes into a resumed
     * ITResponse; it never resumes with an exception.
     */
    private class EndGameCallback(private val continuation: CancellableContinuation<ITResponse<ResponseEndGame>>) : MethodCallback<ITResponse<ResponseEndGame>> {
        /**
         * Builds a response by hand so the suspend caller gets a value of the declared type even
         * though no server reply exists; its payload stays whatever ITResponse's constructor
         * leaves.
         */
        override fun onError(e: Exception) {
            val tempResponse = ITResponse<ResponseEndGame>()
            // Example: an ITException carrying code 5 gives code 5, while any other exception,
            // such as an IOException with message "timeout", gives code -1 and msg "timeout".
            tempResponse.code = if (e is ITException) e.code else -1
            // msg may be null, because Exception.message is nullable and some exceptions carry no
            // message.
            tempResponse.msg = e.message
            // Once the coroutine is cancelled or already resumed, isActive is false and the resume
            // is skipped; without the guard, a second resume on a resumed continuation would
            // throw.
            if (continuation.isActive) {
                continuation.resume(tempResponse)
            }
        }

        /**
         * The server result is passed through unchanged, including any error code the response
         * itself carries.
         */
        override fun onSuccess(result: ITResponse<ResponseEndGame>) {
            // Uses the same isActive guard as onError, so a late success after cancellation is
            // dropped.
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }

    }

    /**
     * Type tokens for getLatestGame, following the same two-token layout as endGame.
     */
    private class GetLatestGameType : TypeToken<ITResponse<ResponseGetLatestGame>>()

    private class GetLatestGameSuspendType : TypeToken<ITResponse<ResponseGetLatestGame>>()

    /**
     * Same error-to-response conversion and isActive guard as EndGameCallback.
     */
    private class GetLatestGameCallback(private val continuation: CancellableContinuation<ITResponse<ResponseGetLatestGame>>) : MethodCallback<ITResponse<ResponseGetLatestGame>> {
        override fun onError(e: Exception) {
            val tempResponse = ITResponse<ResponseGetLatestGame>()
            tempResponse.code = if (e is ITException) e.code else -1
            tempResponse.msg = e.message
            if (continuation.isActive) {
                continuation.resume(tempResponse)
            }
        }

        override fun onSuccess(result: ITResponse<ResponseGetLatestGame>) {
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }

    }

    /**
     * Type tokens for joinGame; the response type is ResponseJoinFruitFight.
     */
    private class JoinGameType : TypeToken<ITResponse<ResponseJoinFruitFight>>()

    private class JoinGameSuspendType : TypeToken<ITResponse<ResponseJoinFruitFight>>()

    /**
     * Same conversion and guard as EndGameCallback, for the join response.
     */
    private class JoinGameCallback(private val continuation: CancellableContinuation<ITResponse<ResponseJoinFruitFight>>) : MethodCallback<ITResponse<ResponseJoinFruitFight>> {
        override fun onError(e: Exception) {
            val tempResponse = ITResponse<ResponseJoinFruitFight>()
            tempResponse.code = if (e is ITException) e.code else -1
            tempResponse.msg = e.message
            if (continuation.isActive) {
                continuation.resume(tempResponse)
            }
        }

        override fun onSuccess(result: ITResponse<ResponseJoinFruitFight>) {
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }

    }

    /**
     * Type tokens for openGame.
     */
    private class OpenGameType : TypeToken<ITResponse<ResponseOpenGame>>()

    private class OpenGameSuspendType : TypeToken<ITResponse<ResponseOpenGame>>()

    /**
     * Same conversion and guard as EndGameCallback, for the open response.
     */
    private class OpenGameCallback(private val continuation: CancellableContinuation<ITResponse<ResponseOpenGame>>) : MethodCallback<ITResponse<ResponseOpenGame>> {
        override fun onError(e: Exception) {
            val tempResponse = ITResponse<ResponseOpenGame>()
            tempResponse.code = if (e is ITException) e.code else -1
            tempResponse.msg = e.message
            if (continuation.isActive) {
                continuation.resume(tempResponse)
            }
        }

        override fun onSuccess(result: ITResponse<ResponseOpenGame>) {
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }

    }

    /**
     * Type tokens for removeUser.
     */
    private class RemoveUserType : TypeToken<ITResponse<ResponseRemoveUser>>()

    private class RemoveUserSuspendType : TypeToken<ITResponse<ResponseRemoveUser>>()

    /**
     * Same conversion and guard as EndGameCallback, for the remove response.
     */
    private class RemoveUserCallback(private val continuation: CancellableContinuation<ITResponse<ResponseRemoveUser>>) : MethodCallback<ITResponse<ResponseRemoveUser>> {
        override fun onError(e: Exception) {
            val tempResponse = ITResponse<ResponseRemoveUser>()
            tempResponse.code = if (e is ITException) e.code else -1
            tempResponse.msg = e.message
            if (continuation.isActive) {
                continuation.resume(tempResponse)
            }
        }

        override fun onSuccess(result: ITResponse<ResponseRemoveUser>) {
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }

    }

    /**
     * Type tokens for sliceFruit.
     */
    private class SliceFruitType : TypeToken<ITResponse<ResponseSliceFruit>>()

    private class SliceFruitSuspendType : TypeToken<ITResponse<ResponseSliceFruit>>()

    /**
     * Same conversion and guard as EndGameCallback, for the slice response.
     */
    private class SliceFruitCallback(private val continuation: CancellableContinuation<ITResponse<ResponseSliceFruit>>) : MethodCallback<ITResponse<ResponseSliceFruit>> {
        override fun onError(e: Exception) {
            val tempResponse = ITResponse<ResponseSliceFruit>()
            tempResponse.code = if (e is ITException) e.code else -1
            tempResponse.msg = e.message
            if (continuation.isActive) {
                continuation.resume(tempResponse)
            }
        }

        override fun onSuccess(result: ITResponse<ResponseSliceFruit>) {
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }

    }

    /**
     * Type tokens for startGame; the response type is ResponseStartFruitFight.
     */
    private class StartGameType : TypeToken<ITResponse<ResponseStartFruitFight>>()

    private class StartGameSuspendType : TypeToken<ITResponse<ResponseStartFruitFight>>()

    /**
     * Same conversion and guard as EndGameCallback, for the start response.
     */
    private class StartGameCallback(private val continuation: CancellableContinuation<ITResponse<ResponseStartFruitFight>>) : MethodCallback<ITResponse<ResponseStartFruitFight>> {
        override fun onError(e: Exception) {
            val tempResponse = ITResponse<ResponseStartFruitFight>()
            tempResponse.code = if (e is ITException) e.code else -1
            tempResponse.msg = e.message
            if (continuation.isActive) {
                continuation.resume(tempResponse)
            }
        }

        override fun onSuccess(result: ITResponse<ResponseStartFruitFight>) {
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }

    }

    /**
     * Type tokens for updateFruitCursor.
     */
    private class UpdateFruitCursorType : TypeToken<ITResponse<ResponseUpdateFruitCursor>>()

    private class UpdateFruitCursorSuspendType : TypeToken<ITResponse<ResponseUpdateFruitCursor>>()

    /**
     * Same conversion and guard as EndGameCallback, for the cursor response.
     */
    private class UpdateFruitCursorCallback(private val continuation: CancellableContinuation<ITResponse<ResponseUpdateFruitCursor>>) : MethodCallback<ITResponse<ResponseUpdateFruitCursor>> {
        override fun onError(e: Exception) {
            val tempResponse = ITResponse<ResponseUpdateFruitCursor>()
            tempResponse.code = if (e is ITException) e.code else -1
            tempResponse.msg = e.message
            if (continuation.isActive) {
                continuation.resume(tempResponse)
            }
        }

        override fun onSuccess(result: ITResponse<ResponseUpdateFruitCursor>) {
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }

    }

    /**
     * Holds the factory functions; with(activity) goes through the per-context cache, while
     * with(fragment) bypasses it.
     */
    companion object {
        /**
         * Caches one client per context in clientMap using double-checked locking. A later call
         * that passes a different fragmentManager for the same context still gets the first
         * client, built with the first manager.
         */
        private fun getInstance(context: Context?, fragmentManager: FragmentManager?): FruitFightServiceClient {
            // This first check runs without the lock, so the common case of an already-cached
            // client never synchronizes.
            if (clientMap[context] == null) {
                // The lock is on the class object, so creation for every context goes through the
                // same lock.
                synchronized(FruitFightServiceClient::class) {
                    // The second check, inside the lock, stops two threads that both missed the
                    // first check from creating two clients; only the first thread stores one.
                    if (clientMap[context] == null) {
                        clientMap[context] = FruitFightServiceClient(fragmentManager)
                    }
                }
            }
            // If the stored entry is not a FruitFightServiceClient, a fresh client is returned and
            // not cached, so this function never returns null.
            return clientMap[context] as? FruitFightServiceClient ?: FruitFightServiceClient(fragmentManager)
        }

        /**
         * The activity is the cache key, so repeated calls with the same activity return one
         * shared client, built with that activity's supportFragmentManager on the first call.
         */
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): FruitFightServiceClient {
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): FruitFightServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return FruitFightServiceClient(fragment.childFragmentManager)
        }
    }
}
