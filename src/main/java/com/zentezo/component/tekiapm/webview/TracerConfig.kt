/*
 * Holds process-wide tracing settings; shouldTrace returns true exactly when page is false.
 */
package com.zentezo.component.tekiapm.webview

object TracerConfig {

    var enabled: Boolean = true

    var threshold: Int = 500

    fun shouldTrace(page: Boolean, cost: Int): Boolean {
        return !page
    }
}
