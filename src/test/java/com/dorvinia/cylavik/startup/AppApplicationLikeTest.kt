package com.dorvinia.cylavik.startup

import android.app.Application
import android.content.pm.ApplicationInfo
import com.dorvinia.cylavik.AppApplicationLike
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import com.zentezo.component.basetool.env.Environments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.dorvinia.cylavik.rds.delegate.RDSAgentDelegate
import org.junit.Assert.assertTrue

/**
 * The application's start as AppShell hands it over: AppApplicationLike.onCreate runs the shell's
 * main start tasks one by one (log, APM, base flags, the account core, the network proxy), then the
 * background task graph, and sets the debug flags from the application's debuggable flag.
 *
 * The manifest's AppShell would have run this start already, so the test's application is the plain
 * one, which hands itself to AppApplicationLike here as AppShell does.
 *
 * The start sets going what is one per process (the RDS agent, the Sensors tracker, the push
 * connection, the task graph's threads). Here the process is the test's sandbox, so this test
 * owns one of its own: the extra instrumented package gives it a class loader that no other test
 * class shares, and what the start leaves running is not seen by tests that need those parts
 * unstarted (RDSAgentTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.dorvinia.cylavik.startup"])
class AppApplicationLikeTest {

    @Test
    fun onCreateRunsTheStartTasksAndSetsTheDebugFlags() {
        val application = RuntimeEnvironment.getApplication()
        AppContext.init(application)

        AppApplicationLike(application).onCreate()

        val debuggable = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        assertEquals(debuggable, AppDebugFlags.enabled)
        assertEquals(debuggable, Environments.isFlashDebugMode())
        // LizhiCoreInitTask opened the account storage.
        assertNotNull(PongCore.getInstance().getDatabaseManager())
        assertNotNull(AppApplicationLike.initHandler)
        // The background graph's RdsTask started the RDS agent on this application.
        val deadline = System.currentTimeMillis() + 20_000
        while (!RDSAgentDelegate.instance.isInitialized && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(RDSAgentDelegate.instance.isInitialized)
    }
}
