/*
 * Checks HTTP reachability of each host. execForHost fetches the host
 * DiagnosisConfig.httpRequestCount times in sequence, pausing between requests. It then turns the
 * responses into an HttpResult with two parts. One is an HttpPing summary: connect-time min, max
 * and running average, success rate, status codes and a score. The other is an HttpIdentify entry
 * per response. The error and timeout paths build a result where every request counts as failed
 * and a single HttpIdentify carries the message. The base class bounds the whole request sequence
 * for one host by the 50 second timeout.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis.task

import com.zentezo.component.quasafen.diagnosis.DiagnosisConfig
import com.zentezo.component.quasafen.diagnosis.entity.HttpIdentify
import com.zentezo.component.quasafen.diagnosis.entity.HttpPing
import com.zentezo.component.quasafen.diagnosis.entity.HttpResult
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.DiagnosisScore
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import http.HttpClient
import http.HttpResult2
import quasafen.report.QuasafenLogger
import kotlinx.coroutines.delay
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

internal class UserDiagnosisHttpTask(vararg hostList: String) : AbsDiagnosisTask<HttpResult>(*hostList) {
  /**
   * One client is shared by the concurrent coroutines of all hosts.
   */
  private val pinger = HttpClient()

  private val logTag: String = "Diagnosis.UserDiagnosisHttpTask"

  override fun getTimeoutSeconds(): Long {
    return 50
  }

  override suspend fun execForHost(host: String): HttpResult {
    BlockTracer2.enter(60014)
    val responses = mutableListOf<HttpResult2>()
    // The delay also follows the last request, so one host takes about count times (fetch time
    // plus interval).
    for (i in 0 until DiagnosisConfig.httpRequestCount) {
      val res = pinger.fetch(host)
      responses.add(res)
      delay(DiagnosisConfig.httpRequestInterval)
    }
    val result = HttpResult(buildPingResult(responses), buildIdentifyList(responses))
    BlockTracer2.exit(60014)
    return result
  }

  private fun buildPingResult(items: List<HttpResult2>): HttpPing {
    BlockTracer2.enter(60015)
    val httpPing = HttpPing()
    httpPing.connCount = items.size
    val codes = mutableListOf<Int>()
    items.forEach {
      // The host is overwritten on each item, so it ends as the last response's url.
      httpPing.host = it.url
      if (it.connectSuccess) {
        // A min of 0f counts as unset, so the first successful connect time replaces it instead of
        // being compared with 0.
        httpPing.min = if (httpPing.min == 0f) it.connectTime.toFloat() else min(httpPing.min, it.connectTime.toFloat())
        httpPing.max = max(httpPing.max, it.connectTime.toFloat())
        // After the increment the average is updated incrementally. For example, times 100 then
        // 200 give 100, then (100·1+200)/2 = 150.
        httpPing.successCount++
        httpPing.avg = (httpPing.avg * (httpPing.successCount - 1) + it.connectTime) / httpPing.successCount
      }
      codes.add(it.statusCode)
    }
    httpPing.codes = codes
    httpPing.failCount = httpPing.connCount - httpPing.successCount
    // For example, 3 successes out of 4 attempts give 0.75.
    httpPing.successRate = httpPing.successCount * 1.0f / httpPing.connCount
    // Locale.ROOT keeps '.' as the decimal mark so toFloat can parse the text. For example,
    // 123.456 becomes 123.46.
    httpPing.avg = String.format(Locale.ROOT, "%.2f", httpPing.avg).toFloat()
    // With no successes the score keeps its default, and getLevel still maps that value.
    if (httpPing.successRate != 0f) {
      // The connect-time spread (max − min) is passed as jitter, and the average is truncated to
      // Long.
      httpPing.score = DiagnosisScore.computeScore(httpPing.avg.toLong(), httpPing.successRate, null, (httpPing.max - httpPing.min).toLong())
    }
    httpPing.scoreLevel = DiagnosisScore.getLevel(httpPing.score).value
    QuasafenLogger.logDebug(logTag, "httpConnResult() httpRes=$httpPing")
    BlockTracer2.exit(60015)
    return httpPing
  }

  private fun buildIdentifyList(items: List<HttpResult2>): List<HttpIdentify> {
    BlockTracer2.enter(60016)
    val identifyList = mutableListOf<HttpIdentify>()
    items.forEach {
      val dataFragment = it.body?.let {
        // The match is case-sensitive and only uppercase tags are recognized. If <BODY> is absent,
        // substringAfter returns the whole text. A null body stays null.
        if (it.startsWith("<HTML>")) {
          it.substringAfter("<BODY>").substringBefore("</BODY>")
        } else {
          it
        }
      }
      identifyList.add(HttpIdentify(it.url, it.ip, it.connectTime, it.statusCode, it.message, dataFragment))
    }
    QuasafenLogger.logDebug(logTag, "httpIdentifyResult() list=$identifyList")
    BlockTracer2.exit(60016)
    return identifyList
  }

  /**
   * connCount equals failCount, so the summary shows zero successes.
   */
  fun buildErrorResult(host: String, exceptionMsg: String): HttpResult {
    BlockTracer2.enter(60012)
    val ping = HttpPing(
      host = host,
      connCount = DiagnosisConfig.httpRequestCount,
      failCount = DiagnosisConfig.httpRequestCount
    )
    val identify = HttpIdentify(host, message = exceptionMsg)
    val result = HttpResult(ping, listOf(identify))
    BlockTracer2.exit(60012)
    return result
  }

  /**
   * Built the same way as the error result, but with a fixed "time out" message.
   */
  fun buildTimeoutResult(host: String): HttpResult {
    BlockTracer2.enter(60013)
    val ping = HttpPing(
      host = host,
      connCount = DiagnosisConfig.httpRequestCount,
      failCount = DiagnosisConfig.httpRequestCount
    )
    val identify = HttpIdentify(host, message = "time out")
    val result = HttpResult(ping, listOf(identify))
    BlockTracer2.exit(60013)
    return result
  }

  override fun createErrorResult(host: String, exceptionMsg: String): HttpResult {
    BlockTracer2.enter(60017)
    val result = buildErrorResult(host, exceptionMsg)
    BlockTracer2.exit(60017)
    return result
  }

  override fun createTimeoutResult(host: String): HttpResult {
    BlockTracer2.enter(60018)
    val result = buildTimeoutResult(host)
    BlockTracer2.exit(60018)
    return result
  }
}
