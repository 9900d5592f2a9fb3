package com.zentezo.component.quasafen.transport.interfaces.chain

import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.protocol.Response

/**
 * One linked step of a call: it proceeds with the task and may hand it to next.
 */
interface InternalChain {
    var next: InternalChain?

    suspend fun proceed(task: Task): Result<Response>
}
