/*
 * Turns each CommonService operation into a remote call by wrapping the request object in a
 * one-entry argument map. The map is paired with a path string and a Gson TypeToken for the
 * expected ITResponse type, and ITClient.enqueue dispatches the result. Each operation comes in
 * two forms. The callback form hands back the Future from enqueue. The suspend form wraps the same
 * enqueue in a cancellable coroutine, turns errors into an ITResponse carrying a code and message,
 * and cancels the Future when the coroutine is cancelled. The companion builds clients tied to a
 * FragmentManager and caches those made for an activity in ITClient's clientMap.
 */
package com.tortevan.protocol.common.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.common.reponse.ResponseCommonDescription
import com.tortevan.protocol.common.reponse.ResponseGetABTestData
import com.tortevan.protocol.common.reponse.ResponseGetAPPDynamicText
import com.tortevan.protocol.common.reponse.ResponseGetNotificationStatus
import com.tortevan.protocol.common.reponse.ResponseSetNotificationStatus
import com.tortevan.protocol.common.request.RequestCommonDescription
import com.tortevan.protocol.common.request.RequestGetABTestData
import com.tortevan.protocol.common.request.RequestGetAPPDynamicText
import com.tortevan.protocol.common.request.RequestGetNotificationStatus
import com.tortevan.protocol.common.request.RequestSetNotificationStatus
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The FragmentManager may be null and is handed straight to ITClient; every call below goes
 * through the enqueue inherited from it.
 */
class CommonServiceClient(fragmentManager: FragmentManager?) :
    ITClient(fragmentManager), CommonService {

    /**
     * Builds a client with no FragmentManager by passing null to the primary constructor.
     */
    constructor() : this(null as FragmentManager?)

    /**
     * 获取公共描述内容
     */
    override fun getCommonDescription(
        request: RequestCommonDescription,
        callback: MethodCallback<ITResponse<ResponseCommonDescription>>,
    ): Future {
        // The remote method receives its arguments by name, and every operation here sends its
        // single request object under the key "request".
        val argsMap = mutableMapOf<String, Any?>()
        argsMap["request"] = request
        // The Requester carries three things: the path (interface name, a slash, then the method
        // name), the arguments, and the Type taken from the TypeToken. That Type must name the
        // same ITResponse type as the callback's type argument. The returned Future lets the
        // caller cancel the call.
        return enqueue(
            Requester(
                "com.tortevan.protocol.common.service.CommonService/getCommonDescription",
                argsMap,
                CommonDescriptionTypeToken().type
            ), callback
        )
    }

    /**
     * 获取APP动态文案
     */
    override fun getAPPDynamicText(
        request: RequestGetAPPDynamicText,
        callback: MethodCallback<ITResponse<ResponseGetAPPDynamicText>>,
    ): Future {
        val argsMap = mutableMapOf<String, Any?>()
        argsMap["request"] = request
        // Same pattern as getCommonDescription; only the path and the TypeToken differ, and both
        // must change together if the method is renamed.
        return enqueue(
            Requester(
                "com.tortevan.protocol.common.service.CommonService/getAPPDynamicText",
                argsMap,
                AppDynamicTextTypeToken().type
            ), callback
        )
    }

    /**
     * 获取A/B测试数据
     */
    override fun getABTestData(
        request: RequestGetABTestData,
        callback: MethodCallback<ITResponse<ResponseGetABTestData>>,
    ): Future {
        val argsMap = mutableMapOf<String, Any?>()
        argsMap["request"] = request
        // The path's method segment and AbTestDataTypeToken's response type must match the
        // getABTestData signature above.
        return enqueue(
            Requester(
                "com.tortevan.protocol.common.service.CommonService/getABTestData",
                argsMap,
                ABTestDataTypeToken().type
            ), callback
        )
    }

    /**
     * 获取通知开关状态
     */
    override fun getNotificationStatus(
        request: RequestGetNotificationStatus,
        callback: MethodCallback<ITResponse<ResponseGetNotificationStatus>>,
    ): Future {
        val argsMap = mutableMapOf<String, Any?>()
        argsMap["request"] = request
        // Reads the notification switch state; the reply type comes from
        // NotificationStatusTypeToken.
        return enqueue(
            Requester(
                "com.tortevan.protocol.common.service.CommonService/getNotificationStatus",
                argsMap,
                NotificationStatusTypeToken().type
            ), callback
        )
    }

    /**
     * 设置通知开关状态
     */
    override fun setNotificationStatus(
        request: RequestSetNotificationStatus,
        callback: MethodCallback<ITResponse<ResponseSetNotificationStatus>>,
    ): Future {
        val argsMap = mutableMapOf<String, Any?>()
        argsMap["request"] = request
        // Unlike the other four, this call changes server state. It goes through the same enqueue
        // path, so cancelling the returned Future only affects what this client does with the
        // reply.
        return enqueue(
            Requester(
                "com.tortevan.protocol.common.service.CommonService/setNotificationStatus",
                argsMap,
                SetNotificationStatusTypeToken().type
            ), callback
        )
    }

    /**
     * 获取公共描述内容
     */
    override suspend fun getCommonDescription(request: RequestCommonDescription): ITResponse<ResponseCommonDescription> {
        // The coroutine stays suspended until one of the callbacks below resumes it. The lambda's
        // receiver, named it, is that continuation and is captured by both callbacks.
        return suspendCancellableCoroutine {
            val argsMap = mutableMapOf<String, Any?>()
            argsMap["request"] = request
            // The Future is kept so the cancellation handler below can cancel the underlying call.
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.common.service.CommonService/getCommonDescription",
                    argsMap,
                    CommonDescriptionSuspendTypeToken().type
                ),
                object :
                    MethodCallback<ITResponse<ResponseCommonDescription>> {
                    // Errors never surface as exceptions to the suspending caller; a fresh
                    // ITResponse is returned instead, so callers must check its code. For example,
                    // an ITException carrying code 5 yields code 5 with the exception's message.
                    override fun onError(e: Exception) {
                        ITResponse<ResponseCommonDescription>().apply {
                            // Any exception that is not an ITException, such as an IOException, is
                            // reported with code -1.
                            this.code = if (e is ITException) {
                                (e as ITException).code
                            } else {
                                -1
                            }
                            this.msg = e.message
                            // Resuming only while the continuation is active skips replies that
                            // arrive after cancellation. It also avoids a second resume, which
                            // would throw IllegalStateException.
                            if (it.isActive) it.resume(this)
                        }
                    }

                    override fun onSuccess(result: ITResponse<ResponseCommonDescription>) {
                        // A successful reply is passed through unchanged, including whatever code
                        // the server set.
                        if (it.isActive) it.resume(result)
                    }
                }
            )
            // Registered after enqueue so that future is assigned; cancelling the caller's
            // coroutine then cancels the pending call instead of leaving it running.
            it.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * 获取APP动态文案
     */
    override suspend fun getAPPDynamicText(request: RequestGetAPPDynamicText): ITResponse<ResponseGetAPPDynamicText> {
        // Same suspend wrapper as getCommonDescription, with the AppDynamicTextSuspendTypeToken
        // type.
        return suspendCancellableCoroutine {
            val argsMap = mutableMapOf<String, Any?>()
            argsMap["request"] = request
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.common.service.CommonService/getAPPDynamicText",
                    argsMap,
                    AppDynamicTextSuspendTypeToken().type
                ),
                object :
                    MethodCallback<ITResponse<ResponseGetAPPDynamicText>> {
                    // Failures become an ITResponse with the ITException code or -1, never a
                    // thrown exception.
                    override fun onError(e: Exception) {
                        ITResponse<ResponseGetAPPDynamicText>().apply {
                            this.code = if (e is ITException) {
                                (e as ITException).code
                            } else {
                                -1
                            }
                            this.msg = e.message
                            // The isActive check keeps a late error from resuming a cancelled or
                            // already-resumed continuation.
                            if (it.isActive) it.resume(this)
                        }
                    }

                    override fun onSuccess(result: ITResponse<ResponseGetAPPDynamicText>) {
                        if (it.isActive) it.resume(result)
                    }
                }
            )
            // Coroutine cancellation is forwarded to the Future.
            it.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * 获取A/B测试数据
     */
    override suspend fun getABTestData(request: RequestGetABTestData): ITResponse<ResponseGetABTestData> {
        // Suspend form of getABTestData; the path matches the callback form exactly, so both reach
        // the same remote method.
        return suspendCancellableCoroutine {
            val argsMap = mutableMapOf<String, Any?>()
            argsMap["request"] = request
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.common.service.CommonService/getABTestData",
                    argsMap,
                    ABTestDataSuspendTypeToken().type
                ),
                object :
                    MethodCallback<ITResponse<ResponseGetABTestData>> {
                    override fun onError(e: Exception) {
                        ITResponse<ResponseGetABTestData>().apply {
                            this.code = if (e is ITException) {
                                (e as ITException).code
                            } else {
                                -1
                            }
                            this.msg = e.message
                            // The error reply is resumed only while the continuation is active.
                            if (it.isActive) it.resume(this)
                        }
                    }

                    override fun onSuccess(result: ITResponse<ResponseGetABTestData>) {
                        if (it.isActive) it.resume(result)
                    }
                }
            )
            // Ties the lifetime of the network call to the coroutine.
            it.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * 获取通知开关状态
     */
    override suspend fun getNotificationStatus(request: RequestGetNotificationStatus): ITResponse<ResponseGetNotificationStatus> {
        // Suspend form of getNotificationStatus; errors come back as an ITResponse with code -1 or
        // the ITException code.
        return suspendCancellableCoroutine {
            val argsMap = mutableMapOf<String, Any?>()
            argsMap["request"] = request
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.common.service.CommonService/getNotificationStatus",
                    argsMap,
                    NotificationStatusSuspendTypeToken().type
                ),
                object :
                    MethodCallback<ITResponse<ResponseGetNotificationStatus>> {
                    override fun onError(e: Exception) {
                        ITResponse<ResponseGetNotificationStatus>().apply {
                            this.code = if (e is ITException) {
                                (e as ITException).code
                            } else {
                                -1
                            }
                            this.msg = e.message
                            // A late error after cancellation is dropped here rather than resumed.
                            if (it.isActive) it.resume(this)
                        }
                    }

                    override fun onSuccess(result: ITResponse<ResponseGetNotificationStatus>) {
                        if (it.isActive) it.resume(result)
                    }
                }
            )
            // Cancels the pending Future when the coroutine is cancelled.
            it.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * 设置通知开关状态
     */
    override suspend fun setNotificationStatus(request: RequestSetNotificationStatus): ITResponse<ResponseSetNotificationStatus> {
        // Suspend form of setNotificationStatus. A returned error response does not tell the
        // caller whether the server applied the change before failing.
        return suspendCancellableCoroutine {
            val argsMap = mutableMapOf<String, Any?>()
            argsMap["request"] = request
            val future = enqueue(
                Requester(
                    "com.tortevan.protocol.common.service.CommonService/setNotificationStatus",
                    argsMap,
                    SetNotificationStatusSuspendTypeToken().type
                ),
                object :
                    MethodCallback<ITResponse<ResponseSetNotificationStatus>> {
                    override fun onError(e: Exception) {
                        ITResponse<ResponseSetNotificationStatus>().apply {
                            this.code = if (e is ITException) {
                                (e as ITException).code
                            } else {
                                -1
                            }
                            this.msg = e.message
                            // The isActive guard protects against resuming twice.
                            if (it.isActive) it.resume(this)
                        }
                    }

                    override fun onSuccess(result: ITResponse<ResponseSetNotificationStatus>) {
                        if (it.isActive) it.resume(result)
                    }
                }
            )
            // Cancelling the coroutine cancels the Future, though a request already sent may still
            // reach the server.
            it.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    companion object {
        /**
         * Clients made for an activity are cached, so repeated calls with the same activity return
         * one shared client.
         */
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): CommonServiceClient {
            // The activity's supportFragmentManager is stored in the client, and the activity
            // itself is the cache key.
            val fragmentManager = fragmentActivity.supportFragmentManager
            return getInstance(fragmentActivity, fragmentManager)
        }

        /**
         * Clients made for a fragment are never cached; each call builds a new client.
         */
        @JvmStatic
        fun with(fragment: Fragment): CommonServiceClient {
            // Uses the fragment's child manager, so the client works within that fragment's own
            // fragment tree.
            val fragmentManager = fragment.childFragmentManager
            return CommonServiceClient(fragmentManager)
        }

        // One cached client per context, shared through ITClient.clientMap
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager
        ): CommonServiceClient {
            // The first check runs without the lock for the common cached case. The second check
            // runs inside the lock, on the class object, so a caller that waited does not replace
            // a client stored meanwhile.
            if (clientMap[context] == null) {
                synchronized(CommonServiceClient::class) {
                    if (clientMap[context] == null) {
                        // Only the first caller's FragmentManager is kept. Later calls with the
                        // same context get this client even if they pass a different manager.
                        clientMap[context] = CommonServiceClient(fragmentManager)
                    }
                }
            }
            // An entry of another client type for this context gives a new client that is not cached.
            return clientMap[context] as? CommonServiceClient ?: CommonServiceClient(fragmentManager)
        }
    }

    /**
     * 获取APP动态文案
     */
    class AppDynamicTextTypeToken : TypeToken<ITResponse<ResponseGetAPPDynamicText>>()

    /**
     * 获取A/B测试数据
     */
    class ABTestDataTypeToken : TypeToken<ITResponse<ResponseGetABTestData>>()

    /**
     * 获取通知开关状态
     */
    class NotificationStatusTypeToken : TypeToken<ITResponse<ResponseGetNotificationStatus>>()

    /**
     * 设置通知开关状态
     */
    class SetNotificationStatusTypeToken : TypeToken<ITResponse<ResponseSetNotificationStatus>>()

    /**
     * 获取公共描述内容
     */
    class CommonDescriptionTypeToken : TypeToken<ITResponse<ResponseCommonDescription>>()

    /**
     * 获取公共描述内容
     */
    class CommonDescriptionSuspendTypeToken : TypeToken<ITResponse<ResponseCommonDescription>>()

    /**
     * 获取APP动态文案
     */
    class AppDynamicTextSuspendTypeToken : TypeToken<ITResponse<ResponseGetAPPDynamicText>>()

    /**
     * 获取A/B测试数据
     */
    class ABTestDataSuspendTypeToken : TypeToken<ITResponse<ResponseGetABTestData>>()

    /**
     * 获取通知开关状态
     */
    class NotificationStatusSuspendTypeToken :
        TypeToken<ITResponse<ResponseGetNotificationStatus>>()

    /**
     * 设置通知开关状态
     */
    class SetNotificationStatusSuspendTypeToken :
        TypeToken<ITResponse<ResponseSetNotificationStatus>>()
}
