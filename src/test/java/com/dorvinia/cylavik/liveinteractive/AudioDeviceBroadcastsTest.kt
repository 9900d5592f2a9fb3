/*
 * Drives the room's audio-device handling with system broadcasts under Robolectric. The room audio
 * manager's device callback, the wired-headset receiver and the Bluetooth watcher each receive
 * intents sent through the application and delivered on the main looper. Each test records what
 * its listener got and compares the list afterwards, including a broadcast sent after stopping or
 * unregistering to show it no longer arrives.
 */
package com.dorvinia.cylavik.liveinteractive

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.dorvinia.cylavik.liveinteractive.utils.BluetoothStateManager
import com.dorvinia.cylavik.liveinteractive.utils.HeadsetPlugReceiver
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.utilities.RtcAudioManagerAll
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The audio-device broadcasts, as the system sends them: a wired headset plugged in while the
 * room's audio manager runs adds the headset to the devices it offers; the headset and Bluetooth
 * watchers hand plug, link and adapter changes to their listeners.
 */
@RunWith(RobolectricTestRunner::class)
class AudioDeviceBroadcastsTest {

    /**
     * This is read each time, because Robolectric gives every test its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Both calls run before each test, so code that reaches the application through AppContext
        // finds this test's application.
        AppContext.init(app)
        AppContext.setApplication(app)
    }

    /**
     * sendBroadcast only queues delivery on the main looper. Idling the looper runs the receivers,
     * so the caller's next line sees their effect.
     */
    private fun broadcast(intent: Intent) {
        app.sendBroadcast(intent)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aPluggedHeadsetJoinsTheRoomAudioDevices() {
        val seen = mutableListOf<Set<RtcAudioManagerAll.AudioDevice>>()
        val manager = RtcAudioManagerAll.create(app)
        // Each callback's device list is copied into a set, so seen holds one snapshot per change
        // and seen.last() is the newest one.
        manager.start { _, devices -> seen += devices.toSet() }
        broadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1).putExtra("name", "h1"))
        // On failure the message prints the last device set.
        assertTrue(seen.last().toString(), RtcAudioManagerAll.AudioDevice.WIRED_HEADSET in seen.last())
        broadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        assertTrue(RtcAudioManagerAll.AudioDevice.WIRED_HEADSET !in seen.last())
        manager.stop()
        // stopped: the receivers are gone, a later plug reaches no one
        val count = seen.size
        broadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        assertEquals(count, seen.size)
    }

    @Suppress("DEPRECATION")
    @Test
    fun theHeadsetReceiverReportsThePlugStateTheAudioServiceGives() {
        val states = mutableListOf<Boolean>()
        val receiver = HeadsetPlugReceiver { states += it }
        app.registerReceiver(receiver, android.content.IntentFilter(Intent.ACTION_HEADSET_PLUG))
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The receiver's result follows isWiredHeadsetOn, which is set before each broadcast to
        // match the intent's state.
        audio.isWiredHeadsetOn = true
        broadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        audio.isWiredHeadsetOn = false
        broadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        // a second unplug while unplugged is not reported again
        broadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        assertEquals(listOf(true, false), states)
        app.unregisterReceiver(receiver)
    }

    @Test
    fun theBluetoothWatcherReportsAdapterAndLinkChanges() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH)
        val events = mutableListOf<String>()
        val watcher = BluetoothStateManager(object : BluetoothStateManager.IBluetoothStateListen {
            override fun onBluetoothChanged(bluetooth: Boolean) { events += "adapter $bluetooth" }
            override fun onBluetoothHeadsetOn(isOn: Boolean) { events += "link $isOn" }
        })
        watcher.register()
        // TURNING_ON adds nothing to events; only STATE_ON produces "adapter true".
        broadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_ON))
        broadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        // ACL connect and disconnect carry no device extra and still reach onBluetoothHeadsetOn,
        // as true and then false.
        broadcast(Intent(BluetoothDevice.ACTION_ACL_CONNECTED))
        broadcast(Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED))
        watcher.unregister()
        // This is sent after unregister, and no "adapter false" appears, so unregister also
        // removes the adapter receiver.
        broadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        assertEquals(listOf("adapter true", "link true", "link false"), events)
    }
}
