package com.zentezo.component.tekiapm.tracer.startup.legacy

/** How this start of the app's process relates to its install and its updates. */
enum class AppUpdateStartStatus {
    FIRST_START_AFTER_FRESH_INSTALL,
    FIRST_START_AFTER_UPGRADE,
    FIRST_START_AFTER_CLEAR_DATA,
    NORMAL_START,
}

/** What is known of the state that a process start came from. */
sealed class AppStartState {
    /** The app's version record could be read: [status] says what changed since the last start. */
    class AppUpdateStartState(private val status: AppUpdateStartStatus) : AppStartState() {
        fun status(): AppUpdateStartStatus = status

        override fun toString(): String = "AppUpdateStartState($status)"
    }

    /** The app's version record could not be read. */
    object Unknown : AppStartState()
}
