/*
 * Runs a user-triggered network diagnosis on an IO coroutine. It reads device network info, then
 * pings DNS servers, pings hosts taken from configured and per-identity URLs, sends HTTP requests
 * and runs traceroutes. Each stage's result goes to an optional observer, and all results go out
 * together in one realtime event. One UserDiagnosisTaskHolder records the running job, its trigger
 * type, callback and id. startDiagnosis is synchronized on the object, and a mutex runs task
 * bodies one at a time. A higher trigger type stops the running task; otherwise a new start is
 * refused while one runs.
 */
package com.zentezo.component.quasafen.diagnosis.userdiagnosis

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import app.netinfo.NetworkInfoHelper
import app.util.toJsonOrEmptyUnguarded
import com.zentezo.component.basetool.network.NetworkStatusUtil
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.base.isAppBackgroundRestricted
import com.zentezo.component.quasafen.base.isNetworkAvailable
import com.zentezo.component.quasafen.diagnosis.DiagnosisConfig
import com.zentezo.component.quasafen.diagnosis.QuasaFenDiagnosis
import com.zentezo.component.quasafen.diagnosis.entity.HttpIdentify
import com.zentezo.component.quasafen.diagnosis.entity.HttpPing
import com.zentezo.component.quasafen.diagnosis.entity.HttpResult
import com.zentezo.component.quasafen.diagnosis.entity.NetworkInfo
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.UserDiagnosisType.CANCEL
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.UserDiagnosisType.DNS
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.UserDiagnosisType.HTTP
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.UserDiagnosisType.INFO
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.UserDiagnosisType.PING
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.UserDiagnosisType.REQRESP
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.UserDiagnosisType.TRACEROUTE
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.task.UserDiagnosisHttpTask
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.task.UserDiagnosisPingTask
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.task.UserDiagnosisTaskHolder
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.task.UserDiagnosisTraceTask
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.UrlCenter
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.urlCenter
import quasafen.report.QuasafenEventReporter
import quasafen.report.QuasafenLogger
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object UserDiagnosisManager : CoroutineScope {

    private const val LOG_TAG = "Diagnosis.UserDiagnosisManager"
    const val TRIGGER_TYPE_NONE = -1
    const val TRIGGER_TYPE_ZERO = 0
    const val TRIGGER_TYPE_ONE = 1
    const val TRIGGER_TYPE_TWO = 2
    private const val EVENT_NAME = "EVENT_NET_DIAGNOSIS"

    /**
     * A custom getter is evaluated on every access, so each launch gets its own new SupervisorJob
     * as parent. Launched coroutines share no common job, and uncaught exceptions are only logged
     * by LogExceptionHandler.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.IO + LogExceptionHandler()

    /**
     * Lets a body start only after the previous body releases the lock, including one whose job
     * was cancelled by stopDiagnosis.
     */
    private val diagnosisMutex = Mutex()
    /**
     * Shared state read by startDiagnosis, stopDiagnosis and the finishing body. The finishing
     * body resets it under the object's monitor.
     */
    private var currentTask = UserDiagnosisTaskHolder()

    /**
     * Returns true only when a diagnosis job was launched; every refusal returns false. Only the
     * missing-appId refusal notifies the observer, with CANCEL.
     */
    @Synchronized
    fun startDiagnosis(
        triggerType: Int,
        diagnosisId: String,
        observer: ((type: UserDiagnosisType, result: Any?) -> Unit)? = null
    ): Boolean {
        if (QuasaFenDiagnosis.appId == null) {
            observer?.invoke(CANCEL, null)
            QuasafenLogger.logWarn(LOG_TAG, "diagnosis identity get null,start failed")
            return false
        }

        // TRIGGER_TYPE_TWO skips these checks. Other trigger types run only when the network is
        // available and the device is not in Doze.
        if (triggerType != TRIGGER_TYPE_TWO) {
            if (!isNetworkAvailable) {
                QuasafenLogger.logInfo(LOG_TAG, "network is unavailable or is doze mode!")
                return false
            } else if (isAppBackgroundRestricted()) {
                QuasafenLogger.logInfo(LOG_TAG, "network is unavailable or is doze mode!")
                return false
            }
        }

        // Priority rule: if type 0 is running and type 2 arrives, the old task is stopped and the
        // new one starts. After a task finishes its trigger type is 999, which no trigger constant
        // here exceeds, so no stop is issued then.
        if (triggerType > currentTask.triggerType) {
            stopDiagnosis()
        }
        if (hasRunningTask()) {
            QuasafenLogger.logWarn(
                LOG_TAG,
                "There are other tasks in running! The triggerType=${currentTask.triggerType}"
            )
            return false
        }

        // Set before launch so that a concurrent caller, waiting on the object's monitor, compares
        // against the new trigger type at once.
        currentTask.triggerType = triggerType
        currentTask.job = launch {
            diagnosisMutex.withLock {
                currentTask.callback = observer
                currentTask.triggerType = triggerType
                currentTask.diagnosisId = diagnosisId

                // Config URLs come first, then each identity's sorted REQ_RESP, UPLOAD and PUSH
                // URLs; a null identity is looked up with an empty appId. Duplicates are kept here
                // and removed per task with distinct.
                val urlsNeedRequest = mutableListOf<String>().apply {
                    addAll(DiagnosisConfig.diagnosisUrls)

                    val appIds = QuasaFenDiagnosis.identities
                    appIds.forEach {
                        addAll(
                            QuasaFen.get(it?.appId ?: "", it?.hostApp).urlCenter()
                                .listSortedUrls(
                                    UrlCenter.Module.REQ_RESP, true,
                                ),
                        )
                        addAll(
                            QuasaFen.get(it?.appId ?: "", it?.hostApp).urlCenter()
                                .listSortedUrls(
                                    UrlCenter.Module.UPLOAD, true,
                                ),
                        )
                        addAll(
                            QuasaFen.get(it?.appId ?: "", it?.hostApp).urlCenter()
                                .listSortedUrls(
                                    UrlCenter.Module.PUSH, true,
                                ),
                        )
                    }
                }

                // Holds each stage's result under the key later used in the report; a stage that
                // never ran leaves its key absent.
                mutableMapOf<String, Any?>().also { resultMap ->
                    getNetworkInfo().apply {
                        resultMap["networkInfo"] = this
                        observer?.invoke(INFO, this)
                    }

                    // The list order fixes the index mapping below: DNS servers, hosts, full URLs,
                    // then hosts for traceroute. Tasks run one after another, each finishing
                    // before the next starts.
                    listOf(
                        UserDiagnosisPingTask(*NetworkInfoHelper.getDnsServers(applicationContext).toTypedArray()),
                        UserDiagnosisPingTask(*urlsNeedRequest.mapNotNull { parseHost(it) }.distinct().toTypedArray()),
                        UserDiagnosisHttpTask(*urlsNeedRequest.distinct().toTypedArray()),
                        UserDiagnosisTraceTask(*urlsNeedRequest.mapNotNull { parseHost(it) }.distinct().toTypedArray())
                    ).forEachIndexed { index, absDiagnosisTask ->
                        absDiagnosisTask.executeAll().run {
                            // Index 0 is the DNS ping, 1 the host ping, 2 the HTTP task; any other
                            // index is treated as traceroute.
                            when (index) {
                                0 -> {
                                    resultMap["dns"] = this
                                    observer?.invoke(DNS, this)
                                    QuasafenLogger.logDebug(LOG_TAG, "diagnosis dns task is completed")
                                }

                                1 -> {
                                    resultMap["ping"] = this
                                    observer?.invoke(PING, this)
                                    QuasafenLogger.logDebug(LOG_TAG, "diagnosis ping task is completed")
                                }

                                2 -> {
                                    // The HTTP task's results are split into plain pings, reported
                                    // as HTTP, and captive-portal identify results, reported as
                                    // REQRESP only when present.
                                    val (pingList, reqRespList) = splitResults(this as List<HttpResult>)
                                    resultMap["http"] = pingList
                                    observer?.invoke(HTTP, pingList)
                                    reqRespList?.let {
                                        resultMap["reqResp"] = it
                                        observer?.invoke(REQRESP, it)
                                    }
                                    QuasafenLogger.logDebug(LOG_TAG, "diagnosis http task is completed")
                                }

                                else -> {
                                    resultMap["traceroute"] = this
                                    observer?.invoke(TRACEROUTE, this)
                                    QuasafenLogger.logDebug(LOG_TAG, "diagnosis traceroute task is completed")
                                }
                            }
                        }
                    }

                    // Launched in the manager scope with its own new SupervisorJob, so cancelling
                    // the diagnosis job at the end does not cancel this report.
                    this@UserDiagnosisManager.launch {
                        hashMapOf<String, Any?>().run {
                            // 上报数据
                            put("triggerType", triggerType)
                            put("diagnosisId", diagnosisId)
                            // Attached to every report together with the trigger type and id; each
                            // stage result is serialized to JSON, or null when missing.
                            put("scoreLevel", getScoreLevel())
                            put("networkInfo", resultMap["networkInfo"]?.toJsonOrEmptyUnguarded())
                            put("dns", resultMap["dns"]?.toJsonOrEmptyUnguarded())
                            put("ping", resultMap["ping"]?.toJsonOrEmptyUnguarded())
                            put("http", resultMap["http"]?.toJsonOrEmptyUnguarded())
                            put("traceroute", resultMap["traceroute"]?.toJsonOrEmptyUnguarded())
                            put("reqResp", resultMap["reqResp"]?.toJsonOrEmptyUnguarded())

                            QuasafenEventReporter.statEventRealtime(EVENT_NAME, this)
                        }
                    }
                }.also {
                    // Takes the same monitor as startDiagnosis. The identity check keeps a body
                    // whose job was replaced by a newer start from clearing the newer task's
                    // holder.
                    synchronized(this@UserDiagnosisManager) {
                        if (currentTask.job === coroutineContext[Job]) {
                            currentTask.callback = null
                            // 999 is above every trigger constant, so a finished holder never wins
                            // the comparison that triggers stopDiagnosis.
                            currentTask.triggerType = 999
                            currentTask.job?.cancel()
                            currentTask.job = null
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * With the default value any running task is stopped. With a specific type, e.g.
     * stopDiagnosis(1) while type 0 runs, it only logs and returns.
     */
    fun stopDiagnosis(triggerType: Int = Int.MAX_VALUE) {
        if (triggerType != Int.MAX_VALUE &&
            triggerType != currentTask.triggerType) {
            QuasafenLogger.logInfo(LOG_TAG, "stop() triggerType not match the task triggerType!")
            return
        }
        currentTask.stop()
    }

    /**
     * Only extracts the host part of the URL without resolving it; a string with no authority
     * yields null and mapNotNull drops it. Any exception is printed and also gives null.
     */
    private fun parseHost(url: String): String? {
        try {
            return Uri.parse(url).host
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun hasRunningTask(): Boolean {
        return currentTask.isRunning
    }

    /**
     * Serializes the score levels to JSON and keeps the text between the first "[" and the first
     * "]", e.g. ["A","B"] becomes "A","B".
     */
    private fun getScoreLevel(): String = DiagnosisScore.getLevels().toJsonOrEmptyUnguarded()
        .substringAfter("[").substringBefore("]")

    @SuppressLint("MissingPermission")
    fun getNetworkInfo(): NetworkInfo {
        val manager = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val connectInfo = NetworkInfoHelper.getConnectorInfos(applicationContext)
        val signalLevel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            "${manager.signalStrength?.level}"
        } else {
            "-1"
        }
        val networkOperator = manager.networkOperatorName.takeIf { it.isNotEmpty() } ?: "none"
        // Drops the "NETWORK_" prefix from the status text, e.g. NETWORK_WIFI becomes WIFI.
        val networkStatus = NetworkStatusUtil.getNetworkStatus(applicationContext).toString().replace("NETWORK_", "")
        val ipv4: String = NetworkInfoHelper.getIpAddress(true) ?: "none"
        val ipv6: String = NetworkInfoHelper.getIpAddress(false) ?: "none"
        val proxyHost = NetworkInfoHelper.getProxyHost() ?: "none"
        val netType = NetworkInfoHelper.getNetworkType()

        return NetworkInfo(ipv4, ipv6, networkOperator, netType, networkStatus, signalLevel, proxyHost, connectInfo)
    }

    /**
     * Collects every non-null ping result. reqRespList is set to an identify list whose first
     * entry's host parses to captive.apple.com; a later match replaces an earlier one, and it
     * stays null if none matches.
     */
    private fun splitResults(items: List<HttpResult>): Pair<List<HttpPing>, List<HttpIdentify>?> {
        val pingList: MutableList<HttpPing> = mutableListOf()
        var reqRespList: List<HttpIdentify>? = null
        items.forEach { it ->
            it.pingResult?.let {
                pingList.add(it)
            }

            it.identifyResults?.let { httpIdentifies ->

                val host = httpIdentifies[0].host ?: ""
                // The stored host is parsed as a URI, so the comparison uses its host part rather
                // than the raw string.
                if (Uri.parse(host).host == "captive.apple.com") {
                    reqRespList = httpIdentifies
                }
            }

        }

        return pingList to reqRespList
    }

    /**
     * Installed in every launch context so that failures in diagnosis or reporting coroutines are
     * logged with their stack trace.
     */
    class LogExceptionHandler
        : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            QuasafenLogger.logError(LOG_TAG, exception.stackTraceToString())
        }
    }
}
