/*
 * Runs crash tracing from the startup framework: if ContextChecker accepts the context, it starts
 * TKCrashTracer with TekiApm's callback, marked as an initializer call, and logs and returns the
 * result code.
 */
package com.zentezo.component.tekiapm.crash

import android.content.Context
import com.zentezo.component.basetool.startup.Initializer
import com.zentezo.component.tekiapm.TekiApm
import com.zentezo.component.tekiapm.utils.ContextChecker
import logging2.TekiLogger

class TkCrashInitializer : Initializer<Int> {
    companion object {
        private const val TAG = "TkCrashInitializer"
    }
    override fun create(context: Context): Int {
        // -4 means the tracer was never started for this context.
        if (!ContextChecker.shouldInitialize(context)) {
            return -4
        }
        TekiLogger.debug(TAG, "TkCrashInitializer called")
        // Passing true makes the tracer read VERSION_NAME from BuildConfig through reflection.
        val result = TKCrashTracer.init(context, TekiApm.callback, true)
        if (result == 0) {
            TekiLogger.info(TAG, "[TkCrashInitializer] onPreInit success")
        } else {
            TekiLogger.debug(TAG, "[TkCrashInitializer] onPreInit Failed, code $result")
        }
        return result
    }
}
