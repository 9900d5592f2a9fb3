package com.zentezo.component.tekiapm.crash

import com.zentezo.component.tekiapm.callback.TekiApmCallback
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A Java crash, caught by the handler that TKCrashTracer.init installs. */
@RunWith(RobolectricTestRunner::class)
class JavaCrashTest {

    @After
    fun tearDown() {
        TKCrashTracer.stopJavaCrashHandler()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun crashLeavesTombstoneAndInfoTellsTheAppAndGoesOnToThePreviousHandler() {
        val passedOn = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn.add(e) }
        val told = mutableListOf<Pair<String, String?>>()
        val app = RuntimeEnvironment.getApplication()
        TKCrashTracer.init(app, object : TekiApmCallback {
            override fun onCrashHandleStart(type: String, throwable: String?, apmInfos: Map<String?, String?>?) {
                told.add(type to throwable)
            }
        })

        val boom = IllegalStateException("boom")
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), boom)

        assertEquals(listOf<Throwable>(boom), passedOn)
        val (type, stack) = told.single()
        assertEquals("java", type)
        assertTrue(stack!!.startsWith("java.lang.IllegalStateException: boom"))
        val tombstone = File(app.filesDir, "tekiapm/crash").listFiles()!!.single { it.name.endsWith(".java.tkcrash") }
        val log = tombstone.readText()
        assertTrue(log.contains("Crash type: 'java'"))
        assertTrue(log.contains("java stacktrace:\njava.lang.IllegalStateException: boom"))
        assertTrue(File("${tombstone.path}_info").readText().contains("\"crash_type\":\"java\""))
    }
}
