/*
 * Exposes the push module name and looks up, through QuasaFen's URL center, the sorted endpoint
 * URLs of the PUSH module for a given app id.
 */
package app.push

import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.UrlCenter
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.urlCenter
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

object PushDispatch {
private const val pushType = "PUSH"

/**
 * Returns the fixed "PUSH" type, exposed as a static for Java callers.
 */
@JvmStatic
val moduleName: String
    get() = pushType

@JvmStatic
fun listPushUrls(appId: String): List<String> {
    BlockTracer2.methodEnter(23333)
    // The QuasaFen instance is chosen by appId.
    val endpoints = QuasaFen.get(appId).urlCenter().listSortedUrls(UrlCenter.Module.PUSH, true)
    val result = if (endpoints.isNotEmpty()) endpoints else emptyList()
    BlockTracer2.methodExit(23333)
    return result
}
}
