/*
 * Collects events in an in-memory list in arrival order instead of sending them, and ApmReporter's
 * flushBuffer later drains that list. Both report methods only append, so reportRealtime always
 * returns false.
 */
package report2

import com.zentezo.component.tekiapm.report.ReportChannel
import java.util.LinkedList

internal class BufferedReportChannel : ReportChannel {

    val events = LinkedList<Pair<String, Map<String, Any?>>>()

    /**
     * 上报普通事件
     *
     * 采用先缓存再上报机制
     */
    override fun report(eventId: String, content: Map<String, Any?>) {
        events.add(eventId to content)
    }

    /**
     * 上报实时事件
     *
     * 采用先缓存再上报机制
     */
    override fun reportRealtime(eventId: String, content: Map<String, Any?>): Boolean {
        events.add(eventId to content)

        return false
    }
}
