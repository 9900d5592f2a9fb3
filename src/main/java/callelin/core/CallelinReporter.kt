/*
 * A single shared hook that playback code calls at the prepare, start, complete, cancel and fail
 * stages of an animation. Each method passes reportData to the current reporter unchanged and adds
 * nothing of its own.
 */
package callelin.core

import com.zentezo.component.tekiapm.tracer.block.c_2
import com.zalnera.callelin.common.utils.ICallelinReport

/**
 * 上报代理，reporter 未设置或 reportData 为空时跳过。
 */
object CallelinReporter {
    /**
     * Replaced wholesale by setReportImpl. The latest value wins, and null turns all reporting
     * off.
     */
    private var reporter: ICallelinReport? = null

    fun reportPreparePlay(reportData: Any?) {
        c_2.k(27989)
        if (reportData != null) {
            reporter?.onAnimPreparePlay(reportData)
        }
        c_2.n(27989)
    }

    fun reportStartPlay(reportData: Any?) {
        c_2.k(27990)
        if (reportData != null) {
            reporter?.onAnimStartPlay(reportData)
        }
        c_2.n(27990)
    }

    fun reportPlayComplete(reportData: Any?) {
        c_2.k(27991)
        if (reportData != null) {
            reporter?.onAnimPlayComplete(reportData)
        }
        c_2.n(27991)
    }

    fun reportCancelPlay(reportData: Any?) {
        c_2.k(27992)
        if (reportData != null) {
            reporter?.onAnimCancelPlay(reportData)
        }
        c_2.n(27992)
    }

    /**
     * code and message are forwarded as given, and message may be null. A null reportData still
     * suppresses the whole call.
     */
    fun reportPlayFail(reportData: Any?, code: Int, message: String?) {
        c_2.k(27993)
        if (reportData != null) {
            reporter?.onAnimPlayFail(reportData, code, message)
        }
        c_2.n(27993)
    }

    fun setReportImpl(reportImpl: ICallelinReport?) {
        reporter = reportImpl
    }

}
