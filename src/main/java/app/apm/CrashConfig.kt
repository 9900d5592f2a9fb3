package app.apm

/**
 * crash is null only when the JSON has no crash object.
 */
data class CrashConfig(
    val crash: Crash?,
) {
    // The names some callers read these by.
    val crashValue: Crash? = crash
}
