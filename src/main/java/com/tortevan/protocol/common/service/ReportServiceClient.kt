/*
 * Sends the remote report request through ITClient in two ways: a callback form that returns a
 * cancellable Future, and a suspending form that resumes a coroutine. Both put the request under
 * the "request" key, name the service method by its path, and pass a type token that describes the
 * reply type. The companion caches clients per activity but builds a fresh one for each fragment.
 */
package com.tortevan.protocol.common.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortevan.protocol.common.reponse.ResponseReport
import com.tortevan.protocol.common.request.RequestReport
import com.zentezo.quasafen.lthrift.ITClient
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.Requester
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("unused")
class ReportServiceClient constructor(fragmentManager: FragmentManager? = null) : ITClient(fragmentManager),
    ReportService {
    override fun report(
        request: RequestReport,
        callback: MethodCallback<ITResponse<ResponseReport>>
    ): Future {
        val args = mutableMapOf<String, Any>()
        args["request"] = request
        val type = ReportCallbackTypeToken().type
        val requester = Requester("com.tortevan.protocol.common.service.ReportService/report", args, type)
        return enqueue(requester, callback)
    }

    override suspend fun report(request: RequestReport): ITResponse<ResponseReport> =
        suspendCancellableCoroutine {
            val args = mutableMapOf<String, Any>()
            args["request"] = request
            val type = ReportSuspendTypeToken().type
            val requester = Requester("com.tortevan.protocol.common.service.ReportService/report", args, type)
            // The coroutine continuation receives the reply through this callback, and the Future
            // is kept so that cancelling the coroutine also cancels the enqueued request.
            val future = enqueue(requester, ReportContinuationCallback(it))
            it.invokeOnCancellation {
                future.cancel()
            }
        }

    companion object {
        // one client per context, kept in the shared client map of ITClient
        private fun getInstance(context: Context?, fragmentManager: FragmentManager): ReportServiceClient {
            // The unlocked check skips the lock once a client exists, and the check inside the
            // lock stops two threads from both storing a client.
            if (clientMap[context] == null) {
                synchronized(ReportServiceClient::class) {
                    if (clientMap[context] == null) {
                        clientMap[context] = ReportServiceClient(fragmentManager)
                    }
                }
            }
            // If the map holds some other client type for this context, a new client that is not
            // cached is returned instead of failing the cast.
            return clientMap[context] as? ReportServiceClient ?: ReportServiceClient(fragmentManager)
        }

        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): ReportServiceClient {
            // The activity is the cache key, so later calls from the same activity reuse the first
            // client and its fragment manager.
            val fragmentManager = fragmentActivity.supportFragmentManager
            return getInstance(fragmentActivity, fragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): ReportServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return ReportServiceClient(fragment.childFragmentManager)
        }
    }
}
