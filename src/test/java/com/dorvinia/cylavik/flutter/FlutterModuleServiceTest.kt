package com.dorvinia.cylavik.flutter

import android.app.Activity
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.router.provider.host.ITransactionService
import com.dorvinia.cylavik.flutter.activity.VIPRoomListActivity
import com.luojilab.component.componentlib.router.Router
import com.zentezo.navigator_lzflutter.router.INavigatorlzFlutter
import com.zentezo.navigator_lzflutter.router.nav.custom.CustomNavigator
import io.flutter.embedding.engine.plugins.PluginRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import testsupport.UnbuiltModulesShell
import java.lang.reflect.Proxy

/**
 * The Flutter module as the program reaches it: the router loads FlutterAppLike for the Flutter
 * service, and the service opens the VIP room list over the page on top.
 */
// The program's start with the modules not built yet answering nothing. A sandbox of its own: the
// module services that ModuleServiceUtil holds are resolved once per sandbox, and the wallet's
// transaction service (not in the build yet) is handed in here first.
@Config(application = UnbuiltModulesShell::class, instrumentedPackages = ["com.dorvinia.cylavik.flutter.applike"])
@RunWith(RobolectricTestRunner::class)
class FlutterModuleServiceTest {

    @Test
    fun theFlutterServiceOpensTheVipRoomListWithItsGroupAndCosts() {
        // the device's media player plays the bundled music (a short clip each)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        var refreshed = 0
        Router.getInstance().addService("ITransactionService", Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(ITransactionService::class.java)
        ) { _, method, _ -> if (method.name == "refreshSubscribeInfo") refreshed++; null })
        CustomNavigator.init(RuntimeEnvironment.getApplication(), object : INavigatorlzFlutter {
            override fun registryPlugins(pluginRegistry: PluginRegistry?) {}
            override fun openNativePage(url: String?, params: MutableMap<String, Any>?, requestCode: Int) {}
        })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        val service = ModuleServiceUtil.FlutterModuleService.flutterModuleService
        assertEquals(VIPRoomListActivity::class.java.name, service.getVIPListRoomActivityName())
        service.startVIPRoomPage(100, 20, "g1", 2005)

        assertEquals(1, refreshed)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(VIPRoomListActivity::class.java.name, started.component!!.className)
        assertEquals("g1", started.getSerializableExtra("groupId"))
        val page = Robolectric.buildActivity(VIPRoomListActivity::class.java, started).setup().get()
        assertEquals("vipRoomListPage", page.mUrl)
    }
}
