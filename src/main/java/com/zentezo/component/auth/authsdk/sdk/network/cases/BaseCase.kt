/*
 * Gives subclasses one shared main-looper Handler for posting their callbacks.
 */
package com.zentezo.component.auth.authsdk.sdk.network.cases

import android.os.Handler
import android.os.Looper

open class BaseCase {

    companion object {

        val handle = Handler(Looper.getMainLooper())
    }
}
