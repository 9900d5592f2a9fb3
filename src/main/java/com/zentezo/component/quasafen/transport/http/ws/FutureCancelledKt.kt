/*
 * Keeps a per-task cancellation flag in the Task's attribute map under a fixed key.
 */
package com.zentezo.component.quasafen.transport.http.ws

import com.zentezo.component.quasafen.transport.interfaces.Task

var Task.futureCancelled: Boolean
    get() {
        // An absent or null attribute reads as false; only a stored true gives true.
        return getAttribute<Boolean>("okhttp_future_cancelled") == true
    }
    set(value) {
        putAttribute("okhttp_future_cancelled", value)
    }
