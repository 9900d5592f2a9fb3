package com.zentezo.component.tekiapm.cobra

/** Whether the cobra trace is on, as the module's config last said. */
object CobraConfig {
    @Volatile
    private var traceEnabled = false

    fun setTraceEnabled(enabled: Boolean) {
        traceEnabled = enabled
    }

    fun isTraceEnabled(): Boolean = traceEnabled
}
