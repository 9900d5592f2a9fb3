/*
 * Runs one diagnostic check per host concurrently and returns one result per host, in host order.
 * Each host gets two coroutines: one runs the subclass check and turns any thrown exception into
 * an error result, and the other waits for it within the subclass timeout and otherwise gives a
 * timeout result. Subclasses supply the check, the timeout and both fallback results.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis.task

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import quasafen.report.QuasafenLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.CoroutineContext

abstract class AbsDiagnosisTask<T>(vararg hostList: String) : CoroutineScope {

  private val logTag: String = "Diagnosis.AbsDiagnosisTask"

  /**
   * Each read builds a new SupervisorJob, so the coroutines started by async here share no parent
   * job.
   */
  override val coroutineContext: CoroutineContext
    get() {
      BlockTracer2.enter(59920)
      val job = SupervisorJob()
      BlockTracer2.exit(59920)
      return job
    }

  private val hostList: Array<out String> = hostList

  suspend fun executeAll(): List<T> {
    BlockTracer2.enter(59921)
    val hosts = getHosts()
    val jobs = hosts.map { host ->
      launchWithTimeoutAndCatch(host)
    }
    // If awaiting throws, for example when the caller is cancelled, every per-host job is
    // cancelled before rethrowing.
    val results = try {
      jobs.awaitAll()
    } catch (t: Throwable) {
      jobs.forEach { it.cancel() }
      throw t
    }
    BlockTracer2.exit(59921)
    return results
  }

  fun getHosts(): Array<out String> {
    return hostList
  }

  abstract fun getTimeoutSeconds(): Long

  abstract suspend fun execForHost(host: String): T

  abstract fun createErrorResult(host: String, exceptionMsg: String): T

  abstract fun createTimeoutResult(host: String): T

  private fun launchWithTimeoutAndCatch(host: String): Deferred<T> {
    BlockTracer2.enter(59922)
    // Runs the check for the host; any failure becomes an error result
    val pingJob: Deferred<T> = async {
      BlockTracer2.enter(59755)
      val result = try {
        execForHost(host)
      } catch (t: Throwable) {
        QuasafenLogger.logWarn(logTag, t.stackTraceToString())
        createErrorResult(host, t.message ?: "")
      }
      BlockTracer2.exit(59755)
      result
    }
    // Falls back to a timeout result when the check does not finish in time
    val asyncJob = async {
      BlockTracer2.enter(59907)
      val result = try {
        // The timeout is in seconds, so 5 becomes 5000 ms; on expiry this gives null, which
        // selects the timeout result.
        withTimeoutOrNull(getTimeoutSeconds() * 1000) {
          pingJob.await()
        } ?: createTimeoutResult(host)
      } finally {
        // Cancels the inner check on every path, so a timed-out check does not keep running.
        pingJob.cancel()
      }
      BlockTracer2.exit(59907)
      result
    }
    BlockTracer2.exit(59922)
    return asyncJob
  }
}
