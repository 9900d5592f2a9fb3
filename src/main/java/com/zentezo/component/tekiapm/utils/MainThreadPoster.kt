package com.zentezo.component.tekiapm.utils

import android.os.Handler

/** Runs a block on a handler's thread: at once when already there, else posted. */
object MainThreadPoster {
    inline fun postTo(handler: Handler, crossinline block: () -> Unit) {
        if (handler.looper.thread === Thread.currentThread()) {
            block()
        } else {
            handler.post { block() }
        }
    }
}
