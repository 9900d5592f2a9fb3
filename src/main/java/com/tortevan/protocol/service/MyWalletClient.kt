/*
 * Gives callers a MyWallet client that sends getMyWalletInfoList through the ITClient request
 * queue, either with a callback or as a suspending call. Both forms build the same parameter map
 * and method path. They differ only in the type passed to Requester and in how the result is
 * delivered. Activity callers get one client cached per activity in clientMap, while fragment
 * callers get a new client on each call.
 */
package com.tortevan.protocol.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.request.RequestGetMyWalletInfoList
import com.tortevan.protocol.response.ResponseGetMyWalletInfoList
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine

class MyWalletClient @JvmOverloads constructor(fragmentManager: FragmentManager? = null) :
    ITClient(fragmentManager), MyWallet {
    companion object {
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): MyWalletClient {
            // The activity is both the cache key and the source of the fragment manager the client
            // is built with.
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): MyWalletClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return MyWalletClient(fragment.childFragmentManager)
        }

        // One client per context, created lazily under a class-wide lock
        private fun getInstance(ctx: Context?, fragmentManager: FragmentManager): MyWalletClient {
            if (clientMap[ctx] == null) {
                synchronized(MyWalletClient::class) {
                    // Checked again under the lock so two threads that both saw no entry still
                    // create only one client.
                    if (clientMap[ctx] == null) {
                        clientMap[ctx] = MyWalletClient(fragmentManager)
                    }
                }
            }
            // If the cached entry is not a MyWalletClient, a fresh client is returned and is not
            // cached.
            return clientMap[ctx] as? MyWalletClient ?: MyWalletClient(fragmentManager)
        }
    }

    override fun getMyWalletInfoList(
        request: RequestGetMyWalletInfoList,
        callback: MethodCallback<ITResponse<ResponseGetMyWalletInfoList>>
    ): Future {
        val _params = mutableMapOf<String, Any>().apply {
            put("request", request)
        }
        // The last argument is the type taken from WalletInfoListType, while the suspend variant
        // below uses SuspendWalletInfoListType.
        val _requester = Requester(
            "com.tortevan.protocol.service.MyWallet/getMyWalletInfoList",
            _params,
            WalletInfoListType().type
        )
        return this.enqueue(_requester, callback)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getMyWalletInfoList(
        request: RequestGetMyWalletInfoList
    ): ITResponse<ResponseGetMyWalletInfoList> = suspendCancellableCoroutine<ITResponse<ResponseGetMyWalletInfoList>> { _continuation ->
        val _params = mutableMapOf<String, Any>().apply {
            put("request", request)
        }
        val _requester = Requester(
            "com.tortevan.protocol.service.MyWallet/getMyWalletInfoList",
            _params,
            SuspendWalletInfoListType().type
        )
        // The future must exist before the cancellation handler is registered, so cancelling the
        // coroutine cancels the queued request.
        val _future = this.enqueue(_requester, ContinuationCallback(_continuation))
        _continuation.invokeOnCancellation {
            _future.cancel()
        }
    }
}
