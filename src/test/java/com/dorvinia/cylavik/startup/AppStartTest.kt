package com.dorvinia.cylavik.startup

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import app.host.HostModuleServiceImpl
import app.settings.SettingsStore
import com.dorvinia.cylavik.AppApplicationLike
import com.dorvinia.cylavik.AppShell
import com.dorvinia.cylavik.activities.EntryPointActivity
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage
import com.dorvinia.cylavik.rank.service.RankModuleServiceImpl
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.StoragePaths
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

    @Test
    fun aStartAfterAnUpdateFromAnOlderStoreKeepsItsUsersReadable() {
        // the users table as database version 50 left it, before the flag and animated avatar columns
        PongCore.getInstance().getDatabaseManager().closeDatabase()
        SQLiteDatabase.openOrCreateDatabase(StoragePaths.getDbPath(), null).apply {
            execSQL("DROP TABLE users")
            execSQL("CREATE TABLE users ( id INTEGER PRIMARY KEY, name TEXT, gender INT, ptr_t_f TEXT, ptr_t_w INT, ptr_t_h INT, ptr_o_f TEXT, ptr_o_w INT, ptr_o_h INT, radioId INT, user_stamp INT,birthday INT, age INT, constellation STRING, country STRING, province STRING, city STRING, signature STRING, my_live_id INT)")
            execSQL("INSERT INTO users (id, name) VALUES (4242, 'mira')")
            version = 50
            close()
        }
        PongCore.getInstance().getDatabaseManager().initDb()
        assertEquals("mira", UserStorage.getInstance().getUserById(4242L)?.name)
    }
}
