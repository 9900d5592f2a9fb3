package com.zentezo.component.tekiapm.utils

import android.os.Handler
import android.os.Looper

/** The handler of the main thread. */
val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

/** The same as [mainHandler]. */
fun mainHandler(): Handler = mainHandler
