/*
 * Exposes a remote user blacklist service through four calls, add, query, getStatus and remove,
 * each taking an opaque byte array and producing an ITResponse<ByteArray>. Each call comes in a
 * callback form that returns a Future and a suspend form that wraps the same enqueue in a
 * cancellable coroutine. Both forms put the bytes under the key "reqData", build a Requester from
 * a service-and-method path and a per-method response type, and pass it to ITClient's enqueue.
 * Clients are obtained through `with`, which caches one per activity but builds a new one for each
 * fragment call.
 */
package com.garnedex.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import java.util.LinkedHashMap
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The optional fragment manager is only forwarded to ITClient, so the direct constructor can build
 * a client with no manager at all.
 */
class UserBlackListServiceClient(fragmentManager: FragmentManager? = null) :
    ITClient(fragmentManager), UserBlackListService {
    companion object {
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): UserBlackListServiceClient {
            // The activity itself is the cache key, so later calls for the same activity return
            // the first client and the manager it was built with.
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): UserBlackListServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return UserBlackListServiceClient(fragment.childFragmentManager)
        }

        // One client per context, kept in ITClient's shared client map
        private fun getInstance(
            context: Context?,
            fragmentManager: FragmentManager
        ): UserBlackListServiceClient {
            // This outer check lets a cache hit skip the lock.
            if (clientMap[context] == null) {
                // The lock is taken only on a miss, and the re-check inside stops two threads that
                // miss at once from both storing a client.
                synchronized(UserBlackListServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = UserBlackListServiceClient(fragmentManager)
                    }
                }
            }
            // Another kind of client stored under this context gives a new client that is not cached.
            return clientMap[context] as? UserBlackListServiceClient ?: UserBlackListServiceClient(fragmentManager)
        }
    }

    /**
     * Suspend form of add: it builds the same request as the callback form below, but takes its
     * type from the coroutine type holder and wraps the continuation in AddContinuationCallback.
     */
    override suspend fun add(reqData: ByteArray): ITResponse<ByteArray> =
        suspendCancellableCoroutine { cont ->
            var mArgs = LinkedHashMap<String, Any?>()
            // The raw bytes go in unchanged, under the single key "reqData".
            mArgs.put("reqData", reqData)
            val type = AddCoroutineResponseType().type
            // The path is the service interface name, a slash and the method name, and every call
            // below follows this pattern.
            val future = enqueue(
                Requester("com.garnedex.service.UserBlackListService/add", mArgs, type),
                AddContinuationCallback(cont)
            )
            // The handler is registered after enqueue because only then does the Future exist, and
            // cancelling the waiting coroutine then calls cancel on it.
            cont.invokeOnCancellation {
                future.cancel()
            }
        }

    /**
     * Callback form: the Future is handed back so the caller can keep or cancel the request, and
     * the result goes to the caller's callback.
     */
    override fun add(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future {
        var mArgs = LinkedHashMap<String, Any?>()
        mArgs.put("reqData", reqData)
        val type = AddResponseType().type
        val requester = Requester("com.garnedex.service.UserBlackListService/add", mArgs , type)
        return enqueue(requester, callback)
    }

    /**
     * Same flow as the suspend add, with the query path, QueryCoroutineResponseType and
     * QueryContinuationCallback.
     */
    override suspend fun query(reqData: ByteArray): ITResponse<ByteArray> =
        suspendCancellableCoroutine { cont ->
            var mArgs = LinkedHashMap<String, Any?>()
            mArgs.put("reqData", reqData)
            val type = QueryCoroutineResponseType().type
            val future = enqueue(
                Requester("com.garnedex.service.UserBlackListService/query", mArgs, type),
                QueryContinuationCallback(cont)
            )
            cont.invokeOnCancellation {
                future.cancel()
            }
        }

    /**
     * Same flow as the callback add, with the query path and QueryResponseType.
     */
    override fun query(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future {
        var mArgs = LinkedHashMap<String, Any?>()
        mArgs.put("reqData", reqData)
        val type = QueryResponseType().type
        val requester = Requester("com.garnedex.service.UserBlackListService/query", mArgs , type)
        return enqueue(requester, callback)
    }

    /**
     * Same flow as the suspend add, with the getStatus path and the GetStatus type holder and
     * callback.
     */
    override suspend fun getStatus(reqData: ByteArray): ITResponse<ByteArray> =
        suspendCancellableCoroutine { cont ->
            var mArgs = LinkedHashMap<String, Any?>()
            mArgs.put("reqData", reqData)
            val type = GetStatusCoroutineResponseType().type
            val future = enqueue(
                Requester("com.garnedex.service.UserBlackListService/getStatus", mArgs, type),
                GetStatusContinuationCallback(cont)
            )
            cont.invokeOnCancellation {
                future.cancel()
            }
        }

    override fun getStatus(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future {
        var mArgs = LinkedHashMap<String, Any?>()
        mArgs.put("reqData", reqData)
        val type = GetStatusResponseType().type
        val requester = Requester("com.garnedex.service.UserBlackListService/getStatus", mArgs , type)
        return enqueue(requester, callback)
    }

    /**
     * Same flow as the suspend add, with the remove path and the Remove type holder and callback.
     */
    override suspend fun remove(reqData: ByteArray): ITResponse<ByteArray> =
        suspendCancellableCoroutine { cont ->
            var mArgs = LinkedHashMap<String, Any?>()
            mArgs.put("reqData", reqData)
            val type = RemoveCoroutineResponseType().type
            val future = enqueue(
                Requester("com.garnedex.service.UserBlackListService/remove", mArgs, type),
                RemoveContinuationCallback(cont)
            )
            cont.invokeOnCancellation {
                future.cancel()
            }
        }

    /**
     * Same flow as the callback add, with the remove path and RemoveResponseType.
     */
    override fun remove(reqData: ByteArray, callback: MethodCallback<ITResponse<ByteArray>>): Future {
        var mArgs = LinkedHashMap<String, Any?>()
        mArgs.put("reqData", reqData)
        val type = RemoveResponseType().type
        val requester = Requester("com.garnedex.service.UserBlackListService/remove", mArgs , type)
        return enqueue(requester, callback)
    }
}
