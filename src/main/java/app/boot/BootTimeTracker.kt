/*
 * Measures boot time as the wall-clock gap between markStart and the first report call. It sends
 * that gap once as an AppBootTime event, along with background and login flags that latch once
 * they are set.
 */
package app.boot

import com.dorvinia.cylavik.common.base.utils.IBootRecordTool
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider

object BootTimeTracker : IBootRecordTool {
    var startTime = 0L
    private var reported = false

    var endTime = 0L
    private var enteredBackground = false
    private var loggedIn = false
    override fun markStart() {
        startTime = System.currentTimeMillis()
    }

    override fun report() {
        endTime = System.currentTimeMillis()
        // The reported flag is never reset, so the event goes out at most once. Later calls still
        // overwrite endTime but send nothing.
        if (endTime > startTime && !reported) {
            reported = true
            // Both flags map true to "0" and false to "1".
            ReportInfoBuilderProvider.of()
                .putField("content", "${endTime - startTime}")
                .putField("foregroundState", if (enteredBackground) "0" else "1")
                .putField("loginState", if (loggedIn) "0" else "1")
                .reportEvent("AppBootTime")
        }
    }

    override fun markEnterBackground(enter: Boolean) {
        // Once set to true, this flag cannot be cleared by a later false call; markLoginStatus
        // latches the same way.
        if (!enteredBackground) {
            enteredBackground = enter
        }
    }

    override fun markLoginStatus(status: Boolean) {
        if (!loggedIn) {
            loggedIn = status
        }
    }
}
