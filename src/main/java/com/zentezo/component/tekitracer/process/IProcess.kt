/*
 * Declares how Tracer objects are added, polled by id, looked up by trace id, or polled all at
 * once.
 */
package com.zentezo.component.tekitracer.process

import app.trace.span.Tracer

interface IProcess {
    fun addTrace(tracer: Tracer)
    fun poll(tracerId: String): Tracer?
    fun getTrace(traceId: String): Tracer?
    fun pollAll(): MutableList<Tracer?>?
}
