/*
 * Mutable outcome of one request: the listener fills address and timing fields, fetch fills
 * status, message and body.
 */
package http

class HttpResult2 {
    var url: String? = null
    var ip: String? = null
    var dnsTime: Long = 0
    var secureConnectTime: Long = 0
    var secureConnected: Boolean = false
    var connectTime: Long = 0
    var connectSuccess: Boolean = false
    var totalTime: Long = 0
    var callSuccess: Boolean = false
    var statusCode: Int = 0
    var message: String? = null
    var body: String? = null

        /**
         * 这里对body进行做下简单截断，避免数据过长
         */
        set(value) {
            // Longer bodies keep their first 512 characters; null stays null.
            field = if ((value?.length ?: 0) > 512) value?.substring(0, 512) else value
        }

}
