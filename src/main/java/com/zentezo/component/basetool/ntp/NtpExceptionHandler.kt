/*
 * Coroutine exception handler that reports any uncaught coroutine failure to the shared logger
 * under the NTP tag and does not rethrow it.
 */
package com.zentezo.component.basetool.ntp

import com.zentezo.component.basetool.common.Logger
import com.zentezo.component.tekiapm.tracer.block.TraceReleaseHelper

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class NtpExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        TraceReleaseHelper.enter(11298)
        // Only the message is logged; a null message appears as the text null.
        Logger.out.log(
            5,
            "NTP",
            "coroutine catch error: ${exception.message}",
        )
        TraceReleaseHelper.exit(11298)
    }
}
