/*
 * Turns each HomePageService call into a remote request sent through the inherited
 * ITClient.enqueue. Every operation comes in two forms: a suspend function that waits for the
 * reply, and a callback function that returns the Future at once. Both forms build the same
 * payload, which is a map holding the single key "request". They also build a route string made of
 * the interface name, a slash and the method name, and a generic response Type captured with a
 * Gson TypeToken. The suspend form bridges the callback into a cancellable coroutine: it resumes
 * once with the result or the error, and it cancels the Future if the coroutine is cancelled. The
 * companion object hands out clients, cached per activity or created fresh per fragment.
 */
package com.tortevan.protocol.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.homepage.request.RequestCancelGameUserMatching
import com.tortevan.protocol.homepage.request.RequestGameMatching
import com.tortevan.protocol.homepage.request.RequestGameUserMatching
import com.tortevan.protocol.homepage.request.RequestGameUserMatchingQuery
import com.tortevan.protocol.homepage.request.RequestGetActivityData
import com.tortevan.protocol.homepage.request.RequestGetHomeGameConfig
import com.tortevan.protocol.homepage.request.RequestGetHomeGamePage
import com.tortevan.protocol.homepage.request.RequestGetHomeTabData
import com.tortevan.protocol.homepage.request.RequestGetIdleTimeStatus
import com.tortevan.protocol.homepage.request.RequestGetLastGameStatus
import com.tortevan.protocol.homepage.request.RequestGetMatchSubGameModeConfig
import com.tortevan.protocol.homepage.request.RequestGetUserLastReEntryGameMatchInfo
import com.tortevan.protocol.homepage.request.RequestGetUserLastReEntryLive
import com.tortevan.protocol.homepage.request.RequestStartGameMatch
import com.tortevan.protocol.homepage.response.ResponseCancelGameUserMatching
import com.tortevan.protocol.homepage.response.ResponseGameMatching
import com.tortevan.protocol.homepage.response.ResponseGameUserMatching
import com.tortevan.protocol.homepage.response.ResponseGameUserMatchingQuery
import com.tortevan.protocol.homepage.response.ResponseGetActivityData
import com.tortevan.protocol.homepage.response.ResponseGetHomeGameConfig
import com.tortevan.protocol.homepage.response.ResponseGetHomeGamePage
import com.tortevan.protocol.homepage.response.ResponseGetHomeTabData
import com.tortevan.protocol.homepage.response.ResponseGetIdleTimeStatus
import com.tortevan.protocol.homepage.response.ResponseGetLastGameStatus
import com.tortevan.protocol.homepage.response.ResponseGetMatchSubGameModeConfig
import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo
import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryLive
import com.tortevan.protocol.homepage.response.ResponseStartGameMatch
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The optional FragmentManager is only passed on to ITClient. The companion passes an activity's
 * supportFragmentManager or a fragment's childFragmentManager, and a direct construction with no
 * argument passes null. Every request here goes through the inherited enqueue, so queuing,
 * threading and lifecycle behaviour are decided in ITClient rather than in this class.
 */
class HomePageServiceClient(fragmentManager: FragmentManager? = null) : ITClient(fragmentManager), HomePageService {
  /**
   * Suspends until the cancelGameUserMatching call answers. On success it returns the whole
   * ITResponse unchanged; on failure the Exception passed to onError is rethrown from this call.
   * The callback form further down sends an identical request.
   */
  override suspend fun cancelGameUserMatching(request: RequestCancelGameUserMatching): ITResponse<ResponseCancelGameUserMatching> =
      suspendCancellableCoroutine { continuation ->
        val params = mutableMapOf<String, Any?>()
    // The map is new for each call, so concurrent calls never share a payload. The key "request"
    // is the same in all twenty-six methods of this class.
    params["request"] = request
    // The anonymous TypeToken subclass keeps the full parameterized type
    // ITResponse<ResponseCancelGameUserMatching>, which a plain class literal would erase to the
    // raw ITResponse. Requester therefore receives the exact generic type.
    val type = object : TypeToken<ITResponse<ResponseCancelGameUserMatching>>() {}.type
    // A mutable box that lets the cancellation handler below read the Future that enqueue
    // returned. The safe call in the handler covers the box still being null.
    val realFuture = Ref.ObjectRef<Future?>()
        // The route for this call is
        // com.tortevan.protocol.service.HomePageService/cancelGameUserMatching. It must stay
        // identical to the string in the callback form of the same method.
        realFuture.element = enqueue(Requester("com.tortevan.protocol.service.HomePageService/cancelGameUserMatching",
        params, type), object : MethodCallback<ITResponse<ResponseCancelGameUserMatching>> {
      override fun onSuccess(result: ITResponse<ResponseCancelGameUserMatching>) {
        // A cancellable continuation reports isCompleted as true once it has been resumed or
        // cancelled. This guard therefore makes a late or repeated callback a no-op, rather than a
        // second resume, which throws IllegalStateException.
        if (continuation.isCompleted) return
        continuation.resume(result)
      }

      override fun onError(e: Exception) {
        // The same guard on the error path. After cancellation the exception is dropped here, and
        // the suspended caller sees the CancellationException instead.
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
      }
    })
    // This is registered only after enqueue has stored the Future. If the coroutine was already
    // cancelled by then, kotlinx runs the handler immediately, so the request is still cancelled.
    // Only one handler may be registered per continuation, so adding another invokeOnCancellation
    // here would throw.
    continuation.invokeOnCancellation { realFuture.element?.cancel() }
      }

  /**
   * The same bridge as cancelGameUserMatching, applied to getLastGameStatus. It resumes once per
   * call, cancels the queued Future when the coroutine is cancelled, and surfaces an error as the
   * thrown exception.
   */
  override suspend fun getLastGameStatus(request: RequestGetLastGameStatus): ITResponse<ResponseGetLastGameStatus> =
      suspendCancellableCoroutine { continuation ->
        val params = mutableMapOf<String, Any?>()
    params["request"] = request
    // Type is an untyped java.lang.reflect.Type, so a TypeToken that disagrees with the return
    // type would still compile. This argument must be kept in step with the signature by hand.
    val type = object : TypeToken<ITResponse<ResponseGetLastGameStatus>>() {}.type
    val realFuture = Ref.ObjectRef<Future?>()
        realFuture.element = enqueue(Requester("com.tortevan.protocol.service.HomePageService/getLastGameStatus",
        params, type), object : MethodCallback<ITResponse<ResponseGetLastGameStatus>> {
      override fun onSuccess(result: ITResponse<ResponseGetLastGameStatus>) {
        if (continuation.isCompleted) return
        continuation.resume(result)
      }

      override fun onError(e: Exception) {
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
      }
    })
    continuation.invokeOnCancellation { realFuture.element?.cancel() }
      }

  /**
   * Suspends for gameMatching. Because the continuation is cancellable, cancelling the calling
   * scope ends the wait and also calls cancel on the Future.
   */
  override suspend fun gameMatching(request: RequestGameMatching): ITResponse<ResponseGameMatching> =
      suspendCancellableCoroutine { continuation ->
        val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGameMatching>>() {}.type
    val realFuture = Ref.ObjectRef<Future?>()
        // Route example: com.tortevan.protocol.service.HomePageService/gameMatching.
        realFuture.element = enqueue(Requester("com.tortevan.protocol.service.HomePageService/gameMatching",
        params, type), object : MethodCallback<ITResponse<ResponseGameMatching>> {
      override fun onSuccess(result: ITResponse<ResponseGameMatching>) {
        if (continuation.isCompleted) return
        continuation.resume(result)
      }

      override fun onError(e: Exception) {
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
      }
    })
    continuation.invokeOnCancellation { realFuture.element?.cancel() }
      }

  /**
   * Suspends for getMatchSubGameModeConfig, following the same steps: build the map, capture the
   * type, enqueue, resume once, and cancel the Future on cancellation.
   */
  override suspend fun getMatchSubGameModeConfig(request: RequestGetMatchSubGameModeConfig):
      ITResponse<ResponseGetMatchSubGameModeConfig> = suspendCancellableCoroutine { continuation ->
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetMatchSubGameModeConfig>>() {}.type
    val realFuture = Ref.ObjectRef<Future?>()
        realFuture.element = enqueue(Requester("com.tortevan.protocol.service.HomePageService/getMatchSubGameModeConfig",
        params, type), object : MethodCallback<ITResponse<ResponseGetMatchSubGameModeConfig>> {
      override fun onSuccess(result: ITResponse<ResponseGetMatchSubGameModeConfig>) {
        // Without this check, a callback that arrives after the coroutine was resumed would try a
        // second resume.
        if (continuation.isCompleted) return
        continuation.resume(result)
      }

      override fun onError(e: Exception) {
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
      }
    })
    continuation.invokeOnCancellation { realFuture.element?.cancel() }
  }

  /**
   * Suspends for getActivityData. The result is returned without inspecting any status inside
   * ITResponse, so callers must check it themselves.
   */
  override suspend fun getActivityData(request: RequestGetActivityData): ITResponse<ResponseGetActivityData> =
      suspendCancellableCoroutine { continuation ->
        val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetActivityData>>() {}.type
    val realFuture = Ref.ObjectRef<Future?>()
        realFuture.element = enqueue(Requester("com.tortevan.protocol.service.HomePageService/getActivityData",
        params, type), object : MethodCallback<ITResponse<ResponseGetActivityData>> {
      override fun onSuccess(result: ITResponse<ResponseGetActivityData>) {
        if (continuation.isCompleted) return
        continuation.resume(result)
      }

      override fun onError(e: Exception) {
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
      }
    })
    continuation.invokeOnCancellation { realFuture.element?.cancel() }
      }

  /**
   * Suspends for startGameMatch. An onError callback becomes an exception at the suspension point,
   * so a caller that does not catch it lets it propagate through its coroutine scope.
   */
  override suspend fun startGameMatch(request: RequestStartGameMatch): ITResponse<ResponseStartGameMatch> =
      suspendCancellableCoroutine { continuation ->
        val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseStartGameMatch>>() {}.type
    val realFuture = Ref.ObjectRef<Future?>()
        realFuture.element = enqueue(Requester("com.tortevan.protocol.service.HomePageService/startGameMatch",
        params, type), object : MethodCallback<ITResponse<ResponseStartGameMatch>> {
      override fun onSuccess(result: ITResponse<ResponseStartGameMatch>) {
        if (continuation.isCompleted) return
        continuation.resume(result)
      }

      override fun onError(e: Exception) {
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
      }
    })
    // Cancelling the coroutine that awaits startGameMatch cancels the Future through this handler.
    continuation.invokeOnCancellation { realFuture.element?.cancel() }
      }

  /**
   * Suspends for getHomeGamePage, using the route HomePageService/getHomeGamePage under the same
   * package prefix as every other method here.
   */
  override suspend fun getHomeGamePage(request: RequestGetHomeGamePage): ITResponse<ResponseGetHomeGamePage>
      = suspendCancellableCoroutine { continuation ->
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetHomeGamePage>>() {}.type
    val realFuture = Ref.ObjectRef<Future?>()
        realFuture.element = enqueue(Requester("com.tortevan.protocol.service.HomePageService/getHomeGamePage",
        params, type), object : MethodCallback<ITResponse<ResponseGetHomeGamePage>> {
      override fun onSuccess(result: ITResponse<ResponseGetHomeGamePage>) {
        if (continuation.isCompleted) return
        continuation.resume(result)
      }

      override fun onError(e: Exception) {
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
      }
    })
    continuation.invokeOnCancellation { realFuture.element?.cancel() }
  }

  /**
   * Suspends for gameUserMatching. Its callback form, further down, returns the same kind of
   * Future without the coroutine bridge.
   */
  override suspend fun gameUserMatching(request: RequestGameUserMatching):
      ITResponse<ResponseGameUserMatching> = suspendCancellableCoroutine { continuation ->
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGameUserMatching>>() {}.type
    val realFuture = Ref.ObjectRef<Future?>()
        realFuture.element = enqueue(Requester("com.tortevan.protocol.service.HomePageService/gameUserMatching",
        params, type), object : MethodCallback<ITResponse<ResponseGameUserMatching>> {
      override fun onSuccess(result: ITResponse<ResponseGameUserMatching>) {
        if (continuation.isCompleted) return
        continuation.resume(result)
      }

      override fun onError(e: Exception) {
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
      }
    })
    // The Future is cancelled only if the coroutine is cancelled. A normal completion leaves it
    // untouched.
    continuation.invokeOnCancellation { realFuture.element?.cancel() }
  }

  /**
   * Suspends for getHomeGameConfig. The TypeToken, the MethodCallback type and the return type all
   * name ResponseGetHomeGameConfig and must change together.
   */
  override suspend fun getHomeGameConfig(request: RequestGetHomeGameConfig):
      ITResponse<ResponseGetHomeGameConfig> = suspendCancellableCoroutine { continuation ->
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetHomeGameConfig>>() {}.type
    val realFuture = Ref.ObjectRef<Future?>()
        realFuture.element = enqueue(Requester("com.tortevan.protocol.service.HomePageService/getHomeGameConfig",
        params, type), object : MethodCallback<ITResponse<ResponseGetHomeGameConfig>> {
      override fun onSuccess(result: ITResponse<ResponseGetHomeGameConfig>) {
        if (continuation.isCompleted) return
        continuation.resume(result)
      }

      override fun onError(e: Exception) {
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
      }
    })
    continuation.invokeOnCancellation { realFuture.element?.cancel() }
  }

  /**
   * Suspends for getHomeTabData, with the same single-resume guard in both callbacks.
   */
  override suspend fun getHomeTabData(request: RequestGetHomeTabData): ITResponse<ResponseGetHomeTabData>
      = suspendCancellableCoroutine { continuation ->
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetHomeTabData>>() {}.type
    val realFuture = Ref.ObjectRef<Future?>()
        realFuture.element = enqueue(Requester("com.tortevan.protocol.service.HomePageService/getHomeTabData",
        params, type), object : MethodCallback<ITResponse<ResponseGetHomeTabData>> {
      override fun onSuccess(result: ITResponse<ResponseGetHomeTabData>) {
        if (continuation.isCompleted) return
        continuation.resume(result)
      }

      override fun onError(e: Exception) {
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
      }
    })
    continuation.invokeOnCancellation { realFuture.element?.cancel() }
  }

  /**
   * Suspends for getIdleTimeStatus. Each call enqueues its own request, so two concurrent calls
   * produce two independent Futures.
   */
  override suspend fun getIdleTimeStatus(request: RequestGetIdleTimeStatus):
      ITResponse<ResponseGetIdleTimeStatus> = suspendCancellableCoroutine { continuation ->
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetIdleTimeStatus>>() {}.type
    val realFuture = Ref.ObjectRef<Future?>()
        realFuture.element = enqueue(Requester("com.tortevan.protocol.service.HomePageService/getIdleTimeStatus",
        params, type), object : MethodCallback<ITResponse<ResponseGetIdleTimeStatus>> {
      override fun onSuccess(result: ITResponse<ResponseGetIdleTimeStatus>) {
        if (continuation.isCompleted) return
        continuation.resume(result)
      }

      override fun onError(e: Exception) {
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
      }
    })
    continuation.invokeOnCancellation { realFuture.element?.cancel() }
  }

  /**
   * Suspends for getUserLastReEntryGameMatchInfo. This is the longest route in the class and must
   * match its callback form character for character.
   */
  override suspend fun getUserLastReEntryGameMatchInfo(request: RequestGetUserLastReEntryGameMatchInfo):
      ITResponse<ResponseGetUserLastReEntryGameMatchInfo> = suspendCancellableCoroutine { continuation ->
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetUserLastReEntryGameMatchInfo>>() {}.type
    val realFuture = Ref.ObjectRef<Future?>()
        realFuture.element = enqueue(Requester("com.tortevan.protocol.service.HomePageService/getUserLastReEntryGameMatchInfo",
        params, type), object : MethodCallback<ITResponse<ResponseGetUserLastReEntryGameMatchInfo>> {
      override fun onSuccess(result: ITResponse<ResponseGetUserLastReEntryGameMatchInfo>) {
        if (continuation.isCompleted) return
        continuation.resume(result)
      }

      override fun onError(e: Exception) {
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
      }
    })
    continuation.invokeOnCancellation { realFuture.element?.cancel() }
  }

  /**
   * Suspends for getUserLastReEntryLive, using the route HomePageService/getUserLastReEntryLive.
   */
  override suspend fun getUserLastReEntryLive(request: RequestGetUserLastReEntryLive):
      ITResponse<ResponseGetUserLastReEntryLive> = suspendCancellableCoroutine { continuation ->
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetUserLastReEntryLive>>() {}.type
    val realFuture = Ref.ObjectRef<Future?>()
        realFuture.element = enqueue(Requester("com.tortevan.protocol.service.HomePageService/getUserLastReEntryLive",
        params, type), object : MethodCallback<ITResponse<ResponseGetUserLastReEntryLive>> {
      override fun onSuccess(result: ITResponse<ResponseGetUserLastReEntryLive>) {
        if (continuation.isCompleted) return
        continuation.resume(result)
      }

      override fun onError(e: Exception) {
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
      }
    })
    continuation.invokeOnCancellation { realFuture.element?.cancel() }
  }

  /**
   * Suspends for gameUserMatchingQuery. This is the last suspend method, and the callback forms
   * follow in the same order of operations.
   */
  override suspend fun gameUserMatchingQuery(request: RequestGameUserMatchingQuery):
      ITResponse<ResponseGameUserMatchingQuery> = suspendCancellableCoroutine { continuation ->
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGameUserMatchingQuery>>() {}.type
    val realFuture = Ref.ObjectRef<Future?>()
        realFuture.element = enqueue(Requester("com.tortevan.protocol.service.HomePageService/gameUserMatchingQuery",
        params, type), object : MethodCallback<ITResponse<ResponseGameUserMatchingQuery>> {
      override fun onSuccess(result: ITResponse<ResponseGameUserMatchingQuery>) {
        if (continuation.isCompleted) return
        continuation.resume(result)
      }

      override fun onError(e: Exception) {
        if (continuation.isCompleted) return
        continuation.resumeWithException(e)
      }
    })
    // Like every suspend method above, this registers exactly one cancellation handler after
    // enqueue.
    continuation.invokeOnCancellation { realFuture.element?.cancel() }
  }

  /**
   * Callback form of cancelGameUserMatching. It returns the Future from enqueue immediately, and
   * the caller owns it and decides whether to cancel it. Results reach the callback directly, with
   * no isCompleted filtering in between.
   */
  override fun cancelGameUserMatching(request: RequestCancelGameUserMatching,
      callback: MethodCallback<ITResponse<ResponseCancelGameUserMatching>>): Future {
        val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseCancelGameUserMatching>>() {}.type
    return enqueue(Requester("com.tortevan.protocol.service.HomePageService/cancelGameUserMatching",
        params, type), callback)
  }

  /**
   * Callback form of getLastGameStatus. It builds the same map, type and route as the suspend
   * form.
   */
  override fun getLastGameStatus(request: RequestGetLastGameStatus,
      callback: MethodCallback<ITResponse<ResponseGetLastGameStatus>>): Future {
        val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetLastGameStatus>>() {}.type
    return enqueue(Requester("com.tortevan.protocol.service.HomePageService/getLastGameStatus", params,
        type), callback)
  }

  /**
   * Callback form of gameMatching. Holding the returned Future is the only way to cancel the
   * request.
   */
  override fun gameMatching(request: RequestGameMatching,
      callback: MethodCallback<ITResponse<ResponseGameMatching>>): Future {
        val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGameMatching>>() {}.type
    return enqueue(Requester("com.tortevan.protocol.service.HomePageService/gameMatching", params,
        type), callback)
  }

  /**
   * Callback form of getMatchSubGameModeConfig.
   */
  override fun getMatchSubGameModeConfig(request: RequestGetMatchSubGameModeConfig,
      callback: MethodCallback<ITResponse<ResponseGetMatchSubGameModeConfig>>): Future {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetMatchSubGameModeConfig>>() {}.type
    return enqueue(Requester("com.tortevan.protocol.service.HomePageService/getMatchSubGameModeConfig",
        params, type), callback)
  }

  /**
   * Callback form of getActivityData. The callback receives the raw ITResponse, exactly as the
   * suspend form returns it.
   */
  override fun getActivityData(request: RequestGetActivityData,
      callback: MethodCallback<ITResponse<ResponseGetActivityData>>): Future {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetActivityData>>() {}.type
    return enqueue(Requester("com.tortevan.protocol.service.HomePageService/getActivityData", params,
        type), callback)
  }

  /**
   * Callback form of startGameMatch. Success and error both go straight to the caller's
   * MethodCallback.
   */
  override fun startGameMatch(request: RequestStartGameMatch,
      callback: MethodCallback<ITResponse<ResponseStartGameMatch>>): Future {
        val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseStartGameMatch>>() {}.type
    return enqueue(Requester("com.tortevan.protocol.service.HomePageService/startGameMatch", params,
        type), callback)
  }

  /**
   * Callback form of getHomeGamePage.
   */
  override fun getHomeGamePage(request: RequestGetHomeGamePage, callback: MethodCallback<ITResponse<ResponseGetHomeGamePage>>): Future {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetHomeGamePage>>() {}.type
    return enqueue(Requester("com.tortevan.protocol.service.HomePageService/getHomeGamePage", params,
        type), callback)
  }

  /**
   * Callback form of gameUserMatching, with the same route as its suspend form.
   */
  override fun gameUserMatching(request: RequestGameUserMatching,
      callback: MethodCallback<ITResponse<ResponseGameUserMatching>>): Future {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGameUserMatching>>() {}.type
    return enqueue(Requester("com.tortevan.protocol.service.HomePageService/gameUserMatching", params,
        type), callback)
  }

  /**
   * Callback form of getHomeGameConfig.
   */
  override fun getHomeGameConfig(request: RequestGetHomeGameConfig,
      callback: MethodCallback<ITResponse<ResponseGetHomeGameConfig>>): Future {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetHomeGameConfig>>() {}.type
    return enqueue(Requester("com.tortevan.protocol.service.HomePageService/getHomeGameConfig",
        params, type), callback)
  }

  /**
   * Callback form of getHomeTabData.
   */
  override fun getHomeTabData(request: RequestGetHomeTabData, callback: MethodCallback<ITResponse<ResponseGetHomeTabData>>): Future {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetHomeTabData>>() {}.type
    return enqueue(Requester("com.tortevan.protocol.service.HomePageService/getHomeTabData", params,
        type), callback)
  }

  /**
   * Callback form of getIdleTimeStatus.
   */
  override fun getIdleTimeStatus(request: RequestGetIdleTimeStatus,
      callback: MethodCallback<ITResponse<ResponseGetIdleTimeStatus>>): Future {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetIdleTimeStatus>>() {}.type
    return enqueue(Requester("com.tortevan.protocol.service.HomePageService/getIdleTimeStatus", params,
        type), callback)
  }

  /**
   * Callback form of getUserLastReEntryGameMatchInfo. The route string must match the suspend
   * form.
   */
  override fun getUserLastReEntryGameMatchInfo(request: RequestGetUserLastReEntryGameMatchInfo,
      callback: MethodCallback<ITResponse<ResponseGetUserLastReEntryGameMatchInfo>>): Future {
        val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetUserLastReEntryGameMatchInfo>>() {}.type
    return enqueue(Requester("com.tortevan.protocol.service.HomePageService/getUserLastReEntryGameMatchInfo",
        params, type), callback)
  }

  /**
   * Callback form of getUserLastReEntryLive.
   */
  override fun getUserLastReEntryLive(request: RequestGetUserLastReEntryLive,
      callback: MethodCallback<ITResponse<ResponseGetUserLastReEntryLive>>): Future {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGetUserLastReEntryLive>>() {}.type
    return enqueue(Requester("com.tortevan.protocol.service.HomePageService/getUserLastReEntryLive",
        params, type), callback)
  }

  /**
   * Callback form of gameUserMatchingQuery. It returns the enqueued Future to the caller.
   */
  override fun gameUserMatchingQuery(request: RequestGameUserMatchingQuery,
      callback: MethodCallback<ITResponse<ResponseGameUserMatchingQuery>>): Future {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseGameUserMatchingQuery>>() {}.type
    return enqueue(Requester("com.tortevan.protocol.service.HomePageService/gameUserMatchingQuery",
        params, type), callback)
  }

  companion object {
    /**
     * Activity clients are cached with the activity itself as the map key. Repeated calls with the
     * same activity return one shared client, bound to that activity's supportFragmentManager.
     */
    @JvmStatic
    fun with(fragmentActivity: FragmentActivity): HomePageServiceClient {
      val fragmentManager = fragmentActivity.supportFragmentManager
      // The FragmentManager is used only when getInstance has to construct a client. A cached
      // client keeps the manager it was created with.
      return getInstance(fragmentActivity, fragmentManager)
    }

    /**
     * This builds a new client for a fragment on each call, bound to its childFragmentManager
     * and not cached, so it never shares a client with its activity or with other fragments.
     */
    @JvmStatic
    fun with(fragment: Fragment): HomePageServiceClient {
      val fragmentManager = fragment.childFragmentManager
      // A new instance is created on every call. Two calls for the same fragment therefore return
      // two different clients.
      return HomePageServiceClient(fragmentManager)
    }

    // One client per context, kept in the shared client map of ITClient
    private fun getInstance(context: Context?, fragmentManager: FragmentManager?):
        HomePageServiceClient {
      // Double-checked creation. The unlocked read skips the lock once a client exists. The second
      // read inside the lock stops two threads that both saw null from each storing a client.
      if (clientMap[context] == null) {
        // The lock is the HomePageServiceClient class object, so creations through this companion
        // are serialised with each other.
        synchronized(HomePageServiceClient::class) {
          if (clientMap[context] == null) {
            // Example: the first with(activity) call for activity A stores a client under A. A
            // later call for A finds the entry non-null at the first check and returns that same
            // object.
            clientMap[context] = HomePageServiceClient(fragmentManager)
          }
        }
      }
      // If the map holds a client of another type for this context, a new client is returned
      // without being cached.
      return clientMap[context] as? HomePageServiceClient ?: HomePageServiceClient(fragmentManager)
    }
  }
}
