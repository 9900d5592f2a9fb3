/*
 * Turns transport callbacks for a task into phase durations on task.metrics and a stage marker on
 * the task. Each start callback stores an elapsedRealtime timestamp in a private field, and the
 * matching end callback subtracts it, so a start must come before its end for the figure to hold.
 * The timestamps live on the listener instance, not on the task. taskEnd or taskFailed fills
 * totalTime and passes the task to the reporter attached through setHttpReporter.
 */
package app.network.metrics

import android.os.SystemClock
import com.zentezo.component.quasafen.transport.interfaces.Task
import com.zentezo.component.quasafen.transport.interfaces.TaskEventListener
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import okhttp3.Connection
import okhttp3.Handshake
import okhttp3.Protocol
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

class MetricsTaskListener : TaskEventListener {
    /**
     * Every start mark is -1 until its start callback runs. An end callback subtracts whatever
     * value is stored, unchecked.
     */
    private var dnsStartTime: Long = -1

    private var connectStartTime: Long = -1

    private var secureConnectStartTime: Long = -1

    private var requestStartTime: Long = -1

    private var requestEndTime: Long = -1

    private var responseStartTime: Long = -1

    /**
     * Base for connectStart and totalTime, set only by taskStart.
     */
    private var taskStartTime: Long = -1

    override fun connectEnd(
        task: Task,
        inetSocketAddress: InetSocketAddress?,
        proxy: Proxy?,
        protocol: Protocol?
    ) {
        BlockTracer2.beginBlock(33392)
        super.connectEnd(task, inetSocketAddress, proxy, protocol)
        // For example, connect starting at 1000 and ending at 1300 gives a connectTime of 300.
        task.metrics.connectTime = SystemClock.elapsedRealtime() - connectStartTime
        BlockTracer2.endBlock(33392)
    }

    override fun connectStart(task: Task, inetSocketAddress: InetSocketAddress?, proxy: Proxy?) {
        BlockTracer2.beginBlock(33390)
        super.connectStart(task, inetSocketAddress, proxy)
        connectStartTime = SystemClock.elapsedRealtime()
        task.stage = Task.Stage.Connect
        BlockTracer2.endBlock(33390)
    }

    override fun dnsEnd(
        task: Task,
        domainName: String?,
        inetAddressList: List<InetAddress>?
    ) {
        BlockTracer2.beginBlock(33387)
        super.dnsEnd(task, domainName, inetAddressList)
        task.metrics.dnsTime = SystemClock.elapsedRealtime() - dnsStartTime
        // Stores the first resolved address as the task's ip attribute. A null or empty list
        // yields null, which setIp ignores, so any earlier ip stays.
        task.setIp(inetAddressList?.firstOrNull()?.hostAddress)
        BlockTracer2.endBlock(33387)
    }

    override fun dnsStart(task: Task, domainName: String?) {
        BlockTracer2.beginBlock(33385)
        super.dnsStart(task, domainName)
        dnsStartTime = SystemClock.elapsedRealtime()
        task.stage = Task.Stage.Dns
        // Clearing reuse stops requestStart from overwriting connectStart. For example, a task
        // starting at 1000 and DNS starting at 1040 gives a connectStart of 40.
        task.metrics.reuse = false
        task.metrics.connectStart = dnsStartTime - taskStartTime
        BlockTracer2.endBlock(33385)
    }

    override fun requestEnd(task: Task, byteCount: Long) {
        BlockTracer2.beginBlock(33396)
        super.requestEnd(task, byteCount)
        val time = SystemClock.elapsedRealtime()
        task.metrics.requestTime = time - requestStartTime
        task.metrics.requestBodySize = byteCount
        // Kept so that responseStart can measure the wait for the first byte from this moment.
        requestEndTime = time
        task.stage = Task.Stage.Waiting
        BlockTracer2.endBlock(33396)
    }

    override fun requestStart(task: Task) {
        BlockTracer2.beginBlock(33395)
        super.requestStart(task)
        requestStartTime = SystemClock.elapsedRealtime()
        task.stage = Task.Stage.Sending
        // No DNS callback came, so connectStart is measured to the request start instead. For
        // example, a task at 1000 and a request at 1005 give 5.
        if (task.metrics.reuse) {
            task.metrics.connectStart = requestStartTime - taskStartTime
        }
        BlockTracer2.endBlock(33395)
    }

    override fun responseEnd(task: Task, byteCount: Long) {
        BlockTracer2.beginBlock(33398)
        super.responseEnd(task, byteCount)
        task.metrics.responseTime = SystemClock.elapsedRealtime() - responseStartTime
        task.metrics.responseBodySize = byteCount
        BlockTracer2.endBlock(33398)
    }

    override fun responseStart(task: Task) {
        BlockTracer2.beginBlock(33397)
        super.responseStart(task)
        responseStartTime = SystemClock.elapsedRealtime()
        // Time to first byte after sending. For example, a request ending at 1200 and a response
        // starting at 1350 give 150.
        task.metrics.waitTime = responseStartTime - requestEndTime
        task.stage = Task.Stage.Receiving
        BlockTracer2.endBlock(33397)
    }

    override fun secureConnectEnd(task: Task, handshake: Handshake?) {
        BlockTracer2.beginBlock(33394)
    super.secureConnectEnd(task, handshake)
        task.metrics.sslTime = SystemClock.elapsedRealtime() - secureConnectStartTime
        BlockTracer2.endBlock(33394)
    }

    override fun secureConnectStart(task: Task) {
        BlockTracer2.beginBlock(33393)
        super.secureConnectStart(task)
        secureConnectStartTime = SystemClock.elapsedRealtime()
        task.stage = Task.Stage.SecureConnect
        BlockTracer2.endBlock(33393)
    }

    override fun taskEnd(task: Task) {
        BlockTracer2.beginBlock(33399)
        super.taskEnd(task)
        task.metrics.totalTime = SystemClock.elapsedRealtime() - taskStartTime
        task.stage = Task.Stage.Complete

        // A null throwable tells the reporter that the task succeeded. If no reporter is attached,
        // nothing is reported.
        task.getHttpReporter()?.invoke(task, null)
        BlockTracer2.endBlock(33399)
    }

    override fun taskFailed(task: Task, throwable: Throwable?) {
        BlockTracer2.beginBlock(33400)
        super.taskFailed(task, throwable)
        // The stage is not set to Complete here, so it keeps the phase in which the failure
        // happened.
        task.metrics.totalTime = SystemClock.elapsedRealtime() - taskStartTime
        task.getHttpReporter()?.invoke(task, throwable)
        BlockTracer2.endBlock(33400)
    }

    override fun taskStart(task: Task) {
        BlockTracer2.beginBlock(33382)
        taskStartTime = SystemClock.elapsedRealtime()
        task.stage = Task.Stage.Dispatch
        BlockTracer2.endBlock(33382)
    }

    override fun connectFailed(
        task: Task,
        address: InetSocketAddress?,
        proxy: Proxy?,
        protocol: Protocol?,
        e: IOException?
    ) {
        // This and the two connection callbacks below only trace and pass the call on, recording
        // no metrics.
        BlockTracer2.beginBlock(33401)
        super.connectFailed(task, address, proxy, protocol, e)
        BlockTracer2.endBlock(33401)
    }

    override fun connectionAcquired(task: Task, connection: Connection?) {
        BlockTracer2.beginBlock(33402)
        super.connectionAcquired(task, connection)
        BlockTracer2.endBlock(33402)
    }

    override fun connectionReleased(task: Task, connection: Connection?) {
        BlockTracer2.beginBlock(33403)
        super.connectionReleased(task, connection)
        BlockTracer2.endBlock(33403)
    }


}
