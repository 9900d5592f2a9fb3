package live.jsbridge

import android.app.Activity
import android.os.Looper
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.webview.PongJsWebView
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import testsupport.RoomEntryServer
import testsupport.StandInServers.awaitOnMain

/**
 * The web bridge's room function (`goModeChoice`, OpenLiveActivityJs): a page's call, as the web
 * view's bridge hands it on through JSFunctionBridge's table, leaves the open room and closes the
 * screens opened over it.
 */
@RunWith(RobolectricTestRunner::class)
// an entered room keeps polling the server; a sandbox of its own keeps that from the other room tests
@Config(instrumentedPackages = ["sandbox.livepage"])
class OpenLiveActivityJsTest {
    private val server = RoomEntryServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun start() {
        AppContext.init(app)
        server.start()
        server.room = """{"liveId":"9","userId":"5","model":1001,"name":"Room nine"}"""
        SelectionHolder.setIndex(1)
    }

    @After
    fun stop() {
        ActivityStack.getInstance().getActivitiesByClass(LiveActivity::class.java).forEach { it.finish() }
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        PCLiveCenter.getCenter()?.clearCenter()
        server.stop()
    }

    @Test
    fun aPagesModeChoiceCallLeavesTheRoom() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.HostService.actionService.action("""{"type":16,"id":"9"}""", host)
        val room = Robolectric.buildActivity(LiveActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        opened.add(room)
        awaitOnMain(60) { room.get().supportFragmentManager.findFragmentById(R.id.live_fragment) }

        val page = Robolectric.buildActivity(WebViewActivity::class.java,
            WebViewActivity.intentFor(app, "https://h5.example/modes", "Modes")).create()
        opened.add(page)
        page.get().findViewById<PongJsWebView>(com.dorvinia.cylavik.web.R.id.webview_content)
            .jsBridgeMessageListener!!.handleJsCall("goModeChoice", "{}", "cb-3")
        awaitOnMain(60) { room.get().isFinishing.takeIf { it } }
        // the screens opened over the room go with it
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.get().isFinishing)
    }
}
