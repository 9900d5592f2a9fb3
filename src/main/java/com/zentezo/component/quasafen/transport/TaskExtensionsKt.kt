/*
 * Exposes task attributes as typed properties stored under string keys.
 */
package com.zentezo.component.quasafen.transport

import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response

/**
 * Set the channel of net.
 */
var Task.netChannel: String?
    get() = getAttribute<String>("net_channel")
    set(value) {
        // Assigning null is ignored, so this setter cannot clear an existing value.
        value ?: return
        putAttribute("net_channel", value)
    }

/**
 * Set response of task.
 */
var Task.response: Response?
    get() = getAttribute<Response>("response")
    set(value) {
        value ?: return
        putAttribute("response", value)
    }
