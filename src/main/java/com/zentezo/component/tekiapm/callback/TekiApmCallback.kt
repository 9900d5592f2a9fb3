package com.zentezo.component.tekiapm.callback

/** What the host app is told by the APM modules. */
interface TekiApmCallback {
    /** A crash is being handled: [type] ("java" ...), its stack text and the APM fields kept with it. */
    fun onCrashHandleStart(type: String, throwable: String?, apmInfos: Map<String?, String?>?)
}
