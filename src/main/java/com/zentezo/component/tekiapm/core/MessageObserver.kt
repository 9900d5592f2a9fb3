/*
 * Base for message-dispatch listeners that records whether a begin has arrived without its end.
 * Overrides must call super, because MessageDispatchCore uses isDispatching to choose which
 * callback to deliver.
 */
package com.zentezo.component.tekiapm.core

import androidx.annotation.CallSuper
import androidx.annotation.MainThread

open class MessageObserver {

    /**
     * Set by dispatchBegin and cleared by dispatchEnd, with no locking.
     */
    private var dispatching = false

    @CallSuper
    @MainThread
    open fun dispatchBegin(beginNs: Long, cpuBeginNs: Long, token: Long, msg: String?) {
        dispatching = true
    }

    @CallSuper
    @MainThread
    open fun dispatchEnd(
        beginNs: Long,
        cpuBeginMs: Long,
        endNs: Long,
        cpuEndMs: Long,
        token: Long,
        isVsyncFrame: Boolean
    ) {
        dispatching = false
    }

    fun isDispatching(): Boolean {
        return dispatching
    }
}
