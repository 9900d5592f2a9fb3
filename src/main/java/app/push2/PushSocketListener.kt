/*
 * Listens to a push socket's lifecycle and converts it into statistics. onStart, onOpen, onClosed
 * and onFailure each read the app, device, transaction, URL, status, retry flag and cost from the
 * SocketContext and call reportConnectStatus. They differ only in the error code and message they
 * pass. onClosing and both onMessage overloads do nothing. onPushReceived measures a message's
 * delays and calls reportPushMessage. A null context suppresses connection reports but not message
 * reports.
 */
package app.push2

import android.os.SystemClock

import app.push2.PushEventReporter.reportConnectStatus
import app.push2.PushEventReporter.reportPushMessage

import com.zentezo.component.basetool.ntp.NtpTime
import com.zentezo.component.quasafen.push.impl.SocketConnectListener
import com.zentezo.component.quasafen.push.impl.SocketContext
import com.zentezo.component.quasafen.push.model.PushData
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpResponse

import okio.ByteString

class PushSocketListener : SocketConnectListener {
    override fun onClosed(context: SocketContext?, code: Int, reason: String?) {
        context?.run {
            // A missing transaction id or URL becomes an empty string, and a missing close reason
            // becomes "unKnow", because those report parameters are non-null strings.
            reportConnectStatus(appId, deviceId, transactionId ?: "", url ?: "", connStatus, code, reason ?: "unKnow",  isReConnect, connCost)
        }
    }

    override fun onClosing(context: SocketContext?, code: Int, reason: String?) {
    }

    override fun onFailure(context: SocketContext?, t: Throwable?, response: HttpResponse?) {
        context?.run {
            // The error code is the HTTP response code, or -1 when there is no response. The
            // message comes from the throwable.
            reportConnectStatus(appId, deviceId, transactionId ?: "", url ?: "", connStatus, response?.code?:-1, t?.message ?: "unKnow", isReConnect, connCost)
        }
    }

    override fun onMessage(context: SocketContext?, bytes: ByteString?) {
    }

    override fun onMessage(context: SocketContext?, text: String?) {
    }

    override fun onOpen(context: SocketContext?, response: HttpResponse) {
        context?.run {
            // A successful open reports error code 0 and no message, the same values as onStart
            // below.
            reportConnectStatus(appId, deviceId, transactionId ?: "", url ?: "", connStatus, 0, null, isReConnect, connCost)
        }
    }

    override fun onStart(context: SocketContext?) {
        context?.run {
            reportConnectStatus(appId, deviceId, transactionId ?: "", url ?: "", connStatus, 0, null, isReConnect, connCost)
        }

    }

    /**
     * Reports a received push message together with its delivery delays.
     */
    fun onPushReceived(context: SocketContext?, pushData: PushData?) {
        // NTP time is preferred, with the device wall clock as the fallback when NtpTime.now()
        // returns null.
        val ntp = NtpTime.now() ?: System.currentTimeMillis()
        // Gives the delay from the message timestamp to now; for example, now 10500 and timestamp
        // 10000 give 500. A missing timestamp counts as 0, so the diff then equals the current
        // time.
        val getDiff = ntp - (pushData?.data?.timestamp ?: 0)

        // Subtracts both the message timestamp and the session start time from the
        // elapsed-realtime clock, for example 9000 − 1000 − 5000 = 3000. Each missing value counts
        // as 0.
        val pushDelay = SystemClock.elapsedRealtime() - (pushData?.data?.timestamp ?: 0) - (context?.sessionStartTime ?: 0)
        reportPushMessage(
            context?.appId ?: "",
            pushData?.data?.deviceId,
            pushData?.data?.alias,
            pushData?.data?.seq ?: "",
            pushData?.data?.payloadId,
            getDiff,
            pushData?.data?.topic,
            pushDelay,
            pushData?.data?.traceId
        )
    }

}
