package app.apm

/**
 * Each field is null when its section is missing or disabled.
 */
data class Crash(
    val normal: NormalConfig?,
    val signalAnr: SignalAnrConfig?,
    val blockAnr: BlockAnr?,
)
