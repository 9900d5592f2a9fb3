/*
 * Checks two logging paths under Robolectric, using the test application's real file system. A
 * line logged through Logz must turn up in a log file whose time window covers now. A crash given
 * straight to CrashLogHandler must be written into its crash folder. Because the work is
 * asynchronous, waitFor polls for each result instead of assuming it is done.
 */
package com.dorvinia.cylavik.lzlogan

import app.logan.LoganManager
import com.dorvinia.cylavik.lzlogan.upload.LogFileQuery
import com.dorvinia.cylavik.lzlogan.utils.CrashLogHandler
import com.dorvinia.cylavik.lzlogan.utils.LogzLogger
import com.zentezo.component.basetool.common.Logger as BaseToolLogger
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LogzFileTest {

    /**
     * Polls check every 20 ms for up to 15 s and fails with the given name once the deadline
     * passes; check runs again after each sleep, so any side effect inside it repeats.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    @Test
    fun loggedLineLandsInTodaysLogFile() {
        Logz.init(RuntimeEnvironment.getApplication(), "appId", "device-1", "channel")
        waitFor("Logz init") { BaseToolLogger.out === LogzLogger }

        Logz.tag("LogzFileTest").i("a line for the file %d", 42)

        val now = System.currentTimeMillis() / 1000
        waitFor("the line in the log file") {
            LoganManager.flushCache()
            // The query takes seconds, so now is the millisecond clock divided by 1000 and the
            // window reaches 60 s either side; flushCache runs on every poll so buffered lines
            // reach the file.
            LogFileQuery.queryLogFiles(now - 60, now + 60).orEmpty().keys.any {
                File(it.path!!).readText().contains("a line for the file 42")
            }
        }
    }

    @Test
    fun aCrashOnAThreadNamedAfterAUrlIsKeptInTheCrashFolder() {
        val app = RuntimeEnvironment.getApplication()
        // OkHttp names its threads after the URL they serve
        val thread = Thread({}, "OkHttp https://example.com/api")
        CrashLogHandler(app, null).uncaughtException(thread, IllegalStateException("a crash to keep"))
        val files = File(CrashLogHandler.getCrashFileDir(app)).listFiles().orEmpty()
        assertTrue(files.any { it.readText().contains("a crash to keep") })
    }
}
