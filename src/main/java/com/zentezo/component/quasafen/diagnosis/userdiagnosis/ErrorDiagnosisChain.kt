/*
 * Times each request passed down the chain and, once the downstream result is back, counts
 * failures and slow successes in counters shared by every instance. When a counter reaches the
 * configured threshold and the diagnosis interval has passed since the last diagnosis, that
 * counter resets and UserDiagnosisManager is asked to start a diagnosis. The result is returned
 * unchanged.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis

import android.os.SystemClock
import com.zentezo.component.quasafen.diagnosis.DiagnosisConfig
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.chain.NextChainHandler
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response

class ErrorDiagnosisChain : Chain() {
    /**
     * All instances share these counters; every read and write of them locks Companion.
     */
    companion object {
        var requestErrorTimer: Int = 0 // 请求出错计数
        var timeoutTimer: Int = 0 // 请求超时计数(根据设定的超时时间阈值判定)
        var lastTimer: Long = 0 // 记录上一次诊断时间的Timer
    }

    override suspend fun requestToResponse(
        task: Task,
        nextChainHandler: NextChainHandler
    ): Result<Response> {
        // Taken before the downstream call, so the measured time covers the rest of the chain.
        val startTime = SystemClock.elapsedRealtime()
        val result = super.requestToResponse(task, nextChainHandler)
        if (!DiagnosisConfig.enableDiagnosisWhenErr) {
            return result
        }

        val errorThreshold = DiagnosisConfig.errorCountThreshold
        val timeoutThreshold = DiagnosisConfig.timeIntervalThreshold

        val maxInterval = DiagnosisConfig.diagnosisInterval
        if (result.isFailure) {
            // Increment, check and reset run under one lock, so two concurrent failures cannot
            // both trigger. With threshold 3, the third failure triggers only if the interval has
            // passed; otherwise the count keeps rising until a later failure falls outside the
            // interval.
            val trigger = synchronized(Companion) {
                requestErrorTimer++
                val hit = requestErrorTimer >= errorThreshold && SystemClock.elapsedRealtime() - lastTimer > maxInterval
                if (hit) {
                    requestErrorTimer = 0
                }
                hit
            }
            if (trigger) {
                val ok = UserDiagnosisManager.startDiagnosis(UserDiagnosisManager.TRIGGER_TYPE_ZERO, task.requestId)
                if (ok) {
                    // Only a successful start moves lastTimer; the counter was already reset
                    // either way.
                    synchronized(Companion) { lastTimer = SystemClock.elapsedRealtime() }
                }
            }
        } else if (result.isSuccess) {
            if (SystemClock.elapsedRealtime() - startTime >= timeoutThreshold) { // 请求耗时超过阈值,视为超时
                // Slow successes use the same count threshold as failures.
                val trigger = synchronized(Companion) {
                    timeoutTimer++
                    val hit = timeoutTimer >= errorThreshold && SystemClock.elapsedRealtime() - lastTimer > maxInterval
                    if (hit) {
                        timeoutTimer = 0
                    }
                    hit
                }
                if (trigger) {
                    val ok = UserDiagnosisManager.startDiagnosis(UserDiagnosisManager.TRIGGER_TYPE_ZERO, task.requestId)
                    if (ok) {
                        synchronized(Companion) { lastTimer = SystemClock.elapsedRealtime() }
                    }
                }
            }
        }
        return result
    }
}
