/*
 * Sends the requests of a remote live member service. Every operation puts its request object into
 * a one-entry map under the key "request", names its target as the service path followed by a
 * slash and the method name, and passes both, with a type object, to the inherited enqueue. Each
 * operation comes in two forms: one takes a MethodCallback and returns the Future, and one is a
 * suspend function that waits for the response and cancels the Future if its coroutine is
 * cancelled. Clients are obtained through the companion's with functions, which bind a client to a
 * FragmentManager; activity clients are cached per activity and fragment clients are not.
 */
package com.tortevan.protocol.live.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.live.request.RequestCollectDailyBonus
import com.tortevan.protocol.live.request.RequestGetDailyBonusInfo
import com.tortevan.protocol.live.request.RequestGetMemberExperienceInfo
import com.tortevan.protocol.live.request.RequestInviteMember
import com.tortevan.protocol.live.request.RequestJoinMember
import com.tortevan.protocol.live.request.RequestLeaveMember
import com.tortevan.protocol.live.request.RequestRemoveMember
import com.tortevan.protocol.live.request.RequestReplyMemberInvite
import com.tortevan.protocol.live.response.ResponseCollectDailyBonus
import com.tortevan.protocol.live.response.ResponseGetDailyBonusInfo
import com.tortevan.protocol.live.response.ResponseGetMemberExperienceInfo
import com.tortevan.protocol.live.response.ResponseJoinMember
import com.tortevan.protocol.live.response.ResponseLeaveMember
import com.tortevan.protocol.live.response.ResponseRemoveMember
import com.tortevan.protocol.live.response.ResponseReplyMemberInvite
import com.tortevan.protocol.live.response.ResponsetInviteMember
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.JvmStatic

/**
 * The FragmentManager goes straight to ITClient and is not used anywhere else in this class.
 */
class LiveMemberServiceClient constructor(fragmentManager: FragmentManager?) : ITClient(fragmentManager),
        LiveMemberService {
    /**
     * Builds a client with a null FragmentManager, for callers that have no activity or fragment
     * to bind to.
     */
    constructor() : this(null)

    /**
     * Callback form: it returns as soon as enqueue returns, and the response goes to callback; the
     * returned Future is the caller's handle for cancelling.
     */
    override fun replyMemberInvite(request: RequestReplyMemberInvite, callback: MethodCallback<ITResponse<ResponseReplyMemberInvite>>): Future {
        val params: MutableMap<String, Any?> = mutableMapOf()
        // Each operation sends exactly one argument, always under the same "request" key.
        params["request"] = request
        // The path has the form service name, slash, method name; the third Requester argument
        // comes from the callback-form type class, which is separate from the one the suspend form
        // uses.
        return this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/replyMemberInvite", params, ReplyMemberInviteType().type), callback)
    }

    override fun removeMember(request: RequestRemoveMember, callback: MethodCallback<ITResponse<ResponseRemoveMember>>): Future {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["request"] = request
        // Same pattern as replyMemberInvite; only the method name, request type and type class
        // differ.
        return this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/removeMember", params, RemoveMemberType().type), callback)
    }

    override fun leaveMember(request: RequestLeaveMember, callback: MethodCallback<ITResponse<ResponseLeaveMember>>): Future {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["request"] = request
        return this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/leaveMember", params, LeaveMemberType().type), callback)
    }

    override fun joinMember(request: RequestJoinMember, callback: MethodCallback<ITResponse<ResponseJoinMember>>): Future {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["request"] = request
        // Same pattern again; keep the method name in the path string in step with the override's
        // name when renaming.
        return this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/joinMember", params, JoinMemberType().type), callback)
    }

    override fun inviteMember(request: RequestInviteMember, callback: MethodCallback<ITResponse<ResponsetInviteMember>>): Future {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["request"] = request
        // The response type is spelled ResponsetInviteMember, and its matching type class is
        // InviteMemberType.
        return this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/inviteMember", params, InviteMemberType().type), callback)
    }

    override fun getMemberExperienceInfo(request: RequestGetMemberExperienceInfo, callback: MethodCallback<ITResponse<ResponseGetMemberExperienceInfo>>): Future {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["request"] = request
        return this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/getMemberExperienceInfo", params, GetMemberExperienceInfoType().type), callback)
    }

    override fun getDailyBonusInfo(request: RequestGetDailyBonusInfo, callback: MethodCallback<ITResponse<ResponseGetDailyBonusInfo>>): Future {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["request"] = request
        return this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/getDailyBonusInfo", params, GetDailyBonusInfoType().type), callback)
    }

    override fun collectDailyBonus(request: RequestCollectDailyBonus, callback: MethodCallback<ITResponse<ResponseCollectDailyBonus>>): Future {
        val params: MutableMap<String, Any?> = mutableMapOf()
        params["request"] = request
        // This is the last callback-form operation; the suspend forms below repeat the same eight
        // operations.
        return this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/collectDailyBonus", params, CollectDailyBonusType().type), callback)
    }

    /**
     * Suspend form: the caller suspends until the continuation passed to ReplyMemberInviteCallback
     * is resumed, or until the coroutine is cancelled.
     */
    override suspend fun replyMemberInvite(request: RequestReplyMemberInvite): ITResponse<ResponseReplyMemberInvite> {
        return suspendCancellableCoroutine { continuation ->
            val params: MutableMap<String, Any?> = mutableMapOf()
            params["request"] = request
            // The continuation itself is handed to the callback object, so that object is the only
            // path here that can resume the coroutine with a response or an error.
            val future = this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/replyMemberInvite", params, ReplyMemberInviteSuspendType().type), ReplyMemberInviteCallback(continuation))
            // Cancelling the coroutine cancels the pending Future. If the coroutine is already
            // cancelled when this handler is registered, kotlinx runs the handler at once.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    override suspend fun removeMember(request: RequestRemoveMember): ITResponse<ResponseRemoveMember> {
        return suspendCancellableCoroutine { continuation ->
            val params: MutableMap<String, Any?> = mutableMapOf()
            params["request"] = request
            // Same suspend pattern; the SuspendType class used here differs from the
            // RemoveMemberType used by the callback form.
            val future = this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/removeMember", params, RemoveMemberSuspendType().type), RemoveMemberCallback(continuation))
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    override suspend fun leaveMember(request: RequestLeaveMember): ITResponse<ResponseLeaveMember> {
        return suspendCancellableCoroutine { continuation ->
            val params: MutableMap<String, Any?> = mutableMapOf()
            params["request"] = request
            val future = this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/leaveMember", params, LeaveMemberSuspendType().type), LeaveMemberCallback(continuation))
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    override suspend fun joinMember(request: RequestJoinMember): ITResponse<ResponseJoinMember> {
        return suspendCancellableCoroutine { continuation ->
            val params: MutableMap<String, Any?> = mutableMapOf()
            params["request"] = request
            // As above; each suspend method pairs its own SuspendType with its own Callback class,
            // and mixing them up would pair a response with the wrong continuation type.
            val future = this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/joinMember", params, JoinMemberSuspendType().type), JoinMemberCallback(continuation))
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    override suspend fun inviteMember(request: RequestInviteMember): ITResponse<ResponsetInviteMember> {
        return suspendCancellableCoroutine { continuation ->
            val params: MutableMap<String, Any?> = mutableMapOf()
            params["request"] = request
            // The continuation's type is ITResponse<ResponsetInviteMember>, so
            // InviteMemberCallback has to accept that exact type.
            val future = this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/inviteMember", params, InviteMemberSuspendType().type), InviteMemberCallback(continuation))
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    override suspend fun getMemberExperienceInfo(request: RequestGetMemberExperienceInfo): ITResponse<ResponseGetMemberExperienceInfo> {
        return suspendCancellableCoroutine { continuation ->
            val params: MutableMap<String, Any?> = mutableMapOf()
            params["request"] = request
            val future = this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/getMemberExperienceInfo", params, GetMemberExperienceInfoSuspendType().type), GetMemberExperienceInfoCallback(continuation))
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    override suspend fun getDailyBonusInfo(request: RequestGetDailyBonusInfo): ITResponse<ResponseGetDailyBonusInfo> {
        return suspendCancellableCoroutine { continuation ->
            val params: MutableMap<String, Any?> = mutableMapOf()
            params["request"] = request
            val future = this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/getDailyBonusInfo", params, GetDailyBonusInfoSuspendType().type), GetDailyBonusInfoCallback(continuation))
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    override suspend fun collectDailyBonus(request: RequestCollectDailyBonus): ITResponse<ResponseCollectDailyBonus> {
        return suspendCancellableCoroutine { continuation ->
            val params: MutableMap<String, Any?> = mutableMapOf()
            params["request"] = request
            // Same shape as the other suspend methods; a new operation needs its own SuspendType
            // and Callback classes besides the entry in LiveMemberService.
            val future = this.enqueue(Requester("com.tortevan.protocol.live.service.LiveMemberService/collectDailyBonus", params, CollectDailyBonusSuspendType().type), CollectDailyBonusCallback(continuation))
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * The factory functions are marked JvmStatic so that Java callers can write
     * LiveMemberServiceClient.with(...) without going through Companion.
     */
    companion object {
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): LiveMemberServiceClient{
                // The activity's support manager is used only when no client is cached for this
                // activity yet; later calls return the existing client.
                val fragmentManager = fragmentActivity.supportFragmentManager
                // The activity serves as the cache key, so the same activity gets the same client
                // back.
                return getInstance(fragmentActivity, fragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): LiveMemberServiceClient{
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            val fragmentManager = fragment.childFragmentManager
            // A new instance is built on every call, so two calls with the same fragment give two
            // different clients.
            return LiveMemberServiceClient(fragmentManager)
        }

        // One client per context, created lazily with double-checked locking.
        private fun getInstance(context: Context?, fragmentManager: FragmentManager?): LiveMemberServiceClient{
            // This first check runs without the lock, so reuse of a cached client costs no
            // synchronization.
            if (clientMap[context] == null) {
                // The lock is the class object itself, which is shared by all contexts, so
                // first-time creation for different activities is serialized.
                synchronized(LiveMemberServiceClient::class.java) {
                    // The second check stops two threads that both passed the first check from
                    // each creating a client for the same context.
                    if (clientMap[context] == null) {
                        clientMap[context] = LiveMemberServiceClient(fragmentManager)
                    }
                }
            }
            // The as? cast gives back the cached client; if the lookup yields null or some other
            // type, a new client is built and returned without being cached.
            return clientMap[context] as? LiveMemberServiceClient ?: LiveMemberServiceClient(fragmentManager)
        }
    }
}
