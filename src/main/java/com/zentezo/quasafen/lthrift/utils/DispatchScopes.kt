package com.zentezo.quasafen.lthrift.utils

import com.zentezo.component.quasafen.dispatch.Dispatcher
import com.zentezo.component.quasafen.transport.RealCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.p2_2
import kotlinx.coroutines.x0_2

/**
 * This scope is shared at file level and is created once, on first use.
 */
internal val scope = CoroutineScope(x0_2.c() + p2_2.c(null, 1, null))

internal val dispatcher = Dispatcher(RealCall.Config())
