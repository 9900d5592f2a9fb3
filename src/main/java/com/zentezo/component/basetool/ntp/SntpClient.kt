/*
 * Runs one SNTP exchange and reduces the reply to a seven-slot sample. The other overrides work
 * only on that array, through the companion's slot indexes, to give round trip, clock offset and
 * true time.
 */
package com.zentezo.component.basetool.ntp

import android.os.SystemClock
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/**
 * A client-mode SNTP request (RFC 4330) over UDP. The sample it returns holds, by index: root
 * delay, root dispersion (ms), originate, receive and transmit times (ms since 1970), the device
 * time and the elapsed realtime when the answer arrived. An answer that is unsynchronized, from a
 * wrong mode or stratum, or beyond the given root delay, root dispersion or server response delay
 * is refused with an IOException.
 */
internal class SntpClient(private val port: Int = 123) : Sntp {

    /**
     * The packet is the bare 48-byte SNTP header. The offset is 70 years plus 17 leap days in
     * seconds, because NTP counts from 1900.
     */
    companion object {
        private const val PACKET_SIZE = 48
        private const val OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L
        private const val ROOT_DELAY = 0
        private const val ROOT_DISPERSION = 1
        private const val ORIGINATE = 2
        private const val RECEIVE = 3
        private const val TRANSMIT = 4
        private const val RESPONSE_TIME = 5
        private const val RESPONSE_TICKS = 6
    }

    override fun requestTime(
        host: String,
        rootDelayMax: Float,
        rootDispersionMax: Float,
        serverResponseDelayMax: Int,
        timeoutMs: Int
    ): LongArray {
        // use closes the socket on every path, including each IOException below and a receive that
        // soTimeout ends with SocketTimeoutException.
        DatagramSocket().use { socket ->
            socket.soTimeout = timeoutMs
            val buffer = ByteArray(PACKET_SIZE)
            // LI 0, version 3, mode 3 (client)
            buffer[0] = 0x1B
            val requestTime = System.currentTimeMillis()
            val requestTicks = SystemClock.elapsedRealtime()
            writeTimestamp(buffer, 40, requestTime)
            socket.send(DatagramPacket(buffer, buffer.size, InetAddress.getByName(host), port))
            val response = DatagramPacket(buffer, buffer.size)
            socket.receive(response)
            val responseTicks = SystemClock.elapsedRealtime()
            // The arrival wall time is the send time plus monotonic elapsed time, so a device
            // clock change during the exchange does not skew the sample.
            val responseTime = requestTime + (responseTicks - requestTicks)

            // Byte 0 packs the leap indicator in its top two bits and the mode in its low three.
            // Leap 3 marks an unsynchronized server.
            val leap = (buffer[0].toInt() shr 6) and 0x3
            val mode = buffer[0].toInt() and 0x7
            val stratum = buffer[1].toInt() and 0xff
            if (leap == 3) throw IOException("server not synchronized")
            if (mode != 4 && mode != 5) throw IOException("untrusted mode $mode")
            if (stratum == 0 || stratum > 15) throw IOException("untrusted stratum $stratum")
            val rootDelay = readFixed(buffer, 4)
            val rootDispersion = readFixed(buffer, 8)
            if (rootDelay > rootDelayMax) throw IOException("root delay $rootDelay over $rootDelayMax")
            if (rootDispersion > rootDispersionMax) {
                throw IOException("root dispersion $rootDispersion over $rootDispersionMax")
            }
            val originate = readTimestamp(buffer, 24)
            val receive = readTimestamp(buffer, 32)
            val transmit = readTimestamp(buffer, 40)
            if (transmit == 0L) throw IOException("zero transmit time")
            // Transmit minus receive is the server's own hold time in ms; receive 1600 and
            // transmit 1602 give 2.
            if (transmit - receive > serverResponseDelayMax) {
                throw IOException("server response delay ${transmit - receive} over $serverResponseDelayMax")
            }
            return longArrayOf(
                rootDelay.toLong(), rootDispersion.toLong(), originate, receive, transmit, responseTime, responseTicks
            )
        }
    }

    /**
     * This is time on the wire without the server's hold time: originate 1000, receive 1600,
     * transmit 1602 and arrival 1210 give 210 - 2 = 208 ms.
     */
    override fun roundTripDelay(sample: LongArray): Long =
        (sample[RESPONSE_TIME] - sample[ORIGINATE]) - (sample[TRANSMIT] - sample[RECEIVE])

    /**
     * Averages the two one-way differences: with the same figures, (600 + 392) / 2 = 496, so the
     * server runs 496 ms ahead.
     */
    override fun clockOffset(sample: LongArray): Long =
        ((sample[RECEIVE] - sample[ORIGINATE]) + (sample[TRANSMIT] - sample[RESPONSE_TIME])) / 2

    override fun trueTime(sample: LongArray): Long = sample[RESPONSE_TIME] + clockOffset(sample)

    override fun timeSinceBoot(sample: LongArray): Long = sample[RESPONSE_TICKS]

    /** A 16.16 fixed-point value in seconds, as milliseconds. */
    private fun readFixed(buffer: ByteArray, offset: Int): Double = read32(buffer, offset) / 65.536

    /**
     * Reads four bytes big-endian as an unsigned value; masking with 0xff stops sign extension. A
     * 16.16 raw value of 0x00010000 becomes 1000 ms.
     */
    private fun read32(buffer: ByteArray, offset: Int): Long =
        ((buffer[offset].toLong() and 0xff) shl 24) or ((buffer[offset + 1].toLong() and 0xff) shl 16) or
            ((buffer[offset + 2].toLong() and 0xff) shl 8) or (buffer[offset + 3].toLong() and 0xff)

    private fun readTimestamp(buffer: ByteArray, offset: Int): Long {
        val seconds = read32(buffer, offset)
        val fraction = read32(buffer, offset + 4)
        // An all-zero timestamp stays 0 instead of becoming a pre-1970 time, which lets the
        // zero-transmit check catch it.
        if (seconds == 0L && fraction == 0L) return 0L
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L
    }

    private fun writeTimestamp(buffer: ByteArray, offset: Int, time: Long) {
        val seconds = time / 1000L + OFFSET_1900_TO_1970
        // Scales the millisecond remainder to units of 2^-32 s: 500 ms gives 0x80000000, and 999 *
        // 2^32 still fits in a Long.
        val fraction = (time % 1000L) * 0x100000000L / 1000L
        for (i in 0..3) buffer[offset + i] = (seconds shr (24 - 8 * i)).toByte()
        for (i in 0..3) buffer[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
    }
}
