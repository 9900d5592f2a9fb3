/*
 * Keeps one TCP link per process, reached through instance(), and matches each request to its
 * answer by sequence number. send stores a Pending entry under a seq and writes the frame. The
 * entry is then answered by whichever path removes it first: the link's reader thread, the timeout
 * on the timer thread, a write failure or close. longLinkConnect and each retry run
 * ensureIdentified on the timer thread, which connects, sends the identify request the
 * ServiceCallback builds, and then asks it to sync.
 */
package com.zentezo.im5.netadapter.base

import android.content.Context
import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.netadapter.remote.ConnectProfile
import com.zentezo.im5.netadapter.remote.IdentifyData
import com.zentezo.im5.netadapter.remote.PushMessage
import com.zentezo.im5.netadapter.remote.PushMessageHandler
import com.zentezo.im5.netadapter.remote.ServiceCallback
import com.zentezo.im5.sdk.core.IM5Configure
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The IM long link: one TCP connection to the address AppDNS gave (setLonglinkSvrAddr, backup
 * IPs after it). Each frame is [length][cmdId][seq][body] (big-endian ints; length counts what
 * follows it). Requests wait for the frame with their seq; frames with seq 0 are pushes. After
 * longLinkConnect the link identifies itself and reconnects when it drops, while logged in.
 */
class IM5ServiceProxy private constructor() {

    /**
     * Removing the entry from pending decides which path calls onEnd, so the timeout task is kept
     * here for the other paths to cancel.
     */
    private class Pending(val callback: TaskCallback, val timeout: ScheduledFuture<*>)

    /**
     * One open socket with its own reader thread and connect record; each new Link starts
     * unidentified, so every reconnect identifies again.
     */
    private inner class Link(val socket: Socket, val host: String) {
        val output = DataOutputStream(socket.getOutputStream())
        val profile = ConnectProfile()
        @Volatile var identified = false

        /**
         * Locked on the stream so frames from different threads never interleave; a 20-byte body
         * goes out as length 28, cmdId, seq, body: 32 bytes.
         */
        fun write(cmdId: Int, seq: Int, body: ByteArray) {
            synchronized(output) {
                output.writeInt(8 + body.size)
                output.writeInt(cmdId)
                output.writeInt(seq)
                output.write(body)
                output.flush()
            }
        }
    }

    /**
     * Starts at 1 because the reader treats seq 0 as a push.
     */
    private val seqs = AtomicInteger(1)
    private val pending = ConcurrentHashMap<Int, Pending>()
    private val timer = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "IM5LinkTimer").also { it.isDaemon = true } }

    @Volatile private var link: Link? = null
    @Volatile private var host: String? = null
    @Volatile private var ports: IntArray = IntArray(0)
    @Volatile private var shortLinkPort = 0
    private val backupIps = ConcurrentHashMap<String, Array<String>>()
    @Volatile private var pushHandler: PushMessageHandler? = null
    @Volatile private var serviceCallback: ServiceCallback? = null
    @Volatile private var appKey: String? = null
    @Volatile private var sdkVersion: String? = null
    @Volatile private var uin = 0L
    @Volatile private var accid: String? = null
    @Volatile private var foreground = true
    /** Set by longLinkConnect, cleared by disConnect: the link should stay up and identified. */
    @Volatile private var keepLongLink = false

    fun init(context: Context?, processName: String, configure: IM5Configure) {
        Logs.i(TAG, "init() env=" + configure.getServerEnv())
    }

    fun setOnPushMessageListener(handler: PushMessageHandler?) {
        pushHandler = handler
    }

    fun setServiceCallback(callback: ServiceCallback?) {
        serviceCallback = callback
    }

    fun setAppKey(appKey: String?) {
        this.appKey = appKey
    }

    fun setSDKVersion(version: String?) {
        sdkVersion = version
    }

    fun setAccountInfo(uin: Long, accid: String?) {
        this.uin = uin
        this.accid = accid
    }

    fun setLonglinkSvrAddr(host: String, ports: IntArray) {
        this.host = host
        this.ports = ports
    }

    fun setShortlinkSvrAddr(port: Int) {
        shortLinkPort = port
    }

    fun setBackupIPs(host: String, ips: Array<String>) {
        backupIps[host] = ips
    }

    fun setForeground(foreground: Boolean) {
        this.foreground = foreground
    }

    fun isConnected(): Boolean = link?.socket?.isClosed == false

    /** Connects (if needed) and identifies the link, in the background. */
    fun longLinkConnect() {
        keepLongLink = true
        // The flag is set first so ensureIdentified sees it; the connect itself runs on the timer
        // thread, not the caller's.
        timer.execute { ensureIdentified() }
    }

    fun disConnect() {
        // Cleared before closing, so a queued retry of ensureIdentified returns early and close
        // schedules no reconnect.
        keepLongLink = false
        link?.let { close(it, 0) }
    }

    /**
     * Sends one request; the callback gets the response body, or errType 5 when there is no
     * connection or no answer within timeoutMs.
     */
    fun send(cmdId: Int, body: ByteArray, timeoutMs: Long, callback: TaskCallback) {
        val current = try {
            connect()
        } catch (e: IOException) {
            callback.onEnd(5, -1, "connect failed: " + e.message, null)
            return
        }
        val seq = seqs.getAndIncrement()
        // Scheduled before the entry is stored; if a response has already taken the entry, remove
        // returns null and nothing is called.
        val timeout = timer.schedule({
            pending.remove(seq)?.callback?.onEnd(5, -2, "timeout", null)
        }, timeoutMs, TimeUnit.MILLISECONDS)
        pending[seq] = Pending(callback, timeout)
        try {
            current.write(cmdId, seq, body)
        } catch (e: IOException) {
            // Null here means the timeout already answered; closing with -1 then fails the other
            // waiting requests and schedules a reconnect.
            pending.remove(seq)?.let {
                it.timeout.cancel(false)
                it.callback.onEnd(5, -1, "write failed: " + e.message, null)
            }
            close(current, -1)
        }
    }

    /**
     * Synchronized on the proxy so concurrent callers share one new link; close takes the same
     * lock before clearing it.
     */
    @Synchronized
    private fun connect(): Link {
        link?.let { if (!it.socket.isClosed) return it }
        val target = host ?: throw IOException("no long link address")
        val callback = serviceCallback
        val ips = LinkedHashSet<String>()
        // DNS results come first, then the host's backup IPs. The set keeps that order without
        // repeats, so DNS [a, b] and backups [b, c] try a, b, c, each on every port.
        callback?.onNewDns(target)?.let { ips.addAll(it) }
        backupIps[target]?.let { ips.addAll(it) }
        // With no addresses at all, the host name itself is tried.
        if (ips.isEmpty()) ips.add(target)
        var lastError: IOException = IOException("no port for $target")
        for (ip in ips) {
            for (port in ports) {
                // A fresh record for each attempt, reported whether it connects or fails; two
                // addresses and two ports can take up to 20 s of connect timeouts.
                val profile = ConnectProfile().apply {
                    this.host = target; this.ip = ip; this.port = port; startTime = System.currentTimeMillis()
                }
                try {
                    val socket = Socket()
                    socket.connect(InetSocketAddress(ip, port), CONNECT_TIMEOUT_MS)
                    profile.connTime = System.currentTimeMillis()
                    profile.connStatus = 1
                    val opened = Link(socket, target)
                    // The success record is copied into the link's own profile, so close later
                    // adds the disconnect time and code to the same fields.
                    opened.profile.apply {
                        this.host = target; this.ip = ip; this.port = port
                        startTime = profile.startTime; connTime = profile.connTime; connStatus = 1
                    }
                    callback?.reportConnectInfo(IM5ChanneType.LONG_LINK.value, profile)
                    link = opened
                    Thread({ read(opened) }, "IM5LinkReader").apply { isDaemon = true }.start()
                    return opened
                } catch (e: IOException) {
                    profile.connErrcode = -1
                    callback?.reportConnectInfo(IM5ChanneType.LONG_LINK.value, profile)
                    lastError = e
                }
            }
        }
        throw lastError
    }

    private fun ensureIdentified() {
        val callback = serviceCallback ?: return
        // Returns silently without a callback, after disConnect, or while the callback reports no
        // auth; none of these schedule a retry.
        if (!keepLongLink || !callback.makesureAuthed()) return
        val current = try {
            connect()
        } catch (e: IOException) {
            Logs.w(TAG, "longLinkConnect() failed: " + e.message)
            // Only a failed connect retries, after RECONNECT_DELAY_MS and only while keepLongLink
            // holds.
            scheduleReconnect()
            return
        }
        if (current.identified) return
        val data = IdentifyData()
        // A nonzero result or an empty command list also ends here without a retry; the first
        // command id is the one sent.
        if (callback.getIdentifyBuffer(data) != 0 || data.reqRespCmdID.isEmpty()) return
        // Runs on the reader thread; only a response that onIdentifyResp accepts marks this link
        // identified and asks for a sync.
        send(data.reqRespCmdID[0], data.identifyBuf, REQUEST_TIMEOUT_MS) { errType, _, errMsg, response ->
            if (errType == 0 && response != null && callback.onIdentifyResp(response, data.hashBuf)) {
                current.identified = true
                Logs.i(TAG, "long link identified")
                callback.requestDoSync()
            } else {
                Logs.w(TAG, "identify failed: $errMsg")
            }
        }
    }

    private fun scheduleReconnect() {
        if (keepLongLink) {
            timer.schedule({ ensureIdentified() }, RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * The loop ends only by an exception: end of stream, the socket closed by close, or a bad
     * frame.
     */
    private fun read(current: Link) {
        try {
            val input = DataInputStream(current.socket.getInputStream())
            while (true) {
                val length = input.readInt()
                val cmdId = input.readInt()
                val seq = input.readInt()
                // length counts cmdId and seq, so 28 leaves a 20-byte body; a length under 8 gives
                // a negative size, which throws and closes the link.
                val body = ByteArray(length - 8)
                input.readFully(body)
                if (seq == 0) {
                    pushHandler?.process(PushMessage(cmdId, body))
                } else {
                    pending.remove(seq)?.let {
                        it.timeout.cancel(false)
                        it.callback.onEnd(0, 0, null, body)
                    }
                }
            }
        } catch (e: Exception) {
            close(current, -1)
        }
    }

    private fun close(current: Link, errCode: Int) {
        synchronized(this) {
            // Cleared only while still current, so closing an old link never drops a newer one.
            if (link === current) link = null
        }
        // A later close of an already closed link, such as the reader's after disConnect, returns
        // here without reporting again.
        if (current.socket.isClosed) return
        try {
            current.socket.close()
        } catch (ignored: IOException) {
        }
        current.profile.disconnTime = System.currentTimeMillis()
        current.profile.disconnErrcode = errCode
        serviceCallback?.reportConnectInfo(IM5ChanneType.LONG_LINK.value, current.profile)
        // Every waiting request fails with errType 5, since the pending map is shared by all
        // links.
        val iterator = pending.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            iterator.remove()
            entry.value.timeout.cancel(false)
            entry.value.callback.onEnd(5, -1, "connection closed", null)
        }
        if (errCode != 0) scheduleReconnect()
    }

    companion object {
        private const val TAG = "im5.IM5ServiceProxy"
        private const val CONNECT_TIMEOUT_MS = 5000
        const val REQUEST_TIMEOUT_MS = 15000L
        private const val RECONNECT_DELAY_MS = 3000L
        private val INSTANCE = IM5ServiceProxy()

        @JvmStatic
        fun instance(): IM5ServiceProxy = INSTANCE
    }
}
