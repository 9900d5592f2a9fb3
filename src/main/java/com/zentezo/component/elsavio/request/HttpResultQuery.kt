/*
 * Looks up an order's payment status without blocking. It gets a token from TokenGetter, then runs
 * QueryOrderRequest.queryOrder in a second coroutine and passes the response to the listener. Any
 * failure reaches the listener as a QueryOrderResponse with code -1 instead of an exception.
 */
package com.zentezo.component.elsavio.request

import android.text.TextUtils
import com.zentezo.component.elsavio.bean.ResultQuery
import com.zentezo.component.elsavio.delegate.TokenGetter
import com.zentezo.component.elsavio.util.ElsaVioLog
import com.zentezo.component.elsavio.util.ElsaVioScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 结果查询请求
 **/
class HttpResultQuery: ResultQuery {

    companion object {
        private const val TAG = "HttpResultQuery"
    }

    /**
     * Only the latest request coroutine is kept; a new query replaces it, so cancel stops only
     * that one.
     */
    private var job: Job? = null

    /**
     * 取消请求
     */
    fun cancel() {
        // The token-fetch coroutine started by query is not tracked, so it is not cancelled here.
        job?.cancel()
        job = null
    }

    override fun query(appId: String, orderId: String, listener: ResultQuery.OnQueryListener) {
        ElsaVioLog.debug(TAG, "query [appId] $appId, [orderId] $orderId")
        // Returns at once; the listener is called later from ElsaVioScope.
        ElsaVioScope.launch {
            TokenGetter.getInstance().actionToken {
                if (TextUtils.isEmpty(it)) {
                    ElsaVioLog.error(TAG, "empty token")
                    listener.onReceiveCode(QueryOrderRequest.QueryOrderResponse(-1))
                } else {
                    job = ElsaVioScope.launch {
                        QueryOrderRequest.queryOrder(it, appId, orderId)
                            .onSuccess {
                                ElsaVioLog.debug(TAG, "queryOrder success status $it")
                                listener.onReceiveCode(it)
                            }
                            .onFailure {
                                ElsaVioLog.error(TAG, "query error", it)
                                // An empty token and a failed request give the listener the same
                                // -1 code.
                                listener.onReceiveCode(QueryOrderRequest.QueryOrderResponse(-1))
                            }
                    }
                }
            }
        }
    }
}
