package com.zentezo.component.quasafen.push

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.dorvinia.cylavik.quasafen.remote.IPushHandler
import com.dorvinia.cylavik.quasafen.remote.PushMessage2
import com.dorvinia.cylavik.quasafen.remote.QuasaFenPushManager
import com.dorvinia.cylavik.quasafen.remote.QuasaFenServiceProxy
import com.zentezo.component.net.websocket.impl.SubscribeResult
import com.zentezo.component.net.websocket.impl.TopicStatus
import com.zentezo.component.net.websocket.model.ConnInfo
import com.zentezo.component.net.websocket.model.ConnStatus
import com.zentezo.component.net.websocket.model.PushData
import com.zentezo.component.net.websocket.observer.ConnStatusObserver
import com.zentezo.component.net.websocket.observer.PushObserver
import com.zentezo.component.net.websocket.observer.TopicsObserver
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.base.initializer.QuasaFenServiceInitializer
import hostconfig.HostConfig
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.PushStandInServer

/**
 * The push connection's job: QuasaFenPushManager starts the connection for an app id with the
 * hosts its HostConfig names (here the loopback stand-in), the push service in QuasaFenService
 * connects the websocket and registers the device, a topic subscription comes back AVAILABLE, and a
 * push sent to that topic reaches the app's push observer and, for an "op:<cmd>" payload, the
 * handler QuasaFenServiceProxy holds for that command.
 */
@RunWith(RobolectricTestRunner::class)
class PushConnectionTest {

    private lateinit var server: PushStandInServer
    private lateinit var appId: String
    /**
     * Copy-on-write lists, because observers append while await reads the same lists on the test
     * thread.
     */
    private val statuses = CopyOnWriteArrayList<ConnStatus>()
    private val topics = CopyOnWriteArrayList<Pair<String, TopicStatus>>()
    private val pushes = CopyOnWriteArrayList<PushData>()

    private val statusObserver = object : ConnStatusObserver {
        override fun onConnStatus(appId: String, info: ConnInfo) {
            // The observer assumes every reported ConnInfo carries a status.
            statuses += info.connStatus!!
        }
    }
    private val topicsObserver = object : TopicsObserver {
        override fun onSubscribe(appId: String, topic: String, result: SubscribeResult) {
            topics += topic to result.status
        }
    }
    private val pushObserver = object : PushObserver {
        // A null push is dropped, so pushes only holds delivered data.
        override fun onPush(appId: String?, data: PushData?) {
            data?.let { pushes += it }
        }
    }

    @Before
    fun startPushService() {
        server = PushStandInServer(0)
        // The shared counter gives each test its own app id (push-1, push-2, ...), so observers
        // registered in an earlier test never feed this one's lists.
        appId = "push-" + ids.incrementAndGet()
        QuasaFen.DeviceInfo.deviceID = "dev-push"
        shadowOf(applicationContext.packageManager)
            .getInternalMutablePackageInfo(applicationContext.packageName).versionName = "2.10.7"
        // the system's part: the manifest's QuasaFen initializer provider is created at start
        Robolectric.setupContentProvider(QuasaFenServiceInitializer::class.java)
        // and binding QuasaFenService hands over the binder its onBind returns
        @Suppress("UNCHECKED_CAST")
        val serviceClass = Class.forName("com.zentezo.component.quasafen.base.service.QuasaFenService") as Class<Service>
        // The service is created through Robolectric and its onBind binder registered for its
        // component name before PushServiceInitializer runs. Any bind made during that start then
        // gets this binder in-process.
        val binder = Robolectric.buildService(serviceClass).create().get().onBind(Intent())
        shadowOf(RuntimeEnvironment.getApplication())
            .setComponentNameAndServiceForBindService(ComponentName(applicationContext, serviceClass), binder)
        // the component start-up runs the push service's initializer
        PushServiceInitializer().create(applicationContext)
    }

    @After
    fun stop() {
        // Uses the current appId, which the op test reassigns to "0", so the connection that test
        // started is the one stopped.
        QuasaFenPushManager.stop(appId)
        server.stop()
    }

    /**
     * Polls for up to 20 seconds, idling the main looper every 20 ms so posted callbacks run. The
     * final assertTrue fails with the given label if the condition never held.
     */
    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    @Test
    fun connectsSubscribesAndReceivesATopicPush() {
        // Observers are added before start, so the first status changes already land in the lists.
        QuasaFenPushManager.addConnStatusObserver(appId, statusObserver)
        QuasaFenPushManager.addTopicsObserver(appId, topicsObserver)
        QuasaFenPushManager.addPushObserver(appId, pushObserver)
        QuasaFenPushManager.start(
            HostConfig.Builder().withAppId(appId).withDeviceId("dev-push")
                .withDefaultHosts(listOf(server.start())).build()
        )
        await("connected") { ConnStatus.CONNECTED in statuses }

        QuasaFenPushManager.subscribe(appId, "LIVE_ID_7")
        // Matches on the pair, so a subscription answered with any status other than AVAILABLE
        // keeps waiting.
        await("subscribed") { "LIVE_ID_7" to TopicStatus.AVAILABLE in topics }
        // The server keeps subscriptions per device id, and the device registered under "dev-push"
        // now holds exactly this topic.
        assertEquals(listOf("LIVE_ID_7"), server.topicsOf("dev-push"))

        // The test expects pushToTopic to report 1 for the single connected device subscribed to
        // the topic.
        assertEquals(1, server.pushToTopic("LIVE_ID_7", "gift", byteArrayOf(1, 2, 3)))
        await("pushed") { pushes.isNotEmpty() }
        assertEquals("gift", pushes.single().data!!.payloadId)
        assertEquals("LIVE_ID_7", pushes.single().data!!.topic)
        // Payload id, topic and bytes reach the observer unchanged.
        assertArrayEquals(byteArrayOf(1, 2, 3), pushes.single().data!!.payload)
    }

    @Test
    fun anOpPushReachesTheProxysHandlerWithoutItsNineByteHeader() {
        // the proxy listens on the push connection of the app id in the shipped quasafen config
        appId = "0"
        // The proxy is initialised before a handler is set and before the connection for app id
        // "0" starts.
        QuasaFenServiceProxy.initialize()
        val received = CopyOnWriteArrayList<PushMessage2>()
        // The handler is keyed by 4242, the number carried in the "op:4242" payload id pushed
        // below.
        QuasaFenServiceProxy.setPushHandler(4242, object : IPushHandler {
            override fun process(message: PushMessage2) {
                received += message
            }
        })
        QuasaFenPushManager.addConnStatusObserver(appId, statusObserver)
        QuasaFenPushManager.start(
            HostConfig.Builder().withAppId(appId).withDeviceId("dev-push")
                .withDefaultHosts(listOf(server.start())).build()
        )
        await("connected") { ConnStatus.CONNECTED in statuses }

        // Eleven bytes: nine zeros followed by 7 and 8. The handler is expected to see only the
        // last two, so the first nine are stripped before the message is built.
        val payload = ByteArray(9) + byteArrayOf(7, 8)
        // Sent to the device id rather than a topic, so no subscription is needed for it to
        // arrive.
        assertEquals(1, server.pushToDevice("dev-push", "op:4242", payload))
        await("handled") { received.isNotEmpty() }
        assertEquals(4242, received.single().cmdId)
        assertArrayEquals(byteArrayOf(7, 8), received.single().buffer)
    }

    private companion object {
        /**
         * Lives in the companion because JUnit makes a new instance per test, and the counter must
         * keep rising across them.
         */
        val ids = AtomicInteger()
    }
}
