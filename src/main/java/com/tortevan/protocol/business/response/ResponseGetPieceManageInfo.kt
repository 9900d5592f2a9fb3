/*
 * Carries piece management data alongside an optional prompt and an integer rcode, with all three
 * fields nullable and mutable.
 */
package com.tortevan.protocol.business.response

import com.tortevan.protocol.business.bean.PieceManageInfo
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetPieceManageInfo(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var piecetManageInfo: PieceManageInfo?
) : Struct
