/*
 * Sends the remote calls of PieceSocialService through the enqueue method inherited from ITClient,
 * in two forms per operation: one takes a MethodCallback and returns a Future, and a suspend form
 * parks the coroutine until a per-method callback object resumes it. Every call wraps its single
 * argument in a map under the key "request". It names the target as the service's qualified name
 * plus "/" plus the method name, and passes a Gson TypeToken type so the reply is read as
 * ITResponse of the matching response class. The companion caches one client per activity and
 * builds a fresh one for each fragment.
 */
package com.tortevan.protocol.business.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.business.request.RequestClaimFriendsGive
import com.tortevan.protocol.business.request.RequestClaimPlatformBack
import com.tortevan.protocol.business.request.RequestGivePiece
import com.tortevan.protocol.business.request.RequestMyFunboxFriends
import com.tortevan.protocol.business.request.RequestMyPieceStats
import com.tortevan.protocol.business.request.RequestPiece4PlatformBack
import com.tortevan.protocol.business.request.RequestPieceGiveByFriends
import com.tortevan.protocol.business.request.RequestQueryPieceCanGive
import com.tortevan.protocol.business.request.RequestReplacePlatformBack
import com.tortevan.protocol.business.response.ResponseClaimFriendsGive
import com.tortevan.protocol.business.response.ResponseClaimPlatformBack
import com.tortevan.protocol.business.response.ResponseGivePiece
import com.tortevan.protocol.business.response.ResponseMyFunboxFriends
import com.tortevan.protocol.business.response.ResponseMyPieceStats
import com.tortevan.protocol.business.response.ResponsePiece4PlatformBack
import com.tortevan.protocol.business.response.ResponsePieceGiveByFriends
import com.tortevan.protocol.business.response.ResponseQueryPieceCanGive
import com.tortevan.protocol.business.response.ResponseReplacePlatformBack
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implements both halves of PieceSocialService over ITClient. The callback method and the suspend
 * method with the same name send an identical Requester, so a change to a path string or parameter
 * key must be made in both places.
 */
class PieceSocialServiceClient: ITClient, PieceSocialService {

    /**
     * Passes the optional FragmentManager straight to ITClient; the companion's with functions are
     * the only shown callers that supply one.
     */
    constructor(fragmentManager: FragmentManager?) : super(fragmentManager)

    /**
     * Same as passing null to the primary constructor; what a client does without a manager is
     * decided inside ITClient.
     */
    constructor() : this(null)

    /**
     * Returns as soon as enqueue hands back its Future; the outcome reaches only the callback, so
     * a caller that may want to cancel must keep the returned Future.
     */
    override fun claimFriendsGive(request: RequestClaimFriendsGive, callback: MethodCallback<ITResponse<ResponseClaimFriendsGive>>): Future {
        // A new map is built per call, so concurrent calls never share parameter state; "request"
        // is the only parameter key any method in this class uses.
        val params = mutableMapOf<String, Any>()
        params["request"] = request

        // The anonymous TypeToken subclass keeps the full generic type
        // ITResponse<ResponseClaimFriendsGive> at run time; a plain class literal would lose the
        // type argument to erasure, and the reply could not be typed.
        val claimFriendsGiveType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponseClaimFriendsGive>>() {}.type

        // The path is the fully qualified service name, a slash and the method name; it must match
        // the string in the suspend claimFriendsGive below character for character.
        return enqueue(Requester("com.tortevan.protocol.business.service.PieceSocialService/claimFriendsGive", params, claimFriendsGiveType), callback)
    }

    /**
     * Same steps as claimFriendsGive, aimed at PieceSocialService/claimPlatformBack and typed as
     * ResponseClaimPlatformBack.
     */
    override fun claimPlatformBack(request: RequestClaimPlatformBack, callback: MethodCallback<ITResponse<ResponseClaimPlatformBack>>): Future {
        val params = mutableMapOf<String, Any>()
        params["request"] = request

        val claimPlatformBackType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponseClaimPlatformBack>>() {}.type

        return enqueue(Requester("com.tortevan.protocol.business.service.PieceSocialService/claimPlatformBack", params, claimPlatformBackType), callback)
    }

    /**
     * Same steps, aimed at PieceSocialService/givePiece with ResponseGivePiece as the reply
     * payload type.
     */
    override fun givePiece(request: RequestGivePiece, callback: MethodCallback<ITResponse<ResponseGivePiece>>): Future {
        val params = mutableMapOf<String, Any>()
        params["request"] = request

        val givePieceType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponseGivePiece>>() {}.type

        return enqueue(Requester("com.tortevan.protocol.business.service.PieceSocialService/givePiece", params, givePieceType), callback)
    }

    /**
     * Same steps, aimed at PieceSocialService/myFunboxFriends with ResponseMyFunboxFriends as the
     * reply payload type.
     */
    override fun myFunboxFriends(request: RequestMyFunboxFriends, callback: MethodCallback<ITResponse<ResponseMyFunboxFriends>>): Future {
        val params = mutableMapOf<String, Any>()
        params["request"] = request

        val myFunboxFriendsType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponseMyFunboxFriends>>() {}.type

        return enqueue(Requester("com.tortevan.protocol.business.service.PieceSocialService/myFunboxFriends", params, myFunboxFriendsType), callback)
    }

    /**
     * Same steps, aimed at PieceSocialService/myPieceStats with ResponseMyPieceStats as the reply
     * payload type.
     */
    override fun myPieceStats(request: RequestMyPieceStats, callback: MethodCallback<ITResponse<ResponseMyPieceStats>>): Future {
        val params = mutableMapOf<String, Any>()
        params["request"] = request

        val myPieceStatsType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponseMyPieceStats>>() {}.type

        return enqueue(Requester("com.tortevan.protocol.business.service.PieceSocialService/myPieceStats", params, myPieceStatsType), callback)
    }

    /**
     * Same steps, aimed at PieceSocialService/piece4PlatformBack with ResponsePiece4PlatformBack
     * as the reply payload type.
     */
    override fun piece4PlatformBack(request: RequestPiece4PlatformBack, callback: MethodCallback<ITResponse<ResponsePiece4PlatformBack>>): Future {
        val params = mutableMapOf<String, Any>()
        params["request"] = request

        val piece4PlatformBackType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponsePiece4PlatformBack>>() {}.type

        return enqueue(Requester("com.tortevan.protocol.business.service.PieceSocialService/piece4PlatformBack", params, piece4PlatformBackType), callback)
    }

    /**
     * Same steps, aimed at PieceSocialService/pieceGiveByFriends with ResponsePieceGiveByFriends
     * as the reply payload type.
     */
    override fun pieceGiveByFriends(request: RequestPieceGiveByFriends, callback: MethodCallback<ITResponse<ResponsePieceGiveByFriends>>): Future {
        val params = mutableMapOf<String, Any>()
        params["request"] = request

        val pieceGiveByFriendsType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponsePieceGiveByFriends>>() {}.type

        return enqueue(Requester("com.tortevan.protocol.business.service.PieceSocialService/pieceGiveByFriends", params, pieceGiveByFriendsType), callback)
    }

    /**
     * Same steps, aimed at PieceSocialService/queryPieceCanGive with ResponseQueryPieceCanGive as
     * the reply payload type.
     */
    override fun queryPieceCanGive(request: RequestQueryPieceCanGive, callback: MethodCallback<ITResponse<ResponseQueryPieceCanGive>>): Future {
        val params = mutableMapOf<String, Any>()
        params["request"] = request

        val queryPieceCanGiveType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponseQueryPieceCanGive>>() {}.type

        return enqueue(Requester("com.tortevan.protocol.business.service.PieceSocialService/queryPieceCanGive", params, queryPieceCanGiveType), callback)
    }

    /**
     * Same steps, aimed at PieceSocialService/replacePlatformBack with ResponseReplacePlatformBack
     * as the reply payload type.
     */
    override fun replacePlatformBack(request: RequestReplacePlatformBack, callback: MethodCallback<ITResponse<ResponseReplacePlatformBack>>): Future {
        val params = mutableMapOf<String, Any>()
        params["request"] = request

        val replacePlatformBackType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponseReplacePlatformBack>>() {}.type

        return enqueue(Requester("com.tortevan.protocol.business.service.PieceSocialService/replacePlatformBack", params, replacePlatformBackType), callback)
    }

    /**
     * Suspend form: the coroutine stays suspended until ClaimFriendsGiveCallback resumes the
     * continuation it was given, so the value returned is whatever that callback passes on.
     */
    override suspend fun claimFriendsGive(request: RequestClaimFriendsGive): ITResponse<ResponseClaimFriendsGive> {
        // The cancellable variant is what lets the enqueued request be tied to the coroutine's
        // cancellation through the handler registered below.
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any>()
            params["request"] = request

            // Built inside the block, so each suspend call creates its own TypeToken object,
            // exactly as the callback form does.
            val claimFriendsGiveSuspendType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponseClaimFriendsGive>>() {}.type

            // The Future is held in a local only so the cancellation handler can reach it.
            val future = enqueue(
                Requester("com.tortevan.protocol.business.service.PieceSocialService/claimFriendsGive", params, claimFriendsGiveSuspendType),
                ClaimFriendsGiveCallback(continuation)
            )

            // If the coroutine is cancelled while still waiting, the pending request's Future is
            // cancelled as well; without this handler nothing would tell the Future that its
            // caller has gone.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Suspends until ClaimPlatformBackCallback resumes the continuation, with the same
     * cancellation link as claimFriendsGive.
     */
    override suspend fun claimPlatformBack(request: RequestClaimPlatformBack): ITResponse<ResponseClaimPlatformBack> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any>()
            params["request"] = request

            val claimPlatformBackSuspendType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponseClaimPlatformBack>>() {}.type

            val future = enqueue(
                Requester("com.tortevan.protocol.business.service.PieceSocialService/claimPlatformBack", params, claimPlatformBackSuspendType),
                ClaimPlatformBackCallback(continuation)
            )

            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Suspends until GivePieceCallback resumes the continuation; cancelling the coroutine cancels
     * the enqueued Future.
     */
    override suspend fun givePiece(request: RequestGivePiece): ITResponse<ResponseGivePiece> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any>()
            params["request"] = request

            val givePieceSuspendType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponseGivePiece>>() {}.type

            val future = enqueue(
                Requester("com.tortevan.protocol.business.service.PieceSocialService/givePiece", params, givePieceSuspendType),
                GivePieceCallback(continuation)
            )

            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Suspends until MyFunboxFriendsCallback resumes the continuation; cancelling the coroutine
     * cancels the enqueued Future.
     */
    override suspend fun myFunboxFriends(request: RequestMyFunboxFriends): ITResponse<ResponseMyFunboxFriends> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any>()
            params["request"] = request

            val myFunboxFriendsSuspendType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponseMyFunboxFriends>>() {}.type

            val future = enqueue(
                Requester("com.tortevan.protocol.business.service.PieceSocialService/myFunboxFriends", params, myFunboxFriendsSuspendType),
                MyFunboxFriendsCallback(continuation)
            )

            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Suspends until MyPieceStatsCallback resumes the continuation; cancelling the coroutine
     * cancels the enqueued Future.
     */
    override suspend fun myPieceStats(request: RequestMyPieceStats): ITResponse<ResponseMyPieceStats> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any>()
            params["request"] = request

            val myPieceStatsSuspendType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponseMyPieceStats>>() {}.type

            val future = enqueue(
                Requester("com.tortevan.protocol.business.service.PieceSocialService/myPieceStats", params, myPieceStatsSuspendType),
                MyPieceStatsCallback(continuation)
            )

            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Suspends until Piece4PlatformBackCallback resumes the continuation; cancelling the coroutine
     * cancels the enqueued Future.
     */
    override suspend fun piece4PlatformBack(request: RequestPiece4PlatformBack): ITResponse<ResponsePiece4PlatformBack> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any>()
            params["request"] = request

            val piece4PlatformBackSuspendType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponsePiece4PlatformBack>>() {}.type

            val future = enqueue(
                Requester("com.tortevan.protocol.business.service.PieceSocialService/piece4PlatformBack", params, piece4PlatformBackSuspendType),
                Piece4PlatformBackCallback(continuation)
            )

            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Suspends until PieceGiveByFriendsCallback resumes the continuation; cancelling the coroutine
     * cancels the enqueued Future.
     */
    override suspend fun pieceGiveByFriends(request: RequestPieceGiveByFriends): ITResponse<ResponsePieceGiveByFriends> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any>()
            params["request"] = request

            val pieceGiveByFriendsSuspendType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponsePieceGiveByFriends>>() {}.type

            val future = enqueue(
                Requester("com.tortevan.protocol.business.service.PieceSocialService/pieceGiveByFriends", params, pieceGiveByFriendsSuspendType),
                PieceGiveByFriendsCallback(continuation)
            )

            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Suspends until QueryPieceCanGiveCallback resumes the continuation; cancelling the coroutine
     * cancels the enqueued Future.
     */
    override suspend fun queryPieceCanGive(request: RequestQueryPieceCanGive): ITResponse<ResponseQueryPieceCanGive> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any>()
            params["request"] = request

            val queryPieceCanGiveSuspendType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponseQueryPieceCanGive>>() {}.type

            val future = enqueue(
                Requester("com.tortevan.protocol.business.service.PieceSocialService/queryPieceCanGive", params, queryPieceCanGiveSuspendType),
                QueryPieceCanGiveCallback(continuation)
            )

            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Suspends until ReplacePlatformBackCallback resumes the continuation; cancelling the
     * coroutine cancels the enqueued Future.
     */
    override suspend fun replacePlatformBack(request: RequestReplacePlatformBack): ITResponse<ResponseReplacePlatformBack> {
        return suspendCancellableCoroutine { continuation ->
            val params = mutableMapOf<String, Any>()
            params["request"] = request

            val replacePlatformBackSuspendType = object : com.google.gson.reflect.TypeToken<ITResponse<ResponseReplacePlatformBack>>() {}.type

            val future = enqueue(
                Requester("com.tortevan.protocol.business.service.PieceSocialService/replacePlatformBack", params, replacePlatformBackSuspendType),
                ReplacePlatformBackCallback(continuation)
            )

            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    companion object {

        /**
         * Returns the client stored in clientMap under context, creating and storing one on first
         * use; the manager argument is only used when a new client has to be built.
         */
        private fun getInstance(context: Context?, fm: FragmentManager): PieceSocialServiceClient {
            if (clientMap[context] == null) {
                // One lock on the class object serves every context, so creation for different
                // activities is serialized too.
                synchronized(PieceSocialServiceClient::class) {
                    // The second check stops a thread that waited on the lock from replacing an
                    // entry another thread stored while it waited.
                    if (clientMap[context] == null) {
                        clientMap[context] = PieceSocialServiceClient(fm)
                    }
                }
            }
            // If the entry is missing or is not a PieceSocialServiceClient, the safe cast yields
            // null and a fresh client is returned without being stored, so the caller still gets a
            // usable instance.
            return clientMap[context] as? PieceSocialServiceClient ?: PieceSocialServiceClient(fm)
        }

        /**
         * Repeated calls with the same activity return the one stored client, bound to that
         * activity's supportFragmentManager, for as long as the entry stays in clientMap.
         */
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): PieceSocialServiceClient {
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        /**
         * Unlike the activity overload, this never goes through getInstance or its lock.
         */
        @JvmStatic
        fun with(fragment: Fragment): PieceSocialServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return PieceSocialServiceClient(fragment.childFragmentManager)
        }
    }
}
