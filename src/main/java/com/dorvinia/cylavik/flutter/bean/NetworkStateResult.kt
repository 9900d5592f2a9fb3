/*
 * Carries a network state where 0 means connected and 1 disconnected.
 */
package com.dorvinia.cylavik.flutter.bean

class NetworkStateResult(
    /**
     * 网络状态：NETWORK_CONNECTED 网络链接；NETWORK_DISCONNECT 网络断开，无链接
     */
    var networkState: Int = 0,
) {
    companion object {
        const val NETWORK_CONNECTED = 0
        const val NETWORK_DISCONNECT = 1
    }
}
