/*
 * Reports the outcome of sending and receiving through CobubEventTracker.trackResultBackRealTime,
 * with one event name per direction.
 */
package report.fragment

import com.zentezo.component.tekiapm.tracer.block.TraceMethodHelper
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

/**
 * Fragment 发出与收到结果的打点
 */
object FragmentReport {
    @JvmStatic
    fun reportSent(isSuccess: Boolean, source: String) {
        TraceMethodHelper.enter(66393)
        // Only the event name, success flag, source and the final fixed identifier vary between
        // the two methods; every other argument is the same null or false.
        CobubEventTracker.trackResultBackRealTime(
            "SentFragment",
            isSuccess,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            source,
            null,
            "RB2023082501"
        )
        TraceMethodHelper.exit(66393)
    }

    @JvmStatic
    fun reportReceived(isSuccess: Boolean, source: String) {
        TraceMethodHelper.enter(66394)
        // Mirrors reportSent except for the event name and the closing identifier.
        CobubEventTracker.trackResultBackRealTime(
            "ReceivedFragment",
            isSuccess,
            null,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            source,
            null,
            "RB2023082502"
        )
        TraceMethodHelper.exit(66394)
    }
}
