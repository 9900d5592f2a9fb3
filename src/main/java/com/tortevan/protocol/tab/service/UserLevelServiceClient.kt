/*
 * Wraps two remote calls, fetching user level award info and receiving a level task award, each
 * offered both as a callback method returning a Future and as a suspend function. Every call puts
 * its request into an ordered map under the key "request" and builds a Requester from a
 * "service/method" path, that map and a type token. It then hands the Requester to the inherited
 * enqueue. The suspend forms pass the coroutine's continuation to a callback object and cancel the
 * Future if the coroutine is cancelled. Clients obtained from an activity are cached in clientMap
 * keyed by that activity.
 */
package com.tortevan.protocol.tab.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.activities.request.RequestGetUserLevelAwardInfo
import com.tortevan.protocol.activities.request.RequestReceiveLevelTaskAward
import com.tortevan.protocol.activities.response.ResponseGetUserLevelAwardInfo
import com.tortevan.protocol.activities.response.ResponseReceiveLevelTaskAward
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import kotlinx.coroutines.suspendCancellableCoroutine

class UserLevelServiceClient(
    fragmentManager: FragmentManager?
) : ITClient(fragmentManager), UserLevelService {
    companion object {
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): UserLevelServiceClient {
            val fragmentManager = fragmentActivity.supportFragmentManager
            // The activity is the cache key, so later calls with the same activity get the client
            // built with the first call's fragment manager.
            return getInstance(fragmentActivity, fragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): UserLevelServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            val fragmentManager = fragment.childFragmentManager
            return UserLevelServiceClient(fragmentManager)
        }

        // One client per context, created lazily with double-checked locking
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager
        ): UserLevelServiceClient {
            if (clientMap[context] == null) {
                synchronized(UserLevelServiceClient::class) {
                    // Re-checking inside the lock means only the first thread to get here creates
                    // the client; any thread that waited finds it present.
                    if (clientMap[context] == null) {
                        clientMap[context] = UserLevelServiceClient(fragmentManager)
                    }
                }
            }
            // If the entry is missing or not a UserLevelServiceClient, a new client is returned
            // without being cached.
            return clientMap[context] as? UserLevelServiceClient ?: UserLevelServiceClient(fragmentManager)
        }
    }


    override fun getUserLevelAwardInfo(
        request: RequestGetUserLevelAwardInfo,
        callback: MethodCallback<ITResponse<ResponseGetUserLevelAwardInfo>>
    ): Future {
        // The parameter map's only entry is keyed "request".
        val params = linkedMapOf<String, Any>()
        params["request"] = request
        // The callback receives the response; the returned Future is what a caller can use to
        // cancel the call.
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.UserLevelService/getUserLevelAwardInfo",
                params,
                AwardInfoTypeToken().type
            ), callback
        )
    }

    override fun receiveLevelTaskAward(
        request: RequestReceiveLevelTaskAward,
        callback: MethodCallback<ITResponse<ResponseReceiveLevelTaskAward>>
    ): Future {
        val params = linkedMapOf<String, Any>()
        params["request"] = request
        return enqueue(
            Requester(
                "com.tortevan.protocol.tab.service.UserLevelService/receiveLevelTaskAward",
                params,
                LevelTaskAwardTypeToken().type
            ), callback
        )
    }

    /**
     * Passes a null fragment manager to ITClient.
     */
    constructor() : this(null)

    override suspend fun getUserLevelAwardInfo(
        request: RequestGetUserLevelAwardInfo,
    ): ITResponse<ResponseGetUserLevelAwardInfo> {
        // Suspends until the continuation is resumed; AwardInfoCallback holds that continuation,
        // and it is the only object given it here.
        return suspendCancellableCoroutine { continuation ->
            val params = linkedMapOf<String, Any>()
            params["request"] = request
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.UserLevelService/getUserLevelAwardInfo",
                    params,
                    AwardInfoSuspendTypeToken().type
                ), AwardInfoCallback(continuation)
            )
            // Registered after enqueue so the Future exists; cancelling the coroutine then cancels
            // the pending call.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    override suspend fun receiveLevelTaskAward(request: RequestReceiveLevelTaskAward): ITResponse<ResponseReceiveLevelTaskAward> {
        return suspendCancellableCoroutine { continuation ->
            val params = linkedMapOf<String, Any>()
            params["request"] = request
            // Unlike the callback form, this uses LevelTaskAwardSuspendTypeToken and resumes
            // through LevelTaskAwardCallback.
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.tab.service.UserLevelService/receiveLevelTaskAward",
                    params,
                    LevelTaskAwardSuspendTypeToken().type
                ), LevelTaskAwardCallback(continuation)
            )
            // Cancelling the coroutine cancels the enqueued request through its Future.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

}
