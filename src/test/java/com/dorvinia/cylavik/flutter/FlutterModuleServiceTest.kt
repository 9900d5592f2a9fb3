package com.dorvinia.cylavik.flutter

import android.app.Activity
import android.os.Build
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.app.startup.launch.tasks.InitFlutterTask
import com.dorvinia.cylavik.flutter.activity.VIPRoomListActivity
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The Flutter module as the program reaches it: the router loads FlutterAppLike for the Flutter
 * service, and the service opens the VIP room list over the page on top; the engine that the
 * launcher's Flutter task sets up holds the program's plug-ins.
 */
// The program's start with every module's services. A sandbox of its own: the module services
// that ModuleServiceUtil holds are resolved once per sandbox.
@Config(instrumentedPackages = ["com.dorvinia.cylavik.flutter.applike"])
@RunWith(RobolectricTestRunner::class)
class FlutterModuleServiceTest {

    @Before
    fun start() {
        // what the launcher's Flutter task sets up: the page router, its engine and the channels
        InitFlutterTask().run()
    }

    private var listPage: ActivityController<VIPRoomListActivity>? = null

    // an open list page is brought back rather than opened again, so each test closes its own
    @After
    fun stop() {
        listPage?.pause()?.stop()?.destroy()
    }

    /** Opens the VIP room list as the program does (the Flutter service), over [host]. */
    private fun openVipRoomList(host: Activity): VIPRoomListActivity {
        ModuleServiceUtil.FlutterModuleService.flutterModuleService.startVIPRoomPage(100, 20, "g1", 2005)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(VIPRoomListActivity::class.java.name, started.component!!.className)
        assertEquals("g1", started.getSerializableExtra("groupId"))
        listPage = Robolectric.buildActivity(VIPRoomListActivity::class.java, started).setup()
        return listPage!!.get()
    }

    @Test
    fun theFlutterServiceOpensTheVipRoomListWithItsGroupAndCosts() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service = ModuleServiceUtil.FlutterModuleService.flutterModuleService
        assertEquals(VIPRoomListActivity::class.java.name, service.getVIPListRoomActivityName())
        val page = openVipRoomList(host)

        assertEquals("vipRoomListPage", page.mUrl)
        // asked again (another invitation), the open page is brought back: no second page starts
        service.startVIPRoomPage(100, 20, "g2", 2005)
        assertNull(shadowOf(page).nextStartedActivity)
        assertFalse(page.isFinishing)
    }

    @Test
    fun eachPlugInOfTheEngineAnswersOnItsChannel() {
        val engine = FlutterBoost.instance().engine
        val answers = listOf("cobub_lzflutter", "tracking_lzflutter", "fpm_lzflutter", "data_lzflutter", "navigator_lzflutter",
            "net_lzflutter").map { name ->
            var answer: Any? = "notImplemented"
            MethodChannel(engine.dartExecutor, name).dispatch(MethodCall("getPlatformVersion", emptyMap<String, Any>()), object : MethodChannel.Result {
                override fun success(result: Any?) {
                    answer = result
                }

                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = Unit

                override fun notImplemented() = Unit
            })
            answer
        }
        assertEquals(List(6) { "Android ${Build.VERSION.RELEASE}" }, answers)
    }
}
