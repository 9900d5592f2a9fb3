package app.constants

/**
 * 应用 ID 与密钥
 */
object AppCredentials {
    /**
     * Both values are compile-time constants, inlined into each caller at build time.
     */
    const val appId: String = "YOUR_APP_ID"
    const val appKey: String = "YOUR_APP_KEY"
}
