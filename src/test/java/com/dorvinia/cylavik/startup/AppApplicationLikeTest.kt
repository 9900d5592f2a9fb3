package com.dorvinia.cylavik.startup

import android.content.pm.ApplicationInfo
import com.dorvinia.cylavik.AppApplicationLike
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig
import com.zentezo.component.basetool.env.Environments
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The application's start as AppShell hands it over: AppApplicationLike.onCreate runs the shell's
 * main start tasks one by one (log, APM, base flags, the account core, the network proxy) and sets
 * the debug flags from the application's debuggable flag. RDS is switched off in the config: its
 * agent is one per process and RDSAgentTest needs it not yet started.
 */
@RunWith(RobolectricTestRunner::class)
class AppApplicationLikeTest {

    @After
    fun restore() {
        AppConfig.getInstance().rdsFlag = 1
    }

    @Test
    fun onCreateRunsTheMainStartTasksAndSetsTheDebugFlags() {
        val application = RuntimeEnvironment.getApplication()
        AppContext.init(application)
        AppConfig.getInstance().rdsFlag = 0

        AppApplicationLike(application).onCreate()

        val debuggable = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        assertEquals(debuggable, AppDebugFlags.enabled)
        assertEquals(debuggable, Environments.isFlashDebugMode())
        // LizhiCoreInitTask opened the account storage.
        assertNotNull(PongCore.getInstance().getDatabaseManager())
        assertNotNull(AppApplicationLike.initHandler)
    }
}
