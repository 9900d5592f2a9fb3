package live.jsbridge

import android.os.Looper
import com.dorvinia.cylavik.commonbusiness.webview.PongJsWebView
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.RoomAnswers
import testsupport.LiveRooms

/**
 * The web bridge's room function (`goModeChoice`, OpenLiveActivityJs): a page's call, as the web
 * view's bridge hands it on through JSFunctionBridge's table, leaves the open room and closes the
 * screens opened over it.
 */
@RunWith(RobolectricTestRunner::class)
// an entered room keeps polling the server; a sandbox of its own keeps that from the other room tests
@Config(instrumentedPackages = ["sandbox.livepage"])
class OpenLiveActivityJsTest {
    private val rooms = LiveRooms()
    private val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        rooms.close()
    }

    @Test
    fun aPagesModeChoiceCallLeavesTheRoom() {
        rooms.signInNew()
        val (room, _) = rooms.enter(RoomAnswers.PARTY_ROOM)

        val page = Robolectric.buildActivity(WebViewActivity::class.java,
            WebViewActivity.intentFor(app, "https://h5.example/modes", "Modes")).create()
        opened.add(page)
        page.get().findViewById<PongJsWebView>(com.dorvinia.cylavik.web.R.id.webview_content)
            .jsBridgeMessageListener!!.handleJsCall("goModeChoice", "{}", "cb-3")
        rooms.await { room.takeIf { it.isFinishing } }
        // the screens opened over the room go with it
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.get().isFinishing)
    }
}
