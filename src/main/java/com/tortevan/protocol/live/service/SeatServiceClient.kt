/*
 * Sends the seat-related calls of SeatService through the ITClient request queue, with one route
 * string per operation. Each operation exists twice: a callback form that puts the request in a
 * single-entry map, pairs it with a TypeToken-captured ITResponse type and returns the Future from
 * enqueue, and a suspend form that runs the same enqueue inside suspendCancellableCoroutine. When
 * a call fails, the suspend form does not throw; it resumes with an ITResponse whose code and msg
 * describe the error, and cancelling the coroutine cancels the Future. Clients come from the
 * companion's with functions: activities reuse a cached client per context, while fragments get a
 * new one on each call.
 */
package com.tortevan.protocol.live.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.live.request.RequestBeInvitedUpMicOpResult
import com.tortevan.protocol.live.request.RequestGetLiveSeats
import com.tortevan.protocol.live.request.RequestGetMicEmoji
import com.tortevan.protocol.live.request.RequestGuestOperation
import com.tortevan.protocol.live.request.RequestInviteUserUpMic
import com.tortevan.protocol.live.request.RequestLiveWaitingUsers
import com.tortevan.protocol.live.request.RequestManageGuest
import com.tortevan.protocol.live.request.RequestManageSeat
import com.tortevan.protocol.live.request.RequestPickMicEmoji
import com.tortevan.protocol.live.request.RequestProcessingApplyOnSeat
import com.tortevan.protocol.live.response.ResponseBeInvitedUpMicOpResult
import com.tortevan.protocol.live.response.ResponseGetLiveSeats
import com.tortevan.protocol.live.response.ResponseGetMicEmoji
import com.tortevan.protocol.live.response.ResponseGuestOperation
import com.tortevan.protocol.live.response.ResponseInviteUserUpMic
import com.tortevan.protocol.live.response.ResponseLiveWaitingUsers
import com.tortevan.protocol.live.response.ResponseManageGuest
import com.tortevan.protocol.live.response.ResponseManageSeat
import com.tortevan.protocol.live.response.ResponsePickMicEmoji
import com.tortevan.protocol.live.response.ResponseProcessingApplyOnSeat
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import java.lang.reflect.Type

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class SeatServiceClient @JvmOverloads constructor(fragmentManager: FragmentManager? = null) :
    ITClient(fragmentManager), SeatService {

    /**
     * The lookup state behind getInstance is reached from this companion rather than from an
     * instance, so every caller of with(activity) goes through the same cache.
     */
    companion object {

        // One client per context, created lazily under a class-wide lock.
        private fun getInstance(context: Context?, fragmentManager: FragmentManager?): SeatServiceClient {
            // This first check takes no lock, so repeat lookups for a context that already has a
            // client return without blocking.
            if (clientMap[context] == null) {
                // The lock is on the class object, so client creation is serialized across all
                // contexts, not only this one.
                synchronized(SeatServiceClient::class) {
                    // The map is checked again inside the lock because another thread may have
                    // stored a client between the first check and getting the lock. Without this
                    // check, two clients could be built and one would overwrite the other.
                    if (clientMap[context] == null) {
                        // Only the first caller's fragment manager is kept. Later calls for the
                        // same context get this client back, and the manager they pass is ignored.
                        clientMap[context] = SeatServiceClient(fragmentManager)
                    }
                }
            }
            // If the stored entry is not a SeatServiceClient, a new client is returned and is not
            // cached, so each such call gets a separate instance.
            return clientMap[context] as? SeatServiceClient ?: SeatServiceClient(fragmentManager)
        }

        @JvmStatic
        fun with(activity: FragmentActivity): SeatServiceClient {
            // The activity itself is the cache key, so repeated calls from one activity return one
            // client, bound to that activity's supportFragmentManager.
            return getInstance(activity, activity.supportFragmentManager)
        }

        /**
         * Nothing is cached here, so a caller that wants to reuse the client must keep the
         * returned reference; calling again yields a different instance.
         */
        @JvmStatic
        fun with(fragment: Fragment): SeatServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return SeatServiceClient(fragment.childFragmentManager)
        }
    }

    /**
     * Callback form: the request goes into a map under the single key "request", the reply type is
     * captured, and both go with the route string to enqueue. The returned Future is the caller's
     * handle for cancelling the pending call.
     */
    override fun beInvitedUpMicOpResult(request: RequestBeInvitedUpMicOpResult, callback: MethodCallback<ITResponse<ResponseBeInvitedUpMicOpResult>>): Future {
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        // An anonymous TypeToken subclass keeps the full generic type
        // ITResponse<ResponseBeInvitedUpMicOpResult> at runtime, which a plain class literal would
        // lose to erasure. The Requester receives this full type.
        val type: Type = object : TypeToken<ITResponse<ResponseBeInvitedUpMicOpResult>>() {}.type
        // The route is the fully qualified SeatService name, a slash, and the method name; every
        // route in this class follows that form.
        return enqueue(Requester("com.tortevan.protocol.live.service.SeatService/beInvitedUpMicOpResult", uris, type), callback)
    }

    /**
     * Suspend form: the same enqueue runs inside a cancellable coroutine. It completes normally
     * with an ITResponse on both success and failure, so callers check response.code instead of
     * catching exceptions.
     */
    override suspend fun beInvitedUpMicOpResult(request: RequestBeInvitedUpMicOpResult) = suspendCancellableCoroutine<ITResponse<ResponseBeInvitedUpMicOpResult>> { cont ->
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseBeInvitedUpMicOpResult>>() {}.type
        // The callback is the bridge to the coroutine: whichever of onSuccess or onError fires
        // first resumes the suspended caller.
        val future = enqueue(Requester("com.tortevan.protocol.live.service.SeatService/beInvitedUpMicOpResult", uris, type), object : MethodCallback<ITResponse<ResponseBeInvitedUpMicOpResult>> {
            override fun onSuccess(response: ITResponse<ResponseBeInvitedUpMicOpResult>) {
                // isActive is false once the coroutine has been cancelled or already resumed. A
                // reply that arrives after that is dropped instead of resuming a finished
                // continuation.
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

            override fun onError(error: Exception) {
                // On failure an empty ITResponse is built, and only its code and msg are filled;
                // its other fields keep ITResponse's defaults.
                val response = ITResponse<ResponseBeInvitedUpMicOpResult>()
                // An ITException keeps its own code, and any other exception maps to -1. For
                // example, an ITException carrying code 5 yields 5, while a plain IOException
                // yields -1.
                response.code = if (error is ITException) error.code else -1
                // msg is null when the exception carries no message, so callers should not assume
                // text is present.
                response.msg = error.message
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

        })
        // This hook is registered after enqueue so that it can reach the Future; cancelling the
        // coroutine then cancels the pending request. If the coroutine was already cancelled at
        // this point, kotlinx runs the handler immediately.
        cont.invokeOnCancellation { future.cancel() }
    }

    /**
     * Same steps as beInvitedUpMicOpResult, but routed to getLiveSeats with ResponseGetLiveSeats
     * as the payload type.
     */
    override fun getLiveSeats(request: RequestGetLiveSeats, callback: MethodCallback<ITResponse<ResponseGetLiveSeats>>): Future {
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseGetLiveSeats>>() {}.type
        return enqueue(Requester("com.tortevan.protocol.live.service.SeatService/getLiveSeats", uris, type), callback)
    }

    /**
     * Coroutine counterpart of the method above. A failed call comes back as an ITResponse with
     * code and msg set, not as an exception.
     */
    override suspend fun getLiveSeats(request: RequestGetLiveSeats) = suspendCancellableCoroutine<ITResponse<ResponseGetLiveSeats>> { cont ->
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseGetLiveSeats>>() {}.type
        val future = enqueue(Requester("com.tortevan.protocol.live.service.SeatService/getLiveSeats", uris, type), object : MethodCallback<ITResponse<ResponseGetLiveSeats>> {
            override fun onSuccess(response: ITResponse<ResponseGetLiveSeats>) {
                // The isActive guard keeps a late server reply from resuming a caller whose
                // coroutine has already been cancelled.
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

            override fun onError(error: Exception) {
                val response = ITResponse<ResponseGetLiveSeats>()
                // A code of -1 here means the failure was not an ITException, so it carries no
                // server code.
                response.code = if (error is ITException) error.code else -1
                response.msg = error.message
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

        })
        // Without this hook, a cancelled caller would leave the request queued or running with
        // nothing waiting for its result.
        cont.invokeOnCancellation { future.cancel() }
    }

    /**
     * Callback form for getLiveWaitingUsers. The returned Future is what a caller holds if it
     * needs to cancel before the callback fires.
     */
    override fun getLiveWaitingUsers(request: RequestLiveWaitingUsers, callback: MethodCallback<ITResponse<ResponseLiveWaitingUsers>>): Future {
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseLiveWaitingUsers>>() {}.type
        return enqueue(Requester("com.tortevan.protocol.live.service.SeatService/getLiveWaitingUsers", uris, type), callback)
    }

    /**
     * Suspends until the waiting-users reply or an error arrives. Either way, the result is an
     * ITResponse<ResponseLiveWaitingUsers>.
     */
    override suspend fun getLiveWaitingUsers(request: RequestLiveWaitingUsers) = suspendCancellableCoroutine<ITResponse<ResponseLiveWaitingUsers>> { cont ->
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseLiveWaitingUsers>>() {}.type
        val future = enqueue(Requester("com.tortevan.protocol.live.service.SeatService/getLiveWaitingUsers", uris, type), object : MethodCallback<ITResponse<ResponseLiveWaitingUsers>> {
            override fun onSuccess(response: ITResponse<ResponseLiveWaitingUsers>) {
                // resume hands the response to the coroutine's dispatcher, so the caller continues
                // where its context dictates rather than on the thread that ran onSuccess.
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

            override fun onError(error: Exception) {
                val response = ITResponse<ResponseLiveWaitingUsers>()
                // Same mapping as the other operations: an ITException passes its code through,
                // and anything else becomes -1.
                response.code = if (error is ITException) error.code else -1
                response.msg = error.message
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

        })
        // Cancellation goes one way only: cancelling the coroutine cancels the Future, while a
        // cancelled Future is seen here only through whatever callback it triggers.
        cont.invokeOnCancellation { future.cancel() }
    }

    /**
     * The route and the TypeToken are written separately. Renaming this operation means updating
     * both of them, as well as the suspend form below.
     */
    override fun getMicEmoji(request: RequestGetMicEmoji, callback: MethodCallback<ITResponse<ResponseGetMicEmoji>>): Future {
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseGetMicEmoji>>() {}.type
        return enqueue(Requester("com.tortevan.protocol.live.service.SeatService/getMicEmoji", uris, type), callback)
    }

    /**
     * Suspend form for getMicEmoji; it has the same cancel and error behaviour as every other
     * suspend method in this class.
     */
    override suspend fun getMicEmoji(request: RequestGetMicEmoji) = suspendCancellableCoroutine<ITResponse<ResponseGetMicEmoji>> { cont ->
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseGetMicEmoji>>() {}.type
        val future = enqueue(Requester("com.tortevan.protocol.live.service.SeatService/getMicEmoji", uris, type), object : MethodCallback<ITResponse<ResponseGetMicEmoji>> {
            override fun onSuccess(response: ITResponse<ResponseGetMicEmoji>) {
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

            override fun onError(error: Exception) {
                val response = ITResponse<ResponseGetMicEmoji>()
                // For a non-ITException failure, the response has code -1 and the exception's
                // message, for example.
                response.code = if (error is ITException) error.code else -1
                response.msg = error.message
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

        })
        // The Future captured by this lambda is the one returned by enqueue just above.
        cont.invokeOnCancellation { future.cancel() }
    }

    /**
     * A new map and TypeToken are built on every call; nothing is shared between requests.
     */
    override fun guestOperation(request: RequestGuestOperation, callback: MethodCallback<ITResponse<ResponseGuestOperation>>): Future {
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseGuestOperation>>() {}.type
        return enqueue(Requester("com.tortevan.protocol.live.service.SeatService/guestOperation", uris, type), callback)
    }

    /**
     * Suspend form for guestOperation. Callers that need to tell a transport failure from a
     * server-reported one must inspect response.code.
     */
    override suspend fun guestOperation(request: RequestGuestOperation) = suspendCancellableCoroutine<ITResponse<ResponseGuestOperation>> { cont ->
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseGuestOperation>>() {}.type
        val future = enqueue(Requester("com.tortevan.protocol.live.service.SeatService/guestOperation", uris, type), object : MethodCallback<ITResponse<ResponseGuestOperation>> {
            override fun onSuccess(response: ITResponse<ResponseGuestOperation>) {
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

            override fun onError(error: Exception) {
                val response = ITResponse<ResponseGuestOperation>()
                // Server-side failures raised as ITException keep their code, so the caller sees
                // the same code as in the callback form.
                response.code = if (error is ITException) error.code else -1
                response.msg = error.message
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

        })
        // The hook is set only after enqueue has returned, so the request has already been handed
        // off by the time cancellation can reach it.
        cont.invokeOnCancellation { future.cancel() }
    }

    /**
     * Callback form for inviteUserUpMic; any callback passed in is handed to enqueue unchanged.
     */
    override fun inviteUserUpMic(request: RequestInviteUserUpMic, callback: MethodCallback<ITResponse<ResponseInviteUserUpMic>>): Future {
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseInviteUserUpMic>>() {}.type
        return enqueue(Requester("com.tortevan.protocol.live.service.SeatService/inviteUserUpMic", uris, type), callback)
    }

    /**
     * Suspend form for inviteUserUpMic; on both success and failure it completes with an
     * ITResponse<ResponseInviteUserUpMic>.
     */
    override suspend fun inviteUserUpMic(request: RequestInviteUserUpMic) = suspendCancellableCoroutine<ITResponse<ResponseInviteUserUpMic>> { cont ->
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseInviteUserUpMic>>() {}.type
        val future = enqueue(Requester("com.tortevan.protocol.live.service.SeatService/inviteUserUpMic", uris, type), object : MethodCallback<ITResponse<ResponseInviteUserUpMic>> {
            override fun onSuccess(response: ITResponse<ResponseInviteUserUpMic>) {
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

            override fun onError(error: Exception) {
                val response = ITResponse<ResponseInviteUserUpMic>()
                response.code = if (error is ITException) error.code else -1
                // The exception's message is copied as-is and is not translated or defaulted.
                response.msg = error.message
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

        })
        cont.invokeOnCancellation { future.cancel() }
    }

    /**
     * Callback form for manageGuest; the request object is placed in the map without being copied
     * or validated.
     */
    override fun manageGuest(request: RequestManageGuest, callback: MethodCallback<ITResponse<ResponseManageGuest>>): Future {
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseManageGuest>>() {}.type
        return enqueue(Requester("com.tortevan.protocol.live.service.SeatService/manageGuest", uris, type), callback)
    }

    /**
     * Suspend form for manageGuest, which follows the same enqueue, resume and cancel sequence as
     * above.
     */
    override suspend fun manageGuest(request: RequestManageGuest) = suspendCancellableCoroutine<ITResponse<ResponseManageGuest>> { cont ->
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseManageGuest>>() {}.type
        val future = enqueue(Requester("com.tortevan.protocol.live.service.SeatService/manageGuest", uris, type), object : MethodCallback<ITResponse<ResponseManageGuest>> {
            override fun onSuccess(response: ITResponse<ResponseManageGuest>) {
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

            override fun onError(error: Exception) {
                val response = ITResponse<ResponseManageGuest>()
                // The ITException check comes first, and any other Exception subtype falls through
                // to -1.
                response.code = if (error is ITException) error.code else -1
                response.msg = error.message
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

        })
        cont.invokeOnCancellation { future.cancel() }
    }

    /**
     * Callback form for manageSeat, routed to SeatService/manageSeat with ResponseManageSeat as
     * the payload type.
     */
    override fun manageSeat(request: RequestManageSeat, callback: MethodCallback<ITResponse<ResponseManageSeat>>): Future {
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseManageSeat>>() {}.type
        return enqueue(Requester("com.tortevan.protocol.live.service.SeatService/manageSeat", uris, type), callback)
    }

    /**
     * Suspend form for manageSeat; a caller cancelled mid-call never receives this ITResponse.
     */
    override suspend fun manageSeat(request: RequestManageSeat) = suspendCancellableCoroutine<ITResponse<ResponseManageSeat>> { cont ->
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseManageSeat>>() {}.type
        val future = enqueue(Requester("com.tortevan.protocol.live.service.SeatService/manageSeat", uris, type), object : MethodCallback<ITResponse<ResponseManageSeat>> {
            override fun onSuccess(response: ITResponse<ResponseManageSeat>) {
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

            override fun onError(error: Exception) {
                val response = ITResponse<ResponseManageSeat>()
                response.code = if (error is ITException) error.code else -1
                response.msg = error.message
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

        })
        // Cancelling the coroutine calls future.cancel(), which applies to the manageSeat request
        // enqueued just above.
        cont.invokeOnCancellation { future.cancel() }
    }

    /**
     * Callback form for pickMicEmoji, routed to SeatService/pickMicEmoji.
     */
    override fun pickMicEmoji(request: RequestPickMicEmoji, callback: MethodCallback<ITResponse<ResponsePickMicEmoji>>): Future {
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponsePickMicEmoji>>() {}.type
        return enqueue(Requester("com.tortevan.protocol.live.service.SeatService/pickMicEmoji", uris, type), callback)
    }

    /**
     * Suspend form for pickMicEmoji. Because errors resume the coroutine rather than throw, the
     * caller's try/catch sees only cancellation.
     */
    override suspend fun pickMicEmoji(request: RequestPickMicEmoji) = suspendCancellableCoroutine<ITResponse<ResponsePickMicEmoji>> { cont ->
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponsePickMicEmoji>>() {}.type
        val future = enqueue(Requester("com.tortevan.protocol.live.service.SeatService/pickMicEmoji", uris, type), object : MethodCallback<ITResponse<ResponsePickMicEmoji>> {
            override fun onSuccess(response: ITResponse<ResponsePickMicEmoji>) {
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

            override fun onError(error: Exception) {
                val response = ITResponse<ResponsePickMicEmoji>()
                // The code resolves the same way as in every other onError here: an ITException
                // keeps its code, and anything else becomes -1.
                response.code = if (error is ITException) error.code else -1
                response.msg = error.message
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

        })
        cont.invokeOnCancellation { future.cancel() }
    }

    /**
     * Callback form for processingApplyOnSeat; it is the last operation and has the same map, type
     * and route layout as the others.
     */
    override fun processingApplyOnSeat(request: RequestProcessingApplyOnSeat, callback: MethodCallback<ITResponse<ResponseProcessingApplyOnSeat>>): Future {
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseProcessingApplyOnSeat>>() {}.type
        return enqueue(Requester("com.tortevan.protocol.live.service.SeatService/processingApplyOnSeat", uris, type), callback)
    }

    /**
     * Suspend form for processingApplyOnSeat; like the rest, it reports failure through code and
     * msg rather than by throwing.
     */
    override suspend fun processingApplyOnSeat(request: RequestProcessingApplyOnSeat) = suspendCancellableCoroutine<ITResponse<ResponseProcessingApplyOnSeat>> { cont ->
        val uris = mutableMapOf<String, Any>()
        uris.put("request", request)
        val type: Type = object : TypeToken<ITResponse<ResponseProcessingApplyOnSeat>>() {}.type
        val future = enqueue(Requester("com.tortevan.protocol.live.service.SeatService/processingApplyOnSeat", uris, type), object : MethodCallback<ITResponse<ResponseProcessingApplyOnSeat>> {
            override fun onSuccess(response: ITResponse<ResponseProcessingApplyOnSeat>) {
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

            override fun onError(error: Exception) {
                val response = ITResponse<ResponseProcessingApplyOnSeat>()
                response.code = if (error is ITException) error.code else -1
                response.msg = error.message
                // The guard again prevents resuming a coroutine that was cancelled while the
                // request was pending.
                if (cont.isActive) {
                    cont.resume(response)
                }
            }

        })
        // This is the final cancellation hook, tying the coroutine's lifetime to the
        // processingApplyOnSeat Future.
        cont.invokeOnCancellation { future.cancel() }
    }
}
