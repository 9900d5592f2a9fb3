/*
 * Carries one nullable index, stopImgIndex, inside a Struct.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class ExpressionInfo(
    @JvmField
    var stopImgIndex: Int?
) : Struct
