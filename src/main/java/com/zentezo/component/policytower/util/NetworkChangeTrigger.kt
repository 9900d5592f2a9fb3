/*
 * Registers a ConnectivityManager network callback that calls onChange each time a network becomes
 * available. The first onAvailable after registration is swallowed. Each call creates a new
 * callback with its own flag and never unregisters it.
 */
package com.zentezo.component.policytower.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build

/**
 * 网络变化注册
 */
internal fun onNetWorkChange(
    context: Context,
    onChange: () -> Unit
) {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    //去重
    val networkCallback = object : ConnectivityManager.NetworkCallback() {

        private var firstCallback: Boolean = true
        override fun onAvailable(network: Network) {
            // Only availability events after the first one reach onChange.
            if (firstCallback) {
                firstCallback = false
                return
            } else {
                onChange()
            }
        }
    }
    // On API 26 and above, the default network is tracked. Below that, a request built with no
    // extra criteria is registered instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    } else {
        val builder = NetworkRequest.Builder()
        val request = builder.build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }
}
