/*
 * Turns a wrapped task into an HTTP POST, runs it through a shared dispatcher on an IO coroutine,
 * and reports the result back through the wrapper's onTaskEnd. init must run before send, because
 * it stores appId and builds the context and url center chains that every request's chain list
 * needs. Each in-flight request is kept in activeRequests so that cancel can find it by its taskId
 * property. A metrics chain inside each request's chain list sends an end-of-call event with
 * timing and error fields once the chains after it return.
 */
package com.dorvinia.cylavik.quasafen.remote

import android.os.RemoteException
import app.http.urlIteratorFormatter
import app.http.urlModule
import app.network.metrics.getIp
import app.util.describeChain
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.QuasaFenIdentity
import com.zentezo.component.quasafen.base.policyBridgeOf
import com.zentezo.component.quasafen.base.policyValueOf
import com.zentezo.component.quasafen.dispatch.Dispatcher
import com.zentezo.component.quasafen.dispatch.exception.NetworkUnavailableException
import com.zentezo.component.quasafen.dispatch.strategy.identity.QuasaFenContextChain
import com.zentezo.component.quasafen.dispatch.strategy.identity.quasaFenIdentity
import com.zentezo.component.quasafen.dispatch.strategy.mushroom.encryptAlgoType
import com.zentezo.component.quasafen.dispatch.strategy.retry.RetryRequestChain
import com.zentezo.component.quasafen.dispatch.strategy.retry.UrlRetryHandler
import com.zentezo.component.quasafen.dispatch.strategy.retry.setRetryHandler
import com.zentezo.component.quasafen.dispatch.strategy.retry.getRetryTime
import com.zentezo.component.quasafen.dispatch.strategy.status.NetworkUnavailableChain
import com.zentezo.component.quasafen.dispatch.strategy.timeout.TimeoutChain
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.UrlCenterChain
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.UrlCenterChain.UrlIteratorFormatter
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.UrlCenter
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.urlCenter
import com.zentezo.component.quasafen.transport.RealCall
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.TaskCancelledException
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.chain.NextChainHandler
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.RequestBody.ByteArrayRequestBody
import com.zentezo.component.quasafen.transport.netChannel
import com.dorvinia.cylavik.base.QuasaFenTaskWrapper
import io.reactivex.Scheduler
import io.reactivex.internal.schedulers.RxThreadFactory
import io.reactivex.schedulers.Schedulers
import quasafen.report.QuasafenEventReporter
import quasafen.report.QuasafenLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.sytedex.NetCoroutines
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object TaskHandler {
    private const val TAG = "TaskHandler"
    /**
     * Rx scheduler backed by a fixed pool of three threads named with the quasafen-io prefix.
     */
    val scheduler: Scheduler =
        Schedulers.from(Executors.newFixedThreadPool(3, RxThreadFactory("quasafen-io")))

    /**
     * Created on first use, so building it waits until the first send or cancel.
     */
    private val dispatcher: Dispatcher by lazy { Dispatcher(RealCall.Config()) }

    /**
     * Copy-on-write list, because send and cancel change and search it from separate IO
     * coroutines; send adds a request before it runs and removes it once a result arrives.
     */
    private val activeRequests = CopyOnWriteArrayList<HttpRequest>()

    /**
     * Both chains stay null until init runs; the chain list built for each request throws
     * IllegalArgumentException while either one is null.
     */
    private var contextChain: QuasaFenContextChain? = null
    private var urlCenterChain: UrlCenterChain? = null

    /**
     * Calling init again replaces appId and both chains; requests built after that use the new
     * values.
     */
    fun init(appId: String) {
        this.appId = appId
        contextChain =
            QuasaFenContextChain(QuasaFenIdentity(appId), QuasaFen.get(appId).policyBridgeOf())
        urlCenterChain = UrlCenterChain(QuasaFen.get(appId).urlCenter())
    }

    @Throws(RemoteException::class)
    fun send(
        taskWrapper: QuasaFenTaskWrapper
    ): Boolean {
        QuasafenLogger.logInfo(
            TAG,
            "send taskWrapper=$taskWrapper, op=${taskWrapper.properties.getInt("op", 0)}"
        )
        NetCoroutines.scope.launch(Dispatchers.IO) {
            // Without a cgiPath property the path comes from op, e.g. op 12 gives "/op/12"; a
            // missing op gives "/op/-1", although the log lines fall back to 0.
            val cgiPath =
                taskWrapper.properties.getString("cgiPath", "/op/${taskWrapper.properties.getInt("op", -1)}")
            val data = taskWrapper.req2Buf(taskWrapper.taskId) ?: return@launch

            val request = HttpRequest.build {
                addHeader("version", "5")
                addHeader("x-flow-source", "QuasaFen-ShortLink-HTTP")
                setMethod(HttpRequest.HttpMethod.Post(ByteArrayRequestBody("application/octet-stream", data)))
                addProperty("taskId", taskWrapper.taskId)
                // The URL is left empty here; the url iterator formatter set below builds the
                // candidate URLs, each with cgiPath appended.
                setUrl("")
                urlModule = UrlCenter.Module.REQ_RESP
                setRetryHandler(UrlRetryHandler(false))
                urlIteratorFormatter = newUrlFormatter(cgiPath)
                // One value, 60000 ms by default, sets both the valid time interval and the idle
                // timeout.
                val timeout = taskWrapper.properties.getLong("timeout", 60 * 1000L)
                QuasafenLogger.logDebug(TAG, "send timeout=$timeout")
                setValidTimeInterval(timeout, TimeUnit.MILLISECONDS)
                setIdleTimeout(timeout, TimeUnit.MILLISECONDS)
                setChainsFrom {
                    listOf(
                        contextChain
                            ?: throw IllegalArgumentException("url center chain is null, please call QuasaFenSvcProxy.init() first"),
                        reportMetricsChain,
                        timeoutChain,
                        urlCenterChain
                            ?: throw IllegalArgumentException("url center chain is null, please call QuasaFenSvcProxy.init() first"),
                        RetryRequestChain(),
                        NetworkUnavailableChain()
                    )
                }
            }
            // Added before execute so that cancel can find the request while it is in flight.
            activeRequests += request
            val response = dispatcher.execute(request)
            if (response.isSuccess) {
                val httpResponse = response.getOrThrow() as HttpResponse
                QuasafenLogger.logInfo(
                    TAG,
                    "send taskWrapper=$taskWrapper, op=${taskWrapper.properties.getInt("op", 0)}, success, result = ${httpResponse.statusCode}"
                )
                // The request is removed before the body is read, so cancel can no longer reach it
                // at this point.
                activeRequests.remove(request)
                try {
                    // A null body makes requireNotNull throw; the catch below then reports code 4
                    // with the HTTP status, as it does when reading the body or buf2Resp throws.
                    val bytes = requireNotNull(httpResponse.bodyInputStream?.use { body -> body.readBytes() })
                    val ret = taskWrapper.buf2Resp(taskWrapper.taskId, bytes, 0, bytes.size)
                    if (ret == 0) {
                        taskWrapper.onTaskEnd(taskWrapper.taskId, 0, 0)
                    } else {
                        // 解包失败时回传 buf2Resp 的返回值
                        taskWrapper.onTaskEnd(
                            taskWrapper.taskId,
                            4,
                            ret
                        )
                    }
                } catch (e: Exception) {
                    taskWrapper.onTaskEnd(
                        taskWrapper.taskId,
                        4,
                        httpResponse.statusCode
                    )
                }
            } else {
                // A failed Result carries its exception, so this branch logs the error, removes
                // the request and ends the task with (2, -1).
                response.exceptionOrNull()?.let { throwable ->
                    QuasafenLogger.logError(
                        TAG,
                        "send taskWrapper=$taskWrapper, op=${taskWrapper.properties.getInt("op", 0)}, fail, result = ${throwable.message}"
                    )
                    activeRequests.remove(request)
                    taskWrapper.onTaskEnd(
                        taskWrapper.taskId,
                        2,
                        -1
                    )
                }
            }
        }
        return true
    }

    /**
     * Matches on the taskId property that send stored; when nothing matches, for example because
     * the request has already finished, the call does nothing.
     */
    fun cancel(taskWrapper: QuasaFenTaskWrapper?) {
        NetCoroutines.scope.launch(Dispatchers.IO) {
            val request =
                activeRequests.find { it.properties["taskId"] == taskWrapper?.taskId }
            request?.let {
                dispatcher.cancel(it)
            }
        }
    }

    private val timeoutChain = TimeoutChain()

    /**
     * Wraps the chains that follow it: super passes the task on, the result is reported, and the
     * same result is returned unchanged, so reporting never changes the outcome.
     */
    private val reportMetricsChain = object : Chain() {
        override suspend fun requestToResponse(
            task: Task,
            nextChainHandler: NextChainHandler
        ): Result<Response> {
            val result = super.requestToResponse(task, nextChainHandler)
            reportMetrics(appId, task, result)
            return result
        }
    }

    /**
     * Set by init and read by PathUrlFormatter and the metrics chain through the current QuasaFen
     * instance.
     */
    private var appId: String = ""

    private fun newUrlFormatter(path: String) = PathUrlFormatter(path)

    class PathUrlFormatter(
        private val path: String,
    ) : UrlIteratorFormatter {
        // Appends the shortLinkURLs config to the given URLs, keeps only entries starting with
        // "http" (so https too), and takes the first three. For example, with bases A, B, C and D
        // and path "/op/12", only A, B and C stay, each as RetryUrl(base + "/op/12", base).
        override fun format(urls: List<String>): List<UrlIteratorFormatter.RetryUrl> {
            val result = mutableListOf<UrlIteratorFormatter.RetryUrl>()
            val bridge = QuasaFen.get(appId).policyBridgeOf()
            // A missing bridge, a missing key or a value that is not a List all fall back to an
            // empty list.
            val envShortLinks = (bridge?.getConfig("shortLink","shortLinkURLs") as? List<String>)
                ?: listOf()
            QuasafenLogger.logDebug(TAG, "urlIteratorFormatter env short links = $envShortLinks")
            // 只取前 3 个 http 地址，并拼上请求路径
            (urls + envShortLinks).filter { it.startsWith("http") }.take(3).let {
                it.forEach {
                    result += UrlIteratorFormatter.RetryUrl(it + path, it)
                }
            }
            QuasafenLogger.logDebug(TAG, "urlIteratorFormatter $urls urls=$result")
            return result
        }
    }

    private fun reportMetrics(appId: String, task: Task, it: Result<Response>) {
        // metrics.enable 明确为 false 时不上报
        val metricsEnabled = QuasaFen.get(appId).policyValueOf<Boolean>(
            module = "metrics",
            key = "enable",
        )
        if (metricsEnabled == false) return
        val detailMap = mutableMapOf<String, Any?>()
        detailMap["transactionId"] = task.requestId
        detailMap["url"] = task.currentRequest.url
        // A URL that cannot be parsed sets scheme, domain and path to null instead of stopping the
        // report.
        val (scheme, domain, path) = try {
            val uri = java.net.URI(task.currentRequest.url)
            Triple(uri.scheme, uri.host, uri.path)
        } catch (e: Exception) {
            Triple(null, null, null)
        }

        detailMap["scheme"] = scheme
        detailMap["domain"] = domain
        detailMap["path"] = path
        detailMap["ip"] = task.getIp()
        detailMap["queueCost"] = task.metrics.queueCost
        detailMap["dnsCost"] = task.metrics.dnsTime
        detailMap["connCost"] = task.metrics.connectTime
        detailMap["sslCost"] = task.metrics.sslTime
        detailMap["sendCost"] = task.metrics.requestTime
        detailMap["waitCost"] = task.metrics.waitTime
        detailMap["responseCost"] = task.metrics.responseTime
        detailMap["callCost"] = task.metrics.totalTime

        detailMap["stage"] = task.stage.value
        detailMap["isReuse"] = task.metrics.reuse

        // Stays null on failure, and also when the success value is not an HttpResponse, so
        // callStatus is then null.
        val response = if (it.isFailure) {
            null
        } else {
            it.getOrNull() as? HttpResponse
        }

        detailMap["callStatus"] = response?.statusCode
        detailMap["sendSize"] = task.metrics.requestBodySize
        detailMap["recvSize"] = task.metrics.responseBodySize
        detailMap["retry"] = task.getRetryTime()
        detailMap["method"] =
            (task.currentRequest as? HttpRequest)?.method?.value
        detailMap["encryptStatus"] = (task.currentRequest as? HttpRequest)?.encryptAlgoType
        detailMap["requestType"] = "OP"
        detailMap["netChannel"] =
            task.netChannel
        detailMap["tenantAppId"] =
            task.quasaFenIdentity?.appId

        detailMap["queueLabels"] =
            task.metrics.queueLabels.joinToString(",")
        // Error fields are added only for a failure or a status of 400 or more; a missing status
        // counts as 0. For example, a 404 gives errCode 404 and a null errDomain, while
        // NetworkUnavailableException gives -6 and TaskCancelledException gives -5.
        if (it.exceptionOrNull() != null ||
            (response?.statusCode ?: 0) >= 400
        ) {
            // Each header becomes "name=v1,v2;", one after another in a single string.
            detailMap["errRespHeader"] = response?.headersMultimap?.let {
                StringBuilder().apply {
                    for (entry in it) {
                        append("${entry.key}=${entry.value.joinToString(",")};")
                    }
                }.toString()
            }
            detailMap["errDomain"] = it.exceptionOrNull()?.javaClass?.name
            detailMap["errCode"] = when (it.exceptionOrNull()) {
                is NetworkUnavailableException -> -6
                is TaskCancelledException -> -5
                else -> response?.statusCode ?: 0
            }
            detailMap["errMsg"] = it.exceptionOrNull()?.describeChain()
        }

        QuasafenEventReporter.statEvent(
            "EVENT_NET_HTTP_END",
            detailMap
        )
    }
}
