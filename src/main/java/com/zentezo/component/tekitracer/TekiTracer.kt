/*
 * Routes tracers through one process-wide processor and exporter: new or looked-up tracers are
 * registered with the processor, then polled back out by id or all together and passed to the
 * exporter.
 */
package com.zentezo.component.tekitracer

import app.trace.span.Tracer
import com.zentezo.component.tekitracer.export.Exporter
import com.zentezo.component.tekitracer.export.IExport
import com.zentezo.component.tekitracer.process.IProcess
import galmeria.GalmeRia

class TekiTracer() {

    companion object {

        private var processor: IProcess = GalmeRia()

        private var exporter: IExport = Exporter()

        fun createTracer(): Tracer {
            val tracer = Tracer()
            processor.addTrace(tracer)
            return tracer
        }

        fun getTracer(tracerId: String): Tracer {
            // An unknown id gets a fresh Tracer carrying that id; both paths register the tracer
            // with the processor again.
            val tracer = processor.getTrace(tracerId) ?: Tracer(tracerId)
            processor.addTrace(tracer)
            return tracer
        }

        fun export(tracerId: String) {
            val tracer = processor.poll(tracerId)
            tracer?.let {
                exporter.export(mutableListOf(tracer))
            }

        }

        fun exportAll() {
            val tracers = processor.pollAll()
            tracers?.let {
                // Null entries are dropped before export.
                exporter.export(it.filterNotNull().toMutableList())
            }
        }
    }
}
