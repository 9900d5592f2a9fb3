/*
 * Struct pairing a limit type number with its description; both fields nullable.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class GoodsLimit(@JvmField var type: Int?,@JvmField var desc: String?) : Struct
