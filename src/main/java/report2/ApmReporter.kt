package report2

import com.zentezo.component.tekiapm.report.RdsChannel
import com.zentezo.component.tekiapm.report.ReportChannel

object ApmReporter {

    private const val TAG = "ApmReporter"

    const val MODE_IMMEDIATE = 0

    const val MODE_REALTIME = 1

    private const val MODE_BUFFERED = 2

    private var bufferedChannels = mutableMapOf<String, BufferedReportChannel>()

    private var reportChannel: ReportChannel = RdsChannel()

    private var lock = Object()

    private val modes = mutableMapOf<String, Int>()

    private fun flushBuffer(func: String) {
        synchronized(lock) {
            // A func that never buffered anything has nothing to flush.
            val channel = bufferedChannels[func] ?: return
            for (pair in channel.events) {
                reportChannel.report(pair.first, pair.second)
            }
            channel.events.clear()
        }
    }

    fun reportByMode(func: String, eventId: String, content: Map<String, Any?>) {
        // The same lock guards the modes, bufferedChannels and their queues: a flush never
        // interleaves with an add, and an event read as buffered is queued before a switch flushes.
        val mode = synchronized(lock) {
            // A func with no mode set is buffered until it is switched to MODE_IMMEDIATE.
            val mode = modes[func] ?: MODE_BUFFERED
            if (mode == MODE_BUFFERED) {
                if (bufferedChannels[func] == null) {
                    bufferedChannels[func] = BufferedReportChannel()
                }
                bufferedChannels[func]?.report(eventId, content)
            }
            mode
        }

        // Any other mode drops the event: the modules set MODE_REALTIME for a feature that their
        // config turns off, so despite its name that mode reports nothing here.
        if (mode == MODE_IMMEDIATE) {
            reportChannel.report(eventId, content)
        }
    }

    fun reportSdkError(module: String, func: String, msg: String, extraCode: Int = -2) {
        val m = mutableMapOf<String, Any>()
        m["sdk_v"] = "0.9.3"
        m["name"] = "TekiAPM"
        m["module"] = module
        m["func"] = func
        m["msg"] = msg
        // -2 means no code, so extra_int is added only for other values.
        if (extraCode != -2) {
            m["extra_int"] = extraCode
        }
        reportChannel.report("EVENT_INFRA_SDK_ERROR", m)
    }

    fun setReportMode(func: String, newMode: Int) {
        synchronized(lock) {
            val oldMode = modes[func] ?: MODE_BUFFERED
            modes[func] = newMode

            // Only a buffered-to-immediate switch flushes; other switches leave queued events until a
            // later switch to MODE_IMMEDIATE.
            if (oldMode == MODE_BUFFERED && newMode == MODE_IMMEDIATE) {
                flushBuffer(func)
            }
        }
    }

    fun reportImmediately(eventId: String, content: Map<String, Any?>) {
        reportChannel.report(eventId, content)
    }

    fun reportRealtimeImmediately(eventId: String, content: Map<String, Any?>): Boolean {
        return reportChannel.reportRealtime(eventId, content)
    }

    /** The same as [reportImmediately]. */
    fun report(eventId: String, content: Map<String, Any?>) = reportImmediately(eventId, content)

    /** The same as [reportSdkError]. */
    fun report(module: String, func: String, msg: String) = reportSdkError(module, func, msg)

    /** The same as [reportSdkError]. */
    fun reportError(module: String, func: String, msg: String) = reportSdkError(module, func, msg)

    fun setReportChannel(channel: ReportChannel) {
        this.reportChannel = channel
    }
}
