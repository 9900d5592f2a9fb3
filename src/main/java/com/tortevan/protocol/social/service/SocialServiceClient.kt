/*
 * Exposes two SocialService remote calls, each in a callback form and a suspending form. Both
 * forms put the request as the only entry of a parameter map, under the key "request". They then
 * pass the inherited enqueue a Requester built from a fixed "Service/method" path, that map and a
 * response type. The callback forms return enqueue's Future to the caller, while the suspending
 * forms keep it and cancel it if the coroutine is cancelled. The companion gives each fragment a
 * new client and looks up an activity's client in clientMap, keyed by the activity.
 */
package com.tortevan.protocol.social.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.social.request.RequestRecentlyPlayList
import com.tortevan.protocol.social.request.RequestSendSocialInteractResult
import com.tortevan.protocol.social.response.ResponseRecentlyPlayList
import com.tortevan.protocol.social.response.ResponseSendSocialInteractResult
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine

class SocialServiceClient(fragmentManager: FragmentManager? = null) : ITClient(fragmentManager), SocialService  {


    override fun getRecentlyPlayLists(
        request: RequestRecentlyPlayList,
        callback:MethodCallback<ITResponse<ResponseRecentlyPlayList>>
    ):Future{
        val params = mutableMapOf<String, Any?>()
        params["request"]=request
        val responseTpe = RecentlyPlayListTypeToken().type
        return enqueue(

            Requester(
                "com.tortevan.protocol.social.service.SocialService/getRecentlyPlayLists",
                params,
                responseTpe
            ),callback
        )
    }


    override fun sendSocialInteractResult(
        request: RequestSendSocialInteractResult,
        callback:MethodCallback<ITResponse<ResponseSendSocialInteractResult>>
    ):Future{
        val params = mutableMapOf<String, Any?>()
        params["request"]=request
        val responseTpe = SendInteractResultTypeToken().type
        return enqueue(

            Requester(
                "com.tortevan.protocol.social.service.SocialService/sendSocialInteractResult",
                params,
                responseTpe
            ),callback
        )
    }


    /**
     * Suspends until the continuation handed to RecentlyPlayListCallback is resumed, using
     * RecentlyPlayListSuspendTypeToken in place of the token the callback form uses.
     */
    override suspend fun getRecentlyPlayLists(request:RequestRecentlyPlayList): ITResponse<ResponseRecentlyPlayList> = suspendCancellableCoroutine { continuation ->
        val params = mutableMapOf<String, Any?>()
        params["request"]=request
        val responseTpe = RecentlyPlayListSuspendTypeToken().type
        val future = enqueue(
            Requester(
                "com.tortevan.protocol.social.service.SocialService/getRecentlyPlayLists",
                params,
                responseTpe
            ),RecentlyPlayListCallback(continuation)
        )
        // The handler is registered after enqueue so that it can reach the returned Future, and
        // cancelling the coroutine then cancels the pending request too.
        continuation.invokeOnCancellation {
            future.cancel()
        }
    }


    override suspend fun sendSocialInteractResult(request:RequestSendSocialInteractResult): ITResponse<ResponseSendSocialInteractResult> = suspendCancellableCoroutine { continuation ->
        val params = mutableMapOf<String, Any?>()
        params["request"]=request
        val responseTpe = SendInteractResultSuspendTypeToken().type
        val future = enqueue(
            Requester(
                "com.tortevan.protocol.social.service.SocialService/sendSocialInteractResult",
                params,
                responseTpe
            ),SendInteractResultCallback(continuation)
        )
        // As in the other suspending call, coroutine cancellation is passed on to the queued
        // request through the captured Future.
        continuation.invokeOnCancellation {
            future.cancel()
        }
    }


    companion object {
        @JvmStatic
        fun with(fragment: Fragment): SocialServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return SocialServiceClient(fragment.childFragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): SocialServiceClient {
            // Clients for an activity are stored in clientMap under that activity, so repeated
            // calls from the same activity get back the stored instance.
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        private fun getInstance(context: Context?, fragmentManager: FragmentManager): SocialServiceClient {
            // Double-checked: the unlocked read skips the lock once an entry exists, and the
            // second read under the class lock stops two threads from both storing a new client
            // for the same context.
            if (clientMap[context] == null) {
                synchronized(SocialServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = SocialServiceClient(fragmentManager)
                    }
                }
            }
            // If the stored entry is not a SocialServiceClient, this returns a fresh client that
            // is not stored, and the existing entry is left unchanged.
            return clientMap[context] as? SocialServiceClient ?: SocialServiceClient(fragmentManager)
        }
    }

}
