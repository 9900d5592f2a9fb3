/*
 * Base class for server packets. Subclasses implement parse over nullable bytes and return an Int
 * result.
 */
package com.dorvinia.cylavik.quasafen.network

import androidx.annotation.Keep

abstract class ITBaseServerPacket {
    abstract fun parse(data: ByteArray?): Int

    @Keep
    companion object {
        const val CODE_0: Int = 0
        const val CODE_7: Int = 7
        const val CODE_192: Int = 192
    }
}
