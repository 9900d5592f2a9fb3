/*
 * Wraps one listener callback as a Runnable so it can be posted for execution. Any exception the
 * callback throws is logged instead of escaping run.
 */
package com.zentezo.component.elsavio.google.billing

import com.zentezo.component.elsavio.google.OnGooglePayListener
import com.zentezo.component.elsavio.util.ElsaVioLog

internal class ListenerCallbackRunnable(
    private val listener: OnGooglePayListener,
    private val callback: (OnGooglePayListener) -> Unit
) : Runnable {
    override fun run() {
        runCatching { callback(listener) }.onFailure {
            ElsaVioLog.error("GooglePay_Billing", "exception when callback", it)
        }
    }

}
