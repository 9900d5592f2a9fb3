/*
 * Holds a result code, a prompt and a nullable list of Prize entries. A null list and an empty
 * list are distinct states here.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.activities.bean.Prize
import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct

data class ResponseDoubleReward(
    @JvmField
    var rcode: Int?,
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var awardList: List<Prize>?
) : Struct
