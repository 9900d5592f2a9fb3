/*
 * Push model for header op OP_32258 whose payload starts with a two-byte command id. parseData
 * stores that id in cmdId and returns true. It returns false when the payload is shorter than two
 * bytes or reading fails, and logs the exception message in the second case.
 */
package com.dorvinia.cylavik.quasafen.network

import quasafen.QuasaFenUtils
import java.io.ByteArrayInputStream
import java.io.DataInputStream

class CancelOPHopperModel(data: ByteArray) : PushModel(data) {

    companion object {
        private var dataLen = 2

        val PUSH_CANCEL_OPHOPPER_DATA_LEN: Int
            get() {
                return dataLen
            }
    }

    var cmdId: Int = 0
        private set

    override fun getHeaderOp(): Int {
        return ITBaseClientPacket.OP_32258
    }

    override fun parseData(data: ByteArray): Boolean {
        try {
            if (data.size >= dataLen) {
                // readShort reads big-endian and signed, so bytes 0x01 0x02 give 258 and 0xFF 0xFE
                // give -2. Any bytes after the first two are ignored.
                cmdId =
                    DataInputStream(ByteArrayInputStream(data)).readShort().toInt()
                return true
            }
        } catch (e: Exception) {
            QuasaFenUtils.logInfo(QuasaFenUtils.logger, "parseData,the message is " + e.message)
        }
        return false
    }


    override fun toString(): String {
        return "CancelOPHopperModel{" +
                "cmdId=" + cmdId +
                '}'
    }
}
