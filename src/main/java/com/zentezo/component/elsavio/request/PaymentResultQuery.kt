/*
 * Polls the result of one payment order at a fixed interval and reports a final outcome to an
 * OnPayListener through the main handler. The maximum query time becomes a retry budget. start()
 * runs the shared query task at once, while startTimer() runs it after a delay. The atomic started
 * flag lets polling begin only once. Each timer tick sends a query through ResultQuery, and its
 * callback feeds handleResponse, which calls notifyResult. notifyResult calls the listener and
 * then disposes, and the cleared listener stops later ticks.
 */
package com.zentezo.component.elsavio.request

import android.text.TextUtils
import com.zentezo.component.elsavio.bean.ResultQuery
import com.zentezo.component.elsavio.interfaces.OnPayListener
import com.zentezo.component.elsavio.util.HandlerUtils
import com.zentezo.component.elsavio.util.ElsaVioLog
import com.zentezo.component.elsavio.util.ElsaVioScope
import com.zentezo.component.elsavio.util.PayRdsUtil
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.round
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

class PaymentResultQuery @JvmOverloads constructor(
    private val app: String,
    private val orderId: Long,
    private var listener: OnPayListener?,
    maxQueryTime: Long = 0,
    private val resultQuery: ResultQuery = HttpResultQuery()
) {

    companion object {
        private const val TAG = "PaymentResultQuery"
        private const val UNKNOWN_CODE = -1
        private const val NO_RETRY = 0
    }

    private var queryJob: Job? = null
    private var timerJob: Job? = null

    private var queryTask: Runnable? = null

    private var retryCount: Int = 0
    private var tpType: String = ""

    private val retryInterval = 4000L
    /**
     * retryInterval must stay declared above this line, because property initializers run in order
     * and calculateRetryCount divides by it.
     */
    private val maxRetryCount: Int = calculateRetryCount(maxQueryTime)

    /**
     * Set by the query task itself, so concurrent start() and timer runs begin polling just once.
     */
    private val started = AtomicBoolean(false)

    private fun handleResponse(response: QueryOrderRequest.QueryOrderResponse) {
        if (listener == null) {
            ElsaVioLog.warn(TAG, "query has been disposed")
            return
        }
        ElsaVioLog.info(TAG, " query rCode = ${response.rCode}, status = ${response.status}, retry count = $retryCount")
        // The count is raised before the limit check, so with maxRetryCount 3 the -5 result fires
        // on the fourth non-final response.
        retryCount++
        var isRetry = true
        // Any final result stops polling; otherwise the next tick queries again
        when (response.rCode) {
            // Status 2 is success and statuses 3 or 4 are failure. Other statuses, and any rCode
            // not listed below (null included), keep polling.
            0 -> {
                when (response.status) {
                    2 -> {
                        notifyResult(1, response)
                        isRetry = false
                    }
                    3 -> {
                        notifyResult(-1, response)
                        isRetry = false
                    }
                    4 -> {
                        notifyResult(-1, response)
                        isRetry = false
                    }
                    else -> { }
                }
            }
            1 -> {
                notifyResult(-2, response)
                isRetry = false
            }
            2 -> {
                notifyResult(-2, response)
                isRetry = false
            }
            3 -> {
                notifyResult(-3, response)
                isRetry = false
            }
        }

        // A negative maxRetryCount, which comes from a negative query time, means polling has no
        // retry limit.
        if (isRetry && maxRetryCount > 0 && retryCount > maxRetryCount) {
            notifyResult(-5, response)
        }

        // Reports only when the listener is already null at this check and a tp type was set. A
        // null rCode is sent as UNKNOWN_CODE.
        if (listener == null && !TextUtils.isEmpty(tpType)) {
            PayRdsUtil.postTpOrderResult(orderId, tpType, "", response.rCode ?: UNKNOWN_CODE)
        }
    }

    /**
     * Emits at once and then every retryInterval. conflate drops ticks that pile up while a query
     * is still running.
     */
    private val timerFlow by lazy {
        (flow {
            while (true) {
                emit(Unit)
                delay(retryInterval)
            }
        }).conflate()
    }

    init {
        initQueryTask()
    }

    private fun initQueryTask() {
        queryTask = Runnable {
            if (!started.getAndSet(true)) {
                ElsaVioLog.debug(TAG, "start query maxRetryCount = $maxRetryCount")
                // A maximum query time of 0, or one that rounds down to 0, reports -7 without
                // sending any query.
                if (maxRetryCount == NO_RETRY) {
                    notifyResult(-7, null)
                    return@Runnable
                }
                queryJob = ElsaVioScope.instance.launch {
                    timerFlow.collect(object : FlowCollector<Unit> {
                        override suspend fun emit(value: Unit) {
                            if (listener != null) {
                                sendQuery()
                            } else {
                                // A listener cleared elsewhere ends the loop by cancelling this
                                // job from inside its own collector.
                                dispose()
                            }
                        }
                    })
                }
            }
        }
    }

    private fun notifyResult(code: Int, response: QueryOrderRequest.QueryOrderResponse? = null) {
        ElsaVioLog.info(TAG, "query notifyResult:${code}")
        HandlerUtils.instance.getMainHandler().post {
            // Only code 1 counts as success, and every other code goes to onPayFail.
            if (code != 1) {
                listener?.onPayFail(orderId, code, response)
            } else {
                listener?.onPaySuccess(orderId, response)
            }
            // Clearing the listener here makes any later posted notification a no-op.
            dispose()
        }
    }

    private fun sendQuery() = resultQuery.query(
        app,
        orderId.toString(),
        object : ResultQuery.OnQueryListener {
            override fun onReceiveCode(response: QueryOrderRequest.QueryOrderResponse) {
                handleResponse(response)
            }
        }
    )

    private fun calculateRetryCount(time: Long): Int {
        if (time < 0) {
            return -1
        } else if (time == 0L) {
            return 0
        }
        ElsaVioLog.debug(TAG, "time = $time, retryInterval = $retryInterval")
        // Integer division happens before rounding, so round changes nothing. For example, 10000 /
        // 4000 gives 2, and 3999 gives 0 (NO_RETRY).
        return round((time / retryInterval).toDouble()).toInt()
    }

    fun dispose() {
        ElsaVioLog.debug(TAG, "query dispose orderId = $orderId")
        queryJob?.cancel()
        queryJob = null
        listener = null
        timerJob?.cancel()
    }

    fun start() {
        if (!started.get()) {
            // A pending delayed start is cancelled so the task is not scheduled twice.
            timerJob?.cancel()
            queryTask?.run()
        }
    }

    fun startTimer() {
        if (!started.get()) {
            timerJob = ElsaVioScope.instance.launch {
                // Waits 20 seconds. The started check above only applies when the job is
                // scheduled, and the task checks again itself.
                delay(1000 * 20)
                queryTask?.run()
            }
        }
    }

    fun setTpType(tpType: String) {
        this.tpType = tpType
    }

    fun notifyCode(code: Int) {
        // Sends an outside code down the same path, which also disposes the query.
        notifyResult(code, null)
    }
}
