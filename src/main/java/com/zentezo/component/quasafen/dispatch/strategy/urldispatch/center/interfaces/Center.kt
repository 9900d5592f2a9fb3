package com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.interfaces

import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.UrlCenterChain
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.UrlCenter
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest

/**
 * Hands out a module's URLs, best first, and learns from the delay each request took.
 */
interface Center {
    fun listSortedUrls(module: UrlCenter.Module, needBenchmark: Boolean): List<String>

    fun feedback(
        request: HttpRequest,
        retryUrl: UrlCenterChain.UrlIteratorFormatter.RetryUrl?,
        delayMillisecond: Long
    )
}
