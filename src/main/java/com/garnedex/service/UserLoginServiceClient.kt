/*
 * Calls the remote UserLoginService methods login, loginAuto, loginManual and logout through the
 * ITClient request queue, each in a callback form that returns a Future and in a suspend form.
 * Both forms put the raw request bytes under the key "reqData", pair them with a TypeToken for
 * ITResponse<ByteArray> and an "interface/method" target string, and hand a Requester to enqueue.
 * Each suspend form wraps its own callback class, which resumes the coroutine at most once and
 * turns any error into an ITResponse instead of throwing. If the coroutine is cancelled, the
 * callback class also cancels the Future. Instances come from the companion's with functions: one
 * per activity, cached in ITClient.clientMap, or a new one for each fragment call.
 */
package com.garnedex.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.reflect.TypeToken
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class UserLoginServiceClient : UserLoginService, ITClient {
  constructor() : this(null)

  /**
   * The companion passes either the activity's support fragment manager or a fragment's child
   * fragment manager here.
   */
  constructor(fragmentManager: FragmentManager?) : super(fragmentManager)

  /**
   * Subclassing Gson's TypeToken keeps the full generic type ITResponse<ByteArray> at runtime
   * despite erasure, and getType() hands that type to the Requester; every TypeToken class in this
   * file yields the same type.
   */
  class LoginAutoSuspendType internal constructor() : TypeToken<ITResponse<ByteArray>>()

  class LoginAutoSyncType internal constructor() : TypeToken<ITResponse<ByteArray>>()

  /**
   * Bridges the callback API to the suspend login, so the coroutine always gets an ITResponse
   * value and never an exception.
   */
  class LoginContinuationCallback(
    private val continuation: CancellableContinuation<ITResponse<ByteArray>>
  ) : MethodCallback<ITResponse<ByteArray>> {
    // The isActive check drops a result that arrives after cancellation or after an earlier
    // resume, so the continuation is never resumed twice.
    fun deliverResult(result: ITResponse<ByteArray>) {
      BlockTracer2.enter(52037)
      if(continuation.isActive) {
        continuation.resumeWith(Result.success(result))
      }
      BlockTracer2.exit(52037)
    }

    // Failures are reported as a normal response: an ITException keeps its code, and any other
    // exception gets -1, so a plain exception with message "timeout" yields code -1, msg
    // "timeout". Callers must check the code rather than catch.
    override fun onError(e: Exception) {
      BlockTracer2.enter(52039)
      val response = ITResponse<ByteArray>()
      response.code = if (e is ITException) {
        e.code
      } else -1
      response.msg = e.message
      if(continuation.isActive) {
        continuation.resumeWith(Result.success(response))
      }
      BlockTracer2.exit(52039)
    }

    // Success goes through deliverResult so it shares the same active check as errors.
    override fun onSuccess(o: ITResponse<ByteArray>) {
      BlockTracer2.enter(52038)
      deliverResult(o)
      BlockTracer2.exit(52038)
    }
  }

  /**
   * Each remote method has one TypeToken class for its suspend form and one for its callback form.
   */
  class LoginSuspendType internal constructor() : TypeToken<ITResponse<ByteArray>>()

  class LoginSyncType internal constructor() : TypeToken<ITResponse<ByteArray>>()

  class LoginManualSuspendType internal constructor() : TypeToken<ITResponse<ByteArray>>()

  class LoginManualSyncType internal constructor() : TypeToken<ITResponse<ByteArray>>()

  class LogoutSuspendType internal constructor() : TypeToken<ITResponse<ByteArray>>()

  class LogoutSyncType internal constructor() : TypeToken<ITResponse<ByteArray>>()

  /**
   * Same bridging and error mapping as LoginContinuationCallback, used only by the suspend
   * loginAuto.
   */
  class LoginAutoContinuationCallback(
    private val continuation: CancellableContinuation<ITResponse<ByteArray>>
  ) : MethodCallback<ITResponse<ByteArray>> {
    fun deliverResult(result: ITResponse<ByteArray>) {
      BlockTracer2.enter(52131)
      if(continuation.isActive) {
        continuation.resumeWith(Result.success(result))
      }
      BlockTracer2.exit(52131)
    }

    /**
     * Non-ITException errors map to code -1, with the exception message kept in msg.
     */
    override fun onError(e: Exception) {
      BlockTracer2.enter(52133)
      val response = ITResponse<ByteArray>()
      response.code = if (e is ITException) {
        e.code
      } else -1
      response.msg = e.message
      if(continuation.isActive) {
        continuation.resumeWith(Result.success(response))
      }
      BlockTracer2.exit(52133)
    }

    override fun onSuccess(o: ITResponse<ByteArray>) {
      BlockTracer2.enter(52132)
      deliverResult(o)
      BlockTracer2.exit(52132)
    }
  }

  /**
   * Returns the Future from enqueue right away; the outcome, success or error, arrives later
   * through the given callback.
   */
  override fun login(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>):
      Future {
    BlockTracer2.enter(52510)
    // The map's only entry is the request body, stored under the key "reqData".
    val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
    params.put("reqData", reqData)
    val type = LoginSyncType().getType()
    // The target is the service interface name, a slash, and the method name; every method here
    // follows this pattern.
    val targetService = "com.garnedex.service.UserLoginService/login"
    val future = enqueue(Requester(targetService, params, type), callback)
    BlockTracer2.exit(52510)
    return future
  }

  /**
   * Suspends until LoginContinuationCallback resumes it; errors come back as an ITResponse with a
   * code, not as a thrown exception.
   */
  override suspend fun login(reqData: ByteArray): ITResponse<ByteArray> = suspendCancellableCoroutine {
    continuation: CancellableContinuation<ITResponse<ByteArray>> ->
    BlockTracer2.enter(52512)
    val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
    params.put("reqData", reqData)
    val type = LoginSuspendType().getType()
    val targetService = "com.garnedex.service.UserLoginService/login"
    val callback: MethodCallback<ITResponse<ByteArray>> = LoginContinuationCallback(continuation)
    val future = enqueue(Requester(targetService, params, type), callback)
    // Cancelling the coroutine cancels the queued request; if a response still arrives, the
    // callback sees an inactive continuation and drops it.
    continuation.invokeOnCancellation {
      BlockTracer2.enter(51988)
      future.cancel()
      BlockTracer2.exit(51988)
    }
    BlockTracer2.exit(52512)
  }

  /**
   * Callback form of loginAuto; it differs from login only in the target path and the TypeToken
   * class.
   */
  override fun loginAuto(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>):
      Future {
    BlockTracer2.enter(52501)
    val params: MutableMap<String, Any?> = LinkedHashMap()
    params.put("reqData", reqData)
    val type = LoginAutoSyncType().getType()
    val targetService = "com.garnedex.service.UserLoginService/loginAuto"
    val future = enqueue(Requester(targetService, params, type), callback)
    BlockTracer2.exit(52501)
    return future
  }

  /**
   * Suspend loginAuto; it resumes through LoginAutoContinuationCallback.
   */
  override suspend fun loginAuto(reqData: ByteArray): ITResponse<ByteArray> = suspendCancellableCoroutine {
    continuation: CancellableContinuation<ITResponse<ByteArray>> ->
    BlockTracer2.enter(52504)
    val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
    params.put("reqData", reqData)
    val type = LoginAutoSuspendType().getType()
    val targetService = "com.garnedex.service.UserLoginService/loginAuto"
    val callback: MethodCallback<ITResponse<ByteArray>> = LoginAutoContinuationCallback(continuation)
    val future = enqueue(Requester(targetService, params, type), callback)
    // Ties the request's lifetime to the coroutine, as in the suspend login.
    continuation.invokeOnCancellation {
      BlockTracer2.enter(52114)
      future.cancel()
      BlockTracer2.exit(52114)
    }
    BlockTracer2.exit(52504)
  }

  /**
   * Callback form of loginManual, built the same way as login.
   */
  override fun loginManual(reqData: ByteArray,
      callback: MethodCallback<ITResponse<ByteArray>>): Future {
    BlockTracer2.enter(52506)
    val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
    params.put("reqData", reqData)
    val type = LoginManualSyncType().getType()
    val targetService = "com.garnedex.service.UserLoginService/loginManual"
    val future = enqueue(Requester(targetService, params, type), callback)
    BlockTracer2.exit(52506)
    return future
  }

  /**
   * Suspend loginManual; it resumes through LoginManualContinuationCallback.
   */
  override suspend fun loginManual(reqData: ByteArray): ITResponse<ByteArray> = suspendCancellableCoroutine {
    continuation: CancellableContinuation<ITResponse<ByteArray>> ->
    BlockTracer2.enter(52508)
    val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
    params.put("reqData", reqData)
    val type = LoginManualSuspendType().getType()
    val targetService = "com.garnedex.service.UserLoginService/loginManual"
    val callback: MethodCallback<ITResponse<ByteArray>> = LoginManualContinuationCallback(continuation)
    val future = enqueue(Requester(targetService, params, type), callback)
    continuation.invokeOnCancellation {
      BlockTracer2.enter(52211)
      future.cancel()
      BlockTracer2.exit(52211)
    }
    BlockTracer2.exit(52508)
  }

  /**
   * Callback form of logout, using the same body key and response type as the login calls.
   */
  override fun logout(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>):
      Future {
    BlockTracer2.enter(52514)
    val params: MutableMap<String, Any?> = LinkedHashMap()
    params.put("reqData", reqData)
    val type = LogoutSyncType().getType()
    val targetService = "com.garnedex.service.UserLoginService/logout"
    val future = enqueue(Requester(targetService, params, type), callback)
    BlockTracer2.exit(52514)
    return future
  }

  /**
   * Suspend logout; it resumes through LogoutContinuationCallback and cancels the Future on
   * cancellation.
   */
  override suspend fun logout(reqData: ByteArray): ITResponse<ByteArray> = suspendCancellableCoroutine {
    continuation: CancellableContinuation<ITResponse<ByteArray>> ->
    BlockTracer2.enter(52516)
    val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
    params.put("reqData", reqData)
    val type = LogoutSuspendType().getType()
    val targetService = "com.garnedex.service.UserLoginService/logout"
    val callback: MethodCallback<ITResponse<ByteArray>> = LogoutContinuationCallback(continuation)
    val future = enqueue(Requester(targetService, params, type), callback)
    continuation.invokeOnCancellation {
      BlockTracer2.enter(52303)
      future.cancel()
      BlockTracer2.exit(52303)
    }
    BlockTracer2.exit(52516)
  }

  companion object {
    /**
     * Uses the activity as the cache key, so repeated calls from the same activity share one
     * client.
     */
    @JvmStatic
    fun with(fragmentActivity: FragmentActivity): UserLoginServiceClient {
      BlockTracer2.enter(51933)
      val fragmentManager: FragmentManager = fragmentActivity.getSupportFragmentManager()
      val instance = getInstance(fragmentActivity, fragmentManager)
      BlockTracer2.exit(51933)
      return instance
    }

    /**
     * Is not cached: each call builds a new client bound to the fragment's child fragment manager.
     */
    @JvmStatic
    fun with(fragment: Fragment): UserLoginServiceClient {
      BlockTracer2.enter(51934)
      val fragmentManager: FragmentManager = fragment.getChildFragmentManager()
      val instance = UserLoginServiceClient(fragmentManager)
      BlockTracer2.exit(51934)
      return instance
    }

    /**
     * Returns one shared client per context, created on first use with the first caller's fragment
     * manager; later calls for the same context reuse that instance and ignore their own fragment
     * manager.
     */
    private fun getInstance(context: Context?, fragmentManager: FragmentManager):
        UserLoginServiceClient {
      BlockTracer2.enter(51935)
      // The unlocked check skips the lock once an entry exists. The second check inside the lock
      // keeps two racing threads from both storing a client.
      if (ITClient.clientMap.get(context) == null) {
        synchronized(UserLoginServiceClient::class) {
          if (ITClient.clientMap.get(context) == null) {
            ITClient.clientMap.put(context, UserLoginServiceClient(fragmentManager))
          }
        }
      }
      // The map belongs to ITClient, so the entry for this context may be another client type;
      // a new UserLoginServiceClient is then returned without being cached.
      val instance: UserLoginServiceClient = ITClient.clientMap.get(context) as? UserLoginServiceClient
          ?: UserLoginServiceClient(fragmentManager)
      BlockTracer2.exit(51935)
      return instance
    }
  }

  /**
   * Same bridging and error mapping as the other continuation callbacks, used only by the suspend
   * loginManual.
   */
  class LoginManualContinuationCallback(
    private val continuation: CancellableContinuation<ITResponse<ByteArray>>
  ) : MethodCallback<ITResponse<ByteArray>> {
    fun deliverResult(result: ITResponse<ByteArray>) {
      BlockTracer2.enter(52245)
      if(continuation.isActive) {
        continuation.resumeWith(Result.success(result))
      }
      BlockTracer2.exit(52245)
    }

    /**
     * An ITException keeps its code, anything else becomes -1, and the continuation is resumed
     * only while active.
     */
    override fun onError(e: Exception) {
      BlockTracer2.enter(52247)
      val response = ITResponse<ByteArray>()
      response.code = if (e is ITException) {
        e.code
      } else -1
      response.msg = e.message
      if(continuation.isActive) {
        continuation.resumeWith(Result.success(response))
      }
      BlockTracer2.exit(52247)
    }

    override fun onSuccess(o: ITResponse<ByteArray>) {
      BlockTracer2.enter(52246)
      deliverResult(o)
      BlockTracer2.exit(52246)
    }
  }

  /**
   * Same bridging and error mapping as the other continuation callbacks, used only by the suspend
   * logout.
   */
  class LogoutContinuationCallback(
    private val continuation: CancellableContinuation<ITResponse<ByteArray>>
  ) : MethodCallback<ITResponse<ByteArray>> {
    fun deliverResult(result: ITResponse<ByteArray>) {
      BlockTracer2.enter(52333)
      if(continuation.isActive) {
        continuation.resumeWith(Result.success(result))
      }
      BlockTracer2.exit(52333)
    }

    /**
     * Errors resume the coroutine with a built response instead of an exception, so a cancelled or
     * failed logout never throws from here.
     */
    override fun onError(e: Exception) {
      BlockTracer2.enter(52335)
      val response = ITResponse<ByteArray>()
      response.code = if (e is ITException) {
        e.code
      } else -1
      response.msg = e.message
      if(continuation.isActive) {
        continuation.resumeWith(Result.success(response))
      }
      BlockTracer2.exit(52335)
    }

    override fun onSuccess(o: ITResponse<ByteArray>) {
      BlockTracer2.enter(52334)
      deliverResult(o)
      BlockTracer2.exit(52334)
    }
  }
}
