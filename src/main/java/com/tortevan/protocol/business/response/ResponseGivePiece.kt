/*
 * Carries the draw result from giving a piece, plus an optional prompt; either may be null.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.PieceSocialDrawResult
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGivePiece(
    @JvmField var prompt: Prompt?,
    @JvmField var drawResult: PieceSocialDrawResult?,
) : Struct
