package com.zentezo.component.quasafen.base

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.os.PowerManager
import com.zentezo.component.quasafen.base.watcher.StateWatcher
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The QuasaFen base that the manifest's initializer provider starts registers the device-idle
 * watcher, which hears the system's Doze broadcasts and has the state and network watchers read
 * the device again.
 */
@RunWith(RobolectricTestRunner::class)
// the watcher registers its receiver once a process: a sandbox of its own, where no earlier test did
@Config(instrumentedPackages = ["sandbox.deviceidle"])
class DeviceIdleModeWatcherTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun broadcastIdleChange() {
        app.sendBroadcast(Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dozeReachesTheStateAndNetworkWatchersUnlessTheAppIsExempt() {
        assertTrue(shadowOf(app).registeredReceivers.any {
            it.broadcastReceiver.javaClass.name.endsWith("DeviceIdleModeWatcher\$DeviceIdleModeReceiver")
        })
        val power = shadowOf(app.getSystemService(PowerManager::class.java))
        assertFalse(StateWatcher.isDeviceIdle())

        // the device dozes and takes the apps off the network
        power.setIsDeviceIdleMode(true)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        broadcastIdleChange()
        assertTrue(StateWatcher.isDeviceIdle())
        assertFalse(isNetworkAvailable)

        // an app exempt from battery optimisation is not held by Doze
        power.setIgnoringBatteryOptimizations(app.packageName, true)
        broadcastIdleChange()
        assertFalse(StateWatcher.isDeviceIdle())
    }
}
