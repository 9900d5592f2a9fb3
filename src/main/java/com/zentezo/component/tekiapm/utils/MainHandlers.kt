package com.zentezo.component.tekiapm.utils

import android.os.Handler

/** The same as [mainHandler], for the callers that ask for it by this name. */
fun getMainHandler(): Handler = mainHandler
