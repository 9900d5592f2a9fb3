/*
 * Exposes the three remote task operations, querying user task info, receiving a reward and
 * upgrading a task, each in a callback form and a suspending form. Every method packs its argument
 * under the key "request", pairs it with a Gson TypeToken for the expected ITResponse, and hands a
 * Requester addressed as the service path plus "/" plus the method name to the inherited enqueue.
 * The suspending forms wrap the callback path in a cancellable coroutine, so failures come back as
 * an ITResponse carrying an error code rather than as a thrown exception. The companion's with
 * functions return a client per fragment or a cached client per activity.
 */
package com.tortevan.protocol.tab.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.activities.request.RequestQueryUserTaskInfo
import com.tortevan.protocol.activities.request.RequestReceiveReward
import com.tortevan.protocol.activities.request.RequestUpgradeTask
import com.tortevan.protocol.activities.response.ResponseQueryUserTaskInfo
import com.tortevan.protocol.activities.response.ResponseReceiveReward
import com.tortevan.protocol.activities.response.ResponseUpgradeTask
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import com.zentezo.quasafen.lthrift.service.Future
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

public class DailytaskServiceClient : DailytaskService, ITClient {

  /**
   * The no-argument constructor passes a null FragmentManager to the superclass constructor.
   */
  constructor() : this(null)

  constructor(manager: FragmentManager?) : super(manager)

  override fun queryUserTaskInfo(request: RequestQueryUserTaskInfo,
      callback: MethodCallback<ITResponse<ResponseQueryUserTaskInfo>>): Future {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    // The anonymous TypeToken subclass keeps the full generic type
    // ITResponse<ResponseQueryUserTaskInfo> past erasure, so Gson can parse the reply into the
    // right response class.
    val type = object : TypeToken<ITResponse<ResponseQueryUserTaskInfo>>() {}.getType()
    // The returned Future comes from enqueue and is what the caller keeps to cancel the call.
    return enqueue(Requester("com.tortevan.protocol.tab.service.DailytaskService/queryUserTaskInfo", params, type), callback)
  }

  override fun receiveReward(request: RequestReceiveReward,
      callback: MethodCallback<ITResponse<ResponseReceiveReward>>): Future {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseReceiveReward>>() {}.getType()
    return enqueue(Requester("com.tortevan.protocol.tab.service.DailytaskService/receiveReward", params, type), callback)
  }

  override fun upgradeTask(request: RequestUpgradeTask,
      callback: MethodCallback<ITResponse<ResponseUpgradeTask>>): Future {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseUpgradeTask>>() {}.getType()
    return enqueue(Requester("com.tortevan.protocol.tab.service.DailytaskService/upgradeTask", params, type), callback)
  }

  /**
   * Suspends until one of the callbacks resumes the continuation, so a caller can await the reply
   * in sequence instead of nesting callbacks.
   */
  override suspend fun queryUserTaskInfo(request: RequestQueryUserTaskInfo) : ITResponse<ResponseQueryUserTaskInfo> = suspendCancellableCoroutine {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseQueryUserTaskInfo>>() {}.getType()
    val task = enqueue(Requester("com.tortevan.protocol.tab.service.DailytaskService/queryUserTaskInfo", params, type), object : MethodCallback<ITResponse<ResponseQueryUserTaskInfo>> {
    override fun onError(e: Exception) {
    val error = ITResponse<ResponseQueryUserTaskInfo>()
    // An ITException keeps its own code, and any other exception maps to -1; for example, an
    // IllegalStateException with message "x" resumes with code -1 and msg "x".
    error.code = if (e is ITException) e.code else -1
    error.msg = e.message
    // The isActive check keeps a cancelled or already resumed continuation from being resumed
    // again, because a second resume would throw.
    if (it.isActive) it.resume(error)
    }

    override fun onSuccess(result: ITResponse<ResponseQueryUserTaskInfo>) {
      if (it.isActive) it.resume(result)
    }
    })
    // Cancelling the awaiting coroutine cancels the enqueued Future, so the request does not run
    // on with nobody waiting for it.
    it.invokeOnCancellation {
      task.cancel()
    }
  }

  /**
   * Follows the same suspend, error mapping and cancellation steps as queryUserTaskInfo, but uses
   * the receiveReward path and response type.
   */
  override suspend fun receiveReward(request: RequestReceiveReward) : ITResponse<ResponseReceiveReward> = suspendCancellableCoroutine {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseReceiveReward>>() {}.getType()
    val task = enqueue(Requester("com.tortevan.protocol.tab.service.DailytaskService/receiveReward", params, type), object : MethodCallback<ITResponse<ResponseReceiveReward>> {
    override fun onError(e: Exception) {
    val error = ITResponse<ResponseReceiveReward>()
    error.code = if (e is ITException) e.code else -1
    error.msg = e.message
    if (it.isActive) it.resume(error)
    }

    override fun onSuccess(result: ITResponse<ResponseReceiveReward>) {
      if (it.isActive) it.resume(result)
    }
    })
    it.invokeOnCancellation {
      task.cancel()
    }
  }

  /**
   * Follows the same steps again for upgradeTask, with its own path and response type.
   */
  override suspend fun upgradeTask(request: RequestUpgradeTask) : ITResponse<ResponseUpgradeTask> = suspendCancellableCoroutine {
    val params = mutableMapOf<String, Any?>()
    params["request"] = request
    val type = object : TypeToken<ITResponse<ResponseUpgradeTask>>() {}.getType()
    val task = enqueue(Requester("com.tortevan.protocol.tab.service.DailytaskService/upgradeTask", params, type), object : MethodCallback<ITResponse<ResponseUpgradeTask>> {
    override fun onError(e: Exception) {
    val error = ITResponse<ResponseUpgradeTask>()
    error.code = if (e is ITException) e.code else -1
    error.msg = e.message
    if (it.isActive) it.resume(error)
    }

    override fun onSuccess(result: ITResponse<ResponseUpgradeTask>) {
      if (it.isActive) it.resume(result)
    }
    })
    it.invokeOnCancellation {
      task.cancel()
    }
  }

  companion object {
    @JvmStatic
    fun with(fragment: Fragment): DailytaskServiceClient {
      // Each call builds a client bound to this fragment's own child manager, so it never
      // shares a cached client with its activity or with other fragments.
      return DailytaskServiceClient(fragment.childFragmentManager)
    }

    @JvmStatic
    fun with(fragmentActivity: FragmentActivity): DailytaskServiceClient {
      // The activity is used as the cache key, and its supportFragmentManager is only used if a
      // client has to be created.
      return getInstance(fragmentActivity,fragmentActivity.supportFragmentManager)
    }

    // One client per context, created lazily with double-checked locking.
    private fun getInstance(
      context: Context?, manager: FragmentManager
    ): DailytaskServiceClient {
      // The first, unlocked check lets calls after the first one return without taking the lock;
      // the second check inside the lock stops two threads from both creating a client.
      if (clientMap[context] == null) {
        synchronized(DailytaskServiceClient::class) {
          if (clientMap[context] == null) {
            clientMap[context] = DailytaskServiceClient(manager)
          }
        }
      }
      // If the lookup yields null or a value that is not a DailytaskServiceClient, a new client is
      // returned without being stored in clientMap.
      return clientMap[context] as? DailytaskServiceClient ?: DailytaskServiceClient(manager)
    }
  }
}
