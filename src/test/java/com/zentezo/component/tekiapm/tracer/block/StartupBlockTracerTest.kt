/*
 * Runs StartupBlockTracer on a plain Application. trackStartup begins capturing, traced calls are
 * recorded, and the main looper is advanced six seconds, past the 5000 ms slowCodeStartUp mark. A
 * cold launch (NO_PROCESS) is then given to the AppLaunch listeners by hand. The report for it is
 * caught through the ApmReporter channel, and the test checks the stack's first two calls and that
 * no session with the startup#create locker remains.
 */
package com.zentezo.component.tekiapm.tracer.block

import android.os.Looper
import app.apm.ApmConfig
import app.apm.Block
import app.apm.MetricsConfig
import com.zentezo.component.tekiapm.TracerModule
import com.zentezo.component.tekiapm.report.ReportChannel
import com.zentezo.component.tekiapm.tracer.startup.AppLaunch
import com.zentezo.component.tekiapm.tracer.startup.CpuDuration
import com.zentezo.component.tekiapm.tracer.startup.PreLaunchState
import com.zentezo.component.tekiapm.tracer.startup.legacy.AppStartRecords
import com.zentezo.component.tekiapm.tracer.startup.legacy.AppStartState
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import report2.ApmReporter
import android.app.Application
import org.robolectric.annotation.Config

/** The startup's trace, copied when the launch ends and reported when it ran past the slow-start mark. */
@RunWith(RobolectricTestRunner::class)
// the tracer on its own: the program's start (TekiApmTask) would have traced this start already
@Config(application = Application::class, instrumentedPackages = ["sandbox.unstarted"])
class StartupBlockTracerTest {

    /**
     * The record and CPU durations are fixed values; only the pre-launch state varies, and the
     * test does not check the others.
     */
    private fun launch(state: PreLaunchState): AppLaunch {
        val record = AppStartRecords.AppStartRecord(0, 0, 1, AppStartState.Unknown)
        return AppLaunch(state, CpuDuration.now(), CpuDuration.now(), record)
    }

    @Test
    fun slowColdStartIsReportedWithItsStack() {
        // poll waits up to five seconds, so a report made off the test thread still reaches the
        // assertions.
        val events = LinkedBlockingQueue<Map<String, Any?>>()
        ApmReporter.setReportChannel(object : ReportChannel {
            override fun report(eventId: String, content: Map<String, Any?>) {
                if (eventId == "EVENT_INFRA_TEKI_APM_BLOCK") events.add(content)
            }

            override fun reportRealtime(eventId: String, content: Map<String, Any?>) = false
        })
        ApmReporter.setReportMode("BlockTracer", ApmReporter.MODE_IMMEDIATE)
        TracerModule.config = ApmConfig(MetricsConfig(null, null, null, Block(enable = true, slowCodeStartUp = 5000), null))
        // Cleared so only the listeners trackStartup registers receive the launch given below.
        AppLaunch.onAppLaunchListeners.clear()

        StartupBlockTracer.trackStartup(RuntimeEnvironment.getApplication())
        TekiTraceV2.bp(41)
        TekiTraceV2.bp(42)
        TekiTraceV2.rp(42)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // toList copies the listeners first, so a listener that removes itself while handling the
        // launch does not disturb the loop.
        AppLaunch.onAppLaunchListeners.toList().forEach { it(launch(PreLaunchState.NO_PROCESS)) }

        val content = events.poll(5, TimeUnit.SECONDS)!!
        assertEquals(2, content["block_type"])
        val trace = (content["main_thread_trace"] as String).lines()
        // 41 is left open at depth 0 and 42, entered and exited inside it, sits at depth 1; only
        // depth and id are compared.
        assertEquals(listOf("0,41", "1,42"), trace.take(2).map { it.split(',').take(2).joinToString(",") })
        assertNull(BlockTracer2.findSessionByLocker("startup#create"))
    }
}
