/*
 * Holds two nullable edit counts; the class itself never compares used against maximum.
 */
package com.tortevan.protocol.user.response

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseUserEditTimes(
    //已编辑次数
    @JvmField
    var editedTimes: Int?,
    //最大编辑次数
    @JvmField
    var maxEditTimes: Int?,
) : Struct
