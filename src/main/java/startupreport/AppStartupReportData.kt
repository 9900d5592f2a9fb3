package startupreport

import com.zentezo.component.tekiapm.tracer.startup.AppLaunch
import com.zentezo.component.tekiapm.tracer.startup.PreLaunchState

/**
 * One launch as the startup event reports it: wall-clock start and end, the cost in ms, the pages,
 * and for a launch that started the process, the costs of its steps A to F in ms.
 */
class AppStartupReportData(
    var preLaunchState: PreLaunchState,
    val startTime: Long,
    val endTime: Long,
    val costTime: Long,
    val launchPageName: String? = null,
    val mainPageName: String? = null,
    val costA: Long? = null,
    val costB: Long? = null,
    val costC: Long? = null,
    val costD: Long? = null,
    val costE: Long? = null,
    val costF: Long? = null,
    val appStartupOriginInst: AppLaunch,
) {
    val hasSteps: Boolean
        get() = listOf(costA, costB, costC, costD, costE, costF).any { it != null }

    override fun toString(): String =
        "AppStartupReportData(state=$preLaunchState, start=$startTime, end=$endTime, cost=$costTime, " +
            "launch=$launchPageName, main=$mainPageName, steps=$costA/$costB/$costC/$costD/$costE/$costF)"
}
