/*
 * Holds a retry limit of 100 and a 500 ms delay.
 */
package appsupport

/**
 * 一些常量
 */
object RetryConfig {

    val retryLimit = 100

    val retryDelayMs = 500L
}
