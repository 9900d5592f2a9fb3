package com.zentezo.component.basetool.common

import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The network watcher that the component provider starts at the program's start follows the
 * system's default network. It watches once per process, the system of the first start, so this
 * test has a sandbox (a process) of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.netstate"])
class NetStateWatcherTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theNetworkWatcherFollowsTheDefaultNetwork() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val heard = mutableListOf<Boolean>()
        val listener: (Boolean) -> Unit = { heard += it }
        NetStateWatcher.addListener(listener)
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        assertFalse(NetStateWatcher.isAvailable())
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        assertTrue(NetStateWatcher.isAvailable())
        NetStateWatcher.removeListener(listener)
        assertEquals(listOf(false, true), heard.takeLast(2))
    }
}
