/*
 * Parses a server push payload as two big-endian signed shorts, the task id followed by the
 * command id. Payloads shorter than four bytes are invalid. Its header op is 0x7e00.
 */
package com.dorvinia.cylavik.quasafen.network

import quasafen.QuasaFenUtils
import java.io.ByteArrayInputStream
import java.io.DataInputStream

/**
 * socket层服务端推送的Op协议模型
 */
class ThrowOPModel(data: ByteArray) : PushModel(data) {

    companion object {
        var PUSH_THROWOP_DATA_LEN = 2 * 2
            private set
    }

    var taskId: Int = 0
        private set //two byte
    var cmdId: Int = 0
        private set //two byte

    override fun parseData(data: ByteArray): Boolean {
        try {
            // Example: bytes 00 05 00 0A give taskId 5 and cmdId 10. Any trailing bytes are
            // ignored.
            if (data.size >= PUSH_THROWOP_DATA_LEN) {
                val dataIs = DataInputStream(ByteArrayInputStream(data))
                taskId = dataIs.readShort().toInt()
                cmdId = dataIs.readShort().toInt()
                return true
            }
        } catch (e: Exception) {
            QuasaFenUtils.logInfo(QuasaFenUtils.logger, "parseData,message is " + e.message)
        }

        return false
    }

    override fun toString(): String {
        return "ThrowOPModel{" +
                "taskId=" + taskId +
                ", cmdId=" + cmdId +
                "}"
    }

    override fun getHeaderOp(): Int {
        return 0x7e00
    }
}
