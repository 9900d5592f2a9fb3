/*
 * Holds one sign-in cycle day: its day number, an Int isDone value and its prizes.
 */
package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class SignInData(
    @JvmField
    var dayOfTheCycle: Int?,
    @JvmField
    var isDone: Int?,
    @JvmField
    var prizeList: List<Prize>?,
) : Struct
