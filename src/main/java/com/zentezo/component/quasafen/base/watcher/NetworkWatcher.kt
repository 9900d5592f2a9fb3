/*
 * Tracks whether the device's active network is connected and which capabilities that network
 * reports, and passes changes on to registered listeners. init runs once: it hooks the device-idle
 * watcher so availability is re-checked on each idle notification, reads the current state,
 * registers a connectivity callback and reads the active network's capabilities. From then on the
 * callback drives updateAvailable and updateCapabilities, which store the new value and notify the
 * listeners. Availability listeners hear only real changes, while capabilities listeners get the
 * current value when they are added and again on every update.
 */
package com.zentezo.component.quasafen.base.watcher

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.zentezo.component.quasafen.base.logTag
import com.zentezo.component.quasafen.base.watcher.deviceidle.DeviceIdleModeWatcher
import quasafen.report.QuasafenLogger
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("unused")
internal object NetworkWatcher {

    private val TAG = "$logTag.NetworkMonitor"

    /**
     * Both listener lists are CopyOnWriteArrayList, so connectivity callbacks can iterate them
     * while other threads add or remove listeners.
     */
    private val availabilityListeners by lazy {
        CopyOnWriteArrayList<(Boolean) -> Unit>()
    }
    private val capabilitiesListeners by lazy {
        CopyOnWriteArrayList<(IntArray?) -> Unit>()
    }
    private val initialized = AtomicBoolean(false)
    /**
     * Starts as true, so if the first check also finds a connection no listener is told; listeners
     * hear only when the value actually changes.
     */
    private var available: Boolean = true
    /**
     * Stays null until a capabilities read succeeds. On API 31+ it holds the platform's full
     * array; below that it holds only the subset probed in updateCapabilities, sorted ascending.
     */
    var capabilities: IntArray? = null
        private set

    @JvmStatic
    val isAvailable: Boolean
        get() = available

    /**
     * A null active network counts as disconnected. Any exception, such as a missing service, is
     * logged and also counts as disconnected.
     */
    private fun isNetworkConnected(context: Context): Boolean {

        return try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return (connectivityManager.activeNetworkInfo?.isConnected) ?: false
        } catch (e: Exception) {
            QuasafenLogger.logThrowable(TAG, e)
            false
        }
    }

    /**
     * Below API 23 there is no activeNetwork, so listeners get the stored value unchanged, which
     * may still be null. When a capabilities object is found, listeners are notified once inside
     * updateCapabilities and then again here.
     */
    private fun refreshCapabilities(connManager: ConnectivityManager) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connManager.getNetworkCapabilities(connManager.activeNetwork)?.let(::updateCapabilities)
        }

        capabilitiesListeners.forEach {
            it(capabilities)
        }
    }


    /**
     * Listeners are notified even when the new array equals the old one.
     */
    private fun updateCapabilities(networkCapabilities: NetworkCapabilities) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            capabilities = networkCapabilities.capabilities
        } else {
            // Below API 31 the array is built by probing a fixed list of 16 constants. Only the
            // constants found are kept.
            val capabilities = ArrayList<Int>()
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_EIMS)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_EIMS
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_IMS)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_IMS
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_MMS)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_MMS
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_NOT_METERED
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_SUPL)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_SUPL
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_TRUSTED
            )
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_WIFI_P2P)) capabilities.add(
                NetworkCapabilities.NET_CAPABILITY_WIFI_P2P
            )

            // this. is needed because the local list shadows the property. Sorting gives a stable
            // ascending order, so listeners can compare arrays directly.
            this.capabilities = capabilities.sorted().toIntArray()
        }

        capabilitiesListeners.forEach {
            it(capabilities)
        }
    }


    /**
     * A repeated value returns early, so a report of true while already true notifies nobody.
     */
    private fun updateAvailable(isAvailable: Boolean) {
        if (available == isAvailable) {
            return
        }
        this.available = isAvailable
        availabilityListeners.forEach {
            it(this.available)
        }
    }

    /**
     * The new listener receives the current value, possibly null, before it is stored. If an equal
     * listener is already present it is neither called nor added, and false is returned.
     */
    fun addCapabilitiesListener(listener: (IntArray?) -> Unit): Boolean {
        if (!capabilitiesListeners.contains(listener)) {
            listener(capabilities)
            return capabilitiesListeners.add(listener)
        }
        return false
    }

    fun removeCapabilitiesListener(listener: (IntArray?) -> Unit) {
        this.capabilitiesListeners.remove(listener)
    }

    /**
     * Unlike capabilities listeners, this one is not called with the current state. Callers read
     * isAvailable for that.
     */
    fun addAvailabilityListener(network: (Boolean) -> Unit): Boolean {
        return if (!availabilityListeners.contains(network)) {
            availabilityListeners.add(network)
        } else {
            false
        }
    }

    fun removeAvailabilityListener(watcher: (Boolean) -> Unit): Boolean {
        return availabilityListeners.remove(watcher)
    }

    fun init(context: Context) {
        // compareAndSet lets only the first call proceed, even if several threads call init at
        // once.
        if (!initialized.compareAndSet(false, true)) {
            return
        }

        // Each notification from the idle watcher re-reads connectivity rather than trusting the
        // callback state.
        DeviceIdleModeWatcher.also {
            it.register(context)
            it.addListener {
                updateAvailable(isNetworkConnected(context))
            }
        }
        updateAvailable(isNetworkConnected(context))

        val callback = ConnectivityCallback(context)
        try {
            val manager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // registerDefaultNetworkCallback exists from API 24. Older versions register a
            // NetworkRequest built with the builder's defaults.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.registerDefaultNetworkCallback(callback)
            } else {
                val builder = NetworkRequest.Builder()
                manager.registerNetworkCallback(
                    builder.build(),
                    callback
                )
            }

            // This runs only after registration succeeds. If getSystemService or registration
            // throws, capabilities are never read here and stay null.
            refreshCapabilities(manager)
        } catch (_: Exception) {
            // registration failures are ignored
        }
    }

    internal class ConnectivityCallback(
        private val context: Context
    ) : ConnectivityManager.NetworkCallback() {

        /**
         * This path can only set availability to true; a false result from the check is ignored
         * here.
         */
        override fun onAvailable(network: Network) {
            QuasafenLogger.logInfo(TAG, "network onAvailable")
            if (isNetworkConnected(context)) {
                updateAvailable(true)
            }
        }

        /**
         * The value is read again from the active network rather than being set to false directly.
         */
        override fun onLost(network: Network) {
            QuasafenLogger.logInfo(TAG, "network onLost")
            // Availability is re-read from the active network, which may still be connected.
            updateAvailable(isNetworkConnected(context))
        }

        /**
         * Below API 24 the callback follows a request rather than the default network, so the
         * stored array comes from whichever network reported last.
         */
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            updateCapabilities(networkCapabilities)
        }
    }
}
