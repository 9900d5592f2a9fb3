/*
 * Sends the pubData request through ITClient's enqueue, either with a caller-supplied callback or
 * as a suspend call tied to a cancellable coroutine. Activity clients are cached per context in
 * the shared clientMap, while fragment clients are built fresh each time. Both request forms put
 * params under the "params" key and name the remote method with the same path string, differing
 * only in the type token and the callback used.
 */
package com.tortevan.protocol.common.request

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine

class AccountCommonServiceClient : ITClient, AccountCommonService {
  constructor(fragmentManager: FragmentManager? = null) : super(fragmentManager) {}

  companion object {
    // One client per context, kept in ITClient's shared clientMap
    private fun getInstance(context: Context?, fragmentManager: FragmentManager): AccountCommonServiceClient {
      // Double-checked lock: the unlocked check skips synchronization on a cache hit, and the
      // second check inside the lock stops two threads from each creating and storing a client.
      if (clientMap[context] == null) {
        synchronized(AccountCommonServiceClient::class) {
          if (clientMap[context] == null) {
            clientMap[context] = AccountCommonServiceClient(fragmentManager = fragmentManager)
          }
        }
      }
      // If the entry under this context is not this client type, a new uncached client is returned
      // instead of failing the cast.
      return clientMap[context] as? AccountCommonServiceClient ?: AccountCommonServiceClient(fragmentManager)
    }

    @JvmStatic
    fun with(fragment: Fragment): AccountCommonServiceClient {
      // Each call builds a client bound to this fragment's own child manager, so it never
      // shares a cached client with its activity or with other fragments.
      return AccountCommonServiceClient(fragment.childFragmentManager)
    }

    @JvmStatic
    fun with(fragmentActivity: FragmentActivity): AccountCommonServiceClient {
      // Keyed by the activity, so repeated calls with the same activity reuse one client and its
      // supportFragmentManager.
      return getInstance(context = fragmentActivity, fragmentManager = fragmentActivity.supportFragmentManager)
    }
  }

  /**
   * 埋点数据上报
   */
  override fun pubData(
      params: RequestPubData,
      callback: MethodCallback<ITResponse<ResponsePubData>>,
  ): Future {
    val arguments = mutableMapOf<String, Any>()
    arguments["params"] = params
    return this.enqueue(
            Requester(
                    "com.tortevan.protocol.common.request.AccountCommonService/pubData",
                    arguments,
                    PubDataCallTypeToken().type
            ),
            callback
    )
  }

  /**
   * 埋点数据上报
   */
  override suspend fun pubData(
      params: RequestPubData,
  ): ITResponse<ResponsePubData> = suspendCancellableCoroutine { continuation ->
    val arguments = mutableMapOf<String, Any>()
    arguments["params"] = params
    // The Future is kept so the cancellation handler below can stop this request; the continuation
    // is handed to PubDataCallback.
    var future: Future = this.enqueue(
            Requester(
                    "com.tortevan.protocol.common.request.AccountCommonService/pubData",
                    arguments,
                    PubDataSuspendTypeToken().type
            ),
            PubDataCallback(
                    continuation = continuation
            )
    )
    // Cancelling the coroutine cancels the enqueued request through its Future.
    continuation.invokeOnCancellation {
      future.cancel()
    }
  }
}
