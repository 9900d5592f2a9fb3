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
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 会话相关
 */
class ConversationServiceClient(fragmentManager: FragmentManager?) :
    ITClient(fragmentManager), ConversationService {

    /**
     * Factories for a client tied to a UI host. Both go through getInstance, so repeat calls with
     * the same context get back the cached client.
     */
    companion object {
        /**
         * Builds a new client on each call, bound to the fragment's own child manager, so it never
         * shares a cached client with its activity or with other fragments.
         */
        @JvmStatic
        fun with(fragment: Fragment): ConversationServiceClient {
            BlockTracer2.enter(48763)
            // getChildFragmentManager throws IllegalStateException for a fragment that is not
            // attached, so call this only from an attached fragment.
            val value = ConversationServiceClient(fragment.getChildFragmentManager())
            BlockTracer2.exit(48763)
            return value
        }

        /**
         * The activity itself is the cache key. If a client already exists for this activity, the
         * support fragment manager passed here is not used.
         */
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): ConversationServiceClient {
            BlockTracer2.enter(48762)
            val value =
                getInstance(fragmentActivity, fragmentActivity.getSupportFragmentManager())
            BlockTracer2.exit(48762)
            return value
        }

        // One cached client per context, created under a class lock on first use.
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager?
        ): ConversationServiceClient {
            BlockTracer2.enter(48764)
            // The unlocked check comes first, so the common case of a client already cached takes
            // no lock.
            if (clientMap[context] == null) {
                // The lock is the class object, so creating a client for any context waits behind
                // this one monitor.
                synchronized(ConversationServiceClient::class) {
                    // This re-check under the lock is needed. Without it, two threads that both
                    // missed the first check would each construct a client, and the later write
                    // would replace the earlier one.
                    if (clientMap[context] == null) {
                        // The fragment manager is captured only here, on the first creation for
                        // this context. Later calls with the same context never change it.
                        clientMap[context] = ConversationServiceClient(fragmentManager)
                    }
                }
            }
            // The entry is read from the map again rather than kept from the branch above, because
            // that branch may not have run on this thread. An entry of another client type gives a new
            // client that is not cached.
            val value = clientMap[context] as? ConversationServiceClient ?: ConversationServiceClient(fragmentManager)
            BlockTracer2.exit(48764)
            return value
        }
    }

    /**
     * This builds a client directly, outside the per-context cache, with a null fragment manager.
     */
    constructor() : this(null)

    /**
     * 获取会话列表
     *
     * @param [reqData]
     * @param [callback]
     * @return [Future]
     */
    override fun getConversations(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        // Each enter is paired with an exit of the same id just before return. The callback
        // overload and the suspend overload of the same name use different ids.
        BlockTracer2.enter(50490)
        // A new map is made on every call, so one request's arguments are never mixed into
        // another's.
        val `args` = mutableMapOf<String, Any?>()
        // The key is a string literal, so renaming the Kotlin parameter leaves the request key
        // unchanged.
        `args`["reqData"] = reqData

        // The path is service name, slash, method name. Nothing checks it at compile time, and the
        // suspend overload sends the identical path. The anonymous TypeToken subclass keeps the
        // full generic type ITResponse<ByteArray> at runtime, which erasure would otherwise drop.
        // The returned Future goes back to the caller so the request can be cancelled.
        val value = enqueue(
            Requester(
                "com.garnedex.service.ConversationService/getConversations",
                `args`,
                object : TypeToken<ITResponse<ByteArray>>() {}.type
            ), callback
        )
        BlockTracer2.exit(50490)
        return value
    }

    /**
     * 删除会话
     *
     * @param [reqData]
     * @param [callback]
     * @return [Future]
     */
    override fun deleteConversation(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        // This has the same steps as getConversations; only the path string and tracer ids differ.
        // When copying this shape for a new method, change the path and both ids together.
        BlockTracer2.enter(50492)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData

        val value = enqueue(
            Requester(
                "com.garnedex.service.ConversationService/deleteConversation",
                `args`,
                object : TypeToken<ITResponse<ByteArray>>() {}.type
            ), callback
        )
        BlockTracer2.exit(50492)
        return value
    }

    /**
     * 清空会话未读数
     *
     * @param [reqData]
     * @param [callback]
     * @return [Future]
     */
    override fun clearConversationUnread(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(50499)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData

        val value = enqueue(
            Requester(
                "com.garnedex.service.ConversationService/clearConversationUnread",
                `args`,
                object : TypeToken<ITResponse<ByteArray>>() {}.type
            ), callback
        )
        BlockTracer2.exit(50499)
        return value
    }

    /**
     * 进入会话
     *
     * @param [reqData]
     * @param [callback]
     * @return [Future]
     */
    override fun enterConversation(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(50495)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData

        val value = enqueue(
            Requester(
                "com.garnedex.service.ConversationService/enterConversation",
                `args`,
                object : TypeToken<ITResponse<ByteArray>>() {}.type
            ), callback
        )
        BlockTracer2.exit(50495)
        return value
    }

    /**
     * 退出会话
     *
     * @param [reqData]
     * @param [callback]
     * @return [Future]
     */
    override fun leaveConversation(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(50497)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData

        val value = enqueue(
            Requester(
                "com.garnedex.service.ConversationService/leaveConversation",
                `args`,
                object : TypeToken<ITResponse<ByteArray>>() {}.type
            ), callback
        )
        BlockTracer2.exit(50497)
        return value
    }

    /**
     * 更新会话分组和额外扩展字段
     *
     * @param [reqData]
     * @param [callback]
     * @return [Future]
     */
    override fun updateConversationGroupAndExtra(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(50501)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData

        val value = enqueue(
            Requester(
                "com.garnedex.service.ConversationService/updateConversationGroupAndExtra",
                `args`,
                object : TypeToken<ITResponse<ByteArray>>() {}.type
            ), callback
        )
        BlockTracer2.exit(50501)
        return value
    }

    /**
     * @param [reqData]
     * @param [callback]
     * @return [Future]
     */
    override fun setConversationNotifyStatus(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(50504)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData

        val value = enqueue(
            Requester(
                "com.garnedex.service.ConversationService/setConversationNotifyStatus",
                `args`,
                object : TypeToken<ITResponse<ByteArray>>() {}.type
            ), callback
        )
        BlockTracer2.exit(50504)
        return value
    }

    /**
     * 设置所有会话的免打扰状态
     *
     * @param [reqData]
     * @param [callback]
     * @return [Future]
     */
    override fun setAllConversationNotifyStatus(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(50508)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData

        val value = enqueue(
            Requester(
                "com.garnedex.service.ConversationService/setAllConversationNotifyStatus",
                `args`,
                object : TypeToken<ITResponse<ByteArray>>() {}.type
            ), callback
        )
        BlockTracer2.exit(50508)
        return value
    }

    /**
     * @param [reqData]
     * @param [callback]
     * @return [Future]
     */
    override fun getConversationNotifyStatus(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(50510)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData

        val value = enqueue(
            Requester(
                "com.garnedex.service.ConversationService/getConversationNotifyStatus",
                `args`,
                object : TypeToken<ITResponse<ByteArray>>() {}.type
            ), callback
        )
        BlockTracer2.exit(50510)
        return value
    }

    /**
     * 同步组会话
     *
     * @param [reqData]
     * @param [callback]
     * @return [Future]
     */
    override fun syncGroupConversations(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(50512)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData

        val value = enqueue(
            Requester(
                "com.garnedex.service.ConversationService/syncGroupConversations",
                `args`,
                object : TypeToken<ITResponse<ByteArray>>() {}.type
            ), callback
        )
        BlockTracer2.exit(50512)
        return value
    }

    /**
     * 清空组会话未读数
     *
     * @param [reqData]
     * @param [callback]
     * @return [Future]
     */
    override fun clearGroupConversationUnread(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(50514)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData

        val value = enqueue(
            Requester(
                "com.garnedex.service.ConversationService/clearGroupConversationUnread",
                `args`,
                object : TypeToken<ITResponse<ByteArray>>() {}.type
            ), callback
        )
        BlockTracer2.exit(50514)
        return value
    }

    /**
     * @param [reqData]
     * @param [callback]
     * @return [Future]
     */
    override fun getAssignConversations(
        reqData: ByteArray,
        callback: MethodCallback<ITResponse<ByteArray>>
    ): Future {
        BlockTracer2.enter(50516)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData

        val value = enqueue(
            Requester(
                "com.garnedex.service.ConversationService/getAssignConversations",
                `args`,
                object : TypeToken<ITResponse<ByteArray>>() {}.type
            ), callback
        )
        BlockTracer2.exit(50516)
        return value
    }

    /**
     * 获取会话列表
     *
     * @param [reqData]
     * @return [ITResponse<ByteArray>]
     */
    override suspend fun getConversations(reqData: ByteArray): ITResponse<ByteArray> {
        // Unlike the callback overload, a failure reported to onError does not throw here. It
        // comes back as an ITResponse whose code the caller must check. Cancelling the calling
        // coroutine still ends the call with CancellationException.
        BlockTracer2.enter(50491)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData
        // This suspends until one of the two callbacks resumes the continuation or the coroutine
        // is cancelled.
        val value = suspendCancellableCoroutine<ITResponse<ByteArray>> { continuation ->
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ConversationService/getConversations",
                    `args`,
                    object : TypeToken<ITResponse<ByteArray>>() {}.type
                ), object : MethodCallback<ITResponse<ByteArray>> {
                    override fun onSuccess(result: ITResponse<ByteArray>) {
                        BlockTracer2.enter(49656)
                        // A continuation may be resumed only once. After a resume or a
                        // cancellation isActive is false, so a late or second callback is dropped
                        // instead of throwing.
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                        BlockTracer2.exit(49656)
                    }

                    override fun onError(exception: Exception) {
                        BlockTracer2.enter(49658)
                        // A fresh response is built here so the error path hands the caller the
                        // same type as a success.
                        var error = ITResponse<ByteArray>()
                        // Only ITException carries a code; any other exception maps to -1. For
                        // example, a plain exception with message "timeout" resumes with code -1
                        // and msg "timeout".
                        error.code =
                            if (exception is ITException) exception.code else -1
                        // Exception.message is nullable, so msg can be null on this path.
                        error.msg = exception.message
                        if (continuation.isActive) {
                            continuation.resume(error)
                        }
                        BlockTracer2.exit(49658)
                    }
                }
            )
            // This is registered after enqueue so that future already exists. If the coroutine was
            // cancelled before this line the handler runs at once; otherwise it runs on a later
            // cancel. Either way the pending request is cancelled, and the isActive checks skip
            // any callback that arrives afterwards.
            continuation.invokeOnCancellation {
                BlockTracer2.enter(49580)
                future.cancel()
                BlockTracer2.exit(49580)
            }
        }
        BlockTracer2.exit(50491)
        return value
    }

    /**
     * 删除会话
     *
     * @param [reqData]
     * @return [ITResponse<ByteArray>]
     */
    override suspend fun deleteConversation(reqData: ByteArray): ITResponse<ByteArray> {
        // This follows the same flow as the suspend getConversations. Errors resume with an
        // ITResponse instead of throwing, and cancellation cancels the queued future.
        BlockTracer2.enter(50494)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData
        val value = suspendCancellableCoroutine<ITResponse<ByteArray>> { continuation ->
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ConversationService/deleteConversation",
                    `args`,
                    object : TypeToken<ITResponse<ByteArray>>() {}.type
                ), object : MethodCallback<ITResponse<ByteArray>> {
                    override fun onSuccess(result: ITResponse<ByteArray>) {
                        BlockTracer2.enter(48987)
                        // This guard is needed here as in every suspend method: without it, a
                        // callback after cancellation or a second callback would try to resume
                        // twice.
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                        BlockTracer2.exit(48987)
                    }

                    override fun onError(exception: Exception) {
                        BlockTracer2.enter(48989)
                        // The error mapping must stay identical across all suspend methods so
                        // callers can read code and msg the same way whichever method they call.
                        var error = ITResponse<ByteArray>()
                        error.code =
                            if (exception is ITException) exception.code else -1
                        error.msg = exception.message
                        if (continuation.isActive) {
                            continuation.resume(error)
                        }
                        BlockTracer2.exit(48989)
                    }
                }
            )
            // Remove this handler and a cancelled coroutine leaves its request queued. Its
            // callback would then arrive with nothing left to resume.
            continuation.invokeOnCancellation {
                BlockTracer2.enter(48979)
                future.cancel()
                BlockTracer2.exit(48979)
            }
        }
        BlockTracer2.exit(50494)
        return value
    }

    /**
     * 清空会话未读数
     *
     * @param [reqData]
     * @return [ITResponse<ByteArray>]
     */
    override suspend fun clearConversationUnread(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(50500)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData
        val value = suspendCancellableCoroutine<ITResponse<ByteArray>> { continuation ->
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ConversationService/clearConversationUnread",
                    `args`,
                    object : TypeToken<ITResponse<ByteArray>>() {}.type
                ), object : MethodCallback<ITResponse<ByteArray>> {
                    override fun onSuccess(result: ITResponse<ByteArray>) {
                        BlockTracer2.enter(48807)
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                        BlockTracer2.exit(48807)
                    }

                    override fun onError(exception: Exception) {
                        BlockTracer2.enter(48809)
                        var error = ITResponse<ByteArray>()
                        error.code =
                            if (exception is ITException) exception.code else -1
                        error.msg = exception.message
                        if (continuation.isActive) {
                            continuation.resume(error)
                        }
                        BlockTracer2.exit(48809)
                    }
                }
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(48784)
                future.cancel()
                BlockTracer2.exit(48784)
            }
        }
        BlockTracer2.exit(50500)
        return value
    }

    /**
     * 进入会话
     *
     * @param [reqData]
     * @return [ITResponse<ByteArray>]
     */
    override suspend fun enterConversation(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(50496)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData
        val value = suspendCancellableCoroutine<ITResponse<ByteArray>> { continuation ->
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ConversationService/enterConversation",
                    `args`,
                    object : TypeToken<ITResponse<ByteArray>>() {}.type
                ), object : MethodCallback<ITResponse<ByteArray>> {
                    override fun onSuccess(result: ITResponse<ByteArray>) {
                        BlockTracer2.enter(49083)
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                        BlockTracer2.exit(49083)
                    }

                    override fun onError(exception: Exception) {
                        BlockTracer2.enter(49085)
                        var error = ITResponse<ByteArray>()
                        error.code =
                            if (exception is ITException) exception.code else -1
                        error.msg = exception.message
                        if (continuation.isActive) {
                            continuation.resume(error)
                        }
                        BlockTracer2.exit(49085)
                    }
                }
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(49059)
                future.cancel()
                BlockTracer2.exit(49059)
            }
        }
        BlockTracer2.exit(50496)
        return value
    }

    /**
     * 退出会话
     *
     * @param [reqData]
     * @return [ITResponse<ByteArray>]
     */
    override suspend fun leaveConversation(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(50498)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData
        val value = suspendCancellableCoroutine<ITResponse<ByteArray>> { continuation ->
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ConversationService/leaveConversation",
                    `args`,
                    object : TypeToken<ITResponse<ByteArray>>() {}.type
                ), object : MethodCallback<ITResponse<ByteArray>> {
                    override fun onSuccess(result: ITResponse<ByteArray>) {
                        BlockTracer2.enter(49785)
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                        BlockTracer2.exit(49785)
                    }

                    override fun onError(exception: Exception) {
                        BlockTracer2.enter(49787)
                        var error = ITResponse<ByteArray>()
                        error.code =
                            if (exception is ITException) exception.code else -1
                        error.msg = exception.message
                        if (continuation.isActive) {
                            continuation.resume(error)
                        }
                        BlockTracer2.exit(49787)
                    }
                }
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(49776)
                future.cancel()
                BlockTracer2.exit(49776)
            }
        }
        BlockTracer2.exit(50498)
        return value
    }

    /**
     * 更新会话分组和额外扩展字段
     *
     * @param [reqData]
     * @return [ITResponse<ByteArray>]
     */
    override suspend fun updateConversationGroupAndExtra(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(50502)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData
        val value = suspendCancellableCoroutine<ITResponse<ByteArray>> { continuation ->
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ConversationService/updateConversationGroupAndExtra",
                    `args`,
                    object : TypeToken<ITResponse<ByteArray>>() {}.type
                ), object : MethodCallback<ITResponse<ByteArray>> {
                    override fun onSuccess(result: ITResponse<ByteArray>) {
                        BlockTracer2.enter(50213)
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                        BlockTracer2.exit(50213)
                    }

                    override fun onError(exception: Exception) {
                        BlockTracer2.enter(50216)
                        var error = ITResponse<ByteArray>()
                        error.code =
                            if (exception is ITException) exception.code else -1
                        error.msg = exception.message
                        if (continuation.isActive) {
                            continuation.resume(error)
                        }
                        BlockTracer2.exit(50216)
                    }
                }
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(50174)
                future.cancel()
                BlockTracer2.exit(50174)
            }
        }
        BlockTracer2.exit(50502)
        return value
    }

    /**
     * @param [reqData]
     * @return [ITResponse<ByteArray>]
     */
    override suspend fun setConversationNotifyStatus(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(50506)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData
        val value = suspendCancellableCoroutine<ITResponse<ByteArray>> { continuation ->
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ConversationService/setConversationNotifyStatus",
                    `args`,
                    object : TypeToken<ITResponse<ByteArray>>() {}.type
                ), object : MethodCallback<ITResponse<ByteArray>> {
                    override fun onSuccess(result: ITResponse<ByteArray>) {
                        BlockTracer2.enter(49969)
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                        BlockTracer2.exit(49969)
                    }

                    override fun onError(exception: Exception) {
                        BlockTracer2.enter(49974)
                        var error = ITResponse<ByteArray>()
                        error.code =
                            if (exception is ITException) exception.code else -1
                        error.msg = exception.message
                        if (continuation.isActive) {
                            continuation.resume(error)
                        }
                        BlockTracer2.exit(49974)
                    }
                }
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(49919)
                future.cancel()
                BlockTracer2.exit(49919)
            }
        }
        BlockTracer2.exit(50506)
        return value
    }

    /**
     * 设置所有会话的免打扰状态
     *
     * @param [reqData]
     * @return [ITResponse<ByteArray>]
     */
    override suspend fun setAllConversationNotifyStatus(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(50509)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData
        val value = suspendCancellableCoroutine<ITResponse<ByteArray>> { continuation ->
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ConversationService/setAllConversationNotifyStatus",
                    `args`,
                    object : TypeToken<ITResponse<ByteArray>>() {}.type
                ), object : MethodCallback<ITResponse<ByteArray>> {
                    override fun onSuccess(result: ITResponse<ByteArray>) {
                        BlockTracer2.enter(49830)
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                        BlockTracer2.exit(49830)
                    }

                    override fun onError(exception: Exception) {
                        BlockTracer2.enter(49832)
                        var error = ITResponse<ByteArray>()
                        error.code =
                            if (exception is ITException) exception.code else -1
                        error.msg = exception.message
                        if (continuation.isActive) {
                            continuation.resume(error)
                        }
                        BlockTracer2.exit(49832)
                    }
                }
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(49808)
                future.cancel()
                BlockTracer2.exit(49808)
            }
        }
        BlockTracer2.exit(50509)
        return value
    }

    /**
     * @param [reqData]
     * @return [ITResponse<ByteArray>]
     */
    override suspend fun getConversationNotifyStatus(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(50511)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData
        val value = suspendCancellableCoroutine<ITResponse<ByteArray>> { continuation ->
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ConversationService/getConversationNotifyStatus",
                    `args`,
                    object : TypeToken<ITResponse<ByteArray>>() {}.type
                ), object : MethodCallback<ITResponse<ByteArray>> {
                    override fun onSuccess(result: ITResponse<ByteArray>) {
                        BlockTracer2.enter(49521)
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                        BlockTracer2.exit(49521)
                    }

                    override fun onError(exception: Exception) {
                        BlockTracer2.enter(49523)
                        var error = ITResponse<ByteArray>()
                        error.code =
                            if (exception is ITException) exception.code else -1
                        error.msg = exception.message
                        if (continuation.isActive) {
                            continuation.resume(error)
                        }
                        BlockTracer2.exit(49523)
                    }
                }
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(49490)
                future.cancel()
                BlockTracer2.exit(49490)
            }
        }
        BlockTracer2.exit(50511)
        return value
    }

    /**
     * 同步组会话
     *
     * @param [reqData]
     * @return [ITResponse<ByteArray>]
     */
    override suspend fun syncGroupConversations(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(50513)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData
        val value = suspendCancellableCoroutine<ITResponse<ByteArray>> { continuation ->
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ConversationService/syncGroupConversations",
                    `args`,
                    object : TypeToken<ITResponse<ByteArray>>() {}.type
                ), object : MethodCallback<ITResponse<ByteArray>> {
                    override fun onSuccess(result: ITResponse<ByteArray>) {
                        BlockTracer2.enter(50057)
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                        BlockTracer2.exit(50057)
                    }

                    override fun onError(exception: Exception) {
                        BlockTracer2.enter(50059)
                        var error = ITResponse<ByteArray>()
                        error.code =
                            if (exception is ITException) exception.code else -1
                        error.msg = exception.message
                        if (continuation.isActive) {
                            continuation.resume(error)
                        }
                        BlockTracer2.exit(50059)
                    }
                }
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(50017)
                future.cancel()
                BlockTracer2.exit(50017)
            }
        }
        BlockTracer2.exit(50513)
        return value
    }

    /**
     * 清空组会话未读数
     *
     * @param [reqData]
     * @return [ITResponse<ByteArray>]
     */
    override suspend fun clearGroupConversationUnread(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(50515)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData
        val value = suspendCancellableCoroutine<ITResponse<ByteArray>> { continuation ->
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ConversationService/clearGroupConversationUnread",
                    `args`,
                    object : TypeToken<ITResponse<ByteArray>>() {}.type
                ), object : MethodCallback<ITResponse<ByteArray>> {
                    override fun onSuccess(result: ITResponse<ByteArray>) {
                        BlockTracer2.enter(48932)
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                        BlockTracer2.exit(48932)
                    }

                    override fun onError(exception: Exception) {
                        BlockTracer2.enter(48934)
                        var error = ITResponse<ByteArray>()
                        error.code =
                            if (exception is ITException) exception.code else -1
                        error.msg = exception.message
                        if (continuation.isActive) {
                            continuation.resume(error)
                        }
                        BlockTracer2.exit(48934)
                    }
                }
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(48883)
                future.cancel()
                BlockTracer2.exit(48883)
            }
        }
        BlockTracer2.exit(50515)
        return value
    }

    /**
     * @param [reqData]
     * @return [ITResponse<ByteArray>]
     */
    override suspend fun getAssignConversations(reqData: ByteArray): ITResponse<ByteArray> {
        BlockTracer2.enter(50517)
        val `args` = mutableMapOf<String, Any?>()
        `args`["reqData"] = reqData
        val value = suspendCancellableCoroutine<ITResponse<ByteArray>> { continuation ->
            val future = enqueue(
                Requester(
                    "com.garnedex.service.ConversationService/getAssignConversations",
                    `args`,
                    object : TypeToken<ITResponse<ByteArray>>() {}.type
                ), object : MethodCallback<ITResponse<ByteArray>> {
                    override fun onSuccess(result: ITResponse<ByteArray>) {
                        BlockTracer2.enter(49290)
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                        BlockTracer2.exit(49290)
                    }

                    override fun onError(exception: Exception) {
                        BlockTracer2.enter(49292)
                        var error = ITResponse<ByteArray>()
                        error.code =
                            if (exception is ITException) exception.code else -1
                        error.msg = exception.message
                        if (continuation.isActive) {
                            continuation.resume(error)
                        }
                        BlockTracer2.exit(49292)
                    }
                }
            )
            continuation.invokeOnCancellation {
                BlockTracer2.enter(49233)
                future.cancel()
                BlockTracer2.exit(49233)
            }
        }
        BlockTracer2.exit(50517)
        return value
    }
}
