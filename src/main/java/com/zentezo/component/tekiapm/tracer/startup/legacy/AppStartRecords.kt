package com.zentezo.component.tekiapm.tracer.startup.legacy

/** What Perfs recorded of the process's start, once an activity has shown. */
sealed class AppStartRecords {

    object NoRecord : AppStartRecords()

    /** An activity of the start, and when (uptime ms since the process started) it was resumed. */
    class ActivityRecord(val activityName: String, var resumeUptime: Long? = null) {
        override fun toString(): String = "ActivityRecord($activityName, resumeUptime=$resumeUptime)"
    }

    /**
     * The process start: its uptime and realtime (ms), the app's version code, and the steps of
     * the start in ms: A from the process start to the app's first APM call, B from there to the
     * start of listening, C from there to the first activity's creation, D on to its resume, E on
     * to its first frame shown; null while a step has not happened.
     */
    class AppStartRecord(
        val processStartUptime: Long,
        val processStartRealtime: Long,
        val version: Long,
        private val startState: AppStartState,
    ) : AppStartRecords() {
        var launchActivity: ActivityRecord? = null
        var firstResumedActivity: ActivityRecord? = null
        var stepA: Long? = null
        var stepB: Long? = null
        var stepC: Long? = null
        var stepD: Long? = null
        var stepE: Long? = null

        fun startState(): AppStartState = startState

        override fun toString(): String =
            "AppStartRecord(state=$startState, launch=$launchActivity, resumed=$firstResumedActivity, " +
                "steps=$stepA/$stepB/$stepC/$stepD/$stepE)"
    }
}
