/*
 * Parses a server push payload of at least 13 big-endian bytes into a task id, command id, count,
 * start second and duration. It then tells whether the current second falls inside that window.
 * Payloads shorter than 13 bytes, or failing reads, return false.
 */
package com.dorvinia.cylavik.quasafen.network

import quasafen.QuasaFenUtils
import java.io.ByteArrayInputStream
import java.io.DataInputStream

/**
 * socket层服务端推送的Op协议模型 2*$s+2*$s+$c+4*$i
 */
class OPHopperModel(data: ByteArray) : PushModel(data) {

    companion object {
        var PUSH_OPHOPPER_DATA_LEN = 13
            private set
    }

    var taskId = 0
        private set
    var cmdId = 0
        private set
    var times = 0
        private set
    var startTime = 0L
        private set
    var cost = 0L
        private set

    override fun parseData(data: ByteArray): Boolean {
        try {
            if (data.size >= PUSH_OPHOPPER_DATA_LEN) {
                val dataIs = DataInputStream(ByteArrayInputStream(data))
                taskId = dataIs.readShort().toInt()
                // readShort is signed, so the bytes FF FF yield -1, not 65535.
                cmdId = dataIs.readShort().toInt()
                //模拟ubyte，java读无符号byte还是只能用短型的方法
                times = dataIs.read()
                startTime = dataIs.readInt().toLong()
                cost = dataIs.readInt().toLong()
                return true
            }
        } catch (e: Exception) {
            QuasaFenUtils.logWarnWithThrowable(QuasaFenUtils.logger, "parseData", e)
        }
        return false
    }

    val isActive: Boolean
        get() {
            val curTime = QuasaFenUtils.getCurrentTime() / 1000
            // Both bounds are strict. With startTime 100 and cost 50, second 120 is active, while
            // seconds 100 and 150 are not.
            return startTime < curTime && startTime + cost > curTime
        }

    override fun toString(): String {
        return "OPHopperModel{" +
                "mTaskid=" + taskId +
                ", cmdId=" + cmdId +
                ", mTimes=" + times +
                ", mStartTime=" + startTime +
                ", mCost=" + cost +
                "}"
    }

    override fun getHeaderOp(): Int {
        return 0x7e01
    }
}
