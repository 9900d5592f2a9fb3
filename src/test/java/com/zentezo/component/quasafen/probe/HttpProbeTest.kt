/*
 * Drives HttpCheckTask against a loopback HttpServer and records every callback it makes as a
 * (result, status) pair. Each test instance builds and starts its own server in a field
 * initializer, and the @After hook stops it with no delay. The tests check how a probe count
 * splits into rounds, that a 404 marks the probe failed, that stop() from the server's handler
 * thread ends the run, and that an empty host fails at once.
 */
package com.zentezo.component.quasafen.probe

import com.sun.net.httpserver.HttpServer
import com.zentezo.component.quasafen.probe.http.HttpCheckTask
import com.zentezo.component.quasafen.probe.http.HttpResult2
import com.zentezo.component.quasafen.probe.module.TaskStatus
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The HTTP probe checks a target in rounds against a loopback server: each probe records whether
 * the answer was 200 and, through its event listener, the address it connected to.
 */
@RunWith(RobolectricTestRunner::class)
class HttpProbeTest {

    /**
     * Port 0 lets the system pick a free port; this field must stay above base, which reads the
     * bound port when the instance is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/ok") { ex -> ex.sendResponseHeaders(200, 2); ex.responseBody.use { it.write("ok".toByteArray()) } }
        // A length of -1 sends the 404 with no body.
        createContext("/missing") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    private fun check(host: String, count: Int): List<Pair<HttpResult2?, TaskStatus>> {
        val rounds = mutableListOf<Pair<HttpResult2?, TaskStatus>>()
        // The callback only appends, and the list is read after run() returns, so the assertions
        // rely on every round being reported before run() comes back.
        HttpCheckTask(HttpCheckTask.Config(host, count, 1)) { result, status -> rounds += result to status }.run()
        return rounds
    }

    @Test
    fun probesRunInTwoRoundsAndTheSecondCountsAsReused() {
        val rounds = check("$base/ok", 4)

        assertEquals(2, rounds.size)
        val (first, firstStatus) = rounds[0]
        assertEquals(TaskStatus.TASK_STATUS_SUCCESSFUL, firstStatus)
        assertFalse(first!!.isReused)
        assertTrue(rounds[1].first!!.isReused)
        assertEquals(2, first.packages.size)
        assertTrue(first.packages.all { it.requestStatus })
        // the connect the event listener reported
        assertEquals("127.0.0.1", first.packages[0].ip)
    }

    @Test
    fun anAnswerOtherThan200FailsTheProbe() {
        val rounds = check("$base/missing", 1)

        assertEquals(1, rounds.size)
        assertFalse(rounds[0].first!!.packages.single().requestStatus)
    }

    @Test
    fun aStopDuringTheFirstRoundEndsTheRun() {
        val rounds = mutableListOf<TaskStatus>()
        // lateinit because the handler below captures task before it is assigned; the handler only
        // runs once run() sends the request.
        lateinit var task: HttpCheckTask
        // the server's thread stops the check while the first round's probe is in flight
        server.createContext("/stop") { ex -> task.stop(); ex.sendResponseHeaders(200, 2); ex.responseBody.use { it.write("ok".toByteArray()) } }
        task = HttpCheckTask(HttpCheckTask.Config("$base/stop", 4, 1)) { _, status -> rounds += status }
        task.run()

        assertEquals(listOf(TaskStatus.TASK_STATUS_USER_STOP), rounds)
    }

    @Test
    fun anEmptyHostEndsAtOnceWithUnknownHost() {
        val rounds = check("", 4)

        assertEquals(1, rounds.size)
        assertNull(rounds[0].first)
        assertEquals(TaskStatus.TASK_STATUS_ERROR_UNKNOW_HOST, rounds[0].second)
    }
}
