/*
 * Exposes the single userState call of UserStateService in a callback form, which returns
 * enqueue's Future, and in a suspending form. Both send the request as the only entry of a
 * parameter map, together with a fixed method path. The suspending form hands its continuation to
 * UserStateCallback and cancels the Future if the coroutine is cancelled. The companion gives each
 * fragment a new client and each activity a client stored in clientMap.
 */
package com.tortevan.protocol.social.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.social.request.RequestUserState
import com.tortevan.protocol.social.response.ResponseUserState
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine

class UserStateServiceClient(fragmentManager: FragmentManager? = null) : ITClient(fragmentManager), UserStateService  {


    override fun userState(
        request: RequestUserState,
        callback:MethodCallback<ITResponse<ResponseUserState>>
    ):Future{
        val params = mutableMapOf<String, Any?>()
        params["request"]=request
        val responseTpe = UserStateTypeToken().type
        return enqueue(

            Requester(
                "com.tortevan.protocol.social.service.UserStateService/userState",
                params,
                responseTpe
            ),callback
        )
    }


    /**
     * Same path and parameters as the callback form, but the response type comes from
     * UserStateSuspendTypeToken and the result arrives through the continuation.
     */
    override suspend fun userState(request:RequestUserState): ITResponse<ResponseUserState> = suspendCancellableCoroutine { continuation ->
        val params = mutableMapOf<String, Any?>()
        params["request"]=request
        val responseTpe = UserStateSuspendTypeToken().type
        val future = enqueue(
            Requester(
                "com.tortevan.protocol.social.service.UserStateService/userState",
                params,
                responseTpe
            ),UserStateCallback(continuation)
        )
        // Cancelling the coroutine cancels the queued request through the Future captured above.
        continuation.invokeOnCancellation {
            future.cancel()
        }
    }


    companion object {
        @JvmStatic
        fun with(fragment: Fragment): UserStateServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return UserStateServiceClient(fragment.childFragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): UserStateServiceClient {
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        private fun getInstance(context: Context?, fragmentManager: FragmentManager): UserStateServiceClient {
            // Only the first call for a given activity creates and stores a client, and the
            // recheck under the lock keeps that to one client even if several threads race.
            if (clientMap[context] == null) {
                synchronized(UserStateServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = UserStateServiceClient(fragmentManager)
                    }
                }
            }
            // A stored entry of another type yields a fresh, unstored client instead of a failed
            // cast.
            return clientMap[context] as? UserStateServiceClient ?: UserStateServiceClient(fragmentManager)
        }
    }

}
