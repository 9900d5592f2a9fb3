/*
 * Checks the active network's connection through the deprecated NetworkInfo API.
 */
package com.zentezo.component.basetool.common

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a network.
 */
object NetworkUtils {
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        // A null context, a missing ConnectivityManager or no active network gives false.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }
}
