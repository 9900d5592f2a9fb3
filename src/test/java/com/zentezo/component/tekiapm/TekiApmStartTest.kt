package com.zentezo.component.tekiapm

import com.zentezo.component.tekiapm.utils.TekiApmThreads
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start hands the APM's modules to its handler thread; once they have started, the crash
 * module's handler catches a thread's uncaught exception and leaves its tombstone.
 */
@RunWith(RobolectricTestRunner::class)
// a start of its own, whose crash directory no earlier test wrote
@Config(instrumentedPackages = ["sandbox.apmstart"])
class TekiApmStartTest {

    @Test
    fun theModulesStartOnTheHandlerThreadAndAThreadsCrashLeavesATombstone() {
        // a task posted after the start's runs once the modules have started, if the thread lives
        val started = CountDownLatch(1)
        TekiApmThreads.handler.post { started.countDown() }
        assertTrue("the APM handler thread ran its start", started.await(60, TimeUnit.SECONDS))

        Thread { throw IllegalStateException("worker fails") }.apply {
            name = "apm-test-worker"
            start()
            join()
        }
        val crashDir = File(RuntimeEnvironment.getApplication().filesDir, "tekiapm/crash")
        val tombstone = crashDir.listFiles().orEmpty().single { it.name.endsWith(".java.tkcrash") }
        assertTrue(tombstone.readText().contains("java.lang.IllegalStateException: worker fails"))
    }
}
