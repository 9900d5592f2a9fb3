/*
 * Provides an RPC client for a passport service: each call puts its request object into a
 * one-entry parameter map, wraps it in a Requester with the method path and a type object, and
 * hands it to the inherited enqueue. Each operation has two forms. The callback form returns the
 * Future at once. The suspend form parks the caller in suspendCancellableCoroutine, gives the
 * continuation to a per-method callback class, and cancels the Future if the coroutine is
 * cancelled. Activity-based instances are cached in clientMap keyed by the activity, while
 * fragment-based ones are built fresh on each call.
 */
package com.tortevan.protocol.user.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.user.request.RequestCreateOrLoginVisitorAccount
import com.tortevan.protocol.user.request.RequestDeviceBindInfo
import com.tortevan.protocol.user.request.RequestGetDeviceConfigs
import com.tortevan.protocol.user.request.RequestGuestToken
import com.tortevan.protocol.user.response.ResponseCreateOrLoginVisitorAccount
import com.tortevan.protocol.user.response.ResponseDeviceBindInfo
import com.tortevan.protocol.user.response.ResponseGetDeviceConfigs
import com.tortevan.protocol.user.response.ResponseGuestToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * PassportService 的 Rpc 客户端
 */
class PassportServiceClient @JvmOverloads constructor(fragmentManager: FragmentManager? = null) :
    ITClient(fragmentManager), PassportService {

    /**
     * Factory helpers that pick which FragmentManager a new client is built with, and whether it
     * is reused.
     */
    companion object {
        /**
         * Double-checked locking: the outer lookup skips the lock once a client is cached, and the
         * inner lookup stops two threads that both saw null from each storing their own client.
         */
        private fun getInstance(context: Context?, fragmentManager: FragmentManager?): PassportServiceClient {
            if (clientMap[context] == null) {
                synchronized(PassportServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = PassportServiceClient(fragmentManager)
                    }
                }
            }

            // If the stored entry is not a PassportServiceClient, the safe cast yields null and a
            // new, uncached client is returned, so callers always get a non-null client.
            return clientMap[context] as? PassportServiceClient ?: PassportServiceClient(fragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): PassportServiceClient {
            // The activity itself is the cache key, so repeated calls with the same activity
            // return the client built on the first call, bound to that call's fragment manager.
            val context = fragmentActivity
            val fragmentManager = fragmentActivity.supportFragmentManager
            return getInstance(context, fragmentManager)
        }

        /**
         * Unlike the activity overload, this path skips getInstance and clientMap entirely.
         */
        @JvmStatic
        fun with(fragment: Fragment): PassportServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            val fragmentManager = fragment.childFragmentManager
            return PassportServiceClient(fragmentManager)
        }
    }

    /**
     * 游客登录
     */
    override fun guestToken(
        request: RequestGuestToken,
        callback: MethodCallback<ITResponse<ResponseGuestToken>>
    ): Future {
        // The key "request" is the only parameter name used by every call in this client.
        val requestParams: MutableMap<String, Any?> = mutableMapOf()
        requestParams["request"] = request

        // The path joins the service name and method name with a slash, and the type object is
        // taken from GuestTokenType rather than the coroutine variant's type.
        val requester = Requester(
            "com.tortevan.protocol.user.service.PassportService/guestToken",
            requestParams,
            GuestTokenType().getType()
        )

        // The returned Future lets the caller cancel the call; the callback receives the
        // ITResponse.
        return enqueue(requester, callback)
    }


    /**
     * 游客登录
     */
    override suspend fun guestToken(request: RequestGuestToken): ITResponse<ResponseGuestToken> =
        suspendCancellableCoroutine { continuation ->
            val requestParams: MutableMap<String, Any?> = mutableMapOf()
            requestParams["request"] = request

            // The suspend form passes its own GuestTokenCoroutineType object instead of the one
            // the callback form uses.
            val requester = Requester(
                "com.tortevan.protocol.user.service.PassportService/guestToken",
                requestParams,
                GuestTokenCoroutineType().getType()
            )

            // The coroutine stays suspended until the continuation held by GuestTokenCallback is
            // resumed.
            val future = enqueue(requester, GuestTokenCallback(continuation))

            // Cancelling the calling coroutine also cancels the enqueued request through its
            // Future.
            continuation.invokeOnCancellation { future.cancel() }
        }


    /**
     * 游客登录
     */
    override fun createOrLoginVisitorAccount(
        request: RequestCreateOrLoginVisitorAccount,
        callback: MethodCallback<ITResponse<ResponseCreateOrLoginVisitorAccount>>
    ): Future {
        // Same shape as guestToken; only the method path and the type and callback classes differ.
        val requestParams: MutableMap<String, Any?> = mutableMapOf()
        requestParams["request"] = request

        val requester = Requester(
            "com.tortevan.protocol.user.service.PassportService/createOrLoginVisitorAccount",
            requestParams,
            CreateOrLoginVisitorAccountType().getType()
        )

        // Returns immediately, without waiting for the response.
        return enqueue(requester, callback)
    }


    /**
     * 游客登录
     */
    override suspend fun createOrLoginVisitorAccount(request: RequestCreateOrLoginVisitorAccount): ITResponse<ResponseCreateOrLoginVisitorAccount> =
        suspendCancellableCoroutine { continuation ->
            val requestParams: MutableMap<String, Any?> = mutableMapOf()
            requestParams["request"] = request

            val requester = Requester(
                "com.tortevan.protocol.user.service.PassportService/createOrLoginVisitorAccount",
                requestParams,
                CreateOrLoginVisitorAccountCoroutineType().getType()
            )

            // The Future is kept so the cancellation handler on the next line can reach it.
            val future = enqueue(requester, CreateOrLoginVisitorAccountCallback(continuation))

            continuation.invokeOnCancellation { future.cancel() }
        }


    /**
     * 获取设备配置信息
     */
    override fun getDeviceConfigs(
        request: RequestGetDeviceConfigs,
        callback: MethodCallback<ITResponse<ResponseGetDeviceConfigs>>
    ): Future {
        // A fresh map is built on every call, so concurrent calls do not share parameters.
        val requestParams: MutableMap<String, Any?> = mutableMapOf()
        requestParams["request"] = request

        val requester = Requester(
            "com.tortevan.protocol.user.service.PassportService/getDeviceConfigs",
            requestParams,
            GetDeviceConfigsType().getType()
        )

        // Results come back only through the supplied MethodCallback.
        return enqueue(requester, callback)
    }


    /**
     * 获取设备配置信息
     */
    override suspend fun getDeviceConfigs(request: RequestGetDeviceConfigs): ITResponse<ResponseGetDeviceConfigs> =
        suspendCancellableCoroutine { continuation ->
            val requestParams: MutableMap<String, Any?> = mutableMapOf()
            requestParams["request"] = request

            // The path must match the server's method name exactly, because it is the only thing
            // that tells the calls apart.
            val requester = Requester(
                "com.tortevan.protocol.user.service.PassportService/getDeviceConfigs",
                requestParams,
                GetDeviceConfigsCoroutineType().getType()
            )

            val future = enqueue(requester, GetDeviceConfigsCallback(continuation))

            // Without this handler, a cancelled coroutine would leave the device-config request
            // running.
            continuation.invokeOnCancellation { future.cancel() }
        }


    /**
     * 设备绑定
     */
    override fun deviceBindInfo(
        request: RequestDeviceBindInfo,
        callback: MethodCallback<ITResponse<ResponseDeviceBindInfo>>
    ): Future {
        val requestParams: MutableMap<String, Any?> = mutableMapOf()
        // The request object is stored as-is, not copied, under the shared "request" key.
        requestParams["request"] = request

        val requester = Requester(
            "com.tortevan.protocol.user.service.PassportService/deviceBindInfo",
            requestParams,
            DeviceBindInfoType().getType()
        )

        return enqueue(requester, callback)
    }


    /**
     * 设备绑定
     */
    override suspend fun deviceBindInfo(request: RequestDeviceBindInfo): ITResponse<ResponseDeviceBindInfo> =
        suspendCancellableCoroutine { continuation ->
            val requestParams: MutableMap<String, Any?> = mutableMapOf()
            requestParams["request"] = request

            val requester = Requester(
                "com.tortevan.protocol.user.service.PassportService/deviceBindInfo",
                requestParams,
                DeviceBindInfoCoroutineType().getType()
            )

            // DeviceBindInfoCallback holds the continuation that ends this suspension.
            val future = enqueue(requester, DeviceBindInfoCallback(continuation))

            // This registration is the final step of the suspend block, made after enqueue has
            // produced a Future to cancel.
            continuation.invokeOnCancellation { future.cancel() }
        }
}
