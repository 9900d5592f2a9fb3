/*
 * Forwards animation lifecycle events to one ICallelinReport that is set from outside. Each report
 * method does nothing when reportData is null or when no reporter has been set.
 */
package callelin.core

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zalnera.callelin.common.utils.ICallelinReport

/**
 * 上报代理，reporter 未设置或 reportData 为空时跳过。
 */
object CallelinReporter {
    /**
     * Stays null until setReportImpl is called; until then every report call is dropped.
     */
    private var reporter: ICallelinReport? = null

    fun reportPreparePlay(reportData: Any?) {
        BlockTracer2.enter(27989)
        // The null check means reportData is passed on as a non-null Any.
        if (reportData != null) {
            reporter?.onAnimPreparePlay(reportData)
        }
        BlockTracer2.exit(27989)
    }

    fun reportStartPlay(reportData: Any?) {
        BlockTracer2.enter(27990)
        if (reportData != null) {
            reporter?.onAnimStartPlay(reportData)
        }
        BlockTracer2.exit(27990)
    }

    fun reportPlayComplete(reportData: Any?) {
        BlockTracer2.enter(27991)
        if (reportData != null) {
            reporter?.onAnimPlayComplete(reportData)
        }
        BlockTracer2.exit(27991)
    }

    fun reportCancelPlay(reportData: Any?) {
        BlockTracer2.enter(27992)
        if (reportData != null) {
            reporter?.onAnimCancelPlay(reportData)
        }
        BlockTracer2.exit(27992)
    }

    /**
     * code and message are passed on unchanged; message may be null, and only reportData is
     * checked.
     */
    fun reportPlayFail(reportData: Any?, code: Int, message: String?) {
        BlockTracer2.enter(27993)
        if (reportData != null) {
            reporter?.onAnimPlayFail(reportData, code, message)
        }
        BlockTracer2.exit(27993)
    }

    /**
     * Passing null turns reporting off again.
     */
    fun setReportImpl(reportImpl: ICallelinReport?) {
        reporter = reportImpl
    }

}
