/*
 * Pairs a prop id with a give count, either of which may be null.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class GivePieceParams(
    @JvmField var propId: kotlin.String?,
    @JvmField var giveCount: kotlin.Int?
) : Struct {
}
