/*
 * Wraps one nullable prize list, where a null list and an empty list stay distinct.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.activities.bean.Prize
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseInteractiveReceive(
    @JvmField var prizeList: List<Prize>?
) : Struct
