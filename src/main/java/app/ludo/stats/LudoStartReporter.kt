/*
 * Sends a real-time result event for a ludo game start, timing it from a start stamp that callers
 * set beforehand.
 */
package app.ludo.stats

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

object LudoStartReporter {

    /**
     * Left at 0, the reported duration equals the current epoch time in milliseconds.
     */
    @JvmStatic
    var startTimeMillis: Long = 0

    @JvmStatic
    fun reportStart(roundId: String?, error: String = "", configId: String?, isAgain: Boolean, errMsg: String?, gameSubType: String?) {
        BlockTracer2.enter(36175)
        // Success is error.isEmpty(), so the default empty error counts as success; isAgain is
        // sent as again or normal in two argument positions.
        CobubEventTracker.trackResultBackRealTime(
            "LudoStartGame",
            error.isEmpty(),
            if (isAgain) "again" else "normal",
            roundId,
            configId,
            error,
            "${System.currentTimeMillis() - startTimeMillis}",
            false,
            null,
            gameSubType,
            if (isAgain) "again" else "normal",
            errMsg,
            "RB2023040602"
        )
        BlockTracer2.exit(36175)
    }
}
