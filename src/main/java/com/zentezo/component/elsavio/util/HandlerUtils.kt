package com.zentezo.component.elsavio.util

import android.os.Handler
import android.os.Looper

internal object HandlerUtils {
    /** The same object, for callers that reach it through instance. */
    val instance: HandlerUtils
        get() = this

    /**
     * The default lazy is synchronized, so one Handler is created on first use and shared across
     * threads.
     */
    private val mainHandlerDelegate = lazy {
        Handler(
            Looper.getMainLooper()
        )
    }

    fun getMainHandler(): Handler = mainHandlerDelegate.value
}
