/*
 * Holds two separate, nullable lists of Prize entries, and each list may be null on its own.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.activities.bean.Prize
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetCommonPrizeList(
    @JvmField
    var prizeList: List<Prize>?,
    @JvmField
    var secondPrizeList: List<Prize>?
) : Struct
