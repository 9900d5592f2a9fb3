package quasafen.report

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import com.zentezo.component.basetool.common.Statistic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDK's events carry the app's state: "isForeground" is 1 while a screen of the app shows,
 * "isDoze" is 2 while the device is in deep Doze.
 */
@RunWith(RobolectricTestRunner::class)
// the state watcher keeps its first reading for the process: a sandbox of its own
@Config(instrumentedPackages = ["sandbox.appstate"])
class QuasafenEventReporterTest {

    private val events = mutableListOf<Map<String, Any?>>()

    private fun statOnce(): Map<String, Any?> {
        QuasafenEventReporter.statEvent("EVENT_TEST_STATE", mutableMapOf())
        return events.last()
    }

    @Test
    fun eventsTellWhetherTheAppShowsAndWhetherTheDeviceDozes() {
        val app = RuntimeEnvironment.getApplication()
        Statistic.out = object : Statistic {
            override fun stat(eventId: String, label: Map<String, Any?>?) {
                if (eventId == "EVENT_TEST_STATE") events.add(label!!)
            }

            override fun stat(eventId: String, label: String?) {}
        }

        // a screen of the app shows, the device is awake
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        statOnce().let {
            assertEquals(1, it["isForeground"])
            assertEquals(0, it["isDoze"])
        }

        // the app leaves the screen and the device dozes
        screen.pause().stop()
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsDeviceIdleMode(true)
        app.sendBroadcast(Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        statOnce().let {
            assertEquals(0, it["isForeground"])
            assertEquals(2, it["isDoze"])
        }
    }
}
