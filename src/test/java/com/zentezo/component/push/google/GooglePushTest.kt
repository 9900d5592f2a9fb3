package com.zentezo.component.push.google

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.preload.NavBarPreloader
import com.dorvinia.cylavik.activities.fm.switcher.preload.NavPreloadListener
import com.dorvinia.cylavik.activities.EntryPointActivity
import com.dorvinia.cylavik.app.startup.launch.tasks.PushSdkTask
import com.google.firebase.messaging.RemoteMessage
import com.pelrenia.leyoo.sdk.push.NotifyDispatchActivity
import com.zentezo.component.push.google.inject.GoogleInject
import com.zentezo.component.push.google.service.FirebaseMsgService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ShadowPlayServicesPresent
import testsupport.StandInServers.awaitOnMain

/**
 * A push from Firebase on a phone with Play services: the manifest's messaging service hands it to
 * the FCM channel that the start's push task registers, the channel shows it as a notification,
 * and the notification opens the dispatch page, which leads on to the start with the push.
 */
@Config(shadows = [ShadowPlayServicesPresent::class])
@RunWith(RobolectricTestRunner::class)
class GooglePushTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val messagingEvent get() = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
    private val action = """{"type":0,"groupId":"g-1"}"""

    @Before
    fun declared() {
        assertEquals(FirebaseMsgService::class.java.name,
            app.packageManager.queryIntentServices(messagingEvent, 0).single().serviceInfo.name)
    }

    /**
     * The start's home screen preload ends on the main thread (its inflation in the background hands
     * over there, as the nav bar's images load only there): waited for, so that it does not end in the
     * next test, on this test's closed start.
     */
    @After
    fun preloadEnded() {
        var loaded = false
        NavBarPreloader.whenLoaded(object : NavPreloadListener {
            override fun onViewLoaded(view: View) {
                loaded = true
            }
        })
        awaitOnMain { loaded.takeIf { it } }
    }

    /** The FCM channel as the push SDK loads it for the push config's "fcm" entry, then the start's push task. */
    private fun startPush() {
        GoogleInject().inject(hashMapOf("appId" to "fcm-app"))
        PushSdkTask().run()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun receive(service: FirebaseMsgService) = service.onMessageReceived(RemoteMessage(Bundle().apply {
        putString("title", "Party tonight")
        putString("body", "Your friend opened a room")
        putString("action", action)
        putString("groupId", "g-1")
    }))

    private fun awaitNotification(): Notification {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val end = System.currentTimeMillis() + 10_000
        while (manager.allNotifications.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return manager.allNotifications.last()
    }

    @Test
    fun aFirebaseMessageBecomesANotificationCarryingItsAction() {
        startPush()
        receive(Robolectric.buildService(FirebaseMsgService::class.java, messagingEvent).create().get())

        val tap = shadowOf(awaitNotification().contentIntent).savedIntent
        assertEquals(action, tap.getStringExtra("action"))
        assertEquals("g-1", tap.getStringExtra("groupId"))
    }

    @Test
    fun theNotificationOpensTheDispatchPageWhichTakesASignedOutUserToTheStart() {
        startPush()
        receive(Robolectric.buildService(FirebaseMsgService::class.java, messagingEvent).create().get())
        val tap = shadowOf(awaitNotification().contentIntent).savedIntent

        val page = Robolectric.buildActivity(NotifyDispatchActivity::class.java, tap).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (!page.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(page.isFinishing)
        // the page's latest start: the launcher, handed the push to act on once someone signs in
        val login = shadowOf(page).nextStartedActivity
        assertEquals(EntryPointActivity::class.java.name, login.component!!.className)
        assertEquals(action, login.getStringExtra("action"))
    }
}
