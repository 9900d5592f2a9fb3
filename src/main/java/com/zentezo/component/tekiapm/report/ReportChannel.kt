package com.zentezo.component.tekiapm.report

/** Where ApmReporter sends its events. */
interface ReportChannel {
    fun report(eventId: String, content: Map<String, Any?>)

    /** Sends at once; whether it was sent. */
    fun reportRealtime(eventId: String, content: Map<String, Any?>): Boolean
}
