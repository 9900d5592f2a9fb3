package app.apm

/**
 * parseApmConfig never sets slowCodeStartUp, so parsed blocks keep 5000.
 */
data class Block(
    val enable: Boolean,
    val customBlock: Int = 0,
    val idleHandlerCheck: Boolean = false,
    val slowCodeStartUp: Int = 5000,
) {
    // The names some callers read these by.
    val isEnabledValue: Boolean = enable
    val slowCodeStartUpValue: Int = slowCodeStartUp
}
