/*
 * Sends three guide-record calls (fetch one record, update one, update several) to a remote
 * service through the inherited enqueue. Each call builds a Requester from a fixed method path, a
 * params map holding the request under the key "request", and the full generic response Type.
 * Every call comes in two forms: one takes a MethodCallback and returns a Future, and one suspends
 * the coroutine around the same enqueue. Instances come from the constructor or from the with
 * factories, and only the activity factory reuses a client, cached in clientMap by context.
 */
package com.tortevan.protocol.user.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.user.request.RequestGetFinishGuideRecord
import com.tortevan.protocol.user.request.RequestUpdateFinishGuideRecord
import com.tortevan.protocol.user.request.RequestUpdateFinishGuideRecords
import com.tortevan.protocol.user.response.ResponseGetFinishGuideRecord
import com.tortevan.protocol.user.response.ResponseUpdateFinishGuideRecord
import com.tortevan.protocol.user.response.ResponseUpdateFinishGuideRecords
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
 * JvmOverloads also gives Java callers a no-argument constructor, which passes a null fragment
 * manager to ITClient.
 */
class UserGuideServiceClient @JvmOverloads constructor(
    fragmentManager: FragmentManager? = null
) : ITClient(fragmentManager), UserGuideService {

    companion object {
        /**
         * JvmStatic lets Java code call UserGuideServiceClient.with(...) directly, without going
         * through Companion.
         */
        @JvmStatic
        fun with(fragment: Fragment): UserGuideServiceClient =
            UserGuideServiceClient(fragment.childFragmentManager)

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): UserGuideServiceClient =
            getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)

        // One client per context, created lazily under a class-wide lock
        private fun getInstance(context: Context?, fragmentManager: FragmentManager?): UserGuideServiceClient {
            // The first check skips the lock when a client is already cached, and the repeat check
            // inside the lock stops two threads that both missed from each creating a client.
            if (clientMap[context] == null) {
                synchronized(UserGuideServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = UserGuideServiceClient(fragmentManager)
                    }
                }
            }
            // If the cached entry is missing or is not a UserGuideServiceClient, a new client is
            // returned and is not stored, so later calls will not get that same instance.
            return clientMap[context] as? UserGuideServiceClient ?: UserGuideServiceClient(fragmentManager)
        }
    }

    /**
     * Returns the Future from enqueue, and results arrive only through the callback.
     */
    override fun getFinishGuideRecord(request: RequestGetFinishGuideRecord, callback: MethodCallback<ITResponse<ResponseGetFinishGuideRecord>>): Future {
        val methodName = "com.tortevan.protocol.user.service.UserGuideService/getFinishGuideRecord"
        val params = mutableMapOf<String, Any>().apply {
            put("request", request)
        }
        // The anonymous TypeToken subclass keeps the generic arguments at runtime, so the response
        // is parsed as ITResponse of ResponseGetFinishGuideRecord rather than a raw ITResponse.
        val clazzType: Type = object : TypeToken<ITResponse<ResponseGetFinishGuideRecord>>() {}.type
        return enqueue(Requester(methodName, params, clazzType), callback)
    }

    /**
     * Same request shape as getFinishGuideRecord, differing only in the method path and the
     * response type.
     */
    override fun updateFinishGuideRecord(request: RequestUpdateFinishGuideRecord, callback: MethodCallback<ITResponse<ResponseUpdateFinishGuideRecord>>): Future {
        val methodName = "com.tortevan.protocol.user.service.UserGuideService/updateFinishGuideRecord"
        val params = mutableMapOf<String, Any>().apply {
            put("request", request)
        }
        val clazzType: Type = object : TypeToken<ITResponse<ResponseUpdateFinishGuideRecord>>() {}.type
        return enqueue(Requester(methodName, params, clazzType), callback)
    }

    /**
     * Sends a RequestUpdateFinishGuideRecords under the same "request" key, so the service
     * receives several record updates in one call.
     */
    override fun updateFinishGuideRecords(request: RequestUpdateFinishGuideRecords, callback: MethodCallback<ITResponse<ResponseUpdateFinishGuideRecords>>): Future {
        val methodName = "com.tortevan.protocol.user.service.UserGuideService/updateFinishGuideRecords"
        val params = mutableMapOf<String, Any>().apply {
            put("request", request)
        }
        val clazzType: Type = object : TypeToken<ITResponse<ResponseUpdateFinishGuideRecords>>() {}.type
        return enqueue(Requester(methodName, params, clazzType), callback)
    }
    
    /**
     * Suspends until enqueue reports back, and never throws for a failed call, because errors are
     * turned into a response.
     */
    override suspend fun getFinishGuideRecord(request: RequestGetFinishGuideRecord): ITResponse<ResponseGetFinishGuideRecord> {
        return suspendCancellableCoroutine { continuation ->
            val methodName = "com.tortevan.protocol.user.service.UserGuideService/getFinishGuideRecord"
            val params = mutableMapOf<String, Any>().apply {
                put("request", request)
            }
            val clazzType: Type = object : TypeToken<ITResponse<ResponseGetFinishGuideRecord>>() {}.type
            
            val future = enqueue(Requester(methodName, params, clazzType), object : MethodCallback<ITResponse<ResponseGetFinishGuideRecord>> {
                override fun onSuccess(t: ITResponse<ResponseGetFinishGuideRecord>) {
                    // A callback that arrives after the coroutine was cancelled or already resumed
                    // is dropped instead of resuming it again.
                    if (continuation.isActive) {
                        continuation.resume(t)
                    }
                }

                override fun onError(e: Exception) {
                    if (continuation.isActive) {
                        // Callers must check code to tell failure from success: an ITException
                        // keeps its own code, while any other exception, for example one with the
                        // message "timeout", gives code -1 and msg "timeout". msg may be null.
                        val response = ITResponse<ResponseGetFinishGuideRecord>().apply {
                            code = if (e is ITException) e.code else -1
                            msg = e.message
                        }
                        continuation.resume(response)
                    }
                }
            })
            
            // Cancelling the coroutine cancels the network Future. If cancellation already
            // happened before this line, the handler runs right away.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Suspend form of updateFinishGuideRecord, with the same error-to-response and cancellation
     * handling as getFinishGuideRecord.
     */
    override suspend fun updateFinishGuideRecord(request: RequestUpdateFinishGuideRecord): ITResponse<ResponseUpdateFinishGuideRecord> {
        return suspendCancellableCoroutine { continuation ->
            val methodName = "com.tortevan.protocol.user.service.UserGuideService/updateFinishGuideRecord"
            val params = mutableMapOf<String, Any>().apply {
                put("request", request)
            }
            val clazzType: Type = object : TypeToken<ITResponse<ResponseUpdateFinishGuideRecord>>() {}.type
            
            val future = enqueue(Requester(methodName, params, clazzType), object : MethodCallback<ITResponse<ResponseUpdateFinishGuideRecord>> {
                override fun onSuccess(t: ITResponse<ResponseUpdateFinishGuideRecord>) {
                    if (continuation.isActive) {
                        continuation.resume(t)
                    }
                }

                override fun onError(e: Exception) {
                    if (continuation.isActive) {
                        val response = ITResponse<ResponseUpdateFinishGuideRecord>().apply {
                            // Non-ITException failures are reported as code -1.
                            code = if (e is ITException) e.code else -1
                            msg = e.message
                        }
                        continuation.resume(response)
                    }
                }
            })
            
            // Ties the coroutine's cancellation to this request's Future.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }

    /**
     * Suspend form of the batch update, and it reports failures in the response in the same way.
     */
    override suspend fun updateFinishGuideRecords(request: RequestUpdateFinishGuideRecords): ITResponse<ResponseUpdateFinishGuideRecords> {
        return suspendCancellableCoroutine { continuation ->
            val methodName = "com.tortevan.protocol.user.service.UserGuideService/updateFinishGuideRecords"
            val params = mutableMapOf<String, Any>().apply {
                put("request", request)
            }
            val clazzType: Type = object : TypeToken<ITResponse<ResponseUpdateFinishGuideRecords>>() {}.type
            
            val future = enqueue(Requester(methodName, params, clazzType), object : MethodCallback<ITResponse<ResponseUpdateFinishGuideRecords>> {
                override fun onSuccess(t: ITResponse<ResponseUpdateFinishGuideRecords>) {
                    if (continuation.isActive) {
                        continuation.resume(t)
                    }
                }

                override fun onError(e: Exception) {
                    // The isActive guard keeps a late error from resuming an already cancelled or
                    // finished continuation.
                    if (continuation.isActive) {
                        val response = ITResponse<ResponseUpdateFinishGuideRecords>().apply {
                            code = if (e is ITException) e.code else -1
                            msg = e.message
                        }
                        continuation.resume(response)
                    }
                }
            })
            
            // Cancels the batch request when the waiting coroutine is cancelled.
            continuation.invokeOnCancellation {
                future.cancel()
            }
        }
    }


}
