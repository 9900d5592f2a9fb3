/*
 * Tests TKCrashTracer's Java crash path and the later scan of left tombstones. The first test
 * installs a recording default handler and initializes JavaCrashHandler on top of it with a temp
 * log directory and a callback. It then hands an exception straight to the default handler and
 * checks the tombstone, its _info file, the callback and the pass-on. The other two tests seed
 * files under filesDir/tekiapm/crash and run CrashEventReporter.reportRemainFiles, while the
 * @After hook clears both handlers so none leaks into the next test.
 */
package com.zentezo.component.tekiapm.crash

import android.os.Process
import com.zentezo.component.tekiapm.utils.TekiApmThreads
import java.io.File
import java.nio.file.Files
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.StandInServers.awaitOnMain

/** A Java crash, caught by the handler that TKCrashTracer installs, and the tombstones left for the next start. */
@RunWith(RobolectricTestRunner::class)
class JavaCrashTest {

    @After
    fun tearDown() {
        TKCrashTracer.stopJavaCrashHandler()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun crashLeavesTombstoneAndInfoTellsTheCallbackAndGoesOnToThePreviousHandler() {
        val passedOn = mutableListOf<Throwable>()
        // Installed before initialize, so the crash handler finds it as the handler to pass on to;
        // passedOn must end up holding exactly the thrown exception.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn.add(e) }
        val told = mutableListOf<Pair<String?, String?>>()
        val logDir = Files.createTempDirectory("crash").toFile()
        JavaCrashHandler.getInstance().initialize(
            RuntimeEnvironment.getApplication(), Process.myPid(), "main", "app", logDir.path, true,
            0, 0, 0, true, false, true, 2, arrayOf("^main$"),
            object : ICrashCallback {
                override fun onCrash(filePath: String?, throwable: String?, apmInfos: Map<String?, String?>?) {
                    told.add(filePath to throwable)
                }
            }
        )

        val boom = IllegalStateException("boom")
        // The exception is handed to the handler directly rather than thrown, so the test thread
        // keeps running to make its assertions.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), boom)

        assertEquals(listOf<Throwable>(boom), passedOn)
        val tombstone = logDir.listFiles()!!.single { it.name.endsWith(".java.tkcrash") }
        val (path, stack) = told.single()
        assertEquals(tombstone.path, path)
        assertTrue(stack!!.startsWith("java.lang.IllegalStateException: boom"))
        val log = tombstone.readText()
        assertTrue(log.contains("Crash type: 'java'"))
        assertTrue(log.contains("java stacktrace:\njava.lang.IllegalStateException: boom"))
        assertTrue(log.contains("open files:"))
        // The info file sits next to the tombstone, named by its path plus _info.
        assertTrue(File("${tombstone.path}_info").readText().contains("\"crash_type\":\"java\""))
    }

    @Test
    fun aLeftTombstoneWithoutItsInfoIsDroppedAndTheScanStillEnds() {
        val app = RuntimeEnvironment.getApplication()
        // Only the tombstone is written, with no _info beside it.
        val tombstone = File(app.filesDir, "tekiapm/crash/1.java.tkcrash").apply { parentFile!!.mkdirs(); writeText("Crash type: 'java'") }
        var ended = false
        CrashEventReporter.reportRemainFiles(app) { ended = true }
        assertFalse(tombstone.exists())
        // ended is checked right after the call, so here the end callback must come before
        // reportRemainFiles returns.
        assertTrue(ended)
    }

    @Test
    fun twoLeftTombstonesCallBackOnceWhenBothReportsHaveEnded() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.filesDir, "tekiapm/crash").apply { mkdirs() }
        for (name in listOf("1.java.tkcrash", "2.java.tkcrash")) {
            File(dir, name).writeText("Crash type: 'java'")
            File(dir, "${name}_info").writeText("""{"crash_type":"java"}""")
        }
        val calls = AtomicInteger()
        CrashEventReporter.reportRemainFiles(app) { calls.incrementAndGet() }
        val pool = TekiApmThreads.getExecutor() as ThreadPoolExecutor
        // Waiting until the TekiApmThreads pool is also idle gives a late second callback time to
        // arrive before the count is checked.
        awaitOnMain { (calls.get() > 0 && pool.activeCount == 0 && pool.queue.isEmpty()).takeIf { it } }
        assertEquals(1, calls.get())
    }
}
