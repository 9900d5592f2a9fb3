/*
 * Chain step that rewrites an HTTP request's URL from the addresses a Center ranks for the
 * request's URL module. The module and a formatter are read from the request's properties. The
 * formatter turns the sorted URL list into RetryUrl entries, and the first entry becomes the
 * request's URL and authority. The full list and the center are then set on the task.
 */
package com.zentezo.component.quasafen.dispatch.strategy.urldispatch

import app.http.urlIteratorFormatterFromProperties
import app.http.urlModuleFromProperties
import app.transport.setCustomAuthority
import com.zentezo.component.quasafen.base.exception.QuasaFenException
import com.zentezo.component.quasafen.dispatch.strategy.retry.setRetryUrls
import com.zentezo.component.quasafen.dispatch.strategy.retry.setUrlCenter
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.interfaces.Center
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.UnrecoverableException
import com.zentezo.component.quasafen.transport.interfaces.chain.Chain
import com.zentezo.component.quasafen.transport.interfaces.protocol.Request
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import quasafen.report.QuasafenLogger

/**
 * 通过 urlCenter 的 url 列表，选取最佳的 url 来进行请求
 */
class UrlCenterChain(private val urlCenter: Center) : Chain() {

    override fun transformRequest(task: Task, request: Request): Result<Request> {
        if (request !is HttpRequest) return super.transformRequest(task, request)

        val urlModule = request.urlModuleFromProperties
        val urlIteratorFormatter = request.urlIteratorFormatterFromProperties
        // Without both properties the request keeps its own URL; if that URL is empty there is
        // nothing to send, so the task fails with an UnrecoverableException.
        if (urlModule == null || urlIteratorFormatter == null) {
            return if (request.url.isNotEmpty()) {
                super.transformRequest(task, request)
            } else {
                Result.failure(
                    UnrecoverableException(
                        "task(${task.requestId}): url module or urlIteratorFormatter is null" +
                            " and url is not provided"
                    )
                )
            }
        }

        // This first lookup, without benchmarking, only decides whether URLCenter is added to the
        // task's metrics; the URLs actually used come from the second call below.
        if (urlCenter.listSortedUrls(urlModule, needBenchmark = false).isNotEmpty()) {
            task.metrics.usedStrategies.add("URLCenter")
        }

        val urls = urlCenter.listSortedUrls(urlModule, needBenchmark = true)
        QuasafenLogger.logDebug(
            "UrlCenterChain",
            "task(${task.requestId}): urlCenter return urls: $urls"
        )

        val retryUrls = urlIteratorFormatter.format(urls)

        // An empty formatter result fails with a QuasaFenException rather than the
        // UnrecoverableException used above.
        if (retryUrls.isEmpty()) {
            return Result.failure(QuasaFenException("task(${task.requestId}): url formatter return empty list"))
        }

        // Example: if the formatter returns [A, B], the request is rebuilt to target A's url with
        // A's authority, and both A and B are set on the task as its retry URLs.
        val newRequest = request.toBuilder().apply {
            val retryUrl = retryUrls.first()
            setUrl(retryUrl.url)
            setCustomAuthority(retryUrl.authority)
        }.build()

        task.setRetryUrls(retryUrls)
        task.setUrlCenter(urlCenter)

        return Result.success(newRequest)
    }

    /**
     * Supplied per request through its properties; format maps the center's sorted URLs to url and
     * authority pairs and must return at least one entry for the request to go ahead.
     */
    interface UrlIteratorFormatter {
        data class RetryUrl(
            val url: String,
            val authority: String
        )

        fun format(urls: List<String>): List<RetryUrl>
    }
}
