/*
 * Exposes the fixed key string "MY_IP" to Kotlin callers and, through @JvmStatic, to Java callers
 * as a static method.
 */
package config.network

object IpConstants {
    private const val myIpKey = "MY_IP"

    @JvmStatic
    fun getMyIpKey(): String = myIpKey
}
