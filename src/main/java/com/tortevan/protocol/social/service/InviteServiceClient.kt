/*
 * Implements the seven InviteService operations as a remote-call client built on ITClient, each in
 * a callback form that returns a Future and in a suspend form. Every call puts its request into a
 * one-entry argument map under "request", names its target as the service path plus "/" and the
 * method name, and passes both, with a type token, to enqueue. The suspend forms hand the
 * coroutine continuation to a per-method callback and cancel the Future if the coroutine is
 * cancelled. Clients obtained for an activity are cached per context in clientMap, while clients
 * obtained for a fragment are built new on every call.
 */
package com.tortevan.protocol.social.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.social.request.RequestActionForInvitation
import com.tortevan.protocol.social.request.RequestChatFunctionList
import com.tortevan.protocol.social.request.RequestGetCanInviteUsers
import com.tortevan.protocol.social.request.RequestGetChatLiveMode
import com.tortevan.protocol.social.request.RequestInvitationList
import com.tortevan.protocol.social.request.RequestInviteUserToLive
import com.tortevan.protocol.social.request.RequestInviteUsers
import com.tortevan.protocol.social.request.ResponseActionForInvitation
import com.tortevan.protocol.social.request.ResponseChatFunctionList
import com.tortevan.protocol.social.request.ResponseGetCanInviteUsers
import com.tortevan.protocol.social.request.ResponseGetChatLiveMode
import com.tortevan.protocol.social.request.ResponseInvitationList
import com.tortevan.protocol.social.request.ResponseInviteUserToLive
import com.tortevan.protocol.social.request.ResponseInviteUsers
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.JvmStatic

class InviteServiceClient @JvmOverloads constructor (
  fragmentManager: FragmentManager? = null
) : InviteService, ITClient(fragmentManager) {

  /**
   * The two with factories are the entry points; they differ in whether the result is cached and
   * reused.
   */
  companion object {
    @JvmStatic
    fun with(fragment: Fragment): InviteServiceClient {
      // Each call builds a client bound to this fragment's own child manager, so it never
      // shares a cached client with its activity or with other fragments.
      return InviteServiceClient(fragment.childFragmentManager)
    }

    /**
     * Repeated calls with the same activity return the same cached instance, so work enqueued
     * through it shares one client.
     */
    @JvmStatic
    fun with(fragmentActivity: FragmentActivity): InviteServiceClient {
      // The activity serves both as the cache key (as a Context) and as the source of the fragment
      // manager the new client is bound to.
      return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
    }

    // One client per context, created lazily with double-checked locking.
    private fun getInstance(context: Context?, fragmentManager: FragmentManager): InviteServiceClient {
      // This first check runs without the lock, so calls that find a cached client never
      // synchronize.
      if (clientMap[context] == null) {
        synchronized(InviteServiceClient::class) {
          // The check is repeated under the lock so that two threads that both missed above cannot
          // each create and store a client for the same context.
          if (clientMap[context] == null) {
            // Only the first caller's fragment manager is kept; later calls for the same context
            // reuse this client whatever manager they pass.
            clientMap[context] = InviteServiceClient(fragmentManager)
          }
        }
      }
      // If the entry is null or is not an InviteServiceClient, the safe cast fails and a fresh
      // client is returned without being stored, so the caller still gets a usable client.
      return clientMap[context] as? InviteServiceClient ?: InviteServiceClient(fragmentManager)
    }
  }

  /**
   * Callback form: returns at once with the Future from enqueue, and the outcome arrives later
   * through callback as an ITResponse wrapping ResponseActionForInvitation.
   */
  override fun actionForInvitation(
    request: RequestActionForInvitation,
    callback: MethodCallback<ITResponse<ResponseActionForInvitation>>
  ): Future {
    // The server side receives the argument by the key "request", so the key must stay the same in
    // every method.
    val argMap = mutableMapOf<String, Any?>().apply {
      this["request"] = request
    }
    // The method string is the fully qualified service name plus the method name, e.g.
    // "com.tortevan.protocol.social.service.InviteService/actionForInvitation"; a typo here
    // targets a different remote method.
    val future = enqueue(
      Requester(
        "com.tortevan.protocol.social.service.InviteService/actionForInvitation",
        argMap,
        ActionForInvitationTypeToken().type
      ), callback
    )
    // Callers can keep this Future to cancel the request themselves.
    return future
  }

  /**
   * Same pattern as actionForInvitation, with its own path and a type token that matches
   * ResponseChatFunctionList.
   */
  override fun chatLiveAppList(
    request: RequestChatFunctionList,
    callback: MethodCallback<ITResponse<ResponseChatFunctionList>>
  ): Future {
    val argMap = mutableMapOf<String, Any?>().apply {
      this["request"] = request
    }
    val future = enqueue(
      Requester(
        "com.tortevan.protocol.social.service.InviteService/chatLiveAppList",
        argMap,
        ChatLiveAppListTypeToken().type
      ), callback
    )
    return future
  }

  /**
   * Each method pairs its path with its own type token; copying one method to add another requires
   * changing both together.
   */
  override fun getCanInviteUsers(
    request: RequestGetCanInviteUsers,
    callback: MethodCallback<ITResponse<ResponseGetCanInviteUsers>>
  ): Future {
    val argMap = mutableMapOf<String, Any?>().apply {
      this["request"] = request
    }
    val future = enqueue(
      Requester(
        "com.tortevan.protocol.social.service.InviteService/getCanInviteUsers",
        argMap,
        GetCanInviteUsersTypeToken().type
      ), callback
    )
    return future
  }

  override fun getChatLiveMode(
    request: RequestGetChatLiveMode,
    callback: MethodCallback<ITResponse<ResponseGetChatLiveMode>>
  ): Future {
    val argMap = mutableMapOf<String, Any?>().apply {
      this["request"] = request
    }
    val future = enqueue(
      Requester(
        "com.tortevan.protocol.social.service.InviteService/getChatLiveMode",
        argMap,
        GetChatLiveModeTypeToken().type
      ), callback
    )
    return future
  }

  /**
   * Callback form for invitationList; only the path, the token and the request and response types
   * differ from its neighbours.
   */
  override fun invitationList(
    request: RequestInvitationList,
    callback: MethodCallback<ITResponse<ResponseInvitationList>>
  ): Future {
    val argMap = mutableMapOf<String, Any?>().apply {
      this["request"] = request
    }
    val future = enqueue(
      Requester(
        "com.tortevan.protocol.social.service.InviteService/invitationList",
        argMap,
        InvitationListTypeToken().type
      ), callback
    )
    return future
  }

  override fun inviteUserToLive(
    request: RequestInviteUserToLive,
    callback: MethodCallback<ITResponse<ResponseInviteUserToLive>>
  ): Future {
    val argMap = mutableMapOf<String, Any?>().apply {
      this["request"] = request
    }
    val future = enqueue(
      Requester(
        "com.tortevan.protocol.social.service.InviteService/inviteUserToLive",
        argMap,
        InviteUserToLiveTypeToken().type
      ), callback
    )
    return future
  }

  /**
   * Last callback-form method; the suspend overloads below reuse the same paths but pass
   * different, continuation-specific type tokens.
   */
  override fun inviteUsers(
    request: RequestInviteUsers,
    callback: MethodCallback<ITResponse<ResponseInviteUsers>>
  ): Future {
    val argMap = mutableMapOf<String, Any?>().apply {
      this["request"] = request
    }
    val future = enqueue(
      Requester(
        "com.tortevan.protocol.social.service.InviteService/inviteUsers",
        argMap,
        InviteUsersTypeToken().type
      ), callback
    )
    return future
  }

  /**
   * Suspend form: the coroutine stays suspended until something resumes the continuation, which is
   * passed to ActionForInvitationCallback, and the resumed value is returned as the ITResponse.
   */
  override suspend fun actionForInvitation(
    request: RequestActionForInvitation,
  ): ITResponse<ResponseActionForInvitation> = suspendCancellableCoroutine { continuation ->
    val argMap = mutableMapOf<String, Any?>().apply {
      this["request"] = request
    }
    // The enqueue call sits inside the suspendCancellableCoroutine block, so the request is queued
    // only after the continuation exists and can be handed to the callback.
    val future = enqueue(
      Requester(
        "com.tortevan.protocol.social.service.InviteService/actionForInvitation",
        argMap,
        ActionForInvitationContinuationTypeToken().type
      ), ActionForInvitationCallback(continuation)
    )
    // Registered after enqueue so that the future exists; cancelling the calling coroutine then
    // cancels the queued call through its Future.
    continuation.invokeOnCancellation { future.cancel() }
  }

  /**
   * Mirrors the suspend actionForInvitation, with ChatLiveAppListCallback receiving the
   * continuation.
   */
  override suspend fun chatLiveAppList(
    request: RequestChatFunctionList,
  ): ITResponse<ResponseChatFunctionList> = suspendCancellableCoroutine { continuation ->
    val argMap = mutableMapOf<String, Any?>().apply {
      this["request"] = request
    }
    val future = enqueue(
      Requester(
        "com.tortevan.protocol.social.service.InviteService/chatLiveAppList",
        argMap,
        ChatLiveAppListContinuationTypeToken().type
      ), ChatLiveAppListCallback(continuation)
    )
    continuation.invokeOnCancellation { future.cancel() }
  }

  override suspend fun getCanInviteUsers(
    request: RequestGetCanInviteUsers,
  ): ITResponse<ResponseGetCanInviteUsers> = suspendCancellableCoroutine { continuation ->
    val argMap = mutableMapOf<String, Any?>().apply {
      this["request"] = request
    }
    val future = enqueue(
      Requester(
        "com.tortevan.protocol.social.service.InviteService/getCanInviteUsers",
        argMap,
        GetCanInviteUsersContinuationTypeToken().type
      ), GetCanInviteUsersCallback(continuation)
    )
    // Without this hook, a cancelled caller would stop waiting but the request for can-invite
    // users would stay queued.
    continuation.invokeOnCancellation { future.cancel() }
  }

  override suspend fun getChatLiveMode(
    request: RequestGetChatLiveMode,
  ): ITResponse<ResponseGetChatLiveMode> = suspendCancellableCoroutine { continuation ->
    val argMap = mutableMapOf<String, Any?>().apply {
      this["request"] = request
    }
    val future = enqueue(
      Requester(
        "com.tortevan.protocol.social.service.InviteService/getChatLiveMode",
        argMap,
        GetChatLiveModeContinuationTypeToken().type
      ), GetChatLiveModeCallback(continuation)
    )
    continuation.invokeOnCancellation { future.cancel() }
  }

  override suspend fun invitationList(
    request: RequestInvitationList,
  ): ITResponse<ResponseInvitationList> = suspendCancellableCoroutine { continuation ->
    val argMap = mutableMapOf<String, Any?>().apply {
      this["request"] = request
    }
    val future = enqueue(
      Requester(
        "com.tortevan.protocol.social.service.InviteService/invitationList",
        argMap,
        InvitationListContinuationTypeToken().type
      ), InvitationListCallback(continuation)
    )
    continuation.invokeOnCancellation { future.cancel() }
  }

  /**
   * Suspend form of inviteUserToLive; the result reaches the caller only through
   * InviteUserToLiveCallback and the continuation.
   */
  override suspend fun inviteUserToLive(
    request: RequestInviteUserToLive,
  ): ITResponse<ResponseInviteUserToLive> = suspendCancellableCoroutine { continuation ->
    val argMap = mutableMapOf<String, Any?>().apply {
      this["request"] = request
    }
    val future = enqueue(
      Requester(
        "com.tortevan.protocol.social.service.InviteService/inviteUserToLive",
        argMap,
        InviteUserToLiveContinuationTypeToken().type
      ), InviteUserToLiveCallback(continuation)
    )
    continuation.invokeOnCancellation { future.cancel() }
  }

  override suspend fun inviteUsers(
    request: RequestInviteUsers,
  ): ITResponse<ResponseInviteUsers> = suspendCancellableCoroutine { continuation ->
    val argMap = mutableMapOf<String, Any?>().apply {
      this["request"] = request
    }
    val future = enqueue(
      Requester(
        "com.tortevan.protocol.social.service.InviteService/inviteUsers",
        argMap,
        InviteUsersContinuationTypeToken().type
      ), InviteUsersCallback(continuation)
    )
    // Same cancellation link as in the other suspend methods, tying the inviteUsers Future to the
    // lifetime of the calling coroutine.
    continuation.invokeOnCancellation { future.cancel() }
  }

}
