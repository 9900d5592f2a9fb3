/*
 * Holds Tracer objects in a concurrent queue in arrival order, so callers can find one by id,
 * remove one by id, or drain all at once.
 */
package galmeria

import app.trace.span.Tracer
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.component.tekitracer.process.IProcess
import java.util.concurrent.ConcurrentLinkedQueue

class GalmeRia : IProcess {

    /**
     * 使用队列来保持 trace
     */
    private val tracers = ConcurrentLinkedQueue<Tracer>()

    /**
     *  添加 trace
     */
    override fun addTrace(tracer: Tracer) {
        BlockTracer2.enter(27985)
        tracers.add(tracer)
        BlockTracer2.exit(27985)
    }

    /**
     * 返回一个 Trace
     */
    override fun getTrace(traceId: String): Tracer? {
        BlockTracer2.enter(27986)
        // Linear scan that leaves the queue unchanged; with duplicate ids the oldest match wins,
        // and it returns null when none matches.
        val tracer = tracers.firstOrNull { it.tracerId == traceId }
        BlockTracer2.exit(27986)
        return tracer
    }

    /**
     * 返回所有trace
     */
    override fun pollAll(): MutableList<Tracer?>? {
        BlockTracer2.enter(27987)
        // Polls until the queue yields null, so the list keeps insertion order and is empty rather
        // than null when nothing is queued.
        val benchmarks = generateSequence { tracers.poll() }.toCollection(ArrayList<Tracer?>())
        BlockTracer2.exit(27987)
        return benchmarks
    }

    override fun poll(tracerId: String): Tracer? {
        BlockTracer2.enter(27988)
        val iterator = tracers.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Only the first, oldest match is removed; the trace block is exited before this early
            // return.
            if (next.tracerId == tracerId) {
                iterator.remove()
                BlockTracer2.exit(27988)
                return next
            }
        }
        BlockTracer2.exit(27988)
        return null
    }
}
