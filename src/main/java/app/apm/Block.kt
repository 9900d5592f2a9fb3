package app.apm

/**
 * parseApmConfig never sets slowCodeStartUp, so parsed blocks keep 5000.
 */
data class Block(
    val enable: Boolean,
    val customBlock: Int = 0,
    val idleHandlerCheck: Boolean = false,
    val slowCodeStartUp: Int = 5000,
)
