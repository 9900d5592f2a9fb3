/*
 * Receives a task's lifecycle events: start, end, failure, DNS lookup, connecting, TLS handshake,
 * connection acquire and release, and the request and response phases. Each method has an empty
 * default body, so an implementation overrides only the events it needs. Each callback receives
 * the Task, so a listener can read its metrics or attributes.
 */
package com.zentezo.component.quasafen.transport.interfaces

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Connection
import okhttp3.Handshake
import okhttp3.Protocol

interface TaskEventListener {
    fun taskStart(task: Task) {}
    fun taskEnd(task: Task) {}
    fun taskFailed(task: Task, throwable: Throwable?) {}
    fun dnsStart(task: Task, domainName: String?) {}
    fun dnsEnd(task: Task, domainName: String?, inetAddressList: List<InetAddress>?) {}
    fun connectStart(task: Task, inetSocketAddress: InetSocketAddress?, proxy: Proxy?) {}
    /**
     * Receives the target address, proxy, protocol and IOException of a failed connection attempt,
     * each of which may be null.
     */
    fun connectFailed(
        task: Task,
        inetSocketAddress: InetSocketAddress?,
        proxy: Proxy?,
        protocol: Protocol?,
        ioe: IOException?
    ) {
    }

    fun connectEnd(task: Task, inetSocketAddress: InetSocketAddress?, proxy: Proxy?, protocol: Protocol?) {}
    fun secureConnectStart(task: Task) {}
    fun secureConnectEnd(task: Task, handshake: Handshake?) {}
    fun connectionAcquired(task: Task, connection: Connection?) {}
    fun connectionReleased(task: Task, connection: Connection?) {}
    fun requestStart(task: Task) {}
    /**
     * byteCount is the number of request bytes sent.
     */
    fun requestEnd(task: Task, byteCount: Long) {}
    fun responseStart(task: Task) {}
    fun responseEnd(task: Task, byteCount: Long) {}
}
