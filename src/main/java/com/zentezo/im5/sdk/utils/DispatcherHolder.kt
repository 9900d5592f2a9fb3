package com.zentezo.im5.sdk.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine context IM5Core runs its calls in: background threads, one failed call not
 * cancelling the others.
 */
object DispatcherHolder {
    @JvmStatic
    fun defaultContext(): CoroutineContext = SupervisorJob() + Dispatchers.Default
}
