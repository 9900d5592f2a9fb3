package com.zentezo.quasafen.lthrift.utils

import com.zentezo.component.quasafen.dispatch.Dispatcher
import com.zentezo.component.quasafen.transport.RealCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal object DispatchScopes {
    /**
     * This scope is shared by every client and is created once, on first use.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val dispatcher = Dispatcher(RealCall.Config())
}
