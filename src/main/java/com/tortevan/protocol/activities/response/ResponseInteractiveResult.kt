/*
 * Wraps a single nullable season award value, with generated equals, hashCode and copy.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.activities.bean.SeasonAwardVO
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseInteractiveResult(
    @JvmField var data: SeasonAwardVO?
) : Struct
