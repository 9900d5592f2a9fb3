/*
 * Defines operation codes as compile-time offsets from opCodeBase 0x6000, so opCode1 is 0x6011 and
 * opCode9 is 0x619B, and all nine values differ.
 */
package com.dorvinia.cylavik.wallet.common.constant

class WalletOPConstant {

    companion object {

        const val opCodeBase = 0x6000
        const val opCode1 = opCodeBase + 0x11
        const val opCode2 = opCodeBase + 0x12
        const val opCode3 = opCodeBase + 0x13
        const val opCode4 = opCodeBase + 0x14
        const val opCode5 = opCodeBase + 0x15
        /**
         * The offsets jump here, so opCode6 is 0x6118, not 0x6016.
         */
        const val opCode6 = opCodeBase + 0x118
        const val opCode7 = opCodeBase + 0x119
        const val opCode8 = opCodeBase + 0x179
        const val opCode9 = opCodeBase + 0x19B

    }

}
