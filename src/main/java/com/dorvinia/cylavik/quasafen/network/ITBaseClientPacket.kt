/*
 * Base class for client packets. encode returns an empty byte array unless a subclass overrides
 * it. The @Keep companion holds op and code numbers as compile-time constants, and
 * CancelOPHopperModel reports OP_32258 as its header op.
 */
package com.dorvinia.cylavik.quasafen.network

import androidx.annotation.Keep

abstract class ITBaseClientPacket {
    open fun encode(): ByteArray {
        return byteArrayOf()
    }

    @Keep
    companion object {
        const val OP_32512: Int = 32512
        const val OP_32513: Int = 32513
        const val OP_32514: Int = 32514
        const val OP_128: Int = 128
        const val OP_129: Int = 129
        const val OP_130: Int = 130
        const val OP_0: Int = 0
        const val OP_1: Int = 1
        const val OP_5: Int = 5
        const val OP_384: Int = 384
        const val OP_385: Int = 385
        const val OP_32256: Int = 32256
        const val OP_32257: Int = 32257
        const val OP_32258: Int = 32258
        const val OP_32259: Int = 32259
        const val OP_32767: Int = 32767
        const val CODE_0: Int = 0
        const val CODE_11: Int = 11
        const val CODE_32767: Int = 32767
    }
}
