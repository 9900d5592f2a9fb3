/*
 * Request message carrying one nullable, mutable group identifier field.
 */
package com.tortevan.protocol.game.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestStartVipMatchGroupGame(@JvmField var groupId: kotlin.String?) : Struct
