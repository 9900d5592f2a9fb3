/*
 * Contract for sending a batch of tracers; Exporter implements it asynchronously.
 */
package com.zentezo.component.tekitracer.export

import app.trace.span.Tracer

interface IExport {

    fun export(tracers: MutableList<Tracer>)
}
