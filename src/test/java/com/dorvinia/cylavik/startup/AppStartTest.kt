package com.dorvinia.cylavik.startup

import android.app.Activity
import app.host.HostModuleServiceImpl
import app.settings.SettingsStore
import com.dorvinia.cylavik.AppApplicationLike
import com.dorvinia.cylavik.AppShell
import com.dorvinia.cylavik.activities.EntryPointActivity
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.rank.service.RankModuleServiceImpl
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program's start as the manifest gives it: the application is AppShell, which hands its start
 * to AppApplicationLike (the account core's storage is open), keeps the screen stack through its
 * lifecycle callbacks, and names EntryPointActivity as the launcher; a module's service resolves
 * to the module whose AppLike registers it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun manifestsApplicationStartsTheProgramAndLeadsToTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppShell)
        assertSame(app, AppContext.getApplication())
        assertNotNull(AppApplicationLike.initHandler)
        assertNotNull(PongCore.getInstance().getDatabaseManager())

        assertTrue(ModuleServiceUtil.RankModuleService.rankModuleService is RankModuleServiceImpl)
        assertTrue(ModuleServiceUtil.HostService.hostModuleService is HostModuleServiceImpl)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(EntryPointActivity::class.java.name, launch.component!!.className)

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(screen.get() in ActivityStack.getInstance().allActivities)
        screen.pause().stop().destroy()
        assertFalse(screen.get() in ActivityStack.getInstance().allActivities)
    }

    @Test
    fun aScreenResumingAfterAPushedLogoutRestartsFromTheEntry() {
        // what the push handlers mark when the server logs the user out while the app is in front
        SettingsStore.setPushLogingOut(true)
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(EntryPointActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity.component!!.className)
        assertFalse(SettingsStore.isPushLogingOut())
        screen.pause().stop().destroy()
    }
}
