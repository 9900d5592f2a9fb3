package com.zentezo.component.basetool.common

import android.app.Activity
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.upload.LogFileQuery
import com.dorvinia.cylavik.lzlogan.utils.LogzLogger
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.zentezo.component.basetool.common.Logger as BaseToolLogger

/**
 * The component provider the system creates at the program's start (AppStateWatcher's
 * ComponentContextProvider) sets the app-state watcher going: the first screen that starts brings
 * the program to the foreground, which has the log flushed in every process (the flush broadcast
 * that ProcessFlushReceiver hears), and the last one that stops sends it to the background
 * (NetStateWatcherTest: the network watcher it starts too). A sandbox of its own: the log's set-up
 * (its flush receiver) runs once a process, as the first start of a new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.logflush"])
class AppAndNetStateWatchersTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theForegroundFollowsTheScreensAndFlushesTheLog() {
        Logz.init(app, "appId", "device-1", "channel")
        waitFor("Logz init") { BaseToolLogger.out === LogzLogger }
        Logz.tag("AppState").i("a line before the foreground")

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(true, AppStateWatcher.isForeground)
        assertEquals(screen.get(), AppStateWatcher.currentActivity!!.get())
        val now = System.currentTimeMillis() / 1000
        waitFor("the flushed line in the log file") {
            LogFileQuery.queryLogFiles(now - 60, now + 60).orEmpty().keys.any {
                File(it.path!!).readText().contains("a line before the foreground")
            }
        }

        screen.pause().stop()
        assertEquals(false, AppStateWatcher.isForeground)
    }
}
