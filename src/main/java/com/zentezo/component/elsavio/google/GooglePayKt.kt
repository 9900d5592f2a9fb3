/*
 * Exposes the shared GooglePay instance through ElsaVio extensions and initialises it with a
 * public key.
 */
package com.zentezo.component.elsavio.google

import com.zentezo.component.elsavio.google.listeners.IGooglePay
import com.zentezo.component.elsavio.util.ElsaVioLog
import elsavio.ElsaVio

fun ElsaVio.ElsaVioConfig.register2(publicKey: String) {
    val context = appContext
    // Without a context, init is skipped and only a debug line is logged, so setup silently does
    // nothing.
    if (context == null) {
        ElsaVioLog.debug("GooglePay_Billing", "context is null, please call register(context) method first")
    } else {
        GooglePay.init(context, publicKey)
    }
}

fun ElsaVio.configure(block: ((IGooglePay) -> Unit)? = null): IGooglePay {
    return GooglePay.also {
        block?.invoke(it)
    }
}

fun ElsaVio.getGooglePay(): IGooglePay {
    return GooglePay
}
