package com.zentezo.component.tekiapm.tracer.startup

import com.zentezo.component.tekiapm.tracer.startup.legacy.AppStartRecords
import com.zentezo.component.tekiapm.tracer.startup.legacy.AppStartState
import com.zentezo.component.tekiapm.tracer.startup.legacy.AppUpdateStartStatus

private const val TWO_SECONDS_MS = 2 * 1000L
private const val FIVE_SECONDS_MS = 5 * 1000L
private const val ONE_SECOND_MS = 1 * 1000L

/**
 * 将启动记录中的 AppStartState 解析为 PreLaunchState
 */
fun AppStartRecords.AppStartRecord.resolvePreLaunchState(
    treatUnknownAsNoProcess: Boolean
): PreLaunchState {
    val appStartState = startState()
    // Any AppUpdateStartState yields a no-process state, and its status only picks which one.
    // Every other start state becomes NO_PROCESS or UNKNOWN, depending on the flag.
    return when (appStartState) {
        is AppStartState.AppUpdateStartState -> {
            when (appStartState.status()) {
                AppUpdateStartStatus.FIRST_START_AFTER_FRESH_INSTALL -> PreLaunchState.NO_PROCESS_FIRST_LAUNCH_AFTER_INSTALL
                AppUpdateStartStatus.FIRST_START_AFTER_UPGRADE -> PreLaunchState.NO_PROCESS_FIRST_LAUNCH_AFTER_UPGRADE
                AppUpdateStartStatus.FIRST_START_AFTER_CLEAR_DATA -> PreLaunchState.NO_PROCESS_FIRST_LAUNCH_AFTER_CLEAR_DATA
                AppUpdateStartStatus.NORMAL_START -> PreLaunchState.NO_PROCESS
            }
        }

        else -> {
            if (treatUnknownAsNoProcess) {
                PreLaunchState.NO_PROCESS
            } else {
                PreLaunchState.UNKNOWN
            }
        }
    }
}

/**
 * The state the app was in when a launch began. Values up to 4 are launches that had to start the
 * process; [slowThresholdMillis] is the duration from which a launch of the kind counts as slow.
 */
enum class PreLaunchState(val value: Int, val slowThresholdMillis: Long) {
    /** A new process, of unknown history. */
    UNKNOWN(0, FIVE_SECONDS_MS),
    NO_PROCESS(1, FIVE_SECONDS_MS),
    NO_PROCESS_FIRST_LAUNCH_AFTER_INSTALL(2, FIVE_SECONDS_MS),
    NO_PROCESS_FIRST_LAUNCH_AFTER_UPGRADE(3, FIVE_SECONDS_MS),
    NO_PROCESS_FIRST_LAUNCH_AFTER_CLEAR_DATA(4, FIVE_SECONDS_MS),

    /** The process lived on, and the activity had to be created. */
    PROCESS_WARM_START(5, TWO_SECONDS_MS),

    /** The process and the activity lived on: the app came back from the background. */
    ACTIVITY_HOT_START(6, ONE_SECOND_MS),
}

object PreLaunchStateResolver {
    /** The same as [AppStartRecords.AppStartRecord.resolvePreLaunchState]. */
    @JvmStatic
    fun resolvePreLaunchState(record: AppStartRecords.AppStartRecord, treatUnknownAsNoProcess: Boolean): PreLaunchState =
        record.resolvePreLaunchState(treatUnknownAsNoProcess)
}
