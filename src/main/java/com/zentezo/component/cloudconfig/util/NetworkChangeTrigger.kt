/*
 * Registers a connectivity callback that runs the given action each time a network becomes
 * available, except for the first notification after registration. On Android O and later it
 * follows the default network. Earlier versions use a request built with default settings.
 */
package com.zentezo.component.cloudconfig.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

fun registerNetworkChangeCallback(context: Context, action: () -> Unit) {
    BlockTracer2.begin(25297)
    val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val connectivityCallback = object : ConnectivityManager.NetworkCallback() {
        // The first availability callback right after registering is ignored
        private var skipNext = true
        override fun onAvailable(network: Network) {
            BlockTracer2.begin(24854)
            // Registering while connected normally brings an immediate onAvailable, which this
            // consumes so that the action fires only on later changes.
            if (skipNext) {
                skipNext = false
                BlockTracer2.end(24854)
                return
            }
            action()
            BlockTracer2.end(24854)
        }
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        connectivityManager.registerDefaultNetworkCallback(connectivityCallback)
    } else {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            connectivityCallback
        )
    }
    BlockTracer2.end(25297)
}
