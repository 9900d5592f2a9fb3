/*
 * Client for the backpack remote service, offering each of five operations in two forms: a
 * callback form that returns a Future, and a suspend form. Both forms put the request object under
 * the single key "request", capture the full generic response type with a Gson TypeToken, and pass
 * a Requester that names "service/method" to the inherited enqueue. The suspend forms wrap that
 * same call in a cancellable coroutine and never throw for a failed call: they resume with an
 * ITResponse carrying an error code and message. Cancelling the coroutine cancels the Future. The
 * companion's with functions give an activity one cached client per context, while a fragment gets
 * a new client on every call.
 */
package com.tortevan.protocol.user.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.tortevan.protocol.user.request.RequestBatchRemoveGoodsNewlyObtainedTag
import com.tortevan.protocol.user.request.RequestGetUserBackpackGroup
import com.tortevan.protocol.user.request.RequestGetUserBackpackGroupRedDotInfo
import com.tortevan.protocol.user.request.RequestGetUserBackpackOperateRecords
import com.tortevan.protocol.user.request.RequestUseBackpackGoods
import com.tortevan.protocol.user.response.ResponseBatchRemoveGoodsNewlyObtainedTag
import com.tortevan.protocol.user.response.ResponseGetUserBackpackGroup
import com.tortevan.protocol.user.response.ResponseGetUserBackpackGroupRedDotInfo
import com.tortevan.protocol.user.response.ResponseUseBackpackGoods
import com.tortevan.protocol.user.response.ResponsetGetUserBackpackOperateRecords
import com.google.gson.reflect.TypeToken
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester

import java.lang.reflect.Type

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 用户背包服务
 */
class UserBackpackServiceClient(fragmentManager: FragmentManager?) : ITClient(fragmentManager), UserBackpackService {

    /**
     * Builds a client with no fragment manager, so whatever ITClient does with a manager is not
     * tied to any activity or fragment lifecycle.
     */
    constructor() : this(null)

    /**
     * Factory functions that hand out clients tied to an activity or a fragment; callers use these
     * instead of the constructors to get per-context reuse.
     */
    companion object {

        // Returns the client cached for this context, creating and storing one on first use. Once
        // a client is cached, a later call with the same context reuses it and ignores the
        // fragmentManager passed in.
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager?
        ): UserBackpackServiceClient {
            // The first check skips the lock on the common path where a client already exists for
            // this context.
            if (clientMap[context] == null) {
                // The lock is taken on the class object, so first-time creation for every context
                // is serialized through one monitor.
                synchronized(UserBackpackServiceClient::class) {
                    // The second check inside the lock stops two threads that both saw no entry
                    // from each storing their own client for the same context.
                    if (clientMap[context] == null) {
                        clientMap[context] = UserBackpackServiceClient(fragmentManager)
                    }
                }
            }
            // If the cached value is not of this type, a fresh client is returned without being
            // stored, so every such call gets a new, separate client.
            return clientMap[context] as? UserBackpackServiceClient ?: UserBackpackServiceClient(fragmentManager)
        }

        /**
         * 依附目标Activity生存周期的用户背包服务
         *
         * @param activity 目标Activity
         * @return 用户背包服务Client
         */
        @JvmStatic
        fun with(activity: FragmentActivity): UserBackpackServiceClient {
            // The activity serves as the cache key and its supportFragmentManager is handed to the
            // new client, so all callers using the same activity share one client.
            return getInstance(activity, activity.supportFragmentManager)
        }

        /**
         * 依附目标Fragment生存周期的用户背包服务
         *
         * @param fragment 目标Fragment
         * @return 用户背包服务Client
         */
        @JvmStatic
        fun with(fragment: Fragment): UserBackpackServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return UserBackpackServiceClient(fragment.childFragmentManager)
        }
    }

    /**
    * 批量更新背包物品新获得标示
    **/
    override fun batchRemoveGoodsNewlyObtainedTag(
            request: RequestBatchRemoveGoodsNewlyObtainedTag,
            callback: MethodCallback<ITResponse<ResponseBatchRemoveGoodsNewlyObtainedTag>>
    ): Future {
        // LinkedHashMap keeps insertion order for the parameters; here it holds exactly one entry.
        val params = LinkedHashMap<String, Any>()
        // The whole request object travels under the fixed key "request" rather than as separate
        // fields.
        params["request"] = request
        // The anonymous TypeToken subclass keeps the generic argument of ITResponse at runtime. A
        // plain class literal would lose it, and the response body could not be turned into the
        // typed result.
        val type: Type =
                object : TypeToken<ITResponse<ResponseBatchRemoveGoodsNewlyObtainedTag>>() {}.getType()
        // The Requester path is the service interface name, a slash, and the method name. The
        // returned Future can be used to cancel the call before the callback fires.
        return enqueue(
                Requester("com.tortevan.protocol.user.service.UserBackpackService/batchRemoveGoodsNewlyObtainedTag", params, type), callback
        )
    }

    /**
     * 获取用户背包分组内容
     **/
    override fun getUserBackpackGroup(
        request: RequestGetUserBackpackGroup,
        callback: MethodCallback<ITResponse<ResponseGetUserBackpackGroup>>
    ): Future {
        // Same request packing as the other callback methods: one "request" entry in an ordered
        // map.
        val params = LinkedHashMap<String, Any>()
        params["request"] = request
        // The response type must match the callback's generic type exactly, or the callback
        // receives a differently shaped object.
        val type: Type =
                object : TypeToken<ITResponse<ResponseGetUserBackpackGroup>>() {}.getType()
        // The path string ends in getUserBackpackGroup; a changed method name must also be changed
        // in this literal, since nothing ties the two together.
        return enqueue(
                Requester("com.tortevan.protocol.user.service.UserBackpackService/getUserBackpackGroup",
                        params, type), callback
        )
    }

    /**
     * 获取用户背包红点信息
     **/
    override fun getUserBackpackGroupRedDotInfo(
            request: RequestGetUserBackpackGroupRedDotInfo,
            callback: MethodCallback<ITResponse<ResponseGetUserBackpackGroupRedDotInfo>>
    ): Future {
        // Builds the single-entry parameter map for the red-dot query.
        val params = LinkedHashMap<String, Any>()
        params["request"] = request
        val type: Type =
                object : TypeToken<ITResponse<ResponseGetUserBackpackGroupRedDotInfo>>() {}.getType()
        // Enqueues under the getUserBackpackGroupRedDotInfo path, and results arrive through the
        // given callback.
        return enqueue(
                Requester("com.tortevan.protocol.user.service.UserBackpackService/getUserBackpackGroupRedDotInfo",
                        params, type), callback
        )
    }

    /**
     * 获取用户背包操作记录
     **/
    override fun getUserBackpackOperateRecords(
            request: RequestGetUserBackpackOperateRecords,
            callback: MethodCallback<ITResponse<ResponsetGetUserBackpackOperateRecords>>
    ): Future {
        // Builds the single-entry parameter map for the operation-records query.
        val params = LinkedHashMap<String, Any>()
        params["request"] = request
        val type: Type =
                object : TypeToken<ITResponse<ResponsetGetUserBackpackOperateRecords>>() {}.getType()
        // The path uses the interface method name getUserBackpackOperateRecords, while the
        // response type keeps its own spelling, ResponsetGetUserBackpackOperateRecords.
        return enqueue(
                Requester("com.tortevan.protocol.user.service.UserBackpackService/getUserBackpackOperateRecords",
                        params, type), callback
        )
    }

    /**
     * 使用背包商品
     **/
    override fun useBackpackGoods(
            request: RequestUseBackpackGoods,
            callback: MethodCallback<ITResponse<ResponseUseBackpackGoods>>
    ): Future {
        // Builds the single-entry parameter map for using a backpack item.
        val params = LinkedHashMap<String, Any>()
        params["request"] = request
        val type: Type =
                object : TypeToken<ITResponse<ResponseUseBackpackGoods>>() {}.getType()
        // Enqueues under the useBackpackGoods path; the returned Future lets the caller cancel
        // this request.
        return enqueue(
                Requester("com.tortevan.protocol.user.service.UserBackpackService/useBackpackGoods",
                        params, type), callback
        )
    }

    /**
     * 批量更新背包物品新获得标示
     **/
    override suspend fun batchRemoveGoodsNewlyObtainedTag(
            request: RequestBatchRemoveGoodsNewlyObtainedTag
    ): ITResponse<ResponseBatchRemoveGoodsNewlyObtainedTag> =
                suspendCancellableCoroutine { continuation ->
                    val params = LinkedHashMap<String, Any>()
                    // The request is packed exactly as in the callback form, so both forms send
                    // the same payload.
                    params["request"] = request
                    // The type is built inside the coroutine block, so each suspend call creates
                    // its own TypeToken.
                    val type: Type =
                            object : TypeToken<ITResponse<ResponseBatchRemoveGoodsNewlyObtainedTag>>() {}.getType()
                    // The Future is kept so the cancellation handler below can stop the request
                    // when the coroutine is cancelled.
                    val future = enqueue(
                            Requester("com.tortevan.protocol.user.service.UserBackpackService/batchRemoveGoodsNewlyObtainedTag", params, type),
                            object :
                                    MethodCallback<ITResponse<ResponseBatchRemoveGoodsNewlyObtainedTag>> {
                                // The server response, whatever code it carries, is passed
                                // straight back as the result of the suspend call.
                                override fun onSuccess(
                                        response: ITResponse<ResponseBatchRemoveGoodsNewlyObtainedTag>
                                ) {
                                    // Resuming is skipped once the coroutine is no longer active,
                                    // for example after cancellation, so a late callback does not
                                    // complete it a second time.
                                    if (continuation.isActive) {
                                        continuation.resume(response)
                                    }
                                }

                                // Errors are turned into a normal return value, so callers must
                                // check the response code instead of catching an exception.
                                override fun onError(error: Exception) {
                                    val response =
                                            ITResponse<ResponseBatchRemoveGoodsNewlyObtainedTag>()
                                    // An ITException supplies its own code, and any other
                                    // exception gets -1. For example, a timeout that is not an
                                    // ITException yields code -1 with the timeout's message.
                                    response.code = (error as? ITException)?.code ?: -1
                                    // msg may be null when the exception has no message.
                                    response.msg = error.message
                                    // The same activity guard as on the success path applies here.
                                    if (continuation.isActive) {
                                        continuation.resume(response)
                                    }
                                }
                            }
                    )
                    // The handler is registered after enqueue because it needs the Future. If the
                    // coroutine is already cancelled by then, kotlinx runs the handler at once, so
                    // the request is still cancelled.
                    continuation.invokeOnCancellation { future.cancel() }
                }

    /**
     * 获取用户背包分组内容
     **/
    override suspend fun getUserBackpackGroup(
            request: RequestGetUserBackpackGroup
    ): ITResponse<ResponseGetUserBackpackGroup> =
                suspendCancellableCoroutine { continuation ->
                    val params = LinkedHashMap<String, Any>()
                    // Packs the group request under "request", matching the callback form.
                    params["request"] = request
                    val type: Type =
                            object : TypeToken<ITResponse<ResponseGetUserBackpackGroup>>() {}.getType()
                    // The callback object below bridges the enqueued call into the coroutine, and
                    // the Future is kept for cancellation.
                    val future = enqueue(
                            Requester("com.tortevan.protocol.user.service.UserBackpackService/getUserBackpackGroup", params, type),
                            object :
                                    MethodCallback<ITResponse<ResponseGetUserBackpackGroup>> {
                                override fun onSuccess(
                                        response: ITResponse<ResponseGetUserBackpackGroup>
                                ) {
                                    // A success response resumes the coroutine only while it is
                                    // still active.
                                    if (continuation.isActive) {
                                        continuation.resume(response)
                                    }
                                }

                                override fun onError(error: Exception) {
                                    val response =
                                            ITResponse<ResponseGetUserBackpackGroup>()
                                    // A non-ITException failure maps to code -1, so -1 cannot tell
                                    // different kinds of local failure apart.
                                    response.code = (error as? ITException)?.code ?: -1
                                    response.msg = error.message
                                    if (continuation.isActive) {
                                        continuation.resume(response)
                                    }
                                }
                            }
                    )
                    // Cancelling the coroutine cancels the enqueued request through its Future.
                    continuation.invokeOnCancellation { future.cancel() }
                }

    /**
     * 获取用户背包红点信息
     **/
    override suspend fun getUserBackpackGroupRedDotInfo(
            request: RequestGetUserBackpackGroupRedDotInfo
    ): ITResponse<ResponseGetUserBackpackGroupRedDotInfo> =
                suspendCancellableCoroutine { continuation ->
                    val params = LinkedHashMap<String, Any>()
                    // Packs the red-dot request under "request".
                    params["request"] = request
                    val type: Type =
                            object : TypeToken<ITResponse<ResponseGetUserBackpackGroupRedDotInfo>>() {}.getType()
                    // Enqueues the red-dot call with a callback that resumes this coroutine
                    // instead of a caller-supplied one.
                    val future = enqueue(
                            Requester("com.tortevan.protocol.user.service.UserBackpackService/getUserBackpackGroupRedDotInfo", params, type),
                            object :
                                    MethodCallback<ITResponse<ResponseGetUserBackpackGroupRedDotInfo>> {
                                override fun onSuccess(
                                        response: ITResponse<ResponseGetUserBackpackGroupRedDotInfo>
                                ) {
                                    if (continuation.isActive) {
                                        continuation.resume(response)
                                    }
                                }

                                override fun onError(error: Exception) {
                                    val response =
                                            ITResponse<ResponseGetUserBackpackGroupRedDotInfo>()
                                    // The error code comes from ITException when available and is
                                    // -1 otherwise; the error message is carried in msg.
                                    response.code = (error as? ITException)?.code ?: -1
                                    response.msg = error.message
                                    if (continuation.isActive) {
                                        continuation.resume(response)
                                    }
                                }
                            }
                    )
                    // Links coroutine cancellation to the red-dot request's Future.
                    continuation.invokeOnCancellation { future.cancel() }
                }

    /**
     * 获取用户背包操作记录
     **/
    override suspend fun getUserBackpackOperateRecords(
            request: RequestGetUserBackpackOperateRecords
    ): ITResponse<ResponsetGetUserBackpackOperateRecords> =
                suspendCancellableCoroutine { continuation ->
                    val params = LinkedHashMap<String, Any>()
                    // Packs the operation-records request under "request".
                    params["request"] = request
                    val type: Type =
                            object : TypeToken<ITResponse<ResponsetGetUserBackpackOperateRecords>>() {}.getType()
                    // Enqueues the records call; its result type must match the suspend function's
                    // declared return type.
                    val future = enqueue(
                            Requester("com.tortevan.protocol.user.service.UserBackpackService/getUserBackpackOperateRecords", params, type),
                            object :
                                    MethodCallback<ITResponse<ResponsetGetUserBackpackOperateRecords>> {
                                override fun onSuccess(
                                        response: ITResponse<ResponsetGetUserBackpackOperateRecords>
                                ) {
                                    if (continuation.isActive) {
                                        continuation.resume(response)
                                    }
                                }

                                override fun onError(error: Exception) {
                                    val response =
                                            ITResponse<ResponsetGetUserBackpackOperateRecords>()
                                    // Failure is reported through code and msg on an otherwise
                                    // empty response, so its data fields hold only what a freshly
                                    // built ITResponse holds.
                                    response.code = (error as? ITException)?.code ?: -1
                                    response.msg = error.message
                                    if (continuation.isActive) {
                                        continuation.resume(response)
                                    }
                                }
                            }
                    )
                    // Links coroutine cancellation to the records request's Future.
                    continuation.invokeOnCancellation { future.cancel() }
                }

    /**
     * 使用背包商品
     **/
    override suspend fun useBackpackGoods(
            request: RequestUseBackpackGoods
    ): ITResponse<ResponseUseBackpackGoods> =
                suspendCancellableCoroutine { continuation ->
                    val params = LinkedHashMap<String, Any>()
                    // Packs the use-goods request under "request".
                    params["request"] = request
                    val type: Type =
                            object : TypeToken<ITResponse<ResponseUseBackpackGoods>>() {}.getType()
                    // Enqueues the use-goods call. As in the other suspend forms, the coroutine
                    // completes with a response on both success and failure, or ends by
                    // cancellation.
                    val future = enqueue(
                            Requester("com.tortevan.protocol.user.service.UserBackpackService/useBackpackGoods", params, type),
                            object :
                                    MethodCallback<ITResponse<ResponseUseBackpackGoods>> {
                                override fun onSuccess(
                                        response: ITResponse<ResponseUseBackpackGoods>
                                ) {
                                    if (continuation.isActive) {
                                        continuation.resume(response)
                                    }
                                }

                                override fun onError(error: Exception) {
                                    val response =
                                            ITResponse<ResponseUseBackpackGoods>()
                                    // An ITException code is kept and any other failure becomes
                                    // -1, so callers can treat every non-success code as a failed
                                    // use of the item.
                                    response.code = (error as? ITException)?.code ?: -1
                                    response.msg = error.message
                                    if (continuation.isActive) {
                                        continuation.resume(response)
                                    }
                                }
                            }
                    )
                    // Cancelling the coroutine cancels the use-goods request through its Future.
                    continuation.invokeOnCancellation { future.cancel() }
                }

}
