/*
 * Looks up the Task stored as a typed tag on a call's request; an untagged request makes the cast
 * throw.
 */
package com.zentezo.component.quasafen.transport.base

import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import okhttp3.Call

fun Call.taskOf(): Task {
    BlockTracer2.enter(32979)
    try {
        return request().tag(Task::class.java) as Task
    } finally {
        BlockTracer2.exit(32979)
    }
}
