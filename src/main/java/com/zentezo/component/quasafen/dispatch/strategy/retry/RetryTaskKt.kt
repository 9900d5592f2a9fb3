/*
 * Extension accessors keep a task's retry URL list and URL center in its attribute map under fixed
 * string keys.
 */
package com.zentezo.component.quasafen.dispatch.strategy.retry

import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.UrlCenterChain
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.interfaces.Center
import com.zentezo.component.quasafen.transport.interfaces.Task

/**
 * Yields null if the attribute is missing or is not a List; the cast cannot check the element
 * types.
 */
fun Task.getRetryUrls(): List<UrlCenterChain.UrlIteratorFormatter.RetryUrl>? = getAttribute("retry_urls") as? List<UrlCenterChain.UrlIteratorFormatter.RetryUrl>

fun Task.setRetryUrls(value: List<UrlCenterChain.UrlIteratorFormatter.RetryUrl>?) {
    putAttribute("retry_urls", value)
}

fun Task.getUrlCenter(): Center? = getAttribute("url_center") as? Center

fun Task.setUrlCenter(value: Center?) {
    putAttribute("url_center", value)
}
