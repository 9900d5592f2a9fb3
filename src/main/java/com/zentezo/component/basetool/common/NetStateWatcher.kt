/*
 * Keeps a process-wide flag saying whether the network is usable and pushes every change to
 * registered listeners and then to the native bridge. startWatching must run once before the flag
 * tracks anything; until then it stays true. It reads the current state, then registers a
 * NetworkChangeCallback whose onAvailable and onLost update the shared flag and fan out the new
 * value. The listener list is copy-on-write, so listeners can be added or removed while a callback
 * is iterating it.
 */
package com.zentezo.component.basetool.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import com.zentezo.component.basetool.bridge.BaseToolNative
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.util.concurrent.CopyOnWriteArrayList

object NetStateWatcher {
    private val netWatcherList by lazy {
        CopyOnWriteArrayList<(Boolean) -> Unit>()
    }

    private var started = false
    private var available = true

    fun startWatching(context: Context) {
        // The check and set happen under one lock, so only the first caller registers a callback;
        // later calls return at once.
        synchronized(this) {
            if (started) return
            started = true
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the starting value is false.
        available = connectivityManager.activeNetworkInfo?.isAvailable ?: false
        // From O the callback follows only the system default network; older versions use an empty
        // request that matches any network, so several networks can report separately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            connectivityManager.registerDefaultNetworkCallback(NetworkChangeCallback())
        } else {
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                NetworkChangeCallback()
            )
        }
    }

    @JvmStatic
    fun addListener(onChange: (Boolean) -> Unit) {
        netWatcherList.add(onChange)
    }

    @JvmStatic
    fun removeListener(onChange: (Boolean) -> Unit) {
        netWatcherList.remove(onChange)
    }

    fun isAvailable(): Boolean {
        return available
    }

    private class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
        /**
         * Networks currently up; it only changes a decision before O, where several networks can
         * be up together.
         */
        private val networks = HashSet<Network>()

        override fun onAvailable(network: Network) {
            networks.add(network)
            available = true
            netWatcherList.forEach {
                it(true)
            }
            // The native side is told after all listeners, using the flag just set.
            BaseToolNative.netStatusChange(isAvailable())
        }

        override fun onLost(network: Network) {
            networks.remove(network)
            // Before O, losing Wi-Fi while cellular is still in the set reports nothing; from O,
            // any loss of the default network reports false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && networks.isNotEmpty()) return
            available = false
            netWatcherList.forEach {
                it(false)
            }
            BaseToolNative.netStatusChange(isAvailable())
        }
    }

    private class NetworkChangeReceiver(private val manager: ConnectivityManager) :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            val netAvailable = manager.activeNetworkInfo?.isAvailable ?: false
            available = netAvailable
            netWatcherList.forEach {
                it(netAvailable)
            }
            BaseToolNative.netStatusChange(isAvailable())
        }
    }
}
