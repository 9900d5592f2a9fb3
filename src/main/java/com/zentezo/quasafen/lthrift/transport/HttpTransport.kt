/*
 * Sends RPC tasks as HTTP requests through a chain of handlers, then reports metrics and delivers
 * decoded results to each task's callback. send builds a GET request with the caller's headers and
 * timeouts and attaches the handler list. It records the request in requestMap under the task id
 * and starts execution on DispatchScopes without waiting. The handler from idlChain turns the
 * request into a POST with the encoded parameters, decodes the reply, and calls back on the main
 * thread or the current thread. It then clears the callback and the map entry, and cancel uses
 * that same map to find and cancel a request that is still pending.
 */
package com.zentezo.quasafen.lthrift.transport

import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.QuasaFenIdentity
import com.zentezo.component.quasafen.base.policyBridgeOf
import com.zentezo.component.quasafen.base.policyValueOf
import com.zentezo.component.quasafen.dispatch.exception.NetworkUnavailableException
import com.zentezo.component.quasafen.dispatch.strategy.identity.QuasaFenContextChain
import com.zentezo.component.quasafen.dispatch.strategy.identity.quasaFenIdentity
import com.zentezo.component.quasafen.dispatch.strategy.mushroom.EncryptAlgoType
import com.zentezo.component.quasafen.dispatch.strategy.mushroom.MushroomChain
import com.zentezo.component.quasafen.dispatch.strategy.mushroom.encryptAlgoType
import com.zentezo.component.quasafen.dispatch.strategy.mushroom.mushRoom
import com.zentezo.component.quasafen.dispatch.strategy.retry.RetryRequestChain
import com.zentezo.component.quasafen.dispatch.strategy.retry.UrlRetryHandler
import com.zentezo.component.quasafen.dispatch.strategy.retry.getRetryTime
import com.zentezo.component.quasafen.dispatch.strategy.retry.setRetryHandler
import com.zentezo.component.quasafen.dispatch.strategy.status.NetworkUnavailableChain
import com.zentezo.component.quasafen.dispatch.strategy.timeout.TimeoutChain
import com.zentezo.component.quasafen.dispatch.strategy.traffics.TrafficsChain
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.UrlCenterChain
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.UrlCenterChain.UrlIteratorFormatter
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.UrlCenterChain.UrlIteratorFormatter.RetryUrl
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.UrlCenter
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.urlCenter
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.TaskCancelledException
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.chain.NextChainHandler
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.RequestBody
import com.zentezo.component.quasafen.transport.netChannel
import com.zentezo.component.mushroom.MushRoom
import com.zentezo.quasafen.lthrift.TransferProtocol
import com.zentezo.quasafen.lthrift.service.Dispatcher
import com.zentezo.quasafen.lthrift.service.ITException
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.quasafen.lthrift.service.PolicyUrlResolver
import com.zentezo.quasafen.lthrift.service.RequestData
import com.zentezo.quasafen.lthrift.service.RpcTask
import com.zentezo.quasafen.lthrift.utils.CoroutineUtils
import com.zentezo.quasafen.lthrift.utils.DispatchScopes
import app.http.urlIteratorFormatter
import app.http.urlModule
import app.idl.IdlConfig
import app.network.metrics.getIp
import quasafen.report.QuasafenEventReporter
import quasafen.report.QuasafenLogger
import app.transport.setCustomPath
import app.util.describeChain
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The context, network, traffics and url center handlers are cached in the nullable fields below.
 * Each is built on first use, from the first task that needs it, and that same instance is then
 * reused for every later send.
 */
internal class HttpTransport : LTransport, CoroutineScope {

    companion object {
        private val TAG: String = "${IdlConfig.getName()}.HttpTransport"
    }

    private var trafficsChain: TrafficsChain? = null
    private var urlCenterChain: UrlCenterChain? = null
    private var contextChain: QuasaFenContextChain? = null
    private var networkChain: NetworkUnavailableChain? = null
    /**
     * Maps taskId to its built request. send fills it; the idl handler and cancel remove entries,
     * and these run on different threads, so a concurrent map is used.
     */
    private val requestMap by lazy { ConcurrentHashMap<Long, Request>() }
    private val timeoutChain = TimeoutChain()

    /**
     * Logs the error even when the callback is null. A Throwable that is not an Exception, such as
     * an Error, is wrapped in ITException with UNKNOW_EXCEPTION and its message, or "unknown
     * exception" when the message is null. With Dispatcher.MAIN the call is posted to the main
     * thread through this class's coroutine scope; otherwise it runs on the calling thread.
     */
    private fun failCallBack(callback: MethodCallback<*>?, dispatcher: Dispatcher?, e: Throwable?) {
        QuasafenLogger.logError(TAG, "failCallBack() e=${e?.message}")
        val exception = if (e is Exception) e else ITException(ITException.UNKNOW_EXCEPTION, e?.message ?: "unknown exception")
        callback ?: return
        if(dispatcher == Dispatcher.MAIN) {
            launch(Dispatchers.Main) {
                callback.onError(exception)
            }
        } else {
            callback.onError(exception)
        }
    }

    /**
     * Shapes the candidate base URLs for the url center handler into retry targets that carry the
     * IDL path.
     */
    private class PathUrlFormatter(
        private val idlTask: RpcTask,
        private val path: String
    ) : UrlIteratorFormatter {

        override fun format(urls: List<String>): List<RetryUrl> {
            QuasafenLogger.logDebug(TAG, "urlIteratorFormatter original urls=$urls")
            // Only the first three entries of the resolver's ordering are kept. For example, bases
            // [a, b, c, d] with path "svc" give RetryUrl("a/svc", "a"), RetryUrl("b/svc", "b") and
            // RetryUrl("c/svc", "c").
            val finalUrls = PolicyUrlResolver.getOrderedUrls(idlTask.appId, idlTask.transferProtocol, urls)
                .take(3)
                .map { RetryUrl("$it/$path", it) }
            QuasafenLogger.logDebug(TAG, "urlIteratorFormatter urls=$finalUrls")
            return finalUrls
        }
    }

    override fun send(idlTask: RpcTask, header: Map<String, String>) {
        val path = idlTask.requester.path
        val request = HttpRequest.build {
            setCustomPath(path)
            // GET is only a starting value: the idl handler swaps it for a POST with the encoded
            // body when the chain runs.
            setMethod(HttpRequest.HttpMethod.Get())
            addHeaders(header)
            // Both limits use the task's timeout in seconds, so a timeout of 10 gives a 10 s
            // validity window and a 10 s idle timeout.
            setValidTimeInterval(idlTask.timeout.toLong(), TimeUnit.SECONDS)
            setIdleTimeout(idlTask.timeout.toLong(), TimeUnit.SECONDS)
            addProperty("requestType", "IDL")
            // Handlers run in list order. The idl handler comes before the timeout, encryption,
            // traffics, url and retry handlers, so the POST it builds is the request they all
            // receive. The encryption and traffics handlers are added only when their getters
            // return non-null.
            setChains(mutableListOf<Chain>().apply {
                add(getContextChain(idlTask))
                add(idlChain(idlTask, path, header))
                add(timeoutChain)
                getMushroomChain(idlTask)?.let { add(it) }
                getTrafficsChain(idlTask)?.let { add(it) }
                // This call also sets url module, retry handler and formatter on this builder, so
                // it has to stay inside the build block.
                add(getUrlCenterChain(idlTask, this@build, createUrlFormatter(idlTask, path)))
                add(RetryRequestChain())
                add(getNetworkChain())
            })
        }

        // Stored before launching so that a cancel issued right after send can find the request.
        requestMap[idlTask.taskId] = request

        // Execution is asynchronous; send returns before any handler runs.
        DispatchScopes.scope.launch {
            DispatchScopes.dispatcher.execute(request)
        }
    }

    private fun getContextChain(idlTask: RpcTask): Chain {
        return contextChain ?: QuasaFenContextChain(
            QuasaFenIdentity(idlTask.appId),
            QuasaFen.get(idlTask.appId).policyBridgeOf()
        ).apply {
            contextChain = this
        }
    }

    private fun getNetworkChain(): Chain = networkChain ?: NetworkUnavailableChain().apply {
        networkChain = this
    }

    /**
     * Returns a new encryption handler for each request that asks for an algorithm, and null for
     * NONE so the chain skips it. The MushRoom passed in may be null.
     */
    private fun getMushroomChain(idlTask: RpcTask): Chain? {
        return if (idlTask.encryptAlgoType != EncryptAlgoType.NONE) {
            MushroomChain(getMushRoom(idlTask.appId), idlTask.encryptAlgoType)
        } else {
            null
        }
    }

    /**
     * Only WEBSOCKET tasks get a traffics handler, and they all share one instance.
     */
    private fun getTrafficsChain(idlTask: RpcTask): Chain? {
        return if (idlTask.transferProtocol == TransferProtocol.WEBSOCKET) {
            trafficsChain ?: TrafficsChain("QuasaFen-IDL-Websocket").apply {
                trafficsChain = this
            }
        } else {
            null
        }
    }

    /**
     * The builder settings apply to each request, while the returned handler is built once and
     * reused.
     */
    private fun getUrlCenterChain(idlTask: RpcTask, builder: HttpRequest.Builder, formatter: UrlIteratorFormatter): Chain {
        builder.apply {
            urlModule = UrlCenter.Module.REQ_RESP
            setRetryHandler(UrlRetryHandler())
            urlIteratorFormatter = formatter
        }
        return urlCenterChain ?: UrlCenterChain(QuasaFen.get(idlTask.appId).urlCenter()).apply {
            urlCenterChain = this
        }
    }

    /**
     * The launch calls in the callback helpers use this context, so those callbacks run under
     * CoroutineUtils.scope's job.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineUtils.scope.coroutineContext

    /**
     * 处理idl请求
     * @param idlTask IdlTask idl请求模型
     * @param path 请求idl服务Id
     * @param header 请求头
     * @return Chain
     */
    private fun idlChain(idlTask: RpcTask, path: String, header: Map<String, String>) =
        object : Chain() {
            // Runs once for each pass of an HTTP request through this handler. It calls the
            // interceptor, rewrites the request as a POST, passes it down the chain, then turns
            // the outcome into exactly one callback. Finally it returns the downstream result
            // unchanged to the caller.
            override suspend fun requestToResponse(task: Task, nextChainHandler: NextChainHandler): Result<Response> {
                val request = task.currentRequest

                // 不属于http协议的不处理
                if (request !is HttpRequest) {
                    // Requests of other protocols pass through untouched, with no callback or
                    // report.
                    return nextChainHandler.toNextChain(task, task.currentRequest)
                }

                // 前置处理
                idlTask.interceptor?.onPrepare(path, RequestData(
                    path = path,
                    headers = header,
                    params = idlTask.requester.parameters,
                ))

                // encode2Byte runs here, when the chain is executing, not in send; it is not
                // wrapped in a try block in this method.
                val requestWithBody = request.toBuilder().apply {
                    setMethod(HttpRequest.HttpMethod.Post(
                        RequestBody.ByteArrayRequestBody(
                            /*MimeType =*/ "application/octet-stream;charset=UTF-8",
                            /*Content =*/ idlTask.protocol.encode2Byte(idlTask.requester.parameters)
                        )
                    ))
                }.build()
                // Everything after this handler in the list runs inside this call, including
                // timeouts, URL selection and retries.
                val result = nextChainHandler.toNextChain(task, requestWithBody)

                if (result.isSuccess) {
                    val response = result.getOrThrow() as HttpResponse
                    try {
                        // Reads the whole body and closes the stream; bytes is null when the
                        // response has no stream.
                        val bytes = response.bodyInputStream?.use { it.readBytes() }

                        // Decode Data
                        if (response.statusCode == 200 && bytes != null) {
                            bytes.let {
                                val itResponse = idlTask.protocol.decode<ITResponse<Any?>>(it, idlTask.requester.returnType)
                                idlTask.interceptor?.onDecode(
                                    idlTask.requester.path,
                                    itResponse
                                )
                                successCallback(idlTask.callback, idlTask.dispatcher, itResponse)
                            }
                        } else {
                            val failException =
                                ITException(response.statusCode, String(bytes ?: response.message.toByteArray()))
                            failCallBack(idlTask.callback, idlTask.dispatcher, failException)
                        }
                    } catch (e: Exception) {
                        // Read or decode errors are reported to the callback as DECODE_EXCEPTION,
                        // with the original message appended.
                        val failException = ITException(
                            ITException.DECODE_EXCEPTION,
                            "read and decode fail: " + e.message
                        )
                        failCallBack(idlTask.callback, idlTask.dispatcher, failException)
                    }
                    // The transport itself succeeded, so the report records success even when
                    // decoding failed or the status was not 200.
                    reportHttpEnd(
                        appId = idlTask.appId,
                        task = task,
                        result = Result.success(response),
                    )
                    // With the callback nulled, any later pass through this handler for the same
                    // task delivers nothing, because both callback helpers return early on null.
                    idlTask.callback = null
                    requestMap.remove(idlTask.taskId)
                }

                // Failure path: report first, then pass the downstream exception to the callback
                // as is.
                result.exceptionOrNull()?.let {
                    reportHttpEnd(
                        appId = idlTask.appId,
                        task = task,
                        result = Result.failure(it),
                    )
                    failCallBack(idlTask.callback, idlTask.dispatcher, it)
                    idlTask.callback = null
                    requestMap.remove(idlTask.taskId)
                }
                return result
            }

            /**
             * 上报 IDL 层级的 http 请求的结果
             */
            private fun reportHttpEnd(
                appId: String,
                task: Task,
                result: Result<Any?>,
            ) {
                // Reporting stops only when the policy value is explicitly false; a missing value
                // (null) still reports.
                val enable = QuasaFen.get(appId).policyValueOf<Boolean>(
                    module = "metrics",
                    key = "enable",
                )
                if (enable == false) {
                    return
                }
                val event = mutableMapOf<String, Any?>()
                event["transactionId"] = task.requestId
                val requestUrl = task.currentRequest.url
                // A URL that does not parse leaves scheme, domain and path all null, while the raw
                // URL is still recorded.
                val (scheme, domain, urlPath) = try {
                    val url = URI(requestUrl)
                    Triple(url.scheme, url.host, url.path)
                } catch (e: Exception) {
                    Triple(null, null, null)
                }
                event["url"] = requestUrl
                event["scheme"] = scheme
                event["domain"] = domain
                event["path"] = urlPath
                event["ip"] = task.getIp()
                event["queueCost"] = task.metrics.queueCost
                event["dnsCost"] = task.metrics.dnsTime
                event["connCost"] = task.metrics.connectTime
                event["sslCost"] = task.metrics.sslTime
                event["sendCost"] = task.metrics.requestTime
                event["waitCost"] = task.metrics.waitTime
                event["responseCost"] = task.metrics.responseTime
                event["callCost"] = task.metrics.totalTime
                event["stage"] = task.stage.value
                event["isReuse"] = task.metrics.reuse
                val httpResponse = result.getOrNull() as? HttpResponse
                event["callStatus"] = httpResponse?.statusCode
                event["sendSize"] = task.metrics.requestBodySize
                event["recvSize"] = task.metrics.responseBodySize
                event["retry"] = task.getRetryTime()
                event["method"] = (task.currentRequest as? HttpRequest)?.method?.value
                event["encryptStatus"] = (task.currentRequest as? HttpRequest)?.encryptAlgoType
                event["requestType"] = "IDL"
                event["netChannel"] = task.netChannel
                event["tenantAppId"] = task.quasaFenIdentity?.appId
                event["queueLabels"] = task.metrics.queueLabels.joinToString(",")
                // 如果请求结果异常，添加额外的日志信息
                if (result.isFailure || (httpResponse?.statusCode ?: 0) >= 400) {
                    // Headers are flattened as key=values; so {A: [1, 2], B: [3]} becomes
                    // "A=1,2;B=3;".
                    event["errRespHeader"] = httpResponse?.headersMultimap?.entries?.joinToString(separator = "") { "${it.key}=${it.value.joinToString(",")};" }
                    event["errDomain"] = result.exceptionOrNull()?.javaClass?.name
                    // A network-unavailable error maps to -6 and a cancelled task to -5, and an
                    // ITException keeps its own code. Anything else uses the HTTP status, or 0
                    // when there is no response.
                    event["errCode"] = when (val responseThrowable = result.exceptionOrNull()) {
                        is NetworkUnavailableException -> -6
                        is TaskCancelledException -> -5
                        is ITException -> responseThrowable.code
                        else -> httpResponse?.statusCode ?: 0
                    }
                    event["errMsg"] = result.exceptionOrNull()?.describeChain()
                }
                QuasafenEventReporter.statEvent("EVENT_NET_HTTP_END", event)
            }
        }

    private fun createUrlFormatter(idlTask: RpcTask, path: String): UrlIteratorFormatter {
        return PathUrlFormatter(idlTask, path)
    }

    private fun getMushRoom(appId: String): MushRoom? {
        return QuasaFen.get(appId).mushRoom
    }

    /**
     * Same threading rule as failCallBack, but nothing is logged.
     */
    private fun successCallback(callback: MethodCallback<Any>?, dispatcher: Dispatcher?, result: Any?) {
        if (callback == null) return
        if(dispatcher == Dispatcher.MAIN) {
            launch(Dispatchers.Main) {
                callback.onSuccess(result)
            }
        } else {
            callback.onSuccess(result)
        }
    }

    /**
     * Runs asynchronously. Only a request still in the map is cancelled, so an unknown id, or a
     * task whose handler has already removed its entry, does nothing.
     */
    override fun cancel(taskId: Long) {
        DispatchScopes.scope.launch {
            requestMap.remove(taskId)?.let {
                DispatchScopes.dispatcher.cancel(it)
                QuasafenLogger.logWarn(TAG, "cancel() the Task was cancelled, which taskId=$taskId")
            }
        }
    }
}
