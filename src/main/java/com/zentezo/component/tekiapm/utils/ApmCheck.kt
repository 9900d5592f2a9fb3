package com.zentezo.component.tekiapm.utils

import android.os.Looper

/** Guards for code that must run on the main thread. */
object ApmCheck {
    @JvmStatic
    fun checkMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "must be called on the main thread" }
    }

    /** The same as [checkMainThread]. */
    @JvmStatic
    fun check() = checkMainThread()
}
