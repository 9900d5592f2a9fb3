package com.dorvinia.cylavik.startup

import android.content.Intent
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
import org.robolectric.shadows.ShadowLooper

/**
 * A device-idle change reaches the watcher that the network component registers once per process
 * when the system creates its initializer provider; a sandbox of its own, so that this test's
 * application is the one it registered with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.deviceidle"])
class DeviceIdleBroadcastTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aDeviceIdleChangeRefreshesTheIdleState() {
        val power = app.getSystemService(PowerManager::class.java)
        assertFalse(StateWatcher.isDeviceIdle())
        shadowOf(power).setIsDeviceIdleMode(true)
        // cached until the system says the mode changed
        assertFalse(StateWatcher.isDeviceIdle())
        app.sendBroadcast(Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED))
        ShadowLooper.idleMainLooper()
        assertTrue(StateWatcher.isDeviceIdle())
    }
}
