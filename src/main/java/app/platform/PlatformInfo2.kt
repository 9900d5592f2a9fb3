package app.platform

/**
 * Holds the operating system name as a compile-time string constant.
 */
object PlatformInfo2 {
    const val osName: String = "android"
}
