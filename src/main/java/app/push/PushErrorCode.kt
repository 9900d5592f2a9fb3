/*
 * Gathers push event codes (positive, from 3000) and failure codes (negative) with message strings
 * for push handling.
 */
package app.push

object PushErrorCode {
    const val eventSubscribed: Int = 3000
    const val eventUnsubscribed: Int = 3001
    const val eventMessage: Int = 3002
    const val eventPing: Int = 3003
    const val codeFailed: Int = -1
    @JvmStatic val codeNoNetwork: Int = -6
    @JvmStatic val codeDisconnect: Int = -7
    const val codeAborted: Int = -9
    @JvmStatic val codeConnectionFailed: Int = -100
    @JvmStatic val codeCancelled: Int = -101
    @JvmStatic val codeUnknown: Int = -102
    /**
     * codeConnectError and codeClosed share -100 and -101 with codeConnectionFailed and
     * codeCancelled, so those pairs cannot be told apart by value.
     */
    const val codeConnectError: Int = -100
    const val codeClosed: Int = -101

    @JvmStatic val networkUnavailableMessage: String = "network unavailable"
    @JvmStatic val requestTimeoutMessage: String = "request time out"
    @JvmStatic val pushUnavailableMessage: String = "push connection unavailable"
    @JvmStatic val disconnectMessage: String = "disconnect"
    @JvmStatic val topicUnsubscribeMessage: String = "topic unsubscribe"
}
