package com.zentezo.component.quasafen.push

import com.dorvinia.cylavik.activities.EntryPointActivity
import com.dorvinia.cylavik.commonbusiness.event.UserAssetsChangedPushEvent
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.StandInServers.awaitOnMain
import testsupport.StandInShell
import testsupport.StandIns

/**
 * The push connection as the program starts it: the start's URL center asks the URL server (the
 * stand-in that the URL center setting names) for the endpoints, the launcher's dispatch connects
 * the push to the push stand-in it names and registers the device, and a push the server sends to
 * that device reaches PushDispatcher, which posts the user's new assets; a payload that is no push is
 * dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInShell::class, instrumentedPackages = ["sandbox.standins"])
class PushConnectionTest {

    class AssetsListener {
        val events = CopyOnWriteArrayList<String?>()

        @Subscribe
        fun onAssets(event: UserAssetsChangedPushEvent) {
            events += event.data
        }
    }

    @Test
    fun theLauncherConnectsThePushAndAPushToTheDeviceReachesPushDispatcher() {
        val app = RuntimeEnvironment.getApplication()
        awaitOnMain { StandIns.url.askedBy().lastOrNull() }
        val listener = AssetsListener().also { EventBus.getDefault().register(it) }
        try {
            Robolectric.buildActivity(EntryPointActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
            // the device as the push connection registered it
            val device = awaitOnMain(30) { StandIns.push.devices().firstOrNull() }
            // the link delivers in order: the payload that is no push comes first
            assertEquals(1, StandIns.push.pushToDevice(device, "biz", "no push at all".toByteArray()))
            StandIns.push.pushToDevice(device, "biz", """{"scope":4,"type":3001,"data":"{\"coin\":13}"}""".toByteArray())
            awaitOnMain { listener.events.takeIf { it.isNotEmpty() } }
            assertEquals(listOf("""{"coin":13}"""), listener.events)
        } finally {
            EventBus.getDefault().unregister(listener)
        }
    }
}
